/*
 * Checks the main screen. Without a Groq key it offers "Add API keys" and no model chooser. Sent
 * questions appear in the list with the server's streamed answer, expected as "<model id> heard:
 * <question>", so each answer names the model that produced it.
 */
package com.quickknow.app

import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Console
import standin.ServerRule
import standin.startApp
import standin.texts

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = ServerRule()



    private fun storeKey() =
        RuntimeEnvironment.getApplication().getSharedPreferences("quickknow_prefs", 0).edit().putString("groq_api_key", "gsk_test").commit()

    @Test
    fun welcomeOffersKeysThenModelChips() {
        val withoutKey = startApp()
        assertTrue(withoutKey.texts.contains("Add API keys"))
        assertFalse(withoutKey.texts.contains("Model"))

        storeKey()
        val withKey = startApp()
        assertFalse(withKey.texts.contains("Add API keys"))
        assertTrue(withKey.texts.containsAll(listOf("Model", "gpt-oss-20b · Fast · Groq")))
    }

    @Test
    fun sentQuestionAndStreamedAnswerShowInTheList() {
        storeKey()
        val activity = startApp()
        (Console.first(activity.window.decorView, EditText::class.java) as EditText).setText("What is Kotlin?")
        assertTrue(Console.tap(activity.window.decorView, "Send"))
        Console.settle(activity)
        assertTrue(activity.texts.containsAll(listOf("What is Kotlin?", "openai/gpt-oss-20b heard: What is Kotlin?")))
    }

    @Test
    fun headerMenuChoosesTheModelThatAnswersNext() {
        storeKey()
        val activity = startApp()
        val root = activity.window.decorView
        // A failed tap reports its label; every tap is followed by settling.
        fun tap(label: String) = assertTrue(label, Console.tap(root, label)).also { Console.settle(activity) }
        fun ask(question: String) = (Console.first(root, EditText::class.java) as EditText).setText(question).also { tap("Send") }
        ask("Hi")
        tap("gpt-oss-20b · Fast · Groq")
        // Choosing a model closes the menu, so its other entries, such as the Llama one, are gone.
        tap("gpt-oss-120b · Smart · Groq")
        assertFalse(activity.texts.contains("llama-3.1-8b-instant · Llama 3.1 8B · Groq"))
        ask("Again")
        // The next answer comes from the chosen 120b model.
        assertTrue(activity.texts.contains("openai/gpt-oss-120b heard: Again"))
    }
}
