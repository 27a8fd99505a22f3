/*
 * Holds first-line and rest-line indents as packed Long values. It compares and prints them
 * through s_2.a and s_2.d instead of as raw numbers, but it hashes the raw Longs with a 31
 * multiplier. DEFAULT builds both indents from T9.e_2.l(0).
 */
package app.text.style

import B1.s_2

class TextIndent(@JvmField val firstLine: Long, @JvmField val restLine: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false
        if (!s_2.a(this.firstLine, other.firstLine)) return false
        if (!s_2.a(this.restLine, other.restLine)) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.firstLine.hashCode()
        result = 31 * result + this.restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=" + s_2.d(this.firstLine) + ", restLine=" + s_2.d(
            this.restLine
        ) + ")"
    }

    companion object {
        @JvmField
        val DEFAULT = TextIndent(firstLine = T9.e_2.l(0), restLine = T9.e_2.l(0))
    }
}
