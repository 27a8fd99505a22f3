/*
 * Shows the channels of one M3U playlist and lets the user switch between its channel groups.
 * loadPlaylist starts an M3uParser, and loadCallback builds the group list with an "All channels"
 * group placed first. That list feeds a horizontal tag row and a group panel, and the chosen
 * group's channels go into a list 50 at a time. In TV mode, D-pad keys on the view holders post
 * messages to static handlers that call back into the fragment. Left and Right move the highlight
 * at once, and the channel list is reloaded 500 ms after the key is released. The shared state is
 * groups, currentGroup, currentGroupIndex and the companion flag allowGroupSwitch, and
 * onViewCreated must create both handlers before any key event arrives.
 */
package com.quanorel.player.iptv.ui.page

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import network.NetworkUtil
import app.ads.NativeAdManager
import app.ads.AdConfig2
import holder.SessionHolder
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import adcontrol.AdController
import analytics.Analytics
import app.network.SubscriptionManager
import app.callbacks.FavoriteToggleCallback
import app.callbacks.KeywordResultCallback
import app.handlers.MultiClickListener
import app.ads.ActionLambda
import app.iptv.EpgProgramUtils
import app.iptv.FeatureGate
import app.iptv.M3uParser
import app.iptv.UrlListManager
import player.compose.CategoryListCallback
import app.ui.callback2.DispatchingKeyListener
import app.ui.callback2.FavoriteBinder
import app.ui.callback2.FrameVisibilityCallback
import app.ui.callback2.HeightAnimationListener
import app.ui.callback2.HideOnAnimationEndListener
import app.ui.callback2.HomeFragmentClickListener
import app.ui.callback2.ItemClickHandler
import app.ui.callback2.HomeFragmentObserver
import app.ui.callback2.HomeScrollListener
import app.ui.callback2.NavigationClickListener
import app.adbanner.NativeAdLargeFragment2
import app.observers.EmptyStateCallback
import app.timezone.MainHandler
import app.viewmodel.HomeViewModel
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.databinding.FragmentChannelBinding
import com.quanorel.player.iptv.databinding.ItemChannelBinding
import com.quanorel.player.iptv.databinding.ItemGroupTagBinding
import com.quanorel.player.iptv.databinding.ItemHorizontalGroupTagBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterGetPlaylistBinding
import com.quanorel.player.iptv.db.FavoriteDB
import app.base.AppBaseFragment
import app.base.AdAwareActivity
import com.quanorel.player.iptv.ui.view.FocusLinearLayoutManager
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import java.lang.ref.WeakReference

class HomeFragment : AppBaseFragment<FragmentChannelBinding>() {
    /**
     * Replaced for each new playlist. A non-null parser together with an equal selectedUrlItem
     * makes loadPlaylist skip the reload.
     */
    var m3uParser: M3uParser? = null
    /**
     * Set by animateExpandView as soon as an animation starts, not when it ends. onGroupSelected
     * collapses the panel while this is true.
     */
    var isExpanded: Boolean = false
    var isAnimating: Boolean = false
    var popupWindow: android.widget.PopupWindow? = null
    var pendingRefresh: Boolean = false
    var selectedUrlItem: UrlListItem? = null
    /**
     * The highlighted (checked) group. In TV mode, moveGroupSelection updates it on key down, but
     * its channels are shown only after the delayed message, so it can differ from selectedGroup
     * for up to 500 ms.
     */
    var currentGroup: GroupM3UItem? = null
    /**
     * The group whose channels are listed. Only showChannelsOfGroup sets it.
     */
    var selectedGroup: GroupM3UItem? = null
    /**
     * Both are reset to 0/false whenever a new group's channels are shown.
     */
    var channelOffset: Int = 0
    var loadingMore: Boolean = false
    var viewModel: HomeViewModel? = null
    var resumeTime: Long = 0
    var nativeAdFragment: NativeAdLargeFragment2? = null
    val channelAdapter = BaseBindingRcvAdapter(ChannelListItemViewHolder::class.java)
    val groupAdapter = BaseBindingRcvAdapter(GroupListPanelItemViewHolder::class.java)
    val horizontalGroupAdapter = BaseBindingRcvAdapter(HorizontalGroupListItemViewHolder::class.java)
    val groups = ArrayList<GroupM3UItem>()
    /**
     * -1 means no group has been selected yet. While it is -1, selectGroup does not uncheck a
     * previous group.
     */
    var currentGroupIndex: Int = -1
    /**
     * Backing list handed to channelAdapter. It is cleared and refilled in place rather than
     * replaced.
     */
    val channelItems = ArrayList<M3UItem>()
    var needsReset: Boolean = true
    /**
     * Lets showEmptyState report the guide status once even when the guide's visibility does not
     * change. It is cleared after that first report.
     */
    var needsRefresh = true
    val pageSize: Int = 50


