/*
 * Holds one episode's detail as nullable, mutable fields, with nested audio and video stream
 * objects. Duration appears both as text and as a whole-second count.
 */
package com.quanorel.player.iptv.bean.xtream

data class EpisondeInfo(
    var audioSeries: AudioSeries?,
    var bitrate: Int?,
    var duration: String?,
    var duration_secs: Int?,
    var movie_image: String?,
    var plot: String?,
    var rating: Double?,
    var releasedate: String?,
    var season: String?,
    var tmdb_id: Int?,
    var videoSeries: VideoSeries?
) {
    /**
     * Lists every property, and embeds the nested audio and video objects' own string output.
     */
    override fun toString(): String {
        return "EpisondeInfo(audioSeries=$audioSeries, bitrate=$bitrate, duration=$duration, duration_secs=$duration_secs, movie_image=$movie_image, plot=$plot, rating=$rating, releasedate=$releasedate, season=$season, tmdb_id=$tmdb_id, videoSeries=$videoSeries)"
    }
}
