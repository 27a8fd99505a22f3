/*
 * Kept subclass of XteamStreamItem that adds no members; createXtreamHomeStreamItem fills it.
 */
package com.quanorel.player.iptv.bean.xtream

import androidx.annotation.Keep

@Keep class XtreamHomeStreamItem : XteamStreamItem()