    /**
     * Runs when the parser finishes. It rebuilds groups, selects the first group and shows its
     * first page, or shows the empty state.
     */
    val loadCallback: M3uParser.LoadCallback = object : M3uParser.LoadCallback {
        override fun onChannelsLoaded() {
            // The load can finish after the fragment is detached; in that case the result is
            // dropped.
            if (!isAdded) {
                return
            }
            val parser = m3uParser
            val loadingGroups: ArrayList<GroupM3UItem>? = if (parser != null) {
                val genGroupList = parser.getAllItems()
                val allItems = parser.items
                // The synthetic first group holds every parsed item. Because of it, the list is
                // non-empty whenever a parser exists, so only a null parser reaches the empty
                // branch below.
                genGroupList.add(0, GroupM3UItem("All channels", allItems, allItems.size))
                genGroupList
            } else {
                null
            }
            // No parser: stop the loading indicator, report zero channels and show the empty
            // state.
            if (loadingGroups == null || loadingGroups.isEmpty()) {
                viewModel?.loading?.value = false
                binding?.rcvChannelList?.isVisible = true
                viewModel?.channelCount?.value = 0
                showEmptyState(true)
                return
            }
            val arrayList = ArrayList<GroupM3UItem>()
            groups.clear()
            groups.addAll(loadingGroups)
            groupAdapter.setDatas(groups)
            groupAdapter.notifyDataSetChanged()
            arrayList.addAll(groups)
            if (arrayList.isEmpty()) {
                return
            }
            val firstGroup = arrayList[0]
            val itemsList = firstGroup.list
            viewModel?.loading?.value = false
            // The first group is "All channels", so an empty list here means the playlist has no
            // channels at all.
            if (!itemsList.isNullOrEmpty()) {
                showEmptyState(false)
                firstGroup.isChecked = true
                currentGroup = firstGroup
                currentGroupIndex = 0
                // currentGroupIndex was just set to 0, so a move of 0 lands on the same index.
                // That path only scrolls to position 0 and highlights it, without calling
                // selectGroup.
                moveGroupSelection(0)
                showChannelsOfGroup(firstGroup)
                val rcv = binding?.rcvHorizontalGroupTagList
                // The argument is a View visibility value: 0 is VISIBLE and 8 is GONE. For demo
                // content the expand button and the tag row stay hidden, overriding what
                // showEmptyState(false) just made visible.
                if (!itemsList[0].isDemo()) {
                    rcv?.isVisible = true
                    updateGroupTagPadding(0)
                } else {
                    updateGroupTagPadding(8)
                    rcv?.isVisible = false
                }
                horizontalGroupAdapter.setDatas(groups)
                horizontalGroupAdapter.notifyDataSetChanged()
            } else {
                showEmptyState(true)
            }
        }
    }

    /**
     * With true, the empty layout replaces the channel list and the group controls are hidden;
     * false reverses this. The guide status is reported only when the guide's visibility actually
     * changes, or once through needsRefresh. Each branch asks UrlListManager for all items with a
     * different callback object.
     */
    fun showEmptyState(z: Boolean) {
        val binding2 = binding ?: return
        if (z) {
            if (binding2.searchGuideAccessHomePage?.root?.let { it.visibility != View.GONE } == true) {
                binding?.searchGuideAccessHomePage?.root?.isVisible = false
            }
            binding2.inHomeChannelEmpty.clEmptyState.isVisible = true
            binding2.rcvChannelList.isVisible = false
            // TV mode hides the free-watch guide on the empty page, while other modes show it. The
            // reported status follows that choice.
            if (FeatureGate.FeatureGateChecker.isTvMode()) {
                if (binding2.inHomeChannelEmpty.searchGuideAccessEmptyPage.root.visibility != View.GONE) {
                    binding2.inHomeChannelEmpty.searchGuideAccessEmptyPage.root.isVisible = false
                    reportGuideStatus(false)
                } else if (needsRefresh) {
                    reportGuideStatus(false)
                    needsRefresh = false
                }
            } else {
                if (!binding2.inHomeChannelEmpty.searchGuideAccessEmptyPage.root.isVisible) {
                    binding2.inHomeChannelEmpty.searchGuideAccessEmptyPage.root.isVisible = true
                    reportGuideStatus(true)
                } else if (needsRefresh) {
                    reportGuideStatus(true)
                    needsRefresh = false
                }
            }

            UrlListManager.getAllItems(KeywordResultCallback(this, 3))

            binding2.groupExpand.isVisible = false
            binding2.rcvHorizontalGroupTagList.isVisible = false
        } else {
            binding2.inHomeChannelEmpty.clEmptyState.isVisible = false
            binding2.rcvChannelList.isVisible = true
            binding2.groupExpand.isVisible = true
            binding2.rcvHorizontalGroupTagList.isVisible = true
            UrlListManager.getAllItems(FavoriteToggleCallback(this, 2))
        }
        // The add button's visibility depends only on TV mode, not on z.
        var shouldShowAdd = true
        if (FeatureGate.FeatureGateChecker.isTvMode()) {
            shouldShowAdd = false
        }
        binding2.inChannelGoManage.viewAdd.isVisible = shouldShowAdd
    }

