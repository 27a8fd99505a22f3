package app.ui.callback2

import androidx.recyclerview.widget.ListAdapter

/**
 * The play-history list being regrouped by day: items is refilled in place (each day key followed
 * by that day's entries, newest first) and then handed to the list's adapter.
 */
class HistoryListCallback(val items: MutableList<Any>, val listener: ListAdapter<Any, *>)
