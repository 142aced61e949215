/*
 * Stand-in for the shape views library (com.allen.library.shape), written for this project from
 * the app's callers (own code, not copied or recalled from the library): a plain text view; the
 * layouts give it its looks with ordinary attributes.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Reads no shape attributes, unlike the library class.
 */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
