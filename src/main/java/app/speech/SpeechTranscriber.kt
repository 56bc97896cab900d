/*
 * Turns a recorded audio file into text with the speech-to-text mode read from settings, on the IO
 * dispatcher. AUTO tries Groq, then Cloudflare, then the on-device recognizer, and keeps the first
 * non-null result, while every other mode uses one backend. Each helper returns null on failure
 * and may add a message to a shared error list, which becomes the exception text when nothing
 * succeeds.
 */
package app.speech

import android.content.Context
import android.speech.SpeechRecognizer
import app.ai.CloudflareClient
import app.chat.store.AppSettings
import app.chat.store.SttConfig as SttMode
import app.groq.GroqClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpeechTranscriber(
    context: Context,
    private val prefs: AppSettings
) {

    /**
     * Built once per transcriber and reused by every local attempt.
     */
    private val localRecognizer = SpeechInitializer(context, 0)

    suspend fun transcribe(file: File?): String {

        val mode = prefs.getSttMode()
        // One list collects failures from every backend tried, so with a Groq timeout and no local
        // recognizer the error reads "Groq: timeout; Local STT unavailable"; if nothing was added,
        // the mode's fallback text is used.
        val errors = mutableListOf<String>()

        return withContext(Dispatchers.IO) {

            when (mode) {

                /* ================= AUTO ================= */
                SttMode.AUTO -> {

                    transcribeGroq(file, errors)
                        ?: transcribeCloudflare(file, errors)
                        ?: withContext(Dispatchers.Main) {
                            // Android's SpeechRecognizer must be driven from the main thread, so
                            // only this step leaves the IO dispatcher.
                            transcribeLocal(errors)
                        }
                        ?: throw IllegalStateException(
                            errors.joinToString("; ").ifBlank { "All STT methods failed" }
                        )
                }

                /* ================= GROQ ================= */
                SttMode.GROQ -> {

                    transcribeGroq(file, errors)
                        ?: throw IllegalStateException(
                            errors.joinToString("; ").ifBlank { "Groq Whisper failed" }
                        )
                }

                /* ================= CLOUDFLARE ================= */
                SttMode.CLOUDFLARE -> {

                    transcribeCloudflare(file, errors)
                        ?: throw IllegalStateException(
                            errors.joinToString("; ").ifBlank { "Cloudflare Whisper failed" }
                        )
                }

                /* ================= LOCAL ================= */
                SttMode.LOCAL -> {

                    withContext(Dispatchers.Main) { transcribeLocal(errors) }
                        ?: throw IllegalStateException(
                            errors.joinToString("; ").ifBlank { "Local STT failed" }
                        )
                }
            }.let { text ->
                if (text.isBlank()) throw IllegalStateException("Empty transcript")
                text
            }
        }
    }

    /* ========================= GROQ ========================= */

    private fun transcribeGroq(file: File?, errors: MutableList<String>): String? {
        // A missing key or null file returns null without adding an error, so AUTO moves on
        // silently; with a null file only local recognition can succeed.
        if (prefs.getGroqApiKey().isBlank() || file == null) return null
        return try {
            GroqClient(prefs.getGroqApiKey()).transcribe(file)
        } catch (e: Exception) {
            errors.add("Groq: ${e.message}")
            null
        }
    }

  private fun transcribeCloudflare(            file: File?,        errors: MutableList<String>    ): String? {
        // Same contract as Groq: absent credentials or no file skip this backend without adding an
        // error.
        if (!prefs.hasCloudflareCredentials() || file == null) return null
        return try {
            val client = CloudflareClient(
                prefs.getCloudflareAccountId(),
                prefs.getCloudflareApiToken()
            )
            CloudflareClient.transcribeAudio(client, file)
        } catch (e: Exception) {
            errors.add("CF: ${e.message}")
            null
        }
    }

    private suspend fun transcribeLocal(errors: MutableList<String>): String? {

        // If the device has no recognition service, this returns null at once instead of waiting
        // for speech that can never arrive.
        if (!SpeechRecognizer.isRecognitionAvailable(localRecognizer.context)) {
            errors.add("Local STT unavailable")
            return null
        }

        return try {
            // Exceptions from the recognizer become an entry in the error list rather than
            // escaping transcribe directly.
            localRecognizer.awaitSpeech()
        } catch (e: Exception) {
            errors.add("Local: ${e.message}")
            null
        }
    }
}

/** The suspending form of the static [SpeechInitializer.awaitSpeech], as its Kotlin callers use it. */
suspend fun SpeechInitializer.awaitSpeech(): String =
    suspendCoroutineUninterceptedOrReturn<String> { SpeechInitializer.awaitSpeech(this, it) }
