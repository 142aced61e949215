/*
 * Test-classpath stand-in for android.app.wallpaper.WallpaperDescription (API 36), written for this project.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures and the SDK 35 android-all jar
 * lacks it, so android.app.WallpaperManager cannot initialise under Robolectric without it (in a Gradle build the
 * compile SDK's android.jar supplies it). Only the name is needed: no SDK 35 path uses it.
 */
package android.app.wallpaper;

/**
 * Needs no members: only the class name has to resolve for WallpaperManager to initialise.
 */
public final class WallpaperDescription {
}
