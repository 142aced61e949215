/*
 * Stand-in for CalendarView (com.haibin.calendarview), written for this project from the app's
 * callers (own code, not copied or recalled from the library): a month view (the platform
 * android.widget.CalendarView) that reports each newly selected day to OnCalendarSelectListener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.widget.CalendarView month = new android.widget.CalendarView(context);
        // Opens on today (the platform view reads its own clock, which a test host may hold at 1970).
        month.setDate(System.currentTimeMillis());
        month.setOnDateChangeListener((view, year, monthIndex, day) -> {
            java.util.Calendar date = java.util.Calendar.getInstance();
            date.clear();
            date.set(year, monthIndex, day);
            Calendar picked = new Calendar(year, monthIndex + 1, day,
                    date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY);
            if (listener != null) {
                // isClick is always true here; the library also reports false for a day chosen by
                // paging months.
                listener.onCalendarSelect(picked, true);
            }
        });
        addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was picked; this stand-in sets no range. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
