/*
 * Holds the description of one audio stream in nullable, mutable fields. As a data class, it gets
 * value-based equals, hashCode, copy and toString over all nineteen constructor properties.
 */
package com.quanorel.player.iptv.bean.xtream

/**
 * No parameter has a default, so every constructor call must pass each value, null included.
 */
data class AudioSeries (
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
    var dispositionSeries: DispositionSeries?,
    var index: Int?,
    var profile: String?,
    var r_frame_rate: String?,
    var sample_fmt: String?,
    var sample_rate: String?,
    var start_pts: Int?,
    var start_time: String?,
    var time_base: String?
)