    /**
     * The argument is a View visibility constant, applied to groupExpand outside TV mode; TV mode
     * always hides it. Padding converts dp to px with +0.5 rounding. At density 2.0 the left
     * padding is 22*2+0.5=44.5, giving 44 px, and the non-TV right padding is 50*2+0.5, giving 100
     * px. With no context the density falls back to 0, so every padding is 0.
     */
    fun updateGroupTagPadding(newExpandViewVisible: Int) {
        val contextHome = context
        val pBinding = binding ?: return

        if (FeatureGate.FeatureGateChecker.isTvMode()) {
            pBinding.groupExpand.isVisible = false
            pBinding.rcvHorizontalGroupTagList.setPadding(
                (22.0f * (contextHome?.resources?.displayMetrics?.density ?: 0f) + 0.5f).toInt(),
                0, (25.0f * (contextHome?.resources?.displayMetrics?.density ?: 0f) + 0.5f).toInt(),
                0,
            )
        } else {
            pBinding.groupExpand.visibility = newExpandViewVisible
            pBinding.rcvHorizontalGroupTagList.setPadding(
                (22.0f * (contextHome?.resources?.displayMetrics?.density ?: 0f) + 0.5f).toInt(),
                0, (50.0f * (contextHome?.resources?.displayMetrics?.density ?: 0f) + 0.5f).toInt(),
                0,
            )
        }
    }

    /**
     * Returns a copy of the slice [offset, min(offset+50, size)). With 120 channels, offset 0
     * gives items 0..49, offset 100 gives 100..119, and offset 150 gives an empty list. It also
     * returns an empty list while viewModel is null.
     */
    fun getChannelPage(group: GroupM3UItem, offset: Int): ArrayList<M3UItem> {
        if (viewModel == null) {
            return ArrayList()
        }
        val list = group.list
        val size = list.size
        return if (offset >= size) {
            ArrayList()
        } else {
            ArrayList(list.subList(offset, if (offset + pageSize >= size) size else offset + pageSize))
        }
    }

    /**
     * A null item or a blank URL leads to the empty state. Asking again for the same item while a
     * parser exists does nothing.
     */
    fun loadPlaylist(item: UrlListItem?) {
        if (item != null) {
            if (item.url.isEmpty()) {
                showEmptyState(true)
                return
            }
            val parser = m3uParser
            if (parser != null) {
                val item2 = selectedUrlItem
                if (item.url == item2?.url && item == item2) {
                    return
                }
            }
            // selectedUrlItem is set before loading starts, so a repeat request made during the
            // load is also skipped.
            m3uParser = M3uParser(item.url)
            selectedUrlItem = item
            m3uParser?.loadAllChannels(loadCallback)
            return
        }
        viewModel?.loading?.value = false
        showEmptyState(true)
    }

    fun playChannel(item: M3UItem) {
        val context = getContext() ?: return
        // Needs the host activity to be an AdAwareActivity for the orientation. The group title
        // falls back to an empty string when no group is current.
        PlayerActivity.start(
            context,
            item,
            currentGroup?.groupTitle ?: "",
            (activity as AdAwareActivity<*>).currentOrientation,
            1
        )
    }

    fun showChannelsOfGroup(group: GroupM3UItem) {
        // Changing the adapter data while RecyclerView is computing a layout is refused by
        // RecyclerView, so the call is dropped instead.
        if (binding?.rcvChannelList?.isInLayout == true) {
            Log.e("ChannelFragment", "列表正在执行测量（measure）和布局（layout）操作", null)
            return
        }
        channelItems.clear()
        loadingMore = false
        channelOffset = 0
        needsReset = true
        selectedGroup = group
        val page = getChannelPage(group, 0)
        // The adapter is notified only when the first page has items. Otherwise the cleared
        // channelItems is not pushed to the list.
        if (page.isNotEmpty()) {
            channelItems.addAll(page)
            channelAdapter.setDatas(channelItems)
            channelAdapter.notifyDataSetChanged()
            binding?.rcvChannelList?.scrollToPosition(0)
        }
    }

