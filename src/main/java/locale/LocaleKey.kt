/*
 * Wraps a Locale so that equality, hashing and text all go through its language tag, letting two
 * Locale objects for en-US match as map keys.
 */
package locale

import java.util.Locale

class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }


    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }


    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
