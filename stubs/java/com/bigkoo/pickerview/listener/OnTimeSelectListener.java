/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project from the app's
 * callers (own code, not copied or recalled from the library): receives the date a TimePickerView
 * hands over on returnData.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view that confirmed the choice, or null when returnData is called directly. */
    void onTimeSelect(Date date, View v);
}