    /**
     * Analytics is logged only when the panel opens.
     */
    fun setGroupPanelExpanded(z: Boolean) {
        if (z) {
            val binding = binding ?: return
            animateExpandView(binding.expandView, true)
            binding.ivExpand.setImageResource(R.drawable.icon_arrow_up)
            viewModel?.isGroupExpanded = true
            Analytics.logEvent("click_more_group", Analytics.commonParams())
            return
        }
        val binding2 = binding ?: return
        animateExpandView(binding2.expandView, false)
        binding2.ivExpand.setImageResource(R.drawable.icon_arrow_down)
        viewModel?.isGroupExpanded = false
    }

    /**
     * Animates between 0 and the page height minus the tag row height. For example, with a 1000 px
     * page and an 80 px row, expanding runs 0 to 920 over 300 ms with deceleration. Both listeners
     * receive the panel view and this fragment.
     */
    fun animateExpandView(expandView: LinearLayout, expand: Boolean) {
        val pBinding = binding ?: return
        val height = pBinding.pageOther.height - pBinding.rcvHorizontalGroupTagList.height
        val yValueFrom: ValueAnimator = if (expand) {
            ValueAnimator.ofInt(0, height)
        } else {
            ValueAnimator.ofInt(height, 0)
        }
        yValueFrom.duration = 300L
        yValueFrom.interpolator = DecelerateInterpolator()
        yValueFrom.addUpdateListener(HeightAnimationListener(expandView, this))
        yValueFrom.addListener(HideOnAnimationEndListener(expand, expandView, this))
        yValueFrom.start()
        isExpanded = expand
    }

    /**
     * In TV mode it restyles the item view directly and moves focus to it when z is true.
     * findViewByPosition returns null for items not laid out, so off-screen positions are left
     * unchanged. Other modes rebind the row, and bindView then reads isChecked.
     */
    fun updateGroupItemFocus(i: Int, z: Boolean) {
        if (FeatureGate.FeatureGateChecker.isTvMode()) {
            binding?.rcvHorizontalGroupTagList?.let { rcv ->
                val view = (rcv.layoutManager as LinearLayoutManager).findViewByPosition(i)
                view?.let {
                    if (z) {
                        it.findViewById<ViewGroup>(R.id.groupItem)?.requestFocus()
                    }
                    it.findViewById<ViewGroup>(R.id.groupItem)?.isSelected = z
                    it.findViewById<TextView>(R.id.tvHorizontalGroupName)?.let { tv ->
                        tv.isSelected = z
                        tv.paint.isFakeBoldText = z
                    }
                }
            }
        } else {
            horizontalGroupAdapter.notifyItemChanged(i)
        }
    }

    /**
     * Moves the highlight by a relative step, clamped to the group range. With 5 groups at index
     * 4, a step of +1 gives 5, clamped to 4; that equals the current index, so it only scrolls and
     * refocuses. It never changes the channel list.
     */
    fun moveGroupSelection(i: Int) {
        var i2 = currentGroupIndex + i
        if (i2 < 0) {
            i2 = 0
        }
        if (i2 >= groups.size) {
            i2 = groups.size - 1
        }
        if (i2 == currentGroupIndex) {
            binding?.rcvHorizontalGroupTagList?.scrollToPosition(i2)
            updateGroupItemFocus(i2, true)
            return
        }
        selectGroup(groups[i2])
    }

    /**
     * Ignored for the group that is already current. If the group is not found, the index falls
     * back to 0, and the title check then lets it through only when the first group has the same
     * title. It moves the isChecked flag from the old index to the new one and restyles both
     * items.
     */
    fun selectGroup(group: GroupM3UItem) {
        if (groups.isNotEmpty() && group != currentGroup) {
            var indexOf = groups.indexOf(group)
            if (indexOf >= groups.size || groups.size <= 0) {
                return
            }
            if (indexOf < 0) {
                indexOf = 0
            }
            if (group.groupTitle == groups[indexOf].groupTitle) {
                group.isChecked = true
                groups[indexOf] = group
                currentGroup?.let { g ->
                    if (currentGroupIndex != -1) {
                        g.isChecked = false
                        groups[currentGroupIndex] = g
                    }
                }
                updateGroupItemFocus(currentGroupIndex, false)
                updateGroupItemFocus(indexOf, true)
                currentGroupIndex = indexOf
                currentGroup = group
            }
        }
    }

