/*
 * Converts dp to px: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28; a null context
 * uses density 1.
 */
package app.display

import android.content.Context

object DisplayUtils {
    /** dp to whole pixels, rounded as the rest of the app does (dp * density + 0.5). */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()
}
