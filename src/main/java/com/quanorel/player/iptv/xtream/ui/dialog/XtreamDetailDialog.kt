/*
 * Binds one actor row: shows the name or a placeholder, shows the position, and puts the name's
 * first non-space character in the avatar view.
 */
package com.quanorel.player.iptv.xtream.ui.dialog

import com.quanorel.player.iptv.bean.xtream.ActorInfo
import com.quanorel.player.iptv.databinding.ItemActorInfoBinding

import remote.common.ui.BaseBindingViewHolder

class XtreamDetailDialog {

    class ActorDetailViewHolder(binding: ItemActorInfoBinding) :
        BaseBindingViewHolder<ActorInfo, ItemActorInfoBinding>(binding) {
        override fun bindView(data: ActorInfo) {
            // A null, empty or single-space name becomes the placeholder "Null", so the avatar
            // loop below then finds a letter.
            val name = data.name.takeIf { !it.isNullOrEmpty() && it != " " } ?: "Null"
            binding.infoActorName.text = name
            binding.infoActorPosition.text = data.position
            // 头像显示名字的第一个非空格字符
            for (c in name) {
                if (c != ' ') {
                    binding.infoActorImg.text = c.toString()
                    break
                }
            }
        }
    }
}
