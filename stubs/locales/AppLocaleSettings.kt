// Stand-in for AppCompat's locale-sync internals (AppCompatDelegate's package-private members) that R8 merged into
// the app's kind class app.pick.file.SwitchRunnable (kind 15; the built app renamed them). Only the members that
// branch uses; no app code posts that kind.
package locales

import android.content.Context

object AppLocaleSettings {
    fun defaultTag(context: Context): String = ""
}
