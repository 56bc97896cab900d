/*
 * Collects several unrelated helpers in one class whose integer kind, fixed at construction, picks
 * the branch taken by the instance methods: typeface lookup, JCA engine creation, the shape
 * outline and toString. The static helpers cover a binary search over sorted, newline-separated
 * byte entries, piecewise-linear table mapping, length-prefixed protocol name encoding, typeface
 * creation, hex and UTF-8 byte strings, and chat-completion JSON handling. streamResponse reads an
 * HTTP body line by line and hands each data payload or bare JSON line to parseStreamChunk.
 * parseStreamChunk and parseChatContent both rely on extractDeltaContent and extractContent to
 * pull text from the first entry of choices.
 */
package app.chat.response

import android.graphics.Typeface
import app.chat.store.ChatMessage
import e0.F
import e0.Outline
import e0.Shape
import okhttp3.Protocol
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import okio.Buffer

/**
 * The companion helpers never read kind. Only createNamedTypeface (4 or other), getInstance (6 to
 * 11 or other) and toString (28 or other) branch on it.
 */
class ChatResponseParser(@JvmField val kind: Int) : Shape {

    /**
     * The no-argument form always uses kind 3. J0.b_2() runs before J0.c_2() is read, and the
     * copies of a and b are then written into the returned object.
     */
    constructor() : this(3) {
        J0.b_2()
        val config = J0.c_2()
        config.a = J0.a_2.a
        config.b = J0.a_2.b
        config.c = 0
    }

