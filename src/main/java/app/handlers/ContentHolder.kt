package app.handlers

/** What the detail page's player plays: the stream URL, its item and the list it belongs to. */
data class ContentHolder(val url: String?, val item: Any?, val list: List<Any>?)
