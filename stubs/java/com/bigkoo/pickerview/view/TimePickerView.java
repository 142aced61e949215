/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project from the app's
 * callers (own code, not copied or recalled from the library): a Dialog holding the caller's custom
 * layout above a platform DatePicker and/or 24-hour TimePicker in spinner mode; returnData hands
 * the chosen Date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * type is year, month, day, hour, minute, second; startDate and endDate bound the DatePicker
     * (either may be null), date is the initial value (null means now).
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, boolean[] type, Calendar startDate,
                          Calendar endDate, Calendar date, boolean outSideCancelable, int bgColor,
                          int gravity) {
        this.listener = listener;
        this.date = date != null ? date : Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(bgColor);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        // The Holo light theme's picker styles are the platform's public spinner-mode pickers.
        Context spinners = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);
        // Any one of year, month or day shows the whole DatePicker, while the library shows only
        // the chosen wheels.
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(spinners);
            datePicker.setCalendarViewShown(false);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            datePicker.updateDate(this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH),
                    this.date.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker, centered());
        }
        // type[5] is never read: no seconds field is shown and returnData sets seconds to zero.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(spinners);
            timePicker.setIs24HourView(true);
            timePicker.setHour(this.date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(this.date.get(Calendar.MINUTE));
            content.addView(timePicker, centered());
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.getWindow().setGravity(gravity);
    }

    private static LinearLayout.LayoutParams centered() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Sends the pickers' current value: the date part from the DatePicker (else the initial date),
     * the time from the TimePicker (else 00:00), seconds zero.
     */
    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        if (datePicker != null) {
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        picked.set(Calendar.HOUR_OF_DAY, timePicker != null ? timePicker.getHour() : 0);
        picked.set(Calendar.MINUTE, timePicker != null ? timePicker.getMinute() : 0);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        listener.onTimeSelect(picked.getTime(), null);
    }
}
