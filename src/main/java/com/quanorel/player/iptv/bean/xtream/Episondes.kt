/*
 * Describes one episode entry with nullable, mutable fields and an optional nested EpisondeInfo
 * for its detail. Here, season and episode_num are integers and id is text.
 */
package com.quanorel.player.iptv.bean.xtream

data class Episondes(
    var added: String?,
    var container_extension: String?,
    var custom_sid: String?,
    var direct_source: String?,
    var episode_num: Int?,
    var id: String?,
    var info: EpisondeInfo?,
    var season: Int?,
    var title: String?
) {
    /**
     * Prints every field and embeds the full string output of the nested info object.
     */
    override fun toString(): String {
        return "Episondes(added=$added, container_extension=$container_extension, custom_sid=$custom_sid, direct_source=$direct_source, episode_num=$episode_num, id=$id, info=$info, season=$season, title=$title)"
    }
}
