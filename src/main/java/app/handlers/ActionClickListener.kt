/*
 * One click listener serves several screens. The constructor's action number picks a branch in
 * onClick, and that branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException on the first click. The branches do the following: 0 closes the player or its
 * detail view; 1 applies the chosen language and opens AddUrlActivity; 2 shows EPG details; 3 asks
 * before clearing history; 4 refreshes prices; any other number opens the transfer screen from the
 * URL manager. No state is kept between clicks apart from the two constructor values.
 */
package app.handlers

import analytics.Analytics
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import app.ui.callback2.ClearHistoryCallback
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import app.dialog.DeleteDialog
import app.iptv.AppStartupState
import app.iptv.LocaleUtils
import java.util.Locale
import app.callbacks2.TaskRunner2
import app.timezone.MainHandler

@Suppress("UNCHECKED_CAST")
class ActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val playerFragment = this.target as PlayerFragment
                val context = playerFragment.context
                val resources: Resources? = context?.resources
                // A detached fragment has a null context, which makes isPortrait false, so the
                // landscape path runs.
                val isPortrait = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

                if (isPortrait) {
                    // In portrait the player is left with a back press. In landscape the static
                    // playbackCallback closes the detail view, and nothing happens if that
                    // callback is null.
                    playerFragment.activity?.onBackPressed()
                } else {
                    PlayerFragment.playbackCallback?.closeDetail()
                }
            }

            1 -> {
                val languageSelectActivity = this.target as LanguageSelectActivity
                // The guide flag is stored on every confirm, whether or not an option was
                // selected.
                AppStartupState.getPrefs()?.putBoolean("language_new_guide", true)
                val selectedOption = languageSelectActivity.selectedOption
                // With no selection, LANGUAGE_EN is the key for both lookups. Missing entries come
                // back null and count as empty in the check below.
                val languageName = languageSelectActivity.languageNames[selectedOption ?: LanguageSelectActivity.LanguageOption.LANGUAGE_EN]
                val countryName = languageSelectActivity.countryNames[selectedOption ?: LanguageSelectActivity.LanguageOption.LANGUAGE_EN]
                if (TextUtils.isEmpty(languageName) && TextUtils.isEmpty(countryName)) {
                    // No language stored for this option: clear the saved choice and follow the system locale
                    val prefs = LocaleUtils.preferences
                    prefs?.putString("language_type", "")
                    prefs?.putString("country_type", "")
                    val resources = languageSelectActivity.resources
                    val displayMetrics = resources.displayMetrics
                    val configuration = resources.configuration
                    // The locale is read from the system configuration instead of the activity's,
                    // so a locale the app already forced on its own resources is not picked up.
                    val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                    var locale: Locale? = null
                    if (systemLocale != null) {
                        // Only language and country are kept, so script and variant are dropped.
                        // For example, a system locale zh-Hant-TW becomes zh_TW.
                        locale = Locale(systemLocale.language, systemLocale.country)
                    }
                    if (locale != null) {
                        configuration.setLocale(locale)
                        configuration.setLocales(LocaleList(locale))
                        languageSelectActivity.createConfigurationContext(configuration)
                    }
                    // This runs even when no system locale was found, and then it writes back the
                    // current configuration unchanged.
                    resources.updateConfiguration(configuration, displayMetrics)
                } else {
                    // This path is taken when at least one name is non-empty. An empty country
                    // gives a language-only locale such as Locale("fr", "").
                    LocaleUtils.setAppLocale(languageSelectActivity, Locale(languageName!!, countryName!!), true)
                }
                val fitOption = languageSelectActivity.selectedOption
                // The match is case-sensitive (ignoreCase is false). No selection, or no stored
                // name, logs "non-fit".
                val eventSource = if (fitOption != null && languageSelectActivity.languageNames[fitOption]?.contains(languageSelectActivity.fitKeyword, false) == true) {
                    "fit"
                } else {
                    "non-fit"
                }
                Analytics.logEvent("user_language_choose", bundleOf(Pair("status", eventSource)))

                val intent = Intent(languageSelectActivity, AddUrlActivity::class.java)
                languageSelectActivity.startActivityForResult(intent, 0)
                // TaskRunner2 is posted on the main handler 100 ms after AddUrlActivity is
                // requested, so it runs after the launch has been dispatched.
                MainHandler.handler.postDelayed(
                    TaskRunner2(
                        languageSelectActivity,
                        18
                    ), 100L
                )
            }

            2 -> {
                val playerActivity = this.target as PlayerActivity
                val fragmentManager = playerActivity.supportFragmentManager
                val epgProgramUtils = playerActivity.epgProgramUtils
                val programInfoList = playerActivity.playingItem?.programInfo?.programInfoList
                val programs = epgProgramUtils.filterValidPrograms(programInfoList)
                // Only the first entry of the filtered program list is shown. A null list passes
                // null through.
                playerActivity.showEpgDetail(fragmentManager, programs?.get(0))
            }

            3 -> {
                val historyActivity = this.target as PlayerHistoryActivity
                // The overflow popup is closed first so it does not stay over the dialog.
                historyActivity.popupWindow?.dismiss()

                val deleteDialog = DeleteDialog()
                deleteDialog.deleteText = historyActivity.resources.getString(2131820716)
                deleteDialog.subTitleText = historyActivity.resources.getString(2131820715)
                deleteDialog.confirmText = historyActivity.resources.getString(2131820680)
                val fragmentManager = historyActivity.supportFragmentManager
                deleteDialog.show(fragmentManager, "")
                // The callback can be set after show because DialogFragment.show commits its
                // transaction asynchronously, so it is in place before the user can tap.
                deleteDialog.callback = ClearHistoryCallback(historyActivity)
            }

            4 -> {
                val proActivity = this.target as ProActivity
                proActivity.refreshPriceLabels()
            }

            else -> {
                val urlManagerActivity = this.target as UrlManagerActivity
                val intent = Intent(urlManagerActivity, TransferSendActivity::class.java)
                // The "source" extra tells the transfer screen it was opened from the playlist
                // manager.
                intent.putExtra("source", "playlist")
                urlManagerActivity.startActivity(intent)
            }
        }
    }
}
