/*
 * Holds the properties of one audio stream as a data class, so equals, hashCode and copy are
 * generated from all its constructor fields.
 */
package com.quanorel.player.iptv.bean.xtream

/**
 * Every field is a nullable var, so an instance may be only partly filled and can change after
 * creation; rates, sample rate and times are kept as strings.
 */
data class Audio(
    var avg_frame_rate: String?,
    var bits_per_sample: Int?,
    var channel_layout: String?,
    var channels: Int?,
    var codec_long_name: String?,
    var codec_name: String?,
    var codec_tag: String?,
    var codec_tag_string: String?,
    var codec_time_base: String?,
    var codec_type: String?,
    var disposition: Disposition?,
    var index: Int?,
    var profile: String?,
    var r_frame_rate: String?,
    var sample_fmt: String?,
    var sample_rate: String?,
    var start_pts: Int?,
    var start_time: String?,
    var tags: Tags?,
    var time_base: String?
)
