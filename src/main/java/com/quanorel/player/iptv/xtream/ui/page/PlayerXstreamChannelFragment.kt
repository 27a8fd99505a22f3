/*
 * Shows a side list of channels during playback and switches the stream when a row is tapped.
 * onViewCreated reads the current page of items from an XtreamDetailViewModel scoped to the host
 * activity, so it sees the same cache, page and selectedIndex as the rest of that activity. It
 * then marks the selected stream, fills the adapter and scrolls to it. selectChannel writes the
 * tapped index back to PlaybackQueue and the shared view model, and hands the stream and the whole
 * list to XtreamDetailViewModel.bindServer. Three view holders draw the same row layout for three
 * bean types.
 */
package com.quanorel.player.iptv.xtream.ui.page

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import analytics.Analytics
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.AppBaseFragment
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.bean.xtream.XtreamHomeStreamItem
import com.quanorel.player.iptv.databinding.FragmentPlayerSidebarBinding
import com.quanorel.player.iptv.databinding.ItemPlayerChannelBinding
import com.quanorel.player.iptv.ui.view.FocusLinearLayoutManager
import com.bumptech.glide.Glide
import app.handlers.ContentHolder
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.iptv.FeatureGate
import app.iptv.PlaybackQueue
import app.viewmodel.XtreamDetailViewModel

class PlayerXstreamChannelFragment : AppBaseFragment<FragmentPlayerSidebarBinding>() {
    /**
     * Null until onViewCreated finds an attached activity; every use goes through a safe call, so
     * without one the list stays empty.
     */
    var sidebarViewModel: XtreamDetailViewModel? = null
    var listContainer: FrameLayout? = null
    /**
     * Registers one view holder class for each of the three row bean types this list can carry.
     */
    val channelAdapter =
        BaseBindingRcvAdapter(
            ChannelListViewHolder::class.java,
            ChannelListViewHolder2::class.java,
            ChannelListViewHolder3::class.java
        )
    /**
     * The rows from the view model's cache for its current page. selectChannel finds tapped items
     * here with indexOf, so this must be the same list that was handed to the adapter.
     */
    var channelList: List<Any> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.flXstreamGroupName?.visibility = View.GONE
        listContainer = view.findViewById(R.id.ll_sidebar_list)

        // Scoped to the activity's ViewModelStore, so this fragment shares one instance with
        // anything else in the activity that asks for XtreamDetailViewModel the same way.
        sidebarViewModel =
            activity?.let {
                ViewModelProvider(
                    it.viewModelStore,
                    it.defaultViewModelProviderFactory,
                    it.defaultViewModelCreationExtras
                ).get(XtreamDetailViewModel::class)
            }
        // A missing view model, a null cache or no entry for the page all give an empty list,
        // which skips the whole setup block below.
        channelList = sidebarViewModel?.let { viewModel ->
            viewModel.cache?.get(viewModel.page)
        } ?: mutableListOf()

        val selectedIndex = sidebarViewModel?.selectedIndex
        // An out-of-range selection leaves the list untouched.
        if (channelList.isNotEmpty() &&
            (selectedIndex == null || selectedIndex in channelList.indices)
        ) {
            // Only XteamStreamItem rows are re-marked, and only when the selected row is one too.
            // Each such row gets isSelected true exactly when its streamId equals the selected
            // row's, and the holder draws it in the highlight color. For example, selectedIndex 2
            // with streamId 57 marks every row whose streamId is 57 and clears the rest.
            if (selectedIndex != null) {
                val currentItem = channelList[selectedIndex]
                channelList.forEach {
                    if (it is XteamStreamItem && currentItem is XteamStreamItem) {
                        (it as? XteamStreamItem)?.apply {
                            isSelected = currentItem.streamId == streamId
                        }
                    }
                }
            }
            // This scroll happens before the adapter and layout manager are attached further down,
            // so it is posted again below when the feature gate is on.
            binding?.sidebarRcvChannelList?.scrollToPosition(selectedIndex ?: -1)
            if (channelList.isNotEmpty()) {
                channelAdapter.setDatas(channelList)
                channelAdapter.notifyDataSetChanged()
                binding?.tvDetailNoInfo?.isVisible = false
            } else {
                binding?.tvDetailNoInfo?.isVisible = true
            }
            if (FeatureGate.isFeatureOn()) {
                binding?.sidebarRcvChannelList?.let { channelListView ->
                    channelListView.post {
                        channelListView.scrollToPosition(selectedIndex ?: -1)
                    }
                }
            }
        }

