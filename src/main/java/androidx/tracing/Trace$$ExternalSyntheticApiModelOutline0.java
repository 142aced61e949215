/*
 * Gathers static one-line forwarders. Each method takes its receiver as the first argument, then
 * either calls one method on it or assigns one field of a BitmapFactory.Options, and returns
 * whatever that call returns. The methods share no state and need no call order. All but one are
 * named m, so callers pick one by its parameter types.
 */
package androidx.tracing;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArraySet;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.bytedance.pangle.provider.PluginContentProvider;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Passes the Bundle through and returns the provider's int result as is.
     */
    public static int m(PluginContentProvider pluginContentProvider, Uri uri, Bundle bundle) {
        return pluginContentProvider.delete(uri, bundle);
    }

    public static Uri m(PluginContentProvider pluginContentProvider, Uri uri, ContentValues contentValues, Bundle bundle) {
        return pluginContentProvider.insert(uri, contentValues, bundle);
    }

    public static Bundle m(PluginContentProvider pluginContentProvider, String str, String str2, String str3, Bundle bundle) {
        return pluginContentProvider.call(str, str2, str3, bundle);
    }

    /**
     * The int is only the initial capacity; the returned set always starts empty.
     */
    public static ArraySet m(int i) {
        return new ArraySet(i);
    }

    // Intentionally does nothing.
    public static void m() {
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Writes the preferred colour space used as a decode input; m$1 writes outColorSpace instead.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * The call is the same as in the GenerateProxyActivity overload; the static type of the first
     * argument decides which overload runs.
     */
    public static void m(UtilsTransActivity utilsTransActivity, String[] strArr, int i) {
        utilsTransActivity.requestPermissions(strArr, i);
    }

    public static void m(GenerateProxyActivity generateProxyActivity, String[] strArr, int i) {
        generateProxyActivity.requestPermissions(strArr, i);
    }

    public static boolean m(UtilsTransActivity utilsTransActivity, String str) {
        return utilsTransActivity.shouldShowRequestPermissionRationale(str);
    }

    /**
     * This takes the same parameter types as the inPreferredColorSpace setter, so it cannot also
     * be named m.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
