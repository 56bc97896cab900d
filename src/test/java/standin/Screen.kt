/*
 * UI helpers the tests share. They start MainActivity in Robolectric, read the screen as a list of
 * texts, tap by label, and wait on the main looper and background work with a 20-second limit.
 */
package standin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quickknow.app.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app as the host does and waits until its screen is still. */
fun startApp(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Console.settle(it) }

/** The texts on screen. */
val Activity.texts: List<String>
    get() = textViews().map { it.text.toString() }

/**
 * Console.all collects the views under decorView. EditTexts and Buttons are kept too, since they
 * extend TextView.
 */
fun Activity.textViews() = ArrayList<View>().also { Console.all(window.decorView, it) }.filterIsInstance<TextView>()

/** Taps the control of that label, as a person does, and waits until the screen is still. */
fun Activity.tap(label: String) = apply {
    assertTrue(label, Console.tap(window.decorView, label))
    Console.settle(this)
}

/** Lets the main looper and the background work run until [done] holds. */
fun settle(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    // The loop always runs at least once, idling the looper before checking. The 10 ms sleep lets
    // background threads finish work that posts back to it.
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < deadline)
    throw AssertionError("timed out")
}
