package app.speech

import android.os.Looper
import app.chat.store.AppSettings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Microphone

@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)

    /** Runs a suspending call on the main thread, letting the main looper work until it ends. */
    private fun <T> onMain(clockStepMillis: Long = 0, block: suspend () -> T): Result<T> {
        @Suppress("OPT_IN_USAGE")
        val call = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { runCatching { block() } }
        val deadline = System.currentTimeMillis() + 20_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(clockStepMillis))
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    private fun local() = settings.prefs.edit().putString("stt_mode", "local").apply()

    @Test
    fun localModeReturnsWhatTheRecognizerHeard() {
        local()
        Microphone.say("  turn on the lights ")
        assertEquals("turn on the lights", onMain { SpeechTranscriber(app, settings).transcribe(null) }.getOrThrow())
    }

    @Test
    fun localModeFailsOnBlankSpeechAndOnRecognizerErrors() {
        local()
        Microphone.say("   ")
        assertEquals("Local: No speech recognized", onMain { SpeechTranscriber(app, settings).transcribe(null) }.exceptionOrNull()?.message)

        // nothing said: the recognizer times out after 5 s of silence
        val failed = onMain(1000) { SpeechTranscriber(app, settings).transcribe(null) }
        assertEquals("Local: Local STT error code 6", failed.exceptionOrNull()?.message)
    }
}
