/*
 * Holds server connection and clock details, with snake_case property names that match JSON keys
 * directly; Parcelize generates the Parcel code.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerInfo(
    var https_port: String = "",
    var port: String = "",
    var rtmp_port: String = "",
    var server_protocol: String = "",
    var time_now: String = "",
    var timestamp_now: Int = 0,
    var timezone: String = "",
    var url: String = ""
): Parcelable
