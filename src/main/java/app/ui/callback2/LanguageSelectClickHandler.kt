/*
 * Handles a click in the language list. It stores the clicked entry's value as the selected
 * language, refreshes the selection and redraws the whole adapter.
 */
package app.ui.callback2

import android.view.View
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity

class LanguageSelectClickHandler(
    private val activity: LanguageSelectActivity,
) : (Any?, Any?, Any?) -> Any? {


    override fun invoke(any1: Any?, any2: Any?, any3: Any?): Any? {
        val position = any1 as Int
        val view = any2 as View
        val clickedItem = any3
        // The entry is looked up by identity in the activity's own list. The position argument is
        // not used.
        val itemIndex = this.activity.languages.indexOf(clickedItem)
        val selectedItem = this.activity.languages[itemIndex] as LanguageSelectActivity.LanguageItem
        this.activity.selectedLanguage = selectedItem.value
        this.activity.updateSelection()
        val adapter = this.activity.adapter
        adapter.setDatas(this.activity.languages)
        adapter.notifyDataSetChanged()
        return Unit
    }
}