        if (context != null) {
            val isLandscape =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // The top margin is 24dp in landscape and 33dp otherwise. The cast requires the
            // container to sit in a ConstraintLayout, and the edited params are set back on the
            // view so the new margin takes effect.
            listContainer?.let { listContent ->
                (listContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (isLandscape) {
                        topMargin = 24.dpToPx(context)
                    } else {
                        topMargin = 33.dpToPx(context)
                    }
                }.run {
                    listContent.layoutParams = this
                }
            }

            binding?.sidebarRcvChannelList?.adapter = channelAdapter
            binding?.sidebarRcvChannelList?.layoutManager =
                FocusLinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Both the row-level listener and the one bound to item_bg send taps to selectChannel;
            // rows of the other two bean types fail the cast and are ignored.
            channelAdapter.addOnViewClickListener { _, data, _ ->
                (data as? XteamStreamItem)?.let { selectChannel(it) }
            }
            channelAdapter.addOnViewClickListener(R.id.item_bg) { _, data, _ ->
                (data as? XteamStreamItem)?.let { selectChannel(it) }
            }
        }
    }

    /**
     * The item's position in channelList goes to PlaybackQueue and the view model, and indexOf
     * gives -1 if the item is not in the list. The stored position is reset to 0L, and bindServer
     * receives the stream URL, the item and the full list. The click is then logged as
     * click_switch_channels.
     */
    fun selectChannel(data: XteamStreamItem) {
        val index = channelList.indexOf(data)
        PlaybackQueue.setCurrentIndex(index)
        sidebarViewModel?.setSelected(index)
        sidebarViewModel?.setPosition(0L)
        sidebarViewModel?.let { xtream_media_item ->
            XtreamDetailViewModel.bindServer(
                xtream_media_item,
                ContentHolder(
                    data.streamURL,
                    data,
                    channelList,
                ),
            )
        }
        Analytics.logEvent("click_switch_channels", Analytics.commonParams())
    }

    /**
     * Draws the name in color_FF6A0E when isSelected is set and in white_02 otherwise. The icon is
     * loaded by Glide into ivLogo, center-cropped with 5dp rounded corners.
     */
    class ChannelListViewHolder(binding: ItemPlayerChannelBinding) :
        BaseBindingViewHolder<XteamStreamItem, ItemPlayerChannelBinding>(binding) {
        override fun bindView(data: XteamStreamItem) {
            binding.tvChannelName.text = data.name
            binding.tvChannelName.setTextColor(
                itemView.resources.getColor(
                    if (data.isSelected) R.color.color_FF6A0E else R.color.white_02
                )
            )
            binding.ivLogo.setRectAdius(5.dpToPx(itemView.context))
            Glide.with(itemView.context).asBitmap()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(5.dpToPx(itemView.context))
                    )
                )
                .centerCrop()
                .load(data.streamIcon)
                .into(binding.ivLogo)
            // With the feature gate on, item_bg is selected exactly while the row holds focus.
            if (FeatureGate.isFeatureOn()) {
                itemView.setOnFocusChangeListener { view, hasFocus ->
                    setItemSelected(view, hasFocus)
                }
            }
        }

        private fun setItemSelected(view: View, isSelected: Boolean) {
            binding.itemBg.isSelected = isSelected
        }
    }

    /**
     * Same row drawing as ChannelListViewHolder, for PlayHistoryStreamItem entries.
     */
    class ChannelListViewHolder2(binding: ItemPlayerChannelBinding) :
        BaseBindingViewHolder<PlayHistoryStreamItem, ItemPlayerChannelBinding>(binding) {
        override fun bindView(data: PlayHistoryStreamItem) {
            binding.tvChannelName.text = data.name
            binding.tvChannelName.setTextColor(
                itemView.resources.getColor(
                    if (data.isSelected) R.color.color_FF6A0E else R.color.white_02
                )
            )
            binding.ivLogo.setRectAdius(5.dpToPx(itemView.context))
            Glide.with(itemView.context).asBitmap()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(5.dpToPx(itemView.context))
                    )
                )
                .centerCrop()
                .load(data.streamIcon)
                .into(binding.ivLogo)
            if (FeatureGate.isFeatureOn()) {
                itemView.setOnFocusChangeListener { view, hasFocus ->
                    setItemSelected(view, hasFocus)
                }
            }
        }

        private fun setItemSelected(view: View, isSelected: Boolean) {
            binding.itemBg.isSelected = isSelected
        }
    }

    /**
     * Same row drawing again, for XtreamHomeStreamItem entries.
     */
    class ChannelListViewHolder3(binding: ItemPlayerChannelBinding) :
        BaseBindingViewHolder<XtreamHomeStreamItem, ItemPlayerChannelBinding>(binding) {
        override fun bindView(data: XtreamHomeStreamItem) {
            binding.tvChannelName.text = data.name
            binding.tvChannelName.setTextColor(
                itemView.resources.getColor(
                    if (data.isSelected) R.color.color_FF6A0E else R.color.white_02
                )
            )
            binding.ivLogo.setRectAdius(5.dpToPx(itemView.context))
            Glide.with(itemView.context).asBitmap()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(5.dpToPx(itemView.context))
                    )
                )
                .centerCrop()
                .load(data.streamIcon)
                .into(binding.ivLogo)
            if (FeatureGate.isFeatureOn()) {
                itemView.setOnFocusChangeListener { view, hasFocus ->
                    setItemSelected(view, hasFocus)
                }
            }
        }

        fun setItemSelected(view: View, isSelected: Boolean) {
            binding.itemBg.isSelected = isSelected
        }
    }
}

/**
 * Adds 0.5 before truncating, so the pixel value is rounded to the nearest whole number. At
 * density 2.0, 24dp gives 48.5 and then 48px, and 33dp gives 66.5 and then 66px. A null context
 * yields 0.
 */
private fun Int.dpToPx(context: Context?): Int =
    if (context == null) 0 else (context.resources.displayMetrics.density * this + 0.5f).toInt()
