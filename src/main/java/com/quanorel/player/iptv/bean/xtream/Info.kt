/*
 * Holds the metadata of one media item, such as cast, plot, ratings, artwork paths, a trailer
 * reference and nested audio and video details, with every field nullable so that absent values
 * stay null. Equality, hashing and the text form are written out by hand, and each of them covers
 * all 26 properties. equals and hashCode read the same fields, so two equal instances always share
 * a hash code.
 */
package com.quanorel.player.iptv.bean.xtream

/**
 * Every property is a mutable var, so changing one after an instance is used as a HashMap key or
 * HashSet element changes its hash and can make it impossible to find again.
 */
data class Info(
    var actors: String?,
    var age: String?,
    var audio: Audio?,
    var backdrop_path: List<String>?,
    var bitrate: Int?,
    var cast: String?,
    var country: String?,
    var cover_big: String?,
    var description: String?,
    var director: String?,
    var duration: String?,
    var duration_secs: Int?,
    var episode_run_time: String?,
    var genre: String?,
    var kinopoisk_url: String?,
    var movie_image: String?,
    var mpaa_rating: String?,
    var name: String?,
    var o_name: String?,
    var plot: String?,
    var rating: String?,
    var rating_count_kinopoisk: Int?,
    var releasedate: String?,
    var tmdb_id: String?,
    var video: Video?,
    var youtube_trailer: String?
) {
    /**
     * Returns true at once for the same reference and false for any non-Info. Otherwise it
     * compares the fields in declaration order and returns false at the first difference. Kotlin's
     * != treats two nulls as equal, and a null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Info) return false
        
        if (actors != other.actors) return false
        if (age != other.age) return false
        // audio, video and backdrop_path defer to the equals of their own types. For the list,
        // that means the same elements in the same order.
        if (audio != other.audio) return false
        if (backdrop_path != other.backdrop_path) return false
        if (bitrate != other.bitrate) return false
        if (cast != other.cast) return false
        if (country != other.country) return false
        if (cover_big != other.cover_big) return false
        if (description != other.description) return false
        if (director != other.director) return false
        if (duration != other.duration) return false
        if (duration_secs != other.duration_secs) return false
        if (episode_run_time != other.episode_run_time) return false
        if (genre != other.genre) return false
        if (kinopoisk_url != other.kinopoisk_url) return false
        if (movie_image != other.movie_image) return false
        if (mpaa_rating != other.mpaa_rating) return false
        if (name != other.name) return false
        if (o_name != other.o_name) return false
        if (plot != other.plot) return false
        if (rating != other.rating) return false
        if (rating_count_kinopoisk != other.rating_count_kinopoisk) return false
        if (releasedate != other.releasedate) return false
        if (tmdb_id != other.tmdb_id) return false
        if (video != other.video) return false
        if (youtube_trailer != other.youtube_trailer) return false
        
        return true
    }

    /**
     * Folds each field's hash into the result as 31 * result + hash, with 0 for null. If every
     * field is null, the result is 0. If only age is "A", the result is 65 after this step and is
     * then multiplied by 31 for each of the 24 later fields, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = actors?.hashCode() ?: 0
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + (backdrop_path?.hashCode() ?: 0)
        result = 31 * result + (bitrate?.hashCode() ?: 0)
        result = 31 * result + (cast?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (cover_big?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (director?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (duration_secs?.hashCode() ?: 0)
        result = 31 * result + (episode_run_time?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (kinopoisk_url?.hashCode() ?: 0)
        result = 31 * result + (movie_image?.hashCode() ?: 0)
        result = 31 * result + (mpaa_rating?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (o_name?.hashCode() ?: 0)
        result = 31 * result + (plot?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (rating_count_kinopoisk?.hashCode() ?: 0)
        result = 31 * result + (releasedate?.hashCode() ?: 0)
        result = 31 * result + (tmdb_id?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (youtube_trailer?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name, with null values shown as the text null. Long values such as
     * plot or description appear in full.
     */
    override fun toString(): String {
        return "Info(actors=$actors, age=$age, audio=$audio, backdrop_path=$backdrop_path, bitrate=$bitrate, cast=$cast, country=$country, cover_big=$cover_big, description=$description, director=$director, duration=$duration, duration_secs=$duration_secs, episode_run_time=$episode_run_time, genre=$genre, kinopoisk_url=$kinopoisk_url, movie_image=$movie_image, mpaa_rating=$mpaa_rating, name=$name, o_name=$o_name, plot=$plot, rating=$rating, rating_count_kinopoisk=$rating_count_kinopoisk, releasedate=$releasedate, tmdb_id=$tmdb_id, video=$video, youtube_trailer=$youtube_trailer)"
    }
}
