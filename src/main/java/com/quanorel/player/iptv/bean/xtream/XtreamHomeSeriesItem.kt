/*
 * Kept subclass of SeriesStreamItem that adds no members of its own.
 */
package com.quanorel.player.iptv.bean.xtream

import androidx.annotation.Keep

@Keep class XtreamHomeSeriesItem : SeriesStreamItem()
