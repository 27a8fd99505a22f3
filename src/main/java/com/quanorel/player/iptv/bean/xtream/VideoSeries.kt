/*
 * Holds one video stream's properties as a plain value and does no parsing or checking, so rates,
 * time bases and aspect ratios stay raw strings.
 */
package com.quanorel.player.iptv.bean.xtream

/**
 * All 29 fields are nullable vars with no defaults, so each constructor call must pass every
 * value, null included; the generated equals and copy cover all of them, including the nested
 * DispositionSeries.
 */
data class VideoSeries(
    var avg_frame_rate: String?,
    var bits_per_raw_sample: String?,
    var chroma_location: String?,
    var codec_long_name: String?,
    var codec_name: String?,
    var codec_tag: String?,
    var codec_tag_string: String?,
    var codec_time_base: String?,
    var codec_type: String?,
    var coded_height: Int?,
    var coded_width: Int?,
    var display_aspect_ratio: String?,
    var dispositionSeries: DispositionSeries?,
    var field_order: String?,
    var has_b_frames: Int?,
    var height: Int?,
    var index: Int?,
    var is_avc: String?,
    var level: Int?,
    var nal_length_size: String?,
    var pix_fmt: String?,
    var profile: String?,
    var r_frame_rate: String?,
    var refs: Int?,
    var sample_aspect_ratio: String?,
    var start_pts: Int?,
    var start_time: String?,
    var time_base: String?,
    var width: Int?
)
