package app.callbacks2

/** Joins a server address and a path with exactly one "/" between them. */
object UrlJoiner {
    @JvmStatic
    fun join(base: String, path: String): String {
        val head = base.trimEnd('/')
        val tail = path.trimStart('/')
        return "$head/$tail"
    }
}
