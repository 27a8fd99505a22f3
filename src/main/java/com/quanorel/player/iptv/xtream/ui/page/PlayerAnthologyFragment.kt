/*
 * Lists the episodes of the detail view model's current page as a four-column grid in the player
 * sidebar, marking the episode at the view model's selectedIndex. The view model comes from the
 * activity's ViewModelProvider, so other fragments of that activity can share it. Tapping a cell
 * writes its position back to selectedIndex. showEpisodes either fills the adapter or shows the
 * no-info text.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppBaseFragment
import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.databinding.FragmentPlayerSidebarBinding
import com.quanorel.player.iptv.databinding.ItemAnthologySidebarBinding
import app.ui2.GridSpacingDecoration
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.viewmodel.XtreamDetailViewModel

class PlayerAnthologyFragment : AppBaseFragment<FragmentPlayerSidebarBinding>() {
    var viewModel: XtreamDetailViewModel? = null
    var episodeList: ArrayList<Any?>? = null
    /**
     * A null or empty list only shows the no-info text and leaves the adapter's current data in
     * place.
     */
    fun showEpisodes(episodeList: ArrayList<Any?>?) {
        if (!episodeList.isNullOrEmpty()) {
            this.episodeAdapter.setDatas(episodeList)
            this.episodeAdapter.notifyDataSetChanged()
            binding?.tvDetailNoInfo?.isVisible = false
            return
        }
        binding?.tvDetailNoInfo?.isVisible = true
    }

    val episodeAdapter = BaseBindingRcvAdapter(AnthologyViewHolder::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建生命周期所有者范围的 ViewModel
        viewModel = activity?.let { ViewModelProvider(it)[XtreamDetailViewModel::class.java] }
        // 使用 viewModel 获取当前分组的剧集列表
        val episodeGroups = viewModel?.currentPage().orEmpty()
        // Rebuilt on every view creation and holds only the AnthologyItem entries of the page.
        this.episodeList = ArrayList()
        // 使用 selectedIndex
        val selectedIndex = viewModel?.selectedIndex
        if (episodeGroups.isNotEmpty()) {
            if (selectedIndex != null) {
                // An out-of-range index leaves episodeList empty, so the no-info text shows; a
                // null index with a non-empty page calls showEpisodes not at all.
                if (selectedIndex > -1 && selectedIndex < episodeGroups.size) {
                    val episode = episodeGroups[selectedIndex]
                    episodeGroups.forEach { item ->
                        if (item is AnthologyItem) {
                            if (episode is AnthologyItem) {
                                // Selection is matched by url, so every item sharing the selected
                                // episode's url is marked.
                                item.isSelected = episode.url == item.url
                            }
                            episodeList?.add(item)
                        }
                    }
                }
                binding?.sidebarRcvChannelList?.scrollToPosition(selectedIndex)
                showEpisodes(episodeList)
            }
        } else {
            showEpisodes(null)
        }
        binding?.flXstreamGroupName?.isVisible = false
        binding?.sidebarRcvChannelList?.adapter = episodeAdapter
        binding?.sidebarRcvChannelList?.layoutManager = GridLayoutManager(context, 4)
        binding?.sidebarRcvChannelList?.addItemDecoration(
            GridSpacingDecoration(
                4,
                context?.let { (it.resources.displayMetrics.density * 6 + 0.5f).toInt() } ?: 0,
                context?.let { (it.resources.displayMetrics.density * 6 + 0.5f).toInt() } ?: 0
            )
        )
        // Only selectedIndex changes here; the isSelected flags and highlighted cells are not
        // refreshed by this listener.
        episodeAdapter.addOnViewClickListener { position, _, _ ->
            viewModel?.selectedIndex = position
        }
    }

    class AnthologyViewHolder(binding: ItemAnthologySidebarBinding) :
        BaseBindingViewHolder<AnthologyItem, ItemAnthologySidebarBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bindView(data: AnthologyItem) {
            // A selected cell gets black bold text and sets itemView's selected state; others get
            // white normal text.
            if (data.isSelected) {
                itemView.isSelected = true
                binding.sidebarBtnChooseEpisode.setTextColor(Color.parseColor("#000000"))
                binding.sidebarBtnChooseEpisode.setTypeface(null, Typeface.BOLD)
            } else {
                itemView.isSelected = false
                binding.sidebarBtnChooseEpisode.setTextColor(Color.parseColor("#ffffff"))
                binding.sidebarBtnChooseEpisode.setTypeface(null, Typeface.NORMAL)
            }
            val builder = StringBuilder()
            val episode = data.episode
            // One is added to episode, so an episode value of 0 is labelled 1.
            binding.sidebarBtnChooseEpisode.text = builder.append(1 + episode).toString()
        }
    }

}
