/*
 * After each edit, shows the search view's delete icon and passes the current text to the
 * callback's onQueryChanged, when a callback is set.
 */
package com.quanorel.player.iptv.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.quanorel.player.iptv.R

class SearchTextWatcher(val searchView: SearchView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No implementation needed
    }

    override fun afterTextChanged(s: Editable?) {
        // The icon is shown even when the edit leaves the field empty.
        searchView.findViewById<ImageView>(R.id.search_delete)?.visibility = View.VISIBLE
        // Kotlin's toString on a null Editable gives the string "null". With no callback set, the
        // call is skipped.
        searchView.getCallback()?.onQueryChanged(s.toString())
    }
}
