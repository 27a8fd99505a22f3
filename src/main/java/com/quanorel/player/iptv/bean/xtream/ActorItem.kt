/*
 * Holds an actor's picture, name and position, none of them nullable.
 */
package com.quanorel.player.iptv.bean.xtream

import android.graphics.drawable.Drawable

data class ActorItem(
    var actorImg: Drawable,
    var actorName: String,
    var actorPosition: String
)
