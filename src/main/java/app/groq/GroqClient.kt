package app.groq

import app.ai.HttpClients
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/** Groq's OpenAI-compatible Whisper transcription, on the app's long-timeout client. */
class GroqClient(private val apiKey: String) {

    fun transcribe(file: File): String {
        if (!file.exists() || file.length() <= 0) throw IllegalArgumentException("Empty audio")
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("model", "whisper-large-v3-turbo")
            .addFormDataPart("response_format", "json")
            .addFormDataPart("file", "audio.m4a", file.asRequestBody("audio/m4a".toMediaType()))
            .build()
        val request = Request.Builder()
            .url("https://api.groq.com/openai/v1/audio/transcriptions")
            .header("Authorization", "Bearer $apiKey")
            .post(body)
            .build()
        HttpClients.longClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("Groq Whisper HTTP ${response.code}: ${text.take(500)}")
            return JSONObject(text).optString("text").trim()
        }
    }
}
