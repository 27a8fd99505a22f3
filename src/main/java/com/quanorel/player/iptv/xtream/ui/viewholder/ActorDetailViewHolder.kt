/*
 * Fills one actor row from an ActorInfo, showing the name, position and a one-character icon taken
 * from the name.
 */
package com.quanorel.player.iptv.xtream.ui.viewholder

import android.view.View
import android.widget.TextView
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.ActorInfo
import remote.common.ui.BaseViewHolder

class ActorDetailViewHolder(itemView: View) : BaseViewHolder<ActorInfo>(itemView) {
    override fun bindView(data: ActorInfo) {
        var name = data.name
        // Null, empty or single-space names become "Null", while a name of two spaces passes
        // through unchanged.
        if (name == null || name == "" || name == " ") name = "Null"
        itemView.findViewById<TextView>(R.id.item_actor_name).text = name
        itemView.findViewById<TextView>(R.id.item_actor_position).text = data.position

        // The icon gets the first non-space character, so " Ann" gives "A"; an all-space name
        // leaves the icon text as it was.
        for (ch in name.indices) {
            if (name[ch] != ' ') {
                itemView.findViewById<TextView>(R.id.item_actor_icon).text = name[ch].toString()
                break
            }
        }
    }
}
