/*
 * A FrameLayout that inflates a search layout, styles its edit text's cursor and wires its
 * listeners. SearchTextWatcher reads the callback stored here through getCallback and forwards
 * each text change to it. SearchEditorActionListener handles editor actions. One shared q_2
 * instance serves as the click listener for both the search button and the delete icon.
 * setCallback and setCallBack both assign the same field.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quanorel.player.iptv.R
import editor.SearchEditorActionListener
import com.vungle.ads.q_2
import cursor.CursorUtils

class SearchView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs, 0) {

    /**
     * Null until one of the setters runs. While it is null, SearchTextWatcher skips
     * onQueryChanged.
     */
    private var callback: SearchCallback? = null
    /**
     * Built once with this view and 7, then shared by both clickable views.
     */
    val clickListener = q_2(this, 7)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_view, null)
        addView(view)

        // Set cursor drawable
        if (Build.VERSION.SDK_INT >= 29) {
            (findViewById<EditText>(R.id.search_edittext))?.let {
                // On API 29 and above, the cursor is handled by CursorUtils.applyCursor.
                CursorUtils.applyCursor(it)
            }
        } else {
            // Below API 29, the private TextView field mCursorDrawableRes is set by reflection.
            // Any failure is printed and ignored, and the default cursor stays.
            try {
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                field.set(findViewById<View>(R.id.search_edittext), R.drawable.shape_search_cursor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Set text change listener
        (findViewById<EditText>(R.id.search_edittext))?.addTextChangedListener(SearchTextWatcher(this))
        (findViewById<EditText>(R.id.search_edittext))?.setOnEditorActionListener(SearchEditorActionListener())

        // Set click listeners
        view.findViewById<TextView>(R.id.search_btn)?.setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.search_delete)?.setOnClickListener(clickListener)
    }

    fun getCallback(): SearchCallback? = callback

    fun setCallback(callback: SearchCallback?) {
        this.callback = callback
    }

    /**
     * Looked up again on every read, not cached.
     */
    val deleteView: ImageView
        get() = findViewById(R.id.search_delete)

    val editTexitView: EditText
        get() = findViewById(R.id.search_edittext)

    /**
     * Does the same as setCallback, but takes only a non-null callback.
     */
    fun setCallBack(callback: SearchCallback) {
        this.callback = callback
    }

    interface SearchCallback {
        fun onSearch()
        fun onClear()
        fun onQueryChanged(query: String)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