    /**
     * The handler routes the delayed message 1 here. After this, allowGroupSwitch is true again,
     * so the Down key can leave the tag row.
     */
    fun onGroupSelected(group: GroupM3UItem) {
        if (groups.isEmpty()) {
            return
        }
        if (isExpanded) {
            setGroupPanelExpanded(false)
        }
        selectGroup(group)
        showChannelsOfGroup(group)
        allowGroupSwitch = true
        Analytics.setSource(Analytics.AnalyticsSource.M3U)
    }

    class GroupListPanelItemViewHolder(binding: ItemGroupTagBinding) :
        BaseBindingViewHolder<GroupM3UItem, ItemGroupTagBinding>(binding) {

        override fun bindView(data: GroupM3UItem) {
            binding.tvGroupName.text = data.groupTitle
        }
    }

    /**
     * Selection styling comes from data.isChecked, so rebinding after selectGroup reflects the new
     * highlight.
     */
    class HorizontalGroupListItemViewHolder(binding: ItemHorizontalGroupTagBinding) :
        BaseBindingViewHolder<GroupM3UItem, ItemHorizontalGroupTagBinding>(binding) {

        override fun bindView(data: GroupM3UItem) {
            binding.tvHorizontalGroupName.text = data.groupTitle
            binding.tvHorizontalGroupName.isSelected = data.isChecked
            binding.tvHorizontalGroupName.paint.isFakeBoldText = data.isChecked
            binding.viewItem.isSelected = data.isChecked
            actionOnTv(data)
        }

        /**
         * The listener is replaced on every bind, so it always captures the item currently bound
         * to this view.
         */
        private fun actionOnTv(item: GroupM3UItem) {
            if (FeatureGate.FeatureGateChecker.isTvMode()) {
                itemView.isFocusable = true
                itemView.isFocusableInTouchMode = true
                itemView.setOnKeyListener { v, keyCode, event ->
                    handleTvKey(this, item, v, keyCode, event)
                }
            }
        }

        /**
         * Message 2 makes the fragment call moveGroupSelection(i) right away.
         */
        private fun sendChangeTabMessage(i: Int) {
            val obtain = Message.obtain()
            obtain.what = 2
            obtain.obj = i
            refreshHandler.sendMessage(obtain)
        }

        /**
         * Message 1 makes the fragment call onGroupSelected(item) after 500 ms.
         */
        private fun sendRefreshDataMessage(item: GroupM3UItem) {
            val obtain = Message.obtain()
            obtain.what = 1
            obtain.obj = item
            refreshHandler.sendMessageDelayed(obtain, 500L)
        }

        /**
         * Cancelling the pending message 1 on every new Left/Right press means that, after rapid
         * presses, only the group where the user stops gets loaded.
         */
        private fun removeRefreshDataMessage() {
            refreshHandler.removeMessages(1)
        }

        companion object {
            /**
             * Key codes 19 to 22 are Android's D-pad Up, Down, Left and Right, and actions 0 and 1
             * are ACTION_DOWN and ACTION_UP. Left/Right down cancels any pending load and moves
             * the highlight by -1 or +1. Left/Right up styles the item bound to the receiving view
             * and schedules its channels to load.
             */
            fun handleTvKey(itemViewHolder: HorizontalGroupListItemViewHolder, item: GroupM3UItem, v: View, keyCode: Int, event: KeyEvent): Boolean {
                return when (keyCode) {
                    21, 22 -> {
                        // Left/Right browsing blocks the Down key until onGroupSelected or a tag
                        // click sets this back to true.
                        allowGroupSwitch = false
                        when (event.action) {
                            0 -> {
                                itemViewHolder.removeRefreshDataMessage()
                                itemViewHolder.binding.tvHorizontalGroupName.paint.isFakeBoldText = false
                                itemViewHolder.sendChangeTabMessage(if (keyCode != 21) 1 else -1)
                            }

                            1 -> {
                                itemViewHolder.binding.tvHorizontalGroupName.isSelected = true
                                itemViewHolder.binding.tvHorizontalGroupName.paint.isFakeBoldText = true
                                itemViewHolder.binding.viewItem.isSelected = true
                                itemViewHolder.sendRefreshDataMessage(item)
                            }

                            else -> {
                            }
                        }
                        // Returning false lets the default focus handling see the event too.
                        false
                    }

                    // Up/Down release posts a move of 0, which scrolls to the current group and
                    // refocuses it. Up/Down press clears this item's selected styling unless Down
                    // is currently blocked.
                    19, 20 -> {
                        when (event.action) {
                            1 -> {
                                itemViewHolder.sendChangeTabMessage(0)
                            }

                            0 -> {
                                // Down key is swallowed until the group has been settled
                                if (keyCode == 20 && !allowGroupSwitch) {
                                    return true
                                }
                                itemViewHolder.binding.tvHorizontalGroupName.isSelected = false
                                itemViewHolder.binding.viewItem.isSelected = false
                            }
                        }
                        false
                    }

                    else -> false
                }
            }

        }
    }

