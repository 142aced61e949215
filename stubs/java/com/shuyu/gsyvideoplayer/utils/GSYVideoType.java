/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project from the app's
 * callers (own code, not copied or recalled from the library): holds the chosen video scaling type.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    /** Stored only: the stand-in player always fits the video inside its view. */
    public static void setShowType(int type) {
        showType = type;
    }
}
