/*
 * Robolectric UI tests of the History and Gallery panels. Each test first writes state directly,
 * either keys in the quickknow_prefs SharedPreferences or conversations through ConversationStore.
 * It then launches MainActivity with startApp and drives it by tapping visible labels. Finally it
 * checks both the texts on screen and the files the app keeps on disk. ServerRule starts the HTTP
 * server before each test, and Device.install runs after it, because JUnit rules wrap @Before
 * methods.
 */
package app.screens

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.chat.store.ConversationStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Console
import standin.Device
import standin.ServerRule
import standin.startApp
import standin.tap
import standin.texts

@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val server = ServerRule()

    @Before
    fun startServer() {
        Device.install()
    }


    private val Activity.root: View get() = window.decorView

    private fun Activity.picture(prompt: String) = Console.find(root, prompt) as ImageView

    private fun Activity.doubleTap(view: View) {
        val time = SystemClock.uptimeMillis()
        // The two down/up pairs share one downTime and are 60 ms apart, at time, +60, +120 and
        // +180 ms, all at (10, 10). They therefore fall inside Android's default 300 ms double-tap
        // window.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 60L, action, 10f, 10f, 0))
        }
        // Settling lets the zoom reach the view before scaleX is read.
        Console.settle(this)
    }

    @Test
    fun historyListsOpensAndDeletesConversations() {
        app.getSharedPreferences("quickknow_prefs", 0).edit().putString("groq_api_key", "gsk_test").commit()
        val store = ConversationStore(app)
        val older = store.appendMessage(ConversationStore.createConversation(store, "groq-smart"), "user", "Older question", null)
        // The 5 ms pause makes the second conversation's timestamp strictly later, so the
        // newest-first order checked below is fixed.
        Thread.sleep(5)
        store.appendMessage(ConversationStore.createConversation(store, "groq-fast"), "user", "Newer question", null)
        val activity = startApp()
        activity.tap("History")
        // Newer must sit above Older. A missing Newer gives -1, which is outside the range, so it
        // fails too.
        assertTrue(activity.texts.indexOf("Newer question") in 0 until activity.texts.indexOf("Older question"))

        activity.tap("Older question")
        assertFalse(activity.texts.contains("Newer question"))
        // The older chat was created with model groq-smart, so its model label is expected to
        // contain Smart.
        assertTrue(activity.texts.contains("Older question") && activity.texts.any { "Smart" in it })

        activity.tap("History")
        // The row is two parents up from the title text, and the first Button inside it is the
        // row's delete control.
        val row = Console.find(activity.root, "Older question").parent.parent as ViewGroup
        assertTrue(Console.first(row, Button::class.java).performClick())
        Console.settle(activity)
        assertTrue(activity.texts.contains("Delete this chat?"))
        activity.tap("Delete")
        assertFalse(activity.texts.contains("Older question"))
        assertTrue(activity.texts.contains("Newer question"))
        // Each conversation is stored as <id>.json in conversationsDir, so deleting the chat must
        // remove that file.
        assertFalse(File(store.conversationsDir, older.id + ".json").exists())
    }

    @Test
    fun generatedImageReachesGalleryAndViewer() {
        app.getSharedPreferences("quickknow_prefs", 0).edit()
            .putString("cf_account_id", "acc1").putString("cf_api_token", "t".repeat(40)).commit()
        val activity = startApp()
        activity.tap("Image")
        (Console.find(activity.root, "Describe the image") as EditText).setText("a red fox in snow")
        activity.tap("Generate an image")
        activity.tap("Close")
        activity.tap("Gallery")
        // single() fails unless generation left exactly one .png in filesDir/images.
        val file = File(app.filesDir, "images").listFiles { f -> f.extension == "png" }!!.single()

        activity.tap("a red fox in snow")
        assertTrue(activity.texts.containsAll(listOf("1 / 1", "a red fox in snow")))
        activity.doubleTap(activity.picture("a red fox in snow").parent as View)
        // The first double tap zooms the picture's container to 2.5, and the second brings it back
        // to 1.
        assertEquals(2.5f, activity.picture("a red fox in snow").scaleX)
        activity.doubleTap(activity.picture("a red fox in snow").parent as View)
        assertEquals(1f, activity.picture("a red fox in snow").scaleX)

        activity.tap("Delete image")
        activity.tap("Delete")
        assertTrue(activity.texts.contains("No images yet"))
        assertFalse(file.exists())
    }
}