    /**
     * Message 4 closes the left menu, but only when the host activity is a HomeActivity.
     */
    class DealFocusHandler(val activity: FragmentActivity?) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 4) {
                val activity = activity
                if (activity != null && activity is HomeActivity) {
                    activity.closeLeftMenu()
                }
            }
        }
    }

    /**
     * Holds the fragment weakly and drops messages once it is gone. fragmentRef must be set before
     * any message arrives.
     */
    class RefreshHandler : Handler() {

        lateinit var fragmentRef: WeakReference<HomeFragment>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get() ?: return
            when (msg.what) {
                1 -> {
                    fragment.onGroupSelected(msg.obj as GroupM3UItem)
                }

                2 -> {
                    fragment.moveGroupSelection(msg.obj as Int)
                }

                else -> {

                }
            }

        }
    }

    companion object {
        /**
         * Shared by all view holders and replaced on each onViewCreated, so holders always post to
         * the latest fragment. Any access before the first onViewCreated throws, because these are
         * lateinit.
         */
        lateinit var refreshHandler: RefreshHandler
        lateinit var dealFocusHandler: DealFocusHandler
        var allowGroupSwitch = true

        @JvmStatic
        fun reportGuideStatus(z: Boolean) {
            if (FeatureGate.FeatureGateChecker.isTvMode()) {
                return
            }
            Analytics.logEvent(
                "guide_home_page",
                bundleOf(Pair("status", if (z) "have_free_watch" else "non_free_watch"))
            )
        }
    }

    /**
     * The ad is shown only when all five checks pass: not TV mode, network available, not debug
     * mode, loading not stopped, and both ad flags on. On success the method returns early; any
     * failed check falls through to hide the container and drop the fragment reference. An already
     * visible container is left untouched.
     */
    fun updateNativeAd() {
        if (!FeatureGate.FeatureGateChecker.isTvMode()) {
            if (NetworkUtil.isNetworkAvailable()) {
                if (!SubscriptionManager.isDebugMode()) {
                    if (!NativeAdManager.isNoLongerLoad2() && (AdConfig2.adsEnabled && AdConfig2.homeM3uNativeAd)) {
                        updateAddButtonMargin(false)
                        binding?.homeM3uNativeAd?.let { container ->
                            if (!container.isVisible) {
                                container.isVisible = true
                                if (nativeAdFragment == null) {
                                    val visibilityCallback = FrameVisibilityCallback(container, 0)
                                    // placement and the callback are static fields, set just
                                    // before the fragment is constructed.
                                    NativeAdLargeFragment2.placement = "NATIVE_AD_CHANNEL_M3U_PLACEMENT"
                                    NativeAdLargeFragment2.adAvailableCallback = visibilityCallback
                                    nativeAdFragment = NativeAdLargeFragment2()
                                }
                                nativeAdFragment?.let { adFrag ->
                                    if (!adFrag.isAdded) {
                                        val manager = childFragmentManager
                                        // The transaction is skipped after state is saved; a later
                                        // onResume retries, since the container stays visible.
                                        if (!manager.isStateSaved) {
                                            val transaction = manager.beginTransaction()
                                            transaction.replace(R.id.home_m3u_native_ad, adFrag)
                                            transaction.commitAllowingStateLoss()
                                        }
                                    }
                                }
                            }

                        }

                        return
                    }
                }
            }
        }

        nativeAdFragment = null
        binding?.homeM3uNativeAd?.isVisible = false
        updateAddButtonMargin(true)
    }

    /**
     * Right margin is 17sdp. Bottom margin is 85sdp when enable is true (ad hidden) and 26sdp when
     * false (ad shown). Assigning layoutParams again makes the view re-layout.
     */
    fun updateAddButtonMargin(enable: Boolean) {
        val addButtonLayoutParams = binding?.inChannelGoManage?.root?.layoutParams as ConstraintLayout.LayoutParams
        context?.let {
            addButtonLayoutParams.setMargins(
                0, 0, it.resources.getDimension(R.dimen._17sdp).toInt(), (if (enable)
                    it.resources.getDimension(R.dimen._85sdp)
                else
                    it.resources.getDimension(R.dimen._26sdp)).toInt()
            )
        }
        binding?.inChannelGoManage?.root?.layoutParams = addButtonLayoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending close-menu messages would otherwise still run after the fragment is gone.
        dealFocusHandler.removeCallbacksAndMessages(null)
    }


    override fun onPause() {
        super.onPause()
        // Time since the last onResume.
        Analytics.logPageStay(System.currentTimeMillis() - resumeTime)
    }

    override fun onResume() {
        super.onResume()
        updateNativeAd()
        resumeTime = System.currentTimeMillis()
        lazyHolder.value
        SessionHolder.current?.refreshPurchases()
        AdController.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Takes the view model from HomeActivity, sets up both lists and the click listeners, loads
     * the playlist from the "url_item" argument, and creates the handlers last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as HomeActivity).viewModel
        context?.let {
            // GONE hides the expand button until a playlist has loaded.
            updateGroupTagPadding(View.GONE)

            binding?.rcvHorizontalGroupTagList?.let { rcv ->
                rcv.adapter = horizontalGroupAdapter
                rcv.layoutManager = LinearLayoutManager(context, 0, false)
                // With change animations off, the rebind caused by notifyItemChanged in
                // updateGroupItemFocus shows at once.
                rcv.itemAnimator?.let { animator ->
                    animator.changeDuration = 0L
                    (animator as SimpleItemAnimator).supportsChangeAnimations = false
                }
            }
            // Same path as onGroupSelected, except that an expanded panel is not collapsed.
            horizontalGroupAdapter.addOnViewClickListener { _, _, item ->
                if (groups.size > 0 && item is GroupM3UItem) {
                    selectGroup(item)
                    showChannelsOfGroup(item)
                    allowGroupSwitch = true
                    Analytics.setSource(Analytics.AnalyticsSource.M3U)
                }
            }
            binding?.rcvChannelList?.let { rcv ->
                channelAdapter.let {
                    rcv.adapter = it
                }
                rcv.setOnScrollListener(HomeScrollListener(this))
                if (FeatureGate.FeatureGateChecker.isTvMode()) {
                    // Orientation 1 is vertical; TV mode uses the focus-aware manager.
                    rcv.layoutManager = FocusLinearLayoutManager(context, 1, false)
                } else {
                    rcv.layoutManager = LinearLayoutManager(context, 1, false)
                }

            }

            channelAdapter.let { adapter ->
                val footerBinding = LayoutChannelFooterGetPlaylistBinding.inflate(LayoutInflater.from(context))
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; gravity 1 centers horizontally.
                footerBinding.root.layoutParams = FrameLayout.LayoutParams(-1, -2, 1)
                adapter.setFooterLayout(footerBinding, ActionLambda(this, 6))
                adapter.addOnViewClickListener(listener = ItemClickHandler(this, 0))
                // Clicks on the favorite icon go to their own listener instead of the row click
                // handler.
                adapter.addOnViewClickListener(R.id.ic_favorite, FavoriteBinder(0))
                binding?.viewExpandClick?.setOnClickListener(HomeFragmentClickListener(this, 0))

                activity?.findViewById<ImageView>(R.id.btnBack)?.setOnKeyListener(DispatchingKeyListener(this, 0))
            }
            binding?.inHomeChannelEmpty?.searchGuideAccessEmptyPage?.accessSearchFree
                ?.setOnClickListener(NavigationClickListener(this, 1))

            binding?.searchGuideAccessHomePage?.root?.setOnClickListener(MultiClickListener(this, 2))
            binding?.inChannelGoManage?.root?.setOnClickListener(HomeFragmentClickListener(this, 1))
        }

        // A missing argument passes null, which shows the empty state.
        loadPlaylist(arguments?.getParcelable<UrlListItem>("url_item"))
        viewModel?.emptyStateEvent?.observe(viewLifecycleOwner, EmptyStateCallback(this, 1))
        viewModel?.categoryListEvent?.observe(viewLifecycleOwner, CategoryListCallback(this, 2))
        lazyHolder.value.subscribe(this, HomeFragmentObserver(this))

        refreshHandler = RefreshHandler().apply {
            fragmentRef = WeakReference(this@HomeFragment)
        }
        dealFocusHandler = DealFocusHandler(activity)
    }


    class ChannelListItemViewHolder(binding: ItemChannelBinding) :
        BaseBindingViewHolder<M3UItem, ItemChannelBinding>(binding) {

        /**
         * Each holder creates its own EpgProgramUtils on first bind.
         */
        private val epgDataUtil: EpgProgramUtils by lazy {
            EpgProgramUtils()
        }

        companion object {
            fun setFavoriteState(itemViewHolder: ChannelListItemViewHolder, z: Boolean) {
                MainHandler.runOnMain {
                    itemViewHolder.binding.icFavorite.setState(z)

                }

            }
        }


        /**
         * Used only in TV mode. Up/Down close the left menu and return false, so focus still
         * moves. Left/Right shift the group highlight by one without reloading channels. Back (4)
         * closes the menu and shifts left. All three of these are consumed.
         */
        private val keyListener = View.OnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                19, 20 -> {
                    sendCloseMenuMessage()
                }

                21 -> {
                    sendChangeTab(-1)
                    return@OnKeyListener true
                }

                22 -> {
                    sendChangeTab(1)
                    return@OnKeyListener true
                }

                4 -> {
                    sendCloseMenuMessage()
                    sendChangeTab(-1)
                    return@OnKeyListener true
                }
            }
            false
        }

        private fun haveEpgInfo(epgAnnounceProgram: EPGProgram?, programProgress: Int) {
            binding.run {
                tvProgramName.isVisible = true
                tvProgramName.text = epgAnnounceProgram?.programTitle
                this.programProgress.isVisible = true
                this.programProgress.progress = programProgress
            }
        }

        /**
         * Sizes the progress bar to a share of the real screen width: one third in TV mode and 0.6
         * otherwise, with a 2 dp height. A 1920 px TV screen gives 639 px; a 1080 px phone gives
         * 648 px, and at density 3 the height is 2*3+0.5, giving 6 px.
         */
        private fun updateViewDealOrientation() {
            val context = itemView.context
            val width: Int = if (context == null) {
                0
            } else {
                val metrics = DisplayMetrics()
                (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getRealMetrics(metrics)
                metrics.widthPixels
            }
            binding.programProgress.run {
                (layoutParams as LinearLayout.LayoutParams).let {
                    IPTVApp.instance
                    it.width =
                        (width * (if (FeatureGate.FeatureGateChecker.isTvMode()) 0.333 else 0.6)).toInt()
                    it.height = (2 * (itemView.context?.resources?.displayMetrics?.density
                        ?: 0f) + 0.5f).toInt()
                    layoutParams = it
                }
            }
        }

        /**
         * Returns true in TV mode after hiding the favorite icon; createView uses that result to
         * choose the TV setup.
         */
        private fun hideUnadaptedTVFunction(): Boolean {
            IPTVApp.instance
            if (FeatureGate.FeatureGateChecker.isTvMode()) {
                binding.icFavorite.visibility = View.GONE
                return true
            }
            return false
        }

        /**
         * Both the program name and the progress bar end up hidden.
         */
        private fun noEpgInfo() {
            binding.run {
                tvProgramName.isVisible = true
                tvProgramName.text = itemView.resources.getString(R.string.channel_epg_info_sync_fail)
                tvProgramName.isVisible = false
                programProgress.isVisible = false

            }
        }

        private fun sendChangeTab(i: Int) {
            val obtain = Message.obtain()
            obtain.what = 2
            obtain.obj = i
            refreshHandler.sendMessage(obtain)
        }

        private fun sendCloseMenuMessage() {
            val obtain = Message.obtain()
            obtain.what = 4
            dealFocusHandler.sendMessage(obtain)
        }

        /**
         * Shows the name, then the first valid EPG program with its progress, or hides the EPG
         * views. The favorite state comes back through the isFavorite callback, and the logo is
         * loaded with 5 dp rounded corners (density 2 gives a 10 px radius).
         */
        override fun bindView(data: M3UItem) {

            binding.run {
                itemChannelName.text = data.channelName

                val programs =
                    epgDataUtil.findFirstValidProgram(data.programInfo?.programInfoList)
                if (programs != null) {
                    val percent = epgDataUtil.getProgramProgress(programs)
                    haveEpgInfo(programs, percent)
                } else {
                    noEpgInfo()
                }

                FavoriteDB.isFavorite(
                    data.m3uUrl,
                    data.channelName,
                    data.streamURL,
                    {
                        setFavoriteState(this@ChannelListItemViewHolder, it)
                    })

                val context = itemView.context
                val request = Glide.with(itemView.context).asDrawable()
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                if (context == null) 0
                                else (context.resources.displayMetrics.density * 5 + 0.5f).toInt()
                            )
                        )
                    )
                    .load(data.logoURL)
                request.into(ivLogo)
            }
        }

        /**
         * Runs once per holder, not on each bind. TV rows become focusable, mirror focus into
         * their selected state, get the key listener and skip the favorite icon setup; other modes
         * set the icon drawables.
         */
        override fun createView(view: View) {
            super.createView(view)
            updateViewDealOrientation()
            if (hideUnadaptedTVFunction()) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.setOnFocusChangeListener { _, z ->
                    view.isSelected = z
                }
                view.setOnKeyListener(keyListener)
                return
            }
            val icFavorite = binding.icFavorite
            icFavorite.favoriteIconRes = R.drawable.icon_favorite_yes
            icFavorite.normalIconRes = R.drawable.icon_favorite_no
        }
    }

}
