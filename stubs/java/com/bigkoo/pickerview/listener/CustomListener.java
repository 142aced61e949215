/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project from the app's
 * callers (own code, not copied or recalled from the library): gets the picker's inflated custom
 * layout once, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
