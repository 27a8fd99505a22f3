/*
 * Holds a 128-bit identifier as two Long halves, with value equality over both halves and a hash
 * that folds them to 32 bits. toString fills a 36-byte buffer through UuidFormat.writeHexDigits,
 * adds hyphens at fixed slots and hands the buffer to l_2.v.
 */
package app.uuid

import pd.l_2
import java.io.Serializable

class Uuid(
    val mostSigBits: Long,
    val leastSigBits: Long,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return other.mostSigBits == mostSigBits &&
                other.leastSigBits == leastSigBits
    }

    /**
     * For example, mostSigBits = 1 shl 32 and leastSigBits = 0 give lsb = 2^32, and xor with lsb
     * ushr 32 = 1 yields 2^32 + 1, whose toInt is 1.
     */
    override fun hashCode(): Int {
        val lsb = mostSigBits xor leastSigBits
        return (lsb xor (lsb ushr 32)).toInt()
    }

    override fun toString(): String {
        // Digits fill slots 24–35, 19–22, 14–17, 9–12 and 0–7, with hyphens at 23, 18, 13 and 8.
        val chars = ByteArray(36)

        // 8-4-4-4-12 hex digits separated by '-', groups written from the last one backwards
        UuidFormat.writeHexDigits(
            value = leastSigBits,
            destination = chars,
            startIndex = 24,
            byteCount = 6
        )
        chars[23] = '-'.code.toByte()
        // The shift of 48 selects the top two bytes of leastSigBits, which the 12-digit group did
        // not use.
        UuidFormat.writeHexDigits(
            value = leastSigBits ushr 48,
            destination = chars,
            startIndex = 19,
            byteCount = 2
        )
        chars[18] = '-'.code.toByte()
        UuidFormat.writeHexDigits(
            value = mostSigBits,
            destination = chars,
            startIndex = 14,
            byteCount = 2
        )
        chars[13] = '-'.code.toByte()
        UuidFormat.writeHexDigits(
            value = mostSigBits ushr 16,
            destination = chars,
            startIndex = 9,
            byteCount = 2
        )
        chars[8] = '-'.code.toByte()
        UuidFormat.writeHexDigits(
            value = mostSigBits ushr 32,
            destination = chars,
            startIndex = 0,
            byteCount = 4
        )
        return l_2.v(chars)
    }

    companion object {

        /**
         * The nil (all zeroes) Uuid, e.g. `00000000-0000-0000-0000-000000000000`
         */
        @JvmField
        val NIL = Uuid(0, 0)
    }
}
