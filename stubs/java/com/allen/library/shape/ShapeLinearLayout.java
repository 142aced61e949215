/*
 * Stand-in for the shape views library (com.allen.library.shape), written for this project from
 * the app's callers (own code, not copied or recalled from the library): a plain LinearLayout; the
 * layouts give it its looks with ordinary attributes.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Reads no shape attributes, unlike the library class.
 */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
