/*
 * Stand-in for CalendarView (com.haibin.calendarview), written for this project from the app's
 * callers (own code, not copied or recalled from the library): the day a CalendarView reports.
 */
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final int week;

    /** month is 1..12; week is the weekday, 0 = Sunday .. 6 = Saturday. */
    public Calendar(int year, int month, int day, int week) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }
}
