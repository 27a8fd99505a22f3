/*
 * Shows an IPTV playlist's channels, sorted into groups, and lets the user switch groups from a
 * horizontal tag strip or from an expandable panel. onViewCreated wires the three lists first,
 * then starts a PlaylistLoader from the "url_item" argument. When loading finishes, the callback
 * builds the group list with an "All" group in front, hands it to both group adapters, selects the
 * first group and fills the channel list. The fragment's groups, selectedGroup, selectedGroupIndex
 * and channels are changed in place by the companion helpers, which take the fragment as a
 * parameter so the listener classes can call them. The panel opens and closes with a height
 * animation.
 */
package com.quanorel.player.iptv.ui.page

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.view.RoundImageView
import com.quanorel.player.iptv.ui.view.flowlayout.FlowLayoutManager
import com.bumptech.glide.Glide

import g2.n_2

import o1.ChannelItemClickListener
import o1.ChannelLiveDataObserver
import o1.ExpandClickListener
import o1.ExpandUpdateListener
import o1.HorizontalGroupClickListener
import o1.PanelGroupClickListener

import p2.e_2

import q1.SpaceItemDecoration

import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

import s1.PlaylistLoader

import r1.ChannelViewModel

import k1.AppDatabaseHolder

import n1.AnalyticsTracker

import ta.BaseFragment

/**
 * Almost every method here calls requireView, so they are valid only between view creation and
 * view destruction.
 */
class ChannelFragment : BaseFragment() {
    /**
     * Set as soon as the animation starts, so it holds the target state even while the animation
     * is still running.
     */
    var isExpanded: Boolean = false
    /**
     * The item the current loader was built for; loadPlaylist compares against it to decide
     * whether to reuse the loader.
     */
    private var currentUrlItem: UrlListItem? = null
    /**
     * Cleared by ExpandAnimatorListener once a collapse animation ends.
     */
    var isPanelVisible: Boolean = false
    /**
     * The group whose isChecked flag is set; it is always updated together with
     * selectedGroupIndex.
     */
    var selectedGroup: GroupM3UItem? = null

    /**
     * Null until onViewCreated fetches it from the host activity, so every use goes through a safe
     * call.
     */
    private var viewModel: ChannelViewModel? = null

    private val channelAdapter = BaseRcvAdapter(
        mapOf(ChannelListItemViewHolder::class.java to R.layout.item_channel)
    )

    /**
     * Replaced only when loadPlaylist receives a different url item.
     */
    private var playlistLoader: PlaylistLoader? = null

    /**
     * The panel adapter and the horizontal adapter are both given the same groups list, so
     * in-place edits reach both after a notify.
     */
    private val panelGroupAdapter = BaseRcvAdapter(
        mapOf(GroupListPanelItemViewHolder::class.java to R.layout.item_group_tag)
    )

    private val horizontalGroupAdapter = BaseRcvAdapter(
        mapOf(HorizontalGroupListItemViewHolder::class.java to R.layout.item_horizontal_group_tag)
    )

    /**
     * After a successful load, index DEFAULT_TAB_INDEX holds the "All" group and the parsed groups
     * follow it.
     */
    val groups = ArrayList<GroupM3UItem>()
    /**
     * The value -1 means nothing is selected; selectGroup then skips unchecking a previous group.
     */
    var selectedGroupIndex = -1

