/*
 * One View.OnClickListener where kind picks the action and target is cast to the type that action
 * needs, so a mismatched pair fails with a cast exception when clicked. Kinds other than 7 and 3
 * do nothing.
 */
package com.vungle.ads

import android.view.View
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.view.SearchView

/** The app's click listener that the build merged under this name: one action chosen by kind. */
class q_2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // SearchView: the delete button clears the words and hides the results; the other
            // button leaves the search.
            7 -> {
                val searchView = target as SearchView
                // Within kind 7, the id of the tapped view decides which branch runs.
                if (v.id == R.id.search_delete) {
                    searchView.editTexitView.setText("")
                    v.visibility = View.GONE
                    searchView.getCallback()?.onSearch()
                } else {
                    searchView.getCallback()?.onClear()
                }
            }
            // The parse page's Skip leaves the page as Back does.
            3 -> {
                val activity = target as ParserProgressActivity
                // Stops the dismiss timer first, so it cannot act after the page has finished.
                activity.parserViewModel.dismissTimer.cancel()
                activity.finish()
            }
        }
    }
}
