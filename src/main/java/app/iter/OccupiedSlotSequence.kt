package app.iter

/**
 * Kotlin delegate for SwissTable occupied values.
 *
 * Control-byte groups live in a LongArray. Empty or deleted slots have their high bit set, while occupied slots start with the reduced hash in 0..127.
 */
internal class OccupiedSlotSequence(
    private val owner: SlotOwner
) {
    fun values(): Sequence<Any?> = sequence {
        val storage = owner.storage
        val values = storage.values
        val words = storage.controlWords
        // The final control word is never scanned, and fewer than two words yields nothing.
        val lastWord = words.size - 2
        if (lastWord < 0) return@sequence

        val signs = 0x8080_8080_8080_8080uL.toLong()
        var wordIndex = 0
        while (true) {
            val current = words[wordIndex]
            // SwissTable fast path: eight-byte SWAR check skips groups whose slots are all empty or deleted.

            if (((current.inv() shl 7) and current and signs) != signs) {
                // Only the first seven bytes of the last scanned group are checked.
                val activeBytes = 8 - ((wordIndex - lastWord).inv() ushr 31)
                // Bytes are read lowest first, so byte 5 of word 2 is slot 21.
                var bits = current
                for (byteIndex in 0 until activeBytes) {
                    // A clear high bit marks an occupied slot. Sign extension from shr only fills
                    // bytes already read.
                    if ((bits and 0xFF) < 128) {
                        yield(values[(wordIndex shl 3) + byteIndex])
                    }
                    bits = bits shr 8
                }
                if (activeBytes != 8) break
            }
            if (wordIndex == lastWord) break
            wordIndex++
        }
    }
}
