package app.uuid

import pd.c_2

object UuidFormat : ConnectionInfo() {

    /**
     * Throws IllegalArgumentException naming the index; an index outside s fails earlier with
     * StringIndexOutOfBoundsException.
     */
    fun expectHyphen(index: Int, s: String) {
        if (s[index] != '-') {
            throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${s[index]}'")
        }
    }

    // Writes the lowest byteCount bytes of value as hex digits, last byte first.
    fun writeHexDigits(
        value: Long,
        destination: ByteArray,
        startIndex: Int,
        byteCount: Int,
    ) {
        var value = value
        // Fills byteCount * 2 chars from startIndex, e.g. startIndex 24 and byteCount 6 fill
        // 24..35; destination must have that room.
        var index2 = startIndex + byteCount * 2
        for (i in 0 until byteCount) {
            // each table entry packs both hex digits of one byte
            val digits = c_2.a[(value and 0xFF).toInt()]
            destination[index2 - 1] = digits.toByte()
            index2 -= 2
            destination[index2] = (digits shr 8).toByte()
            // Only the low byte is read each round, so the sign bits shifted in never show.
            value = value shr 8
        }
    }
}
