/*
 * Registers each media source under a fresh random path, and looks the source up again by that
 * path.
 */
package app.stream

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The media server's routes: each registered source is served under its own path. */
object StreamRouter {
    enum class SourceType { remoteUrL, FILE, contentUrl, localPath }
    enum class Profile { DEFAULT, DLNA }

    class Source(
        val path: String,
        val sourceType: SourceType,
        val mimeType: String? = null,
        val profile: Profile = Profile.DEFAULT,
        val extraHeaders: Map<String, String> = emptyMap(),
    )

    /**
     * A concurrent map, so serving threads can look up while another thread registers; nothing in
     * this object removes an entry.
     */
    val routes = ConcurrentHashMap<String, Source>()

    fun getRoute(path: String): Source? = routes[path]

    /** Returns the path (without a leading slash) the source is served under. */
    fun register(source: Source, ext: String): String {
        // For example, ext "mp4" gives "<random uuid>.mp4", so two registrations of one source get
        // different paths.
        val path = UUID.randomUUID().toString() + "." + ext
        routes[path] = source
        return path
    }
}
