/*
 * Stand-in for the Pangle ad SDK (com.bytedance.pangle), written for this project from the app's
 * callers (own code, not copied or recalled from the library): an empty activity; the ad SDK is
 * not rebuilt.
 */
package com.bytedance.pangle.activity;

import android.app.Activity;

public class GenerateProxyActivity extends Activity {
}
