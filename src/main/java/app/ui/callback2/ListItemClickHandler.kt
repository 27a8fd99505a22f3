/*
 * Handles list taps on two activities, chosen by kind. Kind 0 treats the troubleshooting FAQ like
 * an accordion: the tapped question flips its checked state and every other question is unchecked.
 * Opening a question logs an event for its position. Other kinds open the delete dialog for a
 * playlist URL and log the delete.
 */
package app.ui.callback2

import android.view.View
import app.base.AdAwareActivity
import analytics.Analytics
import com.quanorel.player.iptv.bean.QuestionItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class ListItemClickHandler(val host: AdAwareActivity<*>, val kind: Int) : (Int, View, Any?) -> Unit {
    override operator fun invoke(p1: Int, p2: View, p3: Any?) {
        when (kind) {
            0 -> {
                val item = p3 as QuestionItem
                // Matches by question text, so entries that share the tapped text all take the
                // same new state.
                for (question in (host as TroubleshootActivity).questions) {
                    if (question.question == item.question) {
                        // The new state is taken from the tapped item, not from the list entry.
                        question.isChecked = item.isChecked.not()
                        if (question.isChecked) {
                            // indexOf finds the tapped item by equals, and +1 gives positions 1 to
                            // 6. For example, tapping the third question logs
                            // FAQ_connect_to_multiple_tv. A position past 6 logs nothing, and so
                            // does a missing item, where -1 + 1 = 0.
                            when (host.questions.indexOf(item) + 1) {
                                1 -> {
                                    Analytics.logEvent("FAQ_send_to_tv", Analytics.commonParams())
                                }
                                2 -> {
                                    Analytics.logEvent("FAQ_sync_failed", Analytics.commonParams())
                                }
                                3 -> {
                                    Analytics.logEvent("FAQ_connect_to_multiple_tv", Analytics.commonParams())
                                }
                                4 -> {
                                    Analytics.logEvent("FAQ_page_click_play_channel_error", Analytics.commonParams())
                                }
                                5 -> {
                                    Analytics.logEvent("FAQ_send_xtream", Analytics.commonParams())
                                }
                                6 -> {
                                    Analytics.logEvent("FAQ_page_click_update_playlist", Analytics.commonParams())
                                }
                            }
                        }
                    } else {
                        question.isChecked = false
                    }
                }
                // A full refresh redraws every row, since any of them may have changed state.
                host.questionAdapter.notifyDataSetChanged()
                return
            }
            else -> {
                (host as UrlManagerActivity).showDeleteDialog((p3 as UrlListItem))
                Analytics.logEvent("delete_playlist", Analytics.commonParams())
            }
        }
    }
}
