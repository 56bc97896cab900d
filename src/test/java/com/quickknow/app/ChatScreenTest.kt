/*
 * Robolectric tests of the chat screen. A Groq key stored in @Before makes every launch open the
 * chat. One test seeds a Markdown answer and checks how each block is drawn by reading typeface,
 * size and text from the TextViews; it also checks link opening and code copying. The other tests
 * send a question that brings web sources, paste from the clipboard, and dictate with the mic.
 * Intents the app starts are read back from the Robolectric shadow of the application, and copied
 * text from the system ClipboardManager.
 */
package com.quickknow.app

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.widget.EditText
import app.chat.store.ConversationStore
import app.screens.Panels
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Console
import standin.Microphone
import standin.ServerRule
import standin.startApp
import standin.tap
import standin.textViews

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("quickknow_prefs", 0)
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun startServer() {
        prefs.edit().putString("groq_api_key", "gsk_test").commit()
    }


    /**
     * first throws NoSuchElementException when no TextView shows exactly that text.
     */
    private fun Activity.text(shown: String) = textViews().first { it.text.toString() == shown }

    /**
     * The first EditText on screen is the question field.
     */
    private val Activity.field get() = Console.first(window.decorView, EditText::class.java) as EditText

    /**
     * This takes the next activity intent the app started from Robolectric's record, such as the
     * browser view of a tapped link, and reads its data URI.
     */
    private fun opened() = shadowOf(app).nextStartedActivity.data

    @Test
    fun markdownAnswerShowsEachBlockAsItsKind() {
        val store = ConversationStore(app)
        var chat = ConversationStore.createConversation(store, "groq-gpt-oss-20b")
        chat = store.appendMessage(chat, "user", "Notes?", null)
        chat = store.appendMessage(chat, "assistant", "# Kotlin notes\nRead the [Kotlin docs](https://kotlinlang.org/docs) **today**.\n" +
            "```kotlin\nval x = 1\n```\n- first item\n  - nested item\n3. third step\n" +
            "| Name | Year |\n|---|---|\n| Kotlin | 2011 |\n> quoted words\n---\nThe end.", null)
        // Naming the conversation as active makes the app open it at launch.
        prefs.edit().putString("active_conversation_id", chat.id).commit()
        val activity = startApp()

        val heading = activity.text("Kotlin notes")
        // The "# " marker is dropped, and the heading is bold at text size 20.
        assertTrue(heading.typeface.style == Typeface.BOLD && heading.textSize == 20f)
        assertEquals(Typeface.ITALIC, activity.text("quoted words").typeface.style)
        // The link text and the bold word are flattened into one paragraph view, whose own
        // typeface stays normal.
        assertEquals(Typeface.NORMAL, activity.text("Read the Kotlin docs today.").typeface.style)
        // Top-level bullets are drawn as "•" and nested ones as "◦". The number "3." is kept as
        // written, not renumbered, in a separate view from its text.
        assertTrue(activity.textViews().map { it.text.toString() }.containsAll(listOf("•", "nested item", "◦", "3.", "third step", "2011", "The end.")))
        assertEquals(Typeface.BOLD, activity.text("Name").typeface.style)
        // The code block is monospace, and its language name is shown as a label.
        assertTrue(activity.text("val x = 1").typeface == Typeface.MONOSPACE && activity.text("kotlin").text.isNotEmpty())
        // under the header the conversation's time; under the messages the options, then the question
        val texts = activity.textViews().map { it.text.toString() }
        assertEquals(texts.indexOf("Gallery") + 1, texts.indexOf(Panels.timeFormat().format(Date(chat.updatedAt))))
        // The empty string is the question field, because EditText is a TextView with no text yet.
        assertEquals(listOf("The end.", "Copy", "Mic", "Paste", "Copy answer", "Clear", "", "Send"), texts.takeLast(8))

        activity.tap("Kotlin docs")
        assertEquals(Uri.parse("https://kotlinlang.org/docs"), opened())
        // Copy code copies only the code, without the fences or the language.
        activity.tap("Copy code")
        assertEquals("val x = 1", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun searchedAnswerListsSourcesThatOpenInTheBrowser() {
        val activity = startApp()
        activity.field.setText("latest news about Tokyo")
        activity.tap("Send")
        // This question is expected to bring web results, shown under a Sources heading.
        assertTrue(activity.textViews().any { it.text.toString() == "Sources" })
        activity.tap("Tokyo")
        assertEquals(Uri.parse("https://travel.example/tokyo"), opened())
    }

    @Test
    fun pasteAppendsTheClipboardToTheQuestion() {
        val activity = startApp()
        activity.field.setText("hello ")
        // Settling first lets the typed text reach the app before the paste appends to it.
        Console.settle(activity)
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "pasted words"))
        activity.tap("Paste")
        // The clipboard text is appended as is, with no separator added after "hello ".
        assertEquals("hello pasted words", activity.field.text.toString())
    }

    @Test
    fun micRecordsAndTheTranscriptLandsInTheQuestion() {
        // The permission is granted ahead of time, so Mic starts recording with no request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = startApp()
        Microphone.say("what time is it")
        activity.tap("Mic")
        // A running timer like 0:03 shows while recording.
        assertTrue(activity.textViews().any { it.text.matches(Regex("0:0\\d")) })
        activity.tap("Stop")
        assertEquals("what time is it", activity.field.text.toString())
    }
}
