package app.functional

import android.view.View

/** A list item's view-click handler: (position, clicked view, item). */
interface ThreeArgFunction : (Int, View, Any?) -> Unit
