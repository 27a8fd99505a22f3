// Stand-in for AppCompat's locale-sync internals (AppCompatDelegate's package-private members) that R8 merged into
// the app's kind class app.pick.file.SwitchRunnable (kind 15; the built app renamed them). Only the members that
// branch uses; no app code posts that kind.
package locales

import android.content.Context
import android.os.LocaleList
import compat.util.LocaleListCompat

class LocaleManager {
    fun appContext(): Context? = null

    object Api {
        fun getLocales(localeManager: Any): LocaleList = LocaleList.getEmptyLocaleList()

        fun setLocales(localeManager: Any, locales: LocaleList) {}
    }

    object Helper {
        fun toLocaleList(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
    }

    companion object {
        val activeDelegates = ArrayList<Any>()
        var requestedLocales: LocaleListCompat? = null
        var localeChecked = false
    }
}
