/*
 * Turns raw Xtream info strings into display text for the detail panels.
 */
package info

import com.quanorel.player.iptv.bean.xtream.ActorInfo
import com.quanorel.player.iptv.bean.xtream.VodInfo

/** Texts of the detail info panels, from the server's info fields. */
object VodTextFormatter {

    /** "Drama, Crime" → "Drama / Crime"; nothing given → "". */
    fun formatGenre(genre: String?): String =
        genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString(" / ") ?: ""

    /** The date part of a release date ("2019-05-01 10:00:00" → "2019-05-01"); nothing given → "". */
    fun formatDate(date: String?): String = date?.trim()?.substringBefore(' ') ?: ""

    /** The director first (even when none is given), then each comma-separated cast name. */
    fun buildActorList(info: VodInfo): List<ActorInfo> {
        // The director entry is always first, with a null name when the server gives none.
        val list = arrayListOf(ActorInfo(info.info?.director, "Director"))
        (info.info?.cast ?: info.info?.actors)?.split(",")?.forEach {
            // For example, a cast of "A,B" gives Director, then A and B as actors; actors is read
            // only when cast is null.
            list.add(ActorInfo(it, "actor"))
        }
        return list
    }
}