    companion object {

        /**
         * Binary search over the sorted, newline-separated entries in [bytes] for the entry equal to
         * the dot-joined [labels] starting at [labelIndex]. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = bytes.size
            while (low < high) {
                // mid is a byte offset rather than an entry index, so it can land inside an entry
                // and must be walked back to the entry's start.
                var mid = (low + high) / 2
                // Walk back to the newline that precedes the middle entry.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                // When the walk runs off the front, mid is -1, so lineStart is 0 and the first
                // entry is examined.
                val lineStart = mid + 1
                // Scanning starts one byte in, so entries are taken to be non-empty. Every entry,
                // including the last, must end with '\n', or this scan runs past the array.
                var end = 1
                while (bytes[lineStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = lineStart + end
                val lineLength = lineEnd - lineStart

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Bytes are compared as unsigned values, so the entries must be sorted in
                        // unsigned byte order. Non-ASCII UTF-8 bytes (0x80 and above) sort after
                        // all ASCII.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val lineByte = bytes[lineStart + lineByteIndex].toInt() and 0xff
                    compareResult = labelByte - lineByte
                    if (compareResult != 0) break
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) break
                    // A label that still has bytes keeps the comparison going. Only when a label
                    // is used up does the loop either stop or move to the next label.
                    if (labels[currentLabel].size != labelByteIndex) continue
                    if (currentLabel == labels.size - 1) break
                    currentLabel++
                    expectDot = true
                    // Setting -1 here means the increment after the '.' comparison brings the
                    // index back to 0. Example: labels ["a","b"] against "a.b" compares 'a', '.',
                    // 'b' in turn and ends with compareResult 0.
                    labelByteIndex = -1
                }

                // A negative result means the query sorts before this entry, so the upper bound
                // drops to the entry's preceding newline. A positive result moves the lower bound
                // past this entry's newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // All compared bytes matched, so the remaining lengths decide. When the query
                    // is a proper prefix of the entry, labelBytesLeft is 0 and lineBytesLeft is
                    // positive, and the search moves lower. Only equal remainders return the
                    // entry.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft < lineBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > lineBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        /**
         * Maps [value] through the table [keys] -> [values], interpolating linearly between entries
         * and extrapolating proportionally past the last one. The sign of [value] is preserved.
         */
        @JvmStatic
        fun interpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
            val magnitude = Math.abs(value)
            val sign = Math.signum(value)
            // keys must be sorted ascending for Arrays.binarySearch. A miss returns
            // -(insertionPoint) - 1, which is undone on the next line.
            val index = Arrays.binarySearch(keys, magnitude)
            val result: Float
            if (index >= 0) {
                result = sign * values[index]
            } else {
                val upperIndex = -(index + 1)
                val lowerIndex = upperIndex - 1
                // A magnitude past the last key scales linearly through the origin and the last
                // point. Example: keys [1,2], values [10,30], value 4 gives 30 / 2 * 4 = 60. The
                // sign comes from value itself, not from sign. keys must be non-empty, because
                // keys.size - 1 is indexed here.
                if (lowerIndex >= keys.size - 1) {
                    val lastKey = keys[keys.size - 1]
                    val lastValue = values[keys.size - 1]
                    result = if (lastKey != 0.0f) lastValue / lastKey * value else 0.0f
                } else {
                    val startKey: Float
                    val endKey: Float
                    val startValue: Float
                    val endValue: Float
                    // A magnitude below the first key interpolates from (0,0). Example: with the
                    // table above, value 0.5 gives 5.
                    if (lowerIndex == -1) {
                        startKey = 0.0f
                        endKey = keys[0]
                        startValue = 0.0f
                        endValue = values[0]
                    } else {
                        startKey = keys[lowerIndex]
                        endKey = keys[upperIndex]
                        startValue = values[lowerIndex]
                        endValue = values[upperIndex]
                    }
                    // Equal neighbouring keys give fraction 0 instead of dividing by zero. The
                    // clamp keeps the result between the two table values. Example: value -1.5
                    // gives fraction 0.5 and -(20 * 0.5 + 10) = -20.
                    val fraction = if (startKey == endKey) 0.0f else (magnitude - startKey) / (endKey - startKey)
                    result = sign * ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, fraction)) + startValue)
                }
            }
            return result
        }

        /**
         * Drops HTTP_1_0 and keeps the remaining protocols in order, using each Protocol's
         * toString form (for example "http/1.1" or "h2").
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.toString() }
        }

        /** Encodes each protocol name prefixed by its one-byte length. */
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in protocolNames(protocols)) {
                // writeByte keeps only the low 8 bits of the length, and the length counts chars.
                // Example: [HTTP_1_1, HTTP_2] encodes as 8 "http/1.1" 2 "h2".
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createTypefaceWithWeight(familyName: String?, fontWeight: K0.FontWeight, fontStyle: Int): Typeface {
            // When the K0.FontStyle.a(fontStyle, 0) check holds, the weight is Normal and no
            // family is given, nothing is created and the shared default is returned.
            if (K0.FontStyle.a(fontStyle, 0) && fontWeight == K0.FontWeight.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // Only a null family falls back to DEFAULT as the base. An empty string still goes to
            // Typeface.create by name. fontWeight.d is passed as the numeric weight of the
            // three-argument Typeface.create.
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            return Typeface.create(base, fontWeight.d, K0.FontStyle.a(fontStyle, 1))
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: K0.FontWeight, fontStyle: Int): Typeface {
            if (K0.FontStyle.a(fontStyle, 0) && fontWeight == K0.FontWeight.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val style = o0.c_2.getAndroidTypefaceStyle(fontWeight, fontStyle)
            // A null or empty family uses the platform default typeface in the computed style
            // instead of a lookup by name.
            return if (!familyName.isNullOrEmpty()) Typeface.create(familyName, style) else Typeface.defaultFromStyle(style)
        }

        @JvmStatic
        fun decodeHex(hex: String): M2.j_2 {
            // An odd-length input fails with IllegalArgumentException before any bytes are
            // allocated.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (index in result.indices) {
                val charIndex = index * 2
                // Each output byte is the first character's N2.b_2.a value shifted left by 4, plus
                // the second character's value, truncated to a byte.
                val high = N2.b_2.a(hex[charIndex]) shl 4
                result[index] = (N2.b_2.a(hex[charIndex + 1]) + high).toByte()
            }
            return M2.j_2(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): M2.j_2 {
            val byteString = M2.j_2(text.toByteArray(Charsets.UTF_8))
            // The source string is stored in f alongside its UTF-8 bytes.
            byteString.f = text
            return byteString
        }

        /**
         * The property is compared exactly. A missing property yields false.
         */
        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun parseChatContent(content: String): String {
            // Blank input, a missing choices array or an empty one all give "".
            if (content.isBlank()) return ""
            return try {
                val json = JSONObject(content)
                val choices = json.optJSONArray("choices") ?: return ""
                if (choices.length() == 0) return ""
                val firstChoice = choices.getJSONObject(0)
                // Text from the first choice's message wins. The older "text" field is used only
                // when that text is blank.
                val messageText = extractContent(firstChoice.optJSONObject("message"))
                when {
                    messageText.isNotBlank() -> messageText.trim()
                    else -> firstChoice.optString("text", "").trim()
                }
            } catch (e: Exception) {
                // Any parse failure returns the raw input trimmed, including a first choice that
                // is not an object. Non-JSON plain text therefore passes through unchanged.
                content.trim()
            }
        }

        @JvmStatic
        fun buildErrorMessage(body: String, code: Int): String {
            val detail = if (body.isNotBlank()) {
                try {
                    val json = JSONObject(body)
                    val errObj = json.optJSONObject("error")
                    // Detail priority: error.message, then top-level message, then error.type.
                    // Blank values are skipped.
                    errObj?.optString("message")?.takeIf { it.isNotBlank() }
                        ?: json.optString("message").takeIf { it.isNotBlank() }
                        ?: errObj?.optString("type")?.takeIf { it.isNotBlank() }
                } catch (_: Exception) {
                    // A body that is not JSON contributes its first 180 characters as the detail.
                    body.take(180).takeIf { it.isNotBlank() }
                }
            } else null
            val baseMessage = when (code) {
                401, 403 -> "Invalid or missing API key ($code)"
                404 -> "Model not found ($code)"
                429 -> "Rate limited — try again later ($code)"
                in 500..599 -> "Server error ($code)"
                else -> "HTTP $code"
            }
            // Example: code 429 with body {"error":{"message":"slow down"}} gives "Rate limited —
            // try again later (429): slow down".
            return if (detail != null) "$baseMessage: $detail" else baseMessage
        }

        @JvmStatic
        fun filterMessages(messages: List<ChatMessage>): List<ChatMessage> {
            // Order is kept. Only user and assistant turns with non-blank content survive, minus
            // assistant turns that start with "Error:" or are exactly "(empty response)".
            return messages
                .filter { it.role == "user" || it.role == "assistant" }
                .filter { it.content.isNotBlank() }
                .filterNot {
                    it.role == "assistant" &&
                        (it.content.startsWith("Error:") || it.content == "(empty response)")
                }
        }

        @JvmStatic
        fun extractDeltaContent(delta: JSONObject?): String {
            if (delta == null) return ""
            val contentValue = delta.opt("content")
            return when (contentValue) {
                is String -> contentValue.takeIf { it.isNotEmpty() && it != "null" } ?: ""
                is JSONArray -> {
                    val chunkText = StringBuilder()
                    for (index in 0 until contentValue.length()) {
                        val item = contentValue.optJSONObject(index) ?: continue
                        // For each array item, "text" is used, with "content" as the fallback.
                        // Items that are not objects are skipped.
                        val text = item.optString("text").ifEmpty { item.optString("content") }
                        if (text.isNotEmpty()) chunkText.append(text)
                    }
                    if (chunkText.isNotEmpty()) chunkText.toString() else ""
                }
                else -> ""
            }
        }

        @JvmStatic
        fun extractContent(message: JSONObject?): String {
            if (message == null) return ""
            val contentValue = message.opt("content")
            // A JSON null for content matches neither branch and goes straight to the reasoning
            // fallback.
            when (contentValue) {
                is String -> contentValue.takeIf { it.isNotBlank() && it != "null" }?.let { return it }
                is JSONArray -> {
                    val chunk = StringBuilder()
                    for (index in 0 until contentValue.length()) {
                        val item = contentValue.optJSONObject(index) ?: continue
                        val text = item.optString("text").ifBlank { item.optString("content") }
                        if (text.isNotBlank()) chunk.append(text)
                    }
                    if (chunk.isNotEmpty()) return chunk.toString()
                }
            }
            // The reasoning field is used only when content gave no non-blank text.
            return message.optString("reasoning").takeIf { it.isNotBlank() && it != "null" } ?: ""
        }
    }

    /** Resolves a generic family name, trying a weight-suffixed variant first. */
    fun createNamedTypeface(family: K0.GenericFontFamily, fontWeight: K0.FontWeight, fontStyle: Int): Typeface {
        // Kind 4 asks for the weight directly. Other kinds first try a font family named with a
        // weight suffix.
        when (kind) {
            4 -> return createTypefaceWithWeight(family.d, fontWeight, fontStyle)
            else -> {
                var name = family.d
                // Example: weight 300 gives bucket 3 and "-light", and 500 gives "-medium".
                // Buckets 4, 6 and 7, and any bucket outside 0 to 10, keep the plain name.
                val weightBucket = fontWeight.d / 100
                when {
                    weightBucket in 0 until 2 -> name = name + "-thin"
                    weightBucket in 2 until 4 -> name = name + "-light"
                    weightBucket == 4 -> {}
                    weightBucket == 5 -> name = name + "-medium"
                    weightBucket in 6 until 8 -> {}
                    weightBucket in 8 until 11 -> name = name + "-black"
                }
                var typeface: Typeface? = null
                if (name.length != 0) {
                    val candidate = createTypeface(name, fontWeight, fontStyle)
                    // If the suffixed lookup returns the same typeface as the default in that
                    // style, or the same as the no-family result, the name is treated as not
                    // found.
                    if (candidate != Typeface.create(Typeface.DEFAULT, o0.c_2.getAndroidTypefaceStyle(fontWeight, fontStyle)) &&
                        candidate != createTypeface(null, fontWeight, fontStyle)
                    ) {
                        typeface = candidate
                    }
                }
                // The fallback looks up the plain family name through createTypeface.
                return typeface ?: createTypeface(family.d, fontWeight, fontStyle)
            }
        }
    }

    @Throws(IOException::class)
    suspend fun streamResponse(
        response: Response,
        collector: suspend (String) -> Unit
    ) {
        // A response without a body fails with IOException before any reading.
        val body = response.body ?: throw IOException("Empty body")
        // use closes the reader and with it the body stream, both on normal end and on failure.
        BufferedReader(InputStreamReader(body.source().inputStream())).use { reader ->
            val dataBuffer = StringBuilder()
            while (true) {
                val rawLine = reader.readLine() ?: break
                if (rawLine.startsWith("data:")) {
                    val data = rawLine.removePrefix("data:").trim()
                    // The [DONE] sentinel ends reading even if more lines follow.
                    if (data == "[DONE]") {
                        break
                    }
                    if (data.isNotEmpty()) {
                        if (dataBuffer.isNotEmpty()) dataBuffer.append('\n')
                        dataBuffer.append(data)
                        val bufferedData = dataBuffer.toString()
                        dataBuffer.setLength(0)
                        parseStreamChunk(bufferedData, collector)
                    }
                    continue
                }

                if (rawLine.isBlank()) {
                    if (dataBuffer.isNotEmpty()) {
                        parseStreamChunk(dataBuffer.toString(), collector)
                        dataBuffer.setLength(0)
                    }
                    continue
                }

                // A bare JSON object line, outside the data: framing, is parsed as a chunk. Other
                // lines, such as event: fields or ':' comments, are ignored.
                if (rawLine.startsWith("{")) {
                    parseStreamChunk(rawLine, collector)
                }
            }
            if (dataBuffer.isNotEmpty()) {
                parseStreamChunk(dataBuffer.toString(), collector)
            }
        }
    }

    suspend fun parseStreamChunk(
        chunk: String,
        collector: suspend (String) -> Unit
    ) {
        // A chunk can reach the collector at most once, because each successful branch below
        // returns.
        if (chunk.isBlank() || chunk == "[DONE]") return
        try {
            val json = JSONObject(chunk)
            // Priority: choices[0].delta, then choices[0].message, then top-level response, then
            // result.response. Example: {"choices":[{"delta":{"content":"Hi"}}]} emits "Hi".
            json.optJSONArray("choices")?.let { choices ->
                if (choices.length() > 0) {
                    val choice = choices.getJSONObject(0)
                    val deltaText = extractDeltaContent(choice.optJSONObject("delta"))
                    if (deltaText.isNotEmpty()) {
                        collector(deltaText)
                        return
                    }

                    val messageText = extractContent(choice.optJSONObject("message"))
                    if (messageText.isNotEmpty()) {
                        collector(messageText)
                        return
                    }
                }
            }

            val responseText = json.optString("response").takeIf { it.isNotEmpty() && it != "null" }
            if (responseText != null) {
                collector(responseText)
                return
            }

            // Unlike the top-level response, a literal "null" string here is still emitted.
            json.optJSONObject("result")
                ?.optString("response")
                ?.takeIf { it.isNotEmpty() }
                ?.let { collector(it) }
        } catch (_: JSONException) {
            // Chunks that cannot be parsed are skipped; a collector's failure or cancellation
            // stops the stream.
        }
    }

    /** Creates the JCA engine that [kind] selects, from [provider] when one is given. */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getInstance(algorithm: String, provider: Provider?): Any {
        // The caller must cast the result to the engine type its kind selects. For example, kind
        // 10 yields a Mac, and any kind outside 6 to 11 yields a Signature.
        return when (kind) {
            6 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            7 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            8 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            9 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            10 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
            11 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    /**
     * Layout direction and density are ignored. The outline depends only on size, with the rect
     * built from 0L and size.
     */
    override fun m(size: Long, layoutDirection: R0.LayoutDirection, density: R0.Density): Outline {
        return F(H2.Rect.g(0L, size))
    }

    override fun toString(): String {
        // Only kind 28 has a readable name. Every other kind keeps the inherited toString.
        return when (kind) {
            28 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