    /**
     * Becomes the channel adapter's backing list through setDatas and is refilled in place later.
     */
    private val channels = ArrayList<M3UItem>()

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun updateEmptyState(mFragment: ChannelFragment, visibility: Int) {
            if (visibility == View.VISIBLE) {
                mFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_url_manager_empty_state).visibility = visibility
                mFragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_channel_list).visibility = View.GONE
            } else {
                mFragment.requireView().findViewById<ConstraintLayout>(R.id.cl_url_manager_empty_state).visibility = visibility
                mFragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_channel_list).visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun selectGroup(mFragment: ChannelFragment, group: GroupM3UItem) {
            if (mFragment.groups.isNotEmpty()) {
                if (group != mFragment.selectedGroup) {
                    val indexOf = mFragment.groups.indexOf(group)
                    // Compares the argument's title with the element that indexOf found by
                    // equality.
                    if (group.groupTitle == mFragment.groups[indexOf].groupTitle) {
                        group.isChecked = true
                        mFragment.groups.set(indexOf, group)
                        mFragment.selectedGroup?.let {
                            if (mFragment.selectedGroupIndex != -1) {
                                it.isChecked = false
                                mFragment.groups.set(mFragment.selectedGroupIndex, it)
                            }
                        }
                        mFragment.selectedGroupIndex = indexOf
                        mFragment.selectedGroup = group
                    }
                }
            }
        }

        @JvmStatic
        fun updateChannelList(
            mFragment: ChannelFragment,
            channelList: List<M3UItem>,
            needDataInit: Boolean
        ) {
            mFragment.channels.clear()
            mFragment.channels.addAll(channelList)
            if (needDataInit) {
                mFragment.channelAdapter.setDatas(mFragment.channels)
            }
            mFragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_channel_list).e0(0)
            mFragment.channelAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_channel
    }

    /**
     * The cast requires a ChannelActivity host and throws ClassCastException under any other host.
     * The lists are wired before the playlist load starts, because the load callback uses these
     * views and adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = (activity as ChannelActivity).getViewModel()

        // List setup is skipped when the fragment has no context.
        context?.let { context ->
            horizontalGroupAdapter.also {
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_horizontal_group_tag_list).adapter = it
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_horizontal_group_tag_list).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.addOnViewClickListener(listener = HorizontalGroupClickListener(this@ChannelFragment))
            }

            channelAdapter.also {
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_channel_list).adapter = it
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_channel_list).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The footer is shown after the last channel.
                channelAdapter.setFooterLayout(R.layout.layout_channel_footer_no_more_data)
                it.addOnViewClickListener(listener = ChannelItemClickListener(this@ChannelFragment))
            }

            requireView().findViewById<View>(R.id.view_expand_click).setOnClickListener(ExpandClickListener(this@ChannelFragment))

            run {
                // FlowLayoutManager lays the panel's tags out across several lines.
                val layoutManager = FlowLayoutManager()

                // 8dp spacing between the panel's group tags
                val spacing = (context.resources.displayMetrics.density * 8 + 0.5f).toInt()
                // With the spacing formula above at density 2.75, 8 × 2.75 + 0.5 = 22.5, which
                // toInt truncates to 22 px; the added 0.5 rounds to the nearest pixel.
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_panel_group_tag_list).addItemDecoration(
                    SpaceItemDecoration(spacing)
                )
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_panel_group_tag_list).layoutManager = layoutManager
                requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_panel_group_tag_list).adapter = panelGroupAdapter
                panelGroupAdapter.addOnViewClickListener(listener = PanelGroupClickListener(this@ChannelFragment))
            }
        }

        // With a missing argument the url is null, isNullOrEmpty is true, and nothing is loaded.
        val argumentBundle = arguments?.getParcelable<UrlListItem>("url_item")
        if (!argumentBundle?.url.isNullOrEmpty()) {
            loadPlaylist(argumentBundle)
        }

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed. Each one
        // gets the fragment and a distinct integer.
        viewModel?.run {
            groupsLiveData?.observe(
                viewLifecycleOwner,
                ChannelLiveDataObserver(this@ChannelFragment, 0)
            )
            channelsLiveData?.observe(
                viewLifecycleOwner,
                ChannelLiveDataObserver(this@ChannelFragment, 1)
            )
            loadingLiveData?.observe(
                viewLifecycleOwner,
                ChannelLiveDataObserver(this@ChannelFragment, 2)
            )
        }
    }

    /**
     * Runs when PlaylistLoader reports a result. It rebuilds all group and selection state only
     * when both the full channel list and the group list are non-empty; otherwise it passes
     * DEFAULT_TAB_INDEX to j on the view model's selectedTab.
     */
    private val playlistListener = object : PlaylistLoader.Callback {
        override fun onPlaylistLoaded() {
            val originalList = playlistLoader?.originalList
            val groupList = playlistLoader?.groupList()
            if (!originalList.isNullOrEmpty() && !groupList.isNullOrEmpty()) {
                // "All" group holding every channel, placed before the parsed groups
                val m3UGroup = GroupM3UItem("All", originalList, originalList.size)
                // A separate copy of groups, used only to pick the first group.
                val newList = ArrayList<GroupM3UItem>()
                // Cleared first so that a repeated load does not duplicate groups.
                groups.clear()
                groups.add(DEFAULT_TAB_INDEX, m3UGroup)
                groups.addAll(groupList)
                panelGroupAdapter.setDatas(groups)
                panelGroupAdapter.notifyDataSetChanged()
                newList.addAll(groups)

                if (newList.isNotEmpty()) {
                    val list = newList[0].list
                    // An empty first group shows the empty state and leaves the selection
                    // unchanged.
                    if (list.isNullOrEmpty()) {
                        updateEmptyState(this@ChannelFragment, View.VISIBLE)
                    } else {
                        updateEmptyState(this@ChannelFragment, View.GONE)
                        newList[0].also { group ->
                            group.isChecked = true
                            selectedGroup = group
                            selectedGroupIndex = 0
                            updateChannelList(this@ChannelFragment, list, true)
                        }
                    }
                    // Bound after the selection is made so the first tab binds with isChecked set.
                    horizontalGroupAdapter.apply {
                        setDatas(groups)
                        notifyDataSetChanged()
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_horizontal_group_tag_list).h0(DEFAULT_TAB_INDEX)
                        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_expand).visibility = View.VISIBLE
                    }
                }
            } else {
                viewModel?.selectedTab?.j(DEFAULT_TAB_INDEX)
            }
        }
    }


    /**
     * Builds a new loader when there is none or when the item or its url differs; otherwise it
     * keeps the current loader and registers the callback on it again. A null item does nothing.
     */
    fun loadPlaylist(urlItem: UrlListItem?) {
        urlItem?.let {
            if (playlistLoader == null || it.url != currentUrlItem?.url || it != currentUrlItem) {
                playlistLoader = PlaylistLoader(it.url)
                currentUrlItem = it
            }
            playlistLoader?.addListener(playlistListener)
        }
    }



    /**
     * Animates the panel, swaps the toggle icon and records the state on the view model; the
     * analytics event is logged only when expanding.
     */
    fun setPanelExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            val expandPanel = requireView().findViewById<LinearLayout>(R.id.expand_view)
            animateExpandPanel(expandPanel, true)
            requireView().findViewById<ImageView>(R.id.iv_expand).setImageResource(R.drawable.icon_close)
            viewModel?.isPanelExpanded = true
            AnalyticsTracker.logEvent("click_more_group", null)
        } else {
            val expandPanel = requireView().findViewById<LinearLayout>(R.id.expand_view)
            animateExpandPanel(expandPanel, false)
            requireView().findViewById<ImageView>(R.id.iv_expand).setImageResource(R.drawable.icon_pull_down)
            viewModel?.isPanelExpanded = false
        }
    }

    /**
     * The target height is the container height minus the tag strip height, for example 1200 − 120
     * = 1080 px, animated from 0 to 1080 (or back) over 300 ms with deceleration. If layout has
     * not happened yet, both heights are 0 and the animation runs from 0 to 0.
     */
    fun animateExpandPanel(view: View, isExpand: Boolean) {
        // The panel fills the container below the horizontal tag list
        val parentHeight = requireView().findViewById<ConstraintLayout>(R.id.cl_container).height - requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_horizontal_group_tag_list).height
        val valueAnimator = if (isExpand) ValueAnimator.ofInt(0, parentHeight) else ValueAnimator.ofInt(parentHeight, 0)
        valueAnimator.duration = 300
        valueAnimator.interpolator = DecelerateInterpolator()

        // Receives each animated value together with the panel and the fragment.
        valueAnimator.addUpdateListener(ExpandUpdateListener(view, this@ChannelFragment))

        // Acts only when a collapse finishes.
        valueAnimator.addListener(ExpandAnimatorListener(isExpand, view, this@ChannelFragment))

        valueAnimator.start()
        isExpanded = isExpand
    }




    /**
     * Binds the channel name, a subtitle taken from the saved url entry that matches the channel's
     * m3uUrl (empty when none matches), and a logo with rounded corners. At density 3, 5 × 3 + 0.5
     * = 15.5, which gives a 15 px radius.
     */
    class ChannelListItemViewHolder(itemView: View) : BaseViewHolder<M3UItem>(itemView) {
        override fun bindView(data: M3UItem) {
            itemView.findViewById<TextView>(R.id.tv_channel_name).text = data.channelName
            itemView.findViewById<TextView>(R.id.tv_subtitle).apply {
                // A database query runs on every bind.
                val items = AppDatabaseHolder.db.urlListDao().queryByUrl(data.m3uUrl!!)
                text = items?.urlName ?: ""
            }
            val context = itemView.context
            // A missing context gives a corner radius of 0.
            val cornerRadius = if (context == null) 0 else (context.resources.displayMetrics.density * 5 + 0.5f).toInt()
            itemView.findViewById<RoundImageView>(R.id.iv_logo).setRectAdius(cornerRadius)
            // Glide loads logoURL as a bitmap into the same view whose corner radius was just set.
            Glide.with(itemView.context).asBitmap().h(R.drawable.list_default)
                .a(e_2().o(n_2(cornerRadius), true)).load(data.logoURL)
                .into(itemView.findViewById<RoundImageView>(R.id.iv_logo))
        }
    }

    /**
     * Shows only the title; the panel tags do not reflect the checked state.
     */
    class GroupListPanelItemViewHolder(itemView: View) : BaseViewHolder<GroupM3UItem>(itemView) {
        override fun bindView(data: GroupM3UItem) {
            itemView.findViewById<TextView>(R.id.tv_group_name).text = data.groupTitle
        }
    }

    /**
     * isChecked drives three things: the selected state of the text, the selected state of the
     * item background, and fake bold text.
     */
    class HorizontalGroupListItemViewHolder(itemView: View) : BaseViewHolder<GroupM3UItem>(itemView) {
        override fun bindView(item: GroupM3UItem) {
            itemView.findViewById<TextView>(R.id.tv_horizontal_group_name).apply {
                text = item.groupTitle
                isSelected = item.isChecked
            }
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.view_item).isSelected = item.isChecked
            itemView.findViewById<TextView>(R.id.tv_horizontal_group_name).paint.isFakeBoldText = item.isChecked
        }
    }

    /**
     * Only the end of a collapse does anything: it hides the panel and clears isPanelVisible. The
     * end of an expand changes nothing, and a cancelled animation also leaves the panel as it is.
     */
    class ExpandAnimatorListener(private val isExpand: Boolean, private val expandPanel: View, private val mFragment: ChannelFragment) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!isExpand) {
                expandPanel.visibility = View.INVISIBLE
                mFragment.isPanelVisible = false
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }


}
