package app.dialog

import android.content.Context

/** dp to px, rounded, for the dialogs' side margins. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
