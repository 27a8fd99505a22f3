/*
 * A mutable answer entry whose fields all default to empty text or zero.
 */
package com.quanorel.player.iptv.bean

data class AnswerItem(
  var title: String = "",
  var iconResId: Int = 0,
  var content: String = "",
  var contentNumber: Int = 0,
  var links: String = ""
)
