/*
 * Binds one AnthologyItem to a row, drawing the episode label and styling it from the item's
 * selection flag.
 */
package com.quanorel.player.iptv.xtream.ui.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import remote.common.ui.BaseViewHolder

class AnthologyDetailViewHolder(itemView: View) : BaseViewHolder<AnthologyItem>(itemView) {
    override fun bindView(data: AnthologyItem) {
        // Selected rows get the selected view state and black bold text, other rows white normal
        // text; both branches set the state, colour and typeface, so a row bound again never keeps
        // the styling of its previous item.
        if (data.isSelected) {
            itemView.isSelected = true
            itemView.findViewById<TextView>(R.id.item_anthology_detail_tv).setTextColor(Color.parseColor("#000000"))
            itemView.findViewById<TextView>(R.id.item_anthology_detail_tv).setTypeface(null, Typeface.BOLD)
        } else {
            itemView.isSelected = false
            itemView.findViewById<TextView>(R.id.item_anthology_detail_tv).setTextColor(Color.parseColor("#ffffff"))
            itemView.findViewById<TextView>(R.id.item_anthology_detail_tv).setTypeface(null, Typeface.NORMAL)
        }
        // The label is the episode value turned to text, so an episode of 3 shows "3".
        itemView.findViewById<TextView>(R.id.item_anthology_detail_tv).text = data.episode.toString()
    }
}
