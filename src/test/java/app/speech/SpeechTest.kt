/*
 * Tests of SpeechTranscriber under each stt_mode: groq, cloudflare, auto and local. Each test
 * writes the mode and keys into AppSettings.prefs and records words fed through Microphone with
 * the app's AudioRecorder. It then runs transcribe on the main thread through onMain, which hands
 * back success or the thrown error as a Result. The auto cases check the fallback from Groq to
 * Cloudflare to local recognition, and the joined message when all three fail.
 */
package app.speech

import android.os.Looper
import app.chat.store.AppSettings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import standin.ServerRule
import org.junit.Rule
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

    @get:Rule
    val server = ServerRule()

    /** Runs a suspending call on the main thread, letting the main looper work until it ends. */
    private fun <T> onMain(clockStepMillis: Long = 0, block: suspend () -> T): Result<T> {
        @Suppress("OPT_IN_USAGE")
        val call = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { runCatching { block() } }
        val deadline = System.currentTimeMillis() + 20_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main-looper clock by clockStepMillis each round. With 1000,
            // five rounds move it 5 s, which lets a silence timeout fire. With 0, only tasks
            // already due run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(clockStepMillis))
            // The sleep gives background threads time to run. If 20 s pass first, getCompleted
            // throws IllegalStateException because the call has not completed.
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    private fun local() = settings.prefs.edit().putString("stt_mode", "local").apply()

    private fun mode(mode: String, vararg keys: Pair<String, String>) =
        settings.prefs.edit().putString("stt_mode", mode).apply { keys.forEach { putString(it.first, it.second) } }.commit()

    /** Records what is said with the app's recorder. */
    private fun record(words: String): File {
        val recorder = AudioRecorder(app)
        recorder.start()
        Microphone.say(words)
        // stop() can return null, and the !! then fails the test.
        return recorder.stop()!!
    }

    private val cloudflare = arrayOf("cf_account_id" to "acc1", "cf_api_token" to "t".repeat(40))

    @Test
    fun whisperBackendsTranscribeTheRecording() {
        mode("groq", "groq_api_key" to "gsk_1")
        assertEquals("what is the weather", onMain { SpeechTranscriber(app, settings).transcribe(record("what is the weather")) }.getOrThrow())
        // Cloudflare refuses the multipart upload; the raw upload is accepted
        mode("cloudflare", *cloudflare)
        assertEquals("call mom", onMain { SpeechTranscriber(app, settings).transcribe(record("call mom")) }.getOrThrow())
        mode("groq")
        // The Groq key from the first step is still stored. An empty recording must fail with
        // "Empty transcript".
        assertEquals("Empty transcript", onMain { SpeechTranscriber(app, settings).transcribe(record("")) }.exceptionOrNull()?.message)
    }

    @Test
    fun autoFallsThroughAndReportsEveryFailure() {
        mode("auto", "groq_api_key" to "gsk_", *cloudflare)
        assertEquals("next song", onMain { SpeechTranscriber(app, settings).transcribe(record("next song")) }.getOrThrow())
        // The Groq key is still gsk_ from above, and the Cloudflare token is now "short". "play"
        // is recorded, but the expected result is "stop", said afterwards. So Groq and Cloudflare
        // fail and the local recognizer supplies the transcript.
        mode("auto", "cf_api_token" to "short")
        val recording = record("play")
        Microphone.say("stop")
        assertEquals("stop", onMain { SpeechTranscriber(app, settings).transcribe(recording) }.getOrThrow())
        // Nothing is said, so the clock steps of 1000 ms let the local recognizer time out. The
        // message must join all three failures in the order Groq, CF, Local.
        val failed = onMain(1000) { SpeechTranscriber(app, settings).transcribe(record("pause")) }.exceptionOrNull()!!.message!!
        assertTrue(failed, failed.startsWith("Groq: ") && failed.contains("; CF: ") && failed.endsWith("; Local: Local STT error code 6"))
    }

    @Test
    fun localModeReturnsWhatTheRecognizerHeard() {
        local()
        Microphone.say("  turn on the lights ")
        // Local mode takes no recording, and the spaces around the recognized words are trimmed.
        assertEquals("turn on the lights", onMain { SpeechTranscriber(app, settings).transcribe(null) }.getOrThrow())
    }

    @Test
    fun localModeFailsOnBlankSpeechAndOnRecognizerErrors() {
        local()
        Microphone.say("   ")
        // Blank speech counts as no speech, and the error carries the "Local: " prefix.
        assertEquals("Local: No speech recognized", onMain { SpeechTranscriber(app, settings).transcribe(null) }.exceptionOrNull()?.message)

        // nothing said: the recognizer times out after 5 s of silence
        val failed = onMain(1000) { SpeechTranscriber(app, settings).transcribe(null) }
        assertEquals("Local: Local STT error code 6", failed.exceptionOrNull()?.message)
    }
}
