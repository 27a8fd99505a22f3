/*
 * Each constant pairs an on-demand kind with the path fragment that identifies it in a stream URL.
 */
package media

/**
 * Path keywords that mark a playlist entry's stream URL as on-demand. Xtream Codes serves movies
 * under "/movie/" and series episodes under "/series/"; other panels use "/vod/" and "/serie/".
 * A URL with none of them is live.
 */
enum class StreamUrlType(val urlKeyword: String) {
    VIDEO("/vod/"),
    VIDEOLANDMOVIE("/movie/"),
    SERIES("/serie/"),
    XTREMASERIES("/series/")
}
