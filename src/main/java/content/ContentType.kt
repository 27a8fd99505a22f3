package content

/** What an Xtream tab shows: its content type, or EMPTY when a category has no rows. */
enum class ContentType { LIVE, VOD, SERIES, EMPTY }
