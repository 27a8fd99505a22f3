/*
 * Shows the channels of the first group in PlaybackQueue.groupMap as a vertical list beside the
 * player, marks the channel at the index passed in the arguments, and switches playback when a
 * channel is chosen. onViewCreated takes the view models from the host PlayerActivity, wires the
 * adapter and click handlers, copies the group into channelItems, sets the isChecked flags and
 * scrolls to the current row. selectChannel keeps currentChannel, currentIndex and the isChecked
 * flags in step, then pushes the chosen item into ChannelViewModel and sets PlayerViewModel's
 * retry flag. ChannelListViewHolder draws each row from those flags.
 */
package com.quanorel.player.iptv.ui.page

import analytics.Analytics
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.AppBaseFragment
import app.iptv.FeatureGate
import app.iptv.PlaybackQueue
import app.ui.callback2.ChannelItemClickHandler
import app.ui.callback2.ItemClickHandler
import app.ui.callback2.MultiFocusListener
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.databinding.FragmentPlayerChannelBinding
import com.quanorel.player.iptv.databinding.ItemPlayerChannelBinding
import com.quanorel.player.iptv.ui.view.FocusLinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import imageload.GlideRoundTransform
import viewmodel.ChannelViewModel
import viewmodel.PlayerViewModel
import java.lang.ref.WeakReference
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class PlayerChannelFragment : AppBaseFragment<FragmentPlayerChannelBinding>() {

    /**
     * Held weakly so this fragment does not keep the activity reachable on its own.
     */
    private var activityRef: WeakReference<PlayerActivity>? = null
    private var channelViewModel: ChannelViewModel? = null
    private var playerViewModel: PlayerViewModel? = null
    private var frameContainer: FrameLayout? = null

    /** Currently selected channel — used for comparison when switching highlight. */
    private var currentChannel: M3UItem? = null
    /**
     * Position in channelItems of the highlighted row; -1 means no row is highlighted, and
     * selectChannel then skips clearing an old row.
     */
    var currentIndex = -1

    /** Channels of the shown group, used to find and mark the selected item. */
    private val channelItems = ArrayList<Any?>()
    /**
     * Group name to its items; only the first key is ever shown.
     */
    private var groupedChannels: Map<out String?, List<Any?>> = mutableMapOf()
    private val channelAdapter: BaseBindingRcvAdapter<M3UItem, ItemPlayerChannelBinding> =
        BaseBindingRcvAdapter(ChannelListViewHolder::class.java)

    /**
     * 更新 Fragment 容器的顶部边距
     * 根据全屏状态动态调整与顶部的间距
     */
    fun updateTopMargin(isFullscreen: Boolean) {
        frameContainer?.apply {
            // The cast requires the container's parent to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Converted to pixels with rounding: at density 2.0, fullscreen gives 2.0*24+0.5 =
            // 48.5, so 48 px, and non-fullscreen gives 66 px; with no context the margin becomes
            // 0.
            val topMargin = if (isFullscreen) 24 else 33 // 使用固定值，全屏24dp，非全屏33dp
            params.topMargin = this@PlayerChannelFragment.context?.let {
                (it.resources.displayMetrics.density * topMargin + 0.5f).toInt()
            } ?: 0
            layoutParams = params
        }
    }

    // ===================================================================================
    // 核心生命周期与UI初始化 (Core Lifecycle & UI Initialization)
    // ===================================================================================

    /**
     * 视图创建完成后调用
     * 初始化ViewModel、适配器和数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化Activity引用和ViewModel
        val activity = activity as PlayerActivity
        // The cast above throws if the host is not a PlayerActivity; the view models are read once
        // here, so selectChannel uses the instances the activity held at this point.
        activityRef = WeakReference(activity)
        channelViewModel = activityRef?.get()?.channelViewModel
        playerViewModel = activityRef?.get()?.playerViewModel
        frameContainer = view.findViewById(R.id.frame_channel_container)

        // 初始化RecyclerView适配器和布局管理器
        context?.let {
            // Landscape is treated as fullscreen when the margin is first set.
            val isFullscreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            updateTopMargin(isFullscreen)

            // 设置RecyclerView适配器和布局管理器
            binding?.rcvChannelList?.adapter = channelAdapter
            binding?.rcvChannelList?.layoutManager = FocusLinearLayoutManager(it, RecyclerView.VERTICAL, false)

            // Add click listeners for BaseBindingRcvAdapter
            channelAdapter.addOnViewClickListener(listener = ItemClickHandler(this, 1))
            channelAdapter.addOnViewClickListener(R.id.card_container, ChannelItemClickHandler(this)::invoke)
        }

        // 从参数获取当前播放索引
        currentIndex = arguments?.getInt("current_play_index") ?: -1

        // Load channels from PlaybackQueue
        groupedChannels = PlaybackQueue.groupMap

        // Display the first group from the map.
        val groupKey = if (groupedChannels.isNotEmpty()) {
            // Whatever key the map yields first when iterated decides the group that is shown.
            groupedChannels.keys.first()
        } else {
            // With an empty map the lookup below finds nothing, so the list, the no-info text and
            // the group name are all left untouched.
            Log.w("PlayerChannelFragment", "playingMapList is empty")
            null
        }

        // 从分组数据中获取初始频道列表
        groupedChannels[groupKey]?.let { channels ->
            channelItems.addAll(channels)

            // 根据currentIndex设置选中状态
            currentIndex.takeIf { it > -1 }?.let { index ->
                channels[index].let { channel ->
                    if (channel is M3UItem) {
                        // currentIndex must be below the group's size, because channels[index] has
                        // no bounds check; rows are matched by name and stream URL, so duplicate
                        // entries are all checked.
                        currentChannel = channel
                        channelItems.forEach { item ->
                            (item as? M3UItem)?.let {
                                // channelItems holds the same objects as channels, so these flags
                                // are what the adapter's view holders read in bindView.
                                it.isChecked = (currentChannel?.channelName == it.channelName && currentChannel?.streamURL == it.streamURL)
                            }
                        }
                        // 滚动到选中的频道位置
                        binding?.rcvChannelList?.scrollToPosition(currentIndex)
                    }
                }
            }

            // 如果频道列表不为空，显示频道列表
            if (channels.isNotEmpty()) {
                // The adapter gets the group list itself, not channelItems; positions still line
                // up because channelItems was copied from it in the same order.
                channelAdapter.setDatas(channels)
                channelAdapter.notifyDataSetChanged()
                binding?.tvChannelListNoInfo?.visibility = View.GONE
            } else {
                // 频道列表为空，显示无内容提示
                binding?.tvChannelListNoInfo?.visibility = View.VISIBLE
            }

            // 设置分组名称显示
            groupKey?.takeIf { it.isNotEmpty() }?.let {
                // A null or blank group name hides the label.
                binding?.tvGroupName?.apply { visibility = View.VISIBLE; text = it }
            } ?: run { binding?.tvGroupName?.visibility = View.GONE }

            // Move focus to the current channel after data is loaded.
            if (currentIndex > -1) {
                // Posted so that layout runs first; if the row is not laid out yet,
                // findViewHolderForAdapterPosition returns null and focus is not moved.
                if (FeatureGate.useEmbeddedPlayer) binding?.rcvChannelList?.post {
                    binding?.rcvChannelList?.findViewHolderForAdapterPosition(currentIndex)?.itemView?.requestFocus()
                }

            }
        }
    }

    // ===================================================================================
    // 用户交互 (User Interaction)
    // ===================================================================================

    /**
     * 选择频道处理
     * 更新UI状态并通知ViewModel
     */
    fun selectChannel(data: M3UItem) {
        // indexOf returns the first element equal to data; if none is found, the index and
        // highlighting are left as they are but playback still switches below.
        channelItems.indexOf(data).takeIf { it >= 0 }?.let {
            // Published even when the same channel is picked again.
            channelViewModel?.curSelectIndex?.apply { value = it }
            // Update UI highlighting only when we have a list and a valid index change
            if (channelItems.isNotEmpty() && data != currentChannel) {
                val newIdx = channelItems.indexOf(data)
                // Check the new item, then clear the old one
                data.isChecked = true
                channelItems[newIdx] = data
                channelAdapter.notifyItemChanged(newIdx)
                // Example: with row 2 current, choosing row 5 checks and rebinds row 5, unchecks
                // and rebinds row 2, then makes 5 the current index.
                currentChannel?.takeIf { currentIndex != -1 }?.let {
                    it.isChecked = false
                    channelItems[currentIndex] = it
                    channelAdapter.notifyItemChanged(currentIndex)
                }
                currentIndex = newIdx
                currentChannel = data
            }
        }

        // These three updates and the analytics event run on every call, including when data was
        // not found in the list.
        channelViewModel?.nowPlayLiveData?.value = data
        channelViewModel?.nowPlayItem = data
        playerViewModel?.retryPlayLiveData?.value = true
        Analytics.logEvent(
            "click_switch_channels",

            Analytics.commonParams(),
        )
    }

    /**
     * 频道列表项的ViewHolder
     * 处理频道项的显示和焦点变化
     */
    class ChannelListViewHolder(binding: ItemPlayerChannelBinding) :
        BaseBindingViewHolder<M3UItem, ItemPlayerChannelBinding>(binding) {

        /**
         * tvgName is used if it is non-empty, else channelName; the text color follows isChecked,
         * so the notifyItemChanged calls in selectChannel recolor the rows.
         */
        override fun bindView(data: M3UItem) {
            // 设置频道名称显示
            binding.tvChannelName.text =
                data.tvgName.ifEmpty { data.channelName }

            // EN: Apply text color based on selection state
            // CN: 根据选中状态应用文字颜色
            binding.tvChannelName.setTextColor(
                if (data.isChecked)
                    itemView.resources.getColor(R.color.color_player_channel_tv_listview_selected)
                else
                    itemView.resources.getColor(R.color.color_player_channel_tv_listview)
            )

            // Set rounded corner radius for the logo
            val radiusPx = itemView.context?.let {
                (it.resources.displayMetrics.density * 5 + 0.5f).toInt()
            } ?: 0
            // Example: at density 3.0 the radius is 3*5+0.5 = 15.5, so 15 px, and the Glide
            // transform uses the same value.
            binding.ivLogo.setRectAdius(radiusPx)

            // EN: Load logo using Glide with rounded corners
            // CN: 使用Glide加载logo，应用圆角处理
            com.bumptech.glide.Glide.with(itemView.context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(GlideRoundTransform(radiusPx)))
                .centerCrop()
                .load(data.logoURL)
                .into(binding.ivLogo)

            // EN: Set focus change listener to handle visual feedback for the item's background.
            // CN: 设置焦点变化监听器，以处理项目背景的视觉反馈。
            if (FeatureGate.useEmbeddedPlayer) itemView.setOnFocusChangeListener(
                MultiFocusListener(
                    this,
                    1,
                )
            )
        }

        /**
         * Called with this holder when its item's focus changes; nothing else reads the focus
         * state.
         */
        companion object {
            /**
             * 标准化焦点变化处理
             * 应用标准的项目背景状态
             */
            fun onFocusChange(viewHolder: ChannelListViewHolder, view: View, hasFocus: Boolean) {
                // The background's selected state follows focus and is never set from isChecked.
                viewHolder.binding.itemBg.isSelected = hasFocus
            }
        }
    }

}
