package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What the launcher and the tests share: letting the app's background work and the main looper run, reading the
 * texts a screen shows, saving a picture of it, and starting the activity that the app asked for.
 */
object Ui {
    /** Runs the main looper (and its clock, for animations) while the app's IO coroutines, Glide and the stand-in server answer. */
    fun settle(rounds: Int = 30) {
        // Each round moves the looper clock 20 ms and sleeps 20 ms of real time so background
        // threads can post back; 30 rounds is about 0.6 s.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Runs what the last round posted without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * On a device ARouter's init finds its own route classes (its autowired and interceptor services) in the APK's
     * dex files and then gets its interceptor service; under Robolectric there are no dex files, so this registers
     * them as the scan would and runs that last step again.
     */
    fun routerReady() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // ARouter.init runs once per JVM and keeps the first test's Application, which a navigation without a
        // context starts from: point it at this test's.
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden group drops all its children's texts.
        !view.isShown -> emptyList()
        // Blank texts are left out.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun shot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, which a decor view has before its first
        // layout.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Glide's cross-fade starts its clock at the first draw: let it run to the end, then draw again.
        view.draw(Canvas(bitmap))
        settle()
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // Creates target/screens on first use.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Starts the activity that the app last asked for, as the system would, and checks that it is [cls]. */
    fun <T : Activity> next(cls: Class<T>): T {
        // Taking the intent removes it from the queue; with none started, the check below fails
        // with null as the class.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // Built from the app's own intent, so its extras reach the new activity.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }
}
