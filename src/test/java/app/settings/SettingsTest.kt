/*
 * Tests of the Settings panel, all driven through the visible labels. They save keys, import keys
 * from a linked folder, switch models off, add custom models and pick options. They then check the
 * number of "Configured" badges, the model chips on the main screen, and that each choice is still
 * there in a fresh activity reading the same SharedPreferences. The last test goes past the screen
 * to the ChatViewModel. It sends questions, generates an image and dictates, which shows that the
 * saved choices change the requests the app makes. Waiting is done by polling Console.settle until
 * a condition holds or 20 s of wall-clock time pass.
 */
package app.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Switch
import app.assistant.ChatMode
import app.assistant.ChatViewModel
import app.assistant.UiActionTask
import app.assistant.copy
import app.chat.store.ChatMessage
import com.quickknow.app.MainActivity
import java.io.File
import kotlinx.coroutines.flow.update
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
import standin.Folders
import standin.Microphone
import standin.ServerRule
import standin.startApp
import standin.tap
import standin.texts

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val server = ServerRule()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("quickknow_prefs", 0)

    @Before
    fun startServer() {
        Device.install()
    }


    /**
     * This cast only works for MainActivity; any other Activity throws.
     */
    private val Activity.vm get() = (this as MainActivity).viewModel.value as ChatViewModel

    /**
     * apply returns the activity, so calls chain as tap(...).type(...).tap(...).
     */
    private fun Activity.type(field: String, text: String) = apply {
        (Console.find(window.decorView, field) as EditText).setText(text)
        Console.settle(this)
    }

    /** The switch in the row of that label. */
    private fun Activity.switchOf(label: String): Switch {
        var view = Console.find(window.decorView, label)
        // The loop climbs from the label's view to the first ancestor that contains a Switch. The
        // nearest enclosing row's switch is therefore the one returned.
        while (Console.first(view, Switch::class.java) == null) view = view.parent as View
        return Console.first(view, Switch::class.java) as Switch
    }

    private fun Activity.until(done: () -> Boolean) {
        // The deadline is 20 s of wall-clock time. Each round settles the UI before done() is
        // checked again.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Console.settle(this)
        }
    }

    /**
     * Only texts equal to "Configured" count, one for each configured badge shown.
     */
    private fun Activity.configured() = texts.count { it == "Configured" }

    @Test
    fun savedKeyIsConfiguredBringsItsModelsAndSurvivesARestart() {
        val activity = startApp().tap("Settings").type("Groq API key", "gsk_typed")
        // Typing alone configures nothing; the count only rises after Save.
        assertEquals(0, activity.configured())
        activity.tap("Save")
        assertEquals(1, activity.configured())
        assertTrue(activity.tap("Close").texts.contains("gpt-oss-20b · Fast · Groq"))

        // A new activity reads the same prefs, so the key and its model chip must survive the
        // restart.
        val restarted = startApp()
        assertTrue(restarted.texts.contains("gpt-oss-20b · Fast · Groq"))
        restarted.tap("Settings")
        assertEquals(1, restarted.configured())
        assertTrue(restarted.texts.contains("gsk_typed"))
    }

    @Test
    fun keysOfTheLinkedFolderAreImported() {
        val folder = Folders.file("Keys").apply { mkdirs() }
        // Each file is named after its preference key, and the trailing newline in this one must
        // not end up in the key.
        File(folder, "groq_api_key.txt").writeText("gsk_fromfile\n")
        File(folder, "cf_api_token.txt").writeText("t".repeat(40))
        File(folder, "cf_account_id.txt").writeText("acc1")
        val activity = startApp().tap("Settings").tap("Link keys folder…")
        assertTrue(Console.pick(activity, "Keys"))
        activity.until { activity.texts.contains("Imported 3 keys: groq_api_key, cf_api_token, cf_account_id") }
        // Three files were imported but only two badges show, so the Cloudflare account id and
        // token together make one configured entry.
        assertEquals(2, activity.configured())

        File(folder, "tavily_api_key.txt").writeText("tvly-1")
        // A key file added after linking shows up only after Re-import, raising the count to 3.
        activity.tap("Re-import now").until { activity.configured() == 3 }
        assertTrue(activity.tap("Unlink").texts.contains("Link keys folder…"))
    }

    @Test
    fun modelsSwitchOffAndCustomModelsJoinTheChips() {
        prefs.edit().putString("groq_api_key", "gsk_test").commit()
        val activity = startApp().tap("Settings")
        activity.switchOf("gpt-oss-120b · Smart · Groq").performClick()
        // The expected chip shows the id's last path segment, then the full id, then the provider.
        activity.tap("Add custom model").type("Model id (as the provider names it)", "qwen/qwen3-32b").tap("Add to catalog").tap("Close")
        assertFalse(activity.texts.contains("gpt-oss-120b · Smart · Groq"))
        assertTrue(activity.texts.containsAll(listOf("gpt-oss-20b · Fast · Groq", "qwen3-32b · qwen/qwen3-32b · Groq")))

        activity.tap("Settings").tap("Remove").tap("Close")
        assertFalse(activity.texts.contains("qwen3-32b · qwen/qwen3-32b · Groq"))
    }

    @Test
    fun choicesPersistAndReachTheRequests() {
        prefs.edit().putString("cf_account_id", "acc1").putString("cf_api_token", "t".repeat(40)).commit()
        val chosen = listOf("Groq Whisper", "Always On", "SDXL")
        val activity = startApp().tap("Settings")
        chosen.forEach { activity.tap(it) }
        // The switch starts on, since one click leaves it unchecked after the restart.
        activity.switchOf("Scannable answers").performClick()

        val restarted = startApp().tap("Settings")
        chosen.forEach { assertTrue(it, Console.find(restarted.window.decorView, it).isSelected) }
        assertFalse(restarted.switchOf("Scannable answers").isChecked)

        val vm = restarted.vm
        // answer sends the question, waits until streaming stops, and returns the last message's
        // text.
        fun answer(question: String): String {
            vm.sendMessage(question)
            restarted.until { !vm.uiState.value.isStreaming }
            return (vm.uiState.value.conversation!!.messages.last() as ChatMessage).content
        }
        // The expected answer is exactly this prompt, with no added instructions, now that
        // Scannable answers is off.
        assertEquals("You are QuickKnow, a helpful assistant on Android.", answer("Who are you?"))
        answer("How tall is the Eiffel Tower?")
        // With Always On search, even this plain question brings one search source.
        assertEquals(1, vm.uiState.value.searchSources.size)

        vm.uiState.update { it.copy(imagePrompt = "a red fox") }
        // UiActionTask runs on the state holding the prompt set above. The test then waits for
        // lastGenerated and expects the SDXL model chosen in Settings.
        UiActionTask(vm.uiState.value, 6, vm).invoke()
        restarted.until { vm.uiState.value.lastGenerated != null }
        assertEquals("@cf/stabilityai/stable-diffusion-xl-base-1.0", vm.uiState.value.lastGenerated!!.modelApiId)

        // Groq Whisper without a Groq key: the Cloudflare key that Auto would use is left alone
        vm.toggleListening(ChatMode.CHAT)
        Microphone.say("hello")
        vm.toggleListening(ChatMode.CHAT)
        restarted.until { !vm.uiState.value.isTranscribing }
        // Groq Whisper was chosen without a Groq key, so it fails without falling back to
        // Cloudflare and leaves the input empty.
        assertEquals("Groq Whisper failed", vm.uiState.value.error)
        assertEquals("", vm.uiState.value.input)
    }
}
