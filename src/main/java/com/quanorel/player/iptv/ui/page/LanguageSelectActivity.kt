/*
 * Builds a one-screen language picker: a RecyclerView over the fixed languages list, a header
 * showing the current choice, and a go-on button. On create it settles a starting choice from the
 * stored language_type preference. If nothing is stored it falls back to the device language, and
 * then to the system-default row. It then copies that choice into the shown state through
 * updateSelection. Row taps are handed to LanguageSelectClickHandler, and rows draw their
 * highlight by reading selectedOption back from the activity. The native ad frame starts hidden,
 * and only showNativeAd reveals it.
 */
package com.quanorel.player.iptv.ui.page

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AdAwareActivity
import app.handlers.ActionClickListener
import app.iptv.LocaleUtils
import app.ui.callback2.LanguageSelectClickHandler
import com.quanorel.player.iptv.databinding.ActivityLanguageSelectBinding
import com.quanorel.player.iptv.databinding.ItemLanguageBinding
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

/**
 * First-run language page: a list of languages, the chosen one shown on top; "go on"
 * (ActionClickListener kind 1) applies and keeps it and opens the welcome page.
 */
class LanguageSelectActivity : AdAwareActivity<ActivityLanguageSelectBinding>() {

    /**
     * Keys for the tables below; an option missing from languageNames or languages is never
     * matched by a lookup, and the header then shows empty text.
     */
    enum class LanguageOption {
        LANGUAGE_SYSTEM, LANGUAGE_EN, LANGUAGE_ES, LANGUAGE_PT, LANGUAGE_FR, LANGUAGE_DE, LANGUAGE_IT,
        LANGUAGE_RU, LANGUAGE_TR, LANGUAGE_AR, LANGUAGE_ID, LANGUAGE_VI
    }

    /**
     * bindView shows name as the row label and compares value against selectedOption for the
     * highlight.
     */
    class LanguageItem(val value: LanguageOption, val name: String)

    /** Empty names (LANGUAGE_SYSTEM) mean: follow the device's language. */
    val languageNames: Map<LanguageOption, String?> = mapOf(
        LanguageOption.LANGUAGE_SYSTEM to "", LanguageOption.LANGUAGE_EN to "en",
        LanguageOption.LANGUAGE_ES to "es", LanguageOption.LANGUAGE_PT to "pt",
        LanguageOption.LANGUAGE_FR to "fr", LanguageOption.LANGUAGE_DE to "de",
        LanguageOption.LANGUAGE_IT to "it", LanguageOption.LANGUAGE_RU to "ru",
        LanguageOption.LANGUAGE_TR to "tr", LanguageOption.LANGUAGE_AR to "ar",
        LanguageOption.LANGUAGE_ID to "in", LanguageOption.LANGUAGE_VI to "vi"
    )
    /**
     * Pairs each language with a region, for example LANGUAGE_PT with BR and LANGUAGE_AR with SA;
     * the system row has an empty region, like its empty language code.
     */
    val countryNames: Map<LanguageOption, String?> = mapOf(
        LanguageOption.LANGUAGE_SYSTEM to "", LanguageOption.LANGUAGE_EN to "US",
        LanguageOption.LANGUAGE_ES to "ES", LanguageOption.LANGUAGE_PT to "BR",
        LanguageOption.LANGUAGE_FR to "FR", LanguageOption.LANGUAGE_DE to "DE",
        LanguageOption.LANGUAGE_IT to "IT", LanguageOption.LANGUAGE_RU to "RU",
        LanguageOption.LANGUAGE_TR to "TR", LanguageOption.LANGUAGE_AR to "SA",
        LanguageOption.LANGUAGE_ID to "ID", LanguageOption.LANGUAGE_VI to "VN"
    )

