/*
 * Pairs an actor's name with a position, and either may be null.
 */
package com.quanorel.player.iptv.bean.xtream

data class ActorInfo(
    var name: String?,
    var position: String?
)
