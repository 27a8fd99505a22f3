/*
 * Only kind 7 acts: it writes the value with a percent sign into the connect screen's progress
 * text, so 45 shows "45%". Other kinds do nothing.
 */
package search

import androidx.lifecycle.Observer
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity

// One observer serving several call sites; `kind` selects the behaviour for `target`.
class KeywordResultCallback(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The import's progress (30 … 100) shown on the connect screen.
            7 -> (target as ConnectXtreamServerActivity).binding.tvProgress.text = "$value%"
        }
    }
}