    /** Each language under its own name. */
    val languages: List<LanguageItem> = listOf(
        LanguageItem(LanguageOption.LANGUAGE_SYSTEM, "System default"),
        LanguageItem(LanguageOption.LANGUAGE_EN, "English"),
        LanguageItem(LanguageOption.LANGUAGE_ES, "Español"),
        LanguageItem(LanguageOption.LANGUAGE_PT, "Português"),
        LanguageItem(LanguageOption.LANGUAGE_FR, "Français"),
        LanguageItem(LanguageOption.LANGUAGE_DE, "Deutsch"),
        LanguageItem(LanguageOption.LANGUAGE_IT, "Italiano"),
        LanguageItem(LanguageOption.LANGUAGE_RU, "Русский"),
        LanguageItem(LanguageOption.LANGUAGE_TR, "Türkçe"),
        LanguageItem(LanguageOption.LANGUAGE_AR, "العربية"),
        LanguageItem(LanguageOption.LANGUAGE_ID, "Bahasa Indonesia"),
        LanguageItem(LanguageOption.LANGUAGE_VI, "Tiếng Việt")
    )

    /** The device's language; a choice of it is logged as "fit". */
    val fitKeyword: String =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language ?: ""

    /** The row last tapped; updateSelection makes it the choice that "go on" applies. */
    var selectedLanguage: LanguageOption? = null
    /**
     * What the header and the row highlights show; it changes only through updateSelection, which
     * copies selectedLanguage into it.
     */
    var selectedOption: LanguageOption? = null

    /**
     * Holds LanguageItem rows bound by LanguageViewHolder; onCreate fills it once with the fixed
     * languages list.
     */
    val adapter = BaseBindingRcvAdapter<LanguageItem, ItemLanguageBinding>(LanguageViewHolder::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A language kept earlier is shown as chosen, else the device's language if listed.
        val kept = LocaleUtils.preferences?.sharedPreferences?.getString("language_type", "") ?: ""
        // The stored value is a language code as in languageNames; an empty or missing preference,
        // or absent preferences, falls back to the device language.
        val language = if (kept.isNotEmpty()) kept else fitKeyword
        // Example: nothing is stored and the device language is es, so LANGUAGE_ES is chosen; a
        // device language of ja, or a stored code not in the table, matches nothing and yields
        // LANGUAGE_SYSTEM.
        selectedLanguage = languages.firstOrNull { languageNames[it.value] == language }?.value
            ?: LanguageOption.LANGUAGE_SYSTEM
        // Runs before the adapter gets its data, so the header is set first and rows read the
        // settled selectedOption when they bind.
        updateSelection()
        binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.adapter = adapter
        // Taps on row views go to LanguageSelectClickHandler, which holds this activity and so can
        // change the selection.
        adapter.addOnViewClickListener(listener = LanguageSelectClickHandler(this))
        adapter.setDatas(languages)
        binding.btnGoOn.setOnClickListener(ActionClickListener(this, 1))
        // The native ad slot stays hidden until an ad is there (showNativeAd).
        binding.flLanguageNativeAd.visibility = View.GONE
    }

    fun updateSelection() {
        selectedOption = selectedLanguage
        // Shows the chosen row's label; a null choice, or an option missing from languages, leaves
        // the header empty.
        binding.tvCurrentLanguage.text = languages.firstOrNull { it.value == selectedOption }?.name ?: ""
    }

    fun showNativeAd() {
        binding.flLanguageNativeAd.visibility = View.VISIBLE
    }

    class LanguageViewHolder(binding: ItemLanguageBinding) :
        BaseBindingViewHolder<LanguageItem, ItemLanguageBinding>(binding) {
        override fun bindView(data: LanguageItem) {
            binding.nameLanguage.text = data.name
            val activity = binding.root.context as? LanguageSelectActivity
            // The highlight uses the view's selected state; if the context is not this activity,
            // no row is marked.
            binding.root.isSelected = activity?.selectedOption == data.value
        }
    }

    object Launcher {
        /**
         * SplashActivity is the only caller type; no extras are passed, because the page rebuilds
         * its choice from preferences and the device locale.
         */
        fun launch(activity: SplashActivity) {
            activity.startActivity(Intent(activity, LanguageSelectActivity::class.java))
        }
    }
}
