/*
 * Marks the given field as not important for autofill, so the system offers no autofill for it.
 */
package api26

import android.view.View
import android.widget.EditText

/** API 26 calls of EditInputLayout, kept apart so older devices never load them. */
object ConnectionInfo {
    @JvmStatic
    fun applyEditTextSettings(edit: EditText) {
        edit.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }
}
