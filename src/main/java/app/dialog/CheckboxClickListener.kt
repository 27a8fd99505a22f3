/*
 * Toggles the checkbox on each tap and copies its new state onto the button, so the button is
 * selected only while the box is.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The disclaimer's checkbox: a tap flips it, and the continue button follows its state. */
class CheckboxClickListener(
    val checkbox: ImageView,
    val button: TextView,
    val dialog: DisclaimerDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        checkbox.isSelected = !checkbox.isSelected
        button.isSelected = checkbox.isSelected
    }
}
