/*
 * Base fragment for Xtream category lists: it shows a loading spinner, then either an error view
 * with a retry button or a horizontal strip of category tags plus an expandable flow panel of the
 * same tags. Subclasses supply the retry, selection and load-state hooks, and showLoadSuccess
 * fills both adapters and makes the first category current. Taps in either adapter go to
 * selectCategory, which collapses the panel, moves the isChecked flag and selectedPosition,
 * refreshes the affected rows and then calls onCategorySelected. Panel expansion animates the
 * height of expandView and is mirrored into the activity's HomeViewModel, whose back-press event
 * collapses an open panel. Work that touches the binding runs only when the binding is a
 * FragmentLiveBinding.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import analytics.Analytics
import app.base.AppBaseFragment
import decoration.GridGroupSpacingItemDecoration
import app.iptv.FeatureGate
import app.viewmodel.HomeViewModel
import app.ui.listeners.XtreamContentFragment
import androidx.viewbinding.ViewBinding
import app.viewmodel.XtreamListViewModel

import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import app.task.TaskRunnable
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.databinding.ItemGroupTagBinding
import com.quanorel.player.iptv.databinding.ItemXtreamHorizontalGroupTagBinding
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.view.flowlayout.FlowLayoutManager
import com.quanorel.player.iptv.xtream.ui.view.XtrreamErrorStateView

import content.ContentType

import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

import java.util.ArrayList

/**
 * VB is the subclass's binding type; every view step here acts only when it is
 * FragmentLiveBinding, so other binding types get state changes but no view updates.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseListFragment<VB : ViewBinding> :
    AppBaseFragment<VB>() {

    /**
     * Replaced as a whole by showLoadSuccess; selectCategory writes CategoryItem objects back into
     * it at their index, and selectedPosition indexes into it.
     */
    var categoryList: ArrayList<CategoryItem> = arrayListOf()

    /**
     * The activity-scoped HomeViewModel, read from HomeActivity in onViewCreated; null before
     * that.
     */
    var liveViewModel: HomeViewModel? = null

    var isRefreshing = false

    /**
     * Guards the one-time setup of the panel's FlowLayoutManager and spacing decoration;
     * onViewCreated resets it because a new view brings a fresh panel RecyclerView without them.
     */
    var flowLayoutInitialized: Boolean = false

    /**
     * The adapters are fields, so they outlive a destroyed view; this flag stops a recreated view
     * from adding a second click listener to them.
     */
    private var clickListenersAdded = false

    //选中的item下标
    var selectedPosition = -1

    /**
     * animateExpand sets this right after starting the animator, so a toggle during the 300 ms
     * animation already sees the new state.
     */
    var isExpanded = false

    /**
     * Feeds the always-visible horizontal tag strip; showLoadSuccess gives it and
     * groupPanelAdapter the same categoryList.
     */
    val horizontalAdapter =
        BaseBindingRcvAdapter(HorizontalGroupListItemViewHolder::class.java)

    /**
     * Attached to the panel RecyclerView only while the panel is expanded; a collapse sets the
     * panel's adapter to null.
     */
    val groupPanelAdapter =
        BaseBindingRcvAdapter(GroupListPanelItemViewHolder::class.java)

    //选中的分组类别
    var selectedCategory: CategoryItem? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike liveViewModel, and created
     * on first access.
     */
    val viewModel: XtreamListViewModel by lazy {
        ViewModelProvider(this)[XtreamListViewModel::class.java]
    }

    /**
     * Called from the error view's retry button with the content type whose load failed.
     */
    abstract fun retryLoad(type: ContentType)

    /**
     * Called by selectCategory after every tap, even when the tapped category was already
     * selected.
     */
    abstract fun onCategorySelected(item: CategoryItem)

    /**
     * Called by showLoadSuccess after the adapters are filled and before the spinner is hidden.
     */
    abstract fun onLoadStateChanged(type: ContentType)

    @SuppressLint("NotifyDataSetChanged")
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flowLayoutInitialized = false

        // 首次进入：先只显示 loading
        (binding as? FragmentLiveBinding)?.apply {
            xstreamBaseViewLoading.startLoading()
            viewErrorState.visibility = View.GONE
            rcvVerticalList.visibility = View.GONE
        }
        if (parentFragment is XtreamContentFragment) {
            val tabFragment = parentFragment as XtreamContentFragment
        }
        // Unchecked cast: the fragment must be hosted by HomeActivity, otherwise this line throws.
        liveViewModel = (activity as HomeActivity).viewModel
        // urlListItem lives in the companion, so this write is seen by every instance of every
        // subclass.
        urlListItem = liveViewModel?.selectedItem
        (binding as? FragmentLiveBinding)?.rcvHorizontalGroupTagList?.apply {
            visibility = View.VISIBLE
            adapter = horizontalAdapter
            layoutManager = LinearLayoutManager(this@BaseListFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, notifyItemChanged on a selection change redraws the tag at
            // once, without the default change animation.
            itemAnimator = null
            // The flag is set only at the end of this method, so on the first call both adapters
            // get their listener.
            if (!clickListenersAdded) {
                horizontalAdapter.addOnViewClickListener { _, _, item ->
                    selectCategory(item as CategoryItem)
                }
            }
        }
        binding?.let {
            when (it) {
                is FragmentLiveBinding -> {
                    it.viewExpandClick.setOnClickListener { setPanelExpanded(!isExpanded) }
                }
            }
        }
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateEmptyState(false)
        }
        binding?.let {
            when (it) {
                is FragmentLiveBinding -> {
                    // Returning false consumes no key, so every key event keeps its normal
                    // handling.
                    it.ivFocus.setOnKeyListener { _, _, _ -> false }
                }
            }
        }
        // The emitted value is ignored; selectedItem is read again from the view model.
        liveViewModel?.itemLiveData?.observe(viewLifecycleOwner) {
            urlListItem = liveViewModel?.selectedItem
        }
        // A back press only collapses an open panel; with the panel closed this observer does
        // nothing.
        liveViewModel?.backPressEvent?.observe(viewLifecycleOwner) {
            if (isExpanded) {
                setPanelExpanded(false)
            }
        }
        if (!clickListenersAdded) {
            groupPanelAdapter.addOnViewClickListener { _, _, item ->
                selectCategory(item as CategoryItem)
            }
            clickListenersAdded = true
        }
    }

    /** 显示加载失败页 */
    @SuppressLint("SetTextI18n")
    fun showLoadFailState(type: ContentType) {
        (binding as? FragmentLiveBinding)?.let { binding ->
            binding.xstreamBaseViewLoading.stopLoading()
            binding.rcvVerticalList.visibility = View.GONE
            binding.viewErrorState.visibility = View.VISIBLE
            binding.viewErrorState.setText(context?.resources?.getString(R.string.tip_content_view_failed))
            // Each failure installs a new listener that captures the type that just failed, so a
            // retry reloads that type.
            binding.viewErrorState.setOnClickRetryListener(object : XtrreamErrorStateView.OnRetryClickListener{
                override fun onRetry() {
                    retryLoad(type)
                }
            })
        }
    }

    /** 显示成功页 */
    fun showLoadSuccess(type: ContentType, list: ArrayList<CategoryItem>) {
        // Assigned by reference, so the writes in selectCategory also change the list the caller
        // passed in.
        categoryList = list
        (binding as? FragmentLiveBinding)?.let { binding ->
            if (categoryList.isNotEmpty()) {
                binding.groupExpand.visibility = View.VISIBLE
                horizontalAdapter.setDatas(categoryList)
                selectedCategory = categoryList[0]
                // Pairs with selectedCategory so that selectCategory can later uncheck the first
                // item at index 0.
                selectedPosition = 0
                groupPanelAdapter.setDatas(categoryList)
                groupPanelAdapter.notifyDataSetChanged()
            }
            onLoadStateChanged(type)
            with(binding.xstreamBaseViewLoading){
                stopLoading()
                visibility = View.GONE
            }
            binding.rcvVerticalList.visibility = View.VISIBLE
        }
    }

    /** A page arrived: the first-load spinner is hidden. */
    fun onLoadFinished() {
        (binding as? FragmentLiveBinding)?.xstreamBaseViewLoading?.let {
            it.stopLoading()
            it.visibility = View.GONE
        }
    }

    /**
     * Expanding sets up the flow layout once, attaches the panel adapter, animates the panel open,
     * swaps the arrow icon, records the state in HomeViewModel and logs an analytics event;
     * collapsing reverses these steps except the layout setup and logs nothing.
     */
    fun setPanelExpanded(expand: Boolean) {
        binding?.let { binding ->
            when (binding) {
                is FragmentLiveBinding -> {
                    if (expand) {
                        val rcv = binding.rcvPanelGroupTagList
                        if (!flowLayoutInitialized) {
                            val manager = FlowLayoutManager()
                            // The spacing is 8 dp rounded to pixels, for example density 1.5 gives
                            // (12 + 0.5).toInt() = 12, and it falls back to 0 without a context.
                            rcv.addItemDecoration(
                                GridGroupSpacingItemDecoration(
                                    context?.let { (it.resources.displayMetrics.density * 8 + 0.5f).toInt() } ?: 0
                                )
                            )
                            rcv.layoutManager = manager
                            flowLayoutInitialized = true
                        }
                        // Reattached on every expand because a collapse sets the adapter to null.
                        rcv.adapter = groupPanelAdapter
                        val panel = binding.expandView
                        animateExpand(panel, true)
                        binding.ivExpand.setImageResource(R.drawable.ic_expand_more_foreground)
                        liveViewModel?.isGroupExpanded = true
                        Analytics.logEvent(
                            "click_more_group",
                            Analytics.commonParams()
                        )
                    } else {
                        val panel = binding.expandView
                        animateExpand(panel, false)
                        binding.ivExpand.setImageResource(R.drawable.ic_more_expand_foreground)
                        liveViewModel?.isGroupExpanded = false
                        // Detaching lets the RecyclerView drop its item views while the panel is
                        // hidden.
                        binding.rcvPanelGroupTagList.adapter = null
                    }
                }
            }
        }
    }

    /**
     * Animates the height of expandedView between 0 and the space under the horizontal strip, in
     * 300 ms with deceleration.
     */
    fun animateExpand(expandedView: LinearLayout, expand: Boolean) {
        binding?.let { binding ->
            when (binding) {
                is FragmentLiveBinding -> {
                    // For example, a 1080 px container and a 120 px strip give 960 px; both
                    // heights are read at call time, so views that are not laid out yet give 0.
                    val parentHeight = binding.clContainer.height - binding.rcvHorizontalGroupTagList.height
                    // Both branches use the same target; only the direction differs, 0 up to the
                    // target or the target down to 0.
                    val targetHeight: Int
                    val animator: ValueAnimator
                    if (expand) {
                        targetHeight = parentHeight
                        animator = ValueAnimator.ofInt(0, targetHeight)
                    } else {
                        targetHeight = parentHeight
                        animator = ValueAnimator.ofInt(targetHeight, 0)
                    }
                    animator.duration = 300
                    animator.interpolator = DecelerateInterpolator()
                    // Writing layoutParams back on every frame makes the view lay out again at the
                    // new height.
                    animator.addUpdateListener { animation ->
                        val params = expandedView.layoutParams
                        params.height = animation.animatedValue as Int
                        expandedView.layoutParams = params
                    }
                    animator.addListener(
                        object : AnimatorListenerAdapter() {
                            // Shown at the start so the growing height is visible; on collapse the
                            // view is hidden only after it has shrunk to 0.
                            override fun onAnimationStart(animation: Animator) {
                                if (expand) {
                                    expandedView.visibility = View.VISIBLE
                                }
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                if (!expand) {
                                    expandedView.visibility = View.GONE
                                }
                            }
                        }
                    )
                    animator.start()
                    isExpanded = expand
                }
            }
        }
    }

    // 更新指定位置 item 的选中状态
    fun updateItemSelection(position: Int, isSelected: Boolean) {
        // Positions out of range, including the -1 "nothing selected" value, are ignored.
        if (position >= 0 && position < categoryList.size) {
            // In TV mode the on-screen views are edited directly and the selected one takes focus,
            // so D-pad focus follows the selection; findViewByPosition returns null for rows that
            // are not laid out, and those are skipped.
            if (FeatureGate.isTvMode()) {
                (binding as? FragmentLiveBinding)?.let { binding ->
                    val layoutManager = binding.rcvHorizontalGroupTagList.layoutManager as LinearLayoutManager
                    val itemView = layoutManager.findViewByPosition(position)
                    itemView?.findViewById<ViewGroup>(R.id.view_item)?.let {
                        if (isSelected) {
                            it.requestFocus()
                        }
                        it.isSelected = isSelected
                    }
                    itemView?.findViewById<TextView>(R.id.tv_horizontal_group_name)?.let {
                        it.isSelected = isSelected
                        it.paint.isFakeBoldText = isSelected
                    }
                    itemView?.findViewById<TextView>(R.id.tv_actor_info)?.let {
                        if (isSelected) {
                            it.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            it.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }else{
                // Outside TV mode the rows are rebound, and HorizontalGroupListItemViewHolder
                // draws the state from isChecked.
                horizontalAdapter.notifyItemChanged(position)
                horizontalAdapter.notifyItemRangeChanged(0, categoryList.size)
            }
        }
    }

    /**
     * Any open panel is collapsed first, and onCategorySelected runs at the end whether or not the
     * selection changed.
     */
    fun selectCategory(category: CategoryItem){
        if (isExpanded) {
            setPanelExpanded(false)
        }
        // != uses CategoryItem's equals; tapping the current category skips the state change.
        if (categoryList.isNotEmpty() && category != selectedCategory) {
            val newPosition = categoryList.indexOf(category)
            val nextOne = categoryList.getOrNull(newPosition)
            // For example, with the list [A id 1, B id 2] and A current, tapping B gives
            // newPosition 1 with matching ids, so A is unchecked at 0, B is checked at 1 and
            // selectedPosition becomes 1.
            if (newPosition != -1 && category.categoryId == nextOne?.categoryId) {
                selectedCategory?.apply {
                    if (selectedPosition != -1) {
                        isChecked = false
                        // Writing the object back keeps the list slot pointing at the updated
                        // item.
                        categoryList[selectedPosition] = this
                        updateItemSelection(selectedPosition, false)
                    }
                }
                category.apply {
                    isChecked = true
                    categoryList[newPosition] = this
                    selectedPosition = newPosition
                    selectedCategory = this
                    updateItemSelection(newPosition, true)
                }
            }
        }
        onCategorySelected(category)
    }

    companion object {
        /**
         * One value per process, shared by all subclasses and instances, copied from
         * HomeViewModel.selectedItem.
         */
        var urlListItem: UrlListItem? = null

        /** A chosen movie category's rows replace the Movies tab's list (on the main thread). */
        fun handleCategoryData(fragment: VodListFragment, list: List<XteamStreamItem>) {
            TaskRunnable(13, fragment, list).run()
        }
    }

    class GroupListPanelItemViewHolder(binding: ItemGroupTagBinding) :
        BaseBindingViewHolder<CategoryItem, ItemGroupTagBinding>(binding) {
        /**
         * Panel tags show only the name; the selection state is not drawn here.
         */
        override fun bindView(data: CategoryItem) {
            binding.tvGroupName.text = data.categoryName
        }
    }

    class HorizontalGroupListItemViewHolder(binding: ItemXtreamHorizontalGroupTagBinding) :
        BaseBindingViewHolder<CategoryItem, ItemXtreamHorizontalGroupTagBinding>(binding) {

        /**
         * Draws selection and bold text from isChecked, so a row's look follows the flag each time
         * it is rebound.
         */
        override fun bindView(item: CategoryItem) {
            binding.tvHorizontalGroupName.text = item.categoryName
            // 控制 selected 状态
            binding.tvHorizontalGroupName.isSelected = item.isChecked
            binding.viewItem.isSelected = item.isChecked
            // 控制加粗
            binding.tvHorizontalGroupName.paint.isFakeBoldText = item.isChecked
        }
    }
}
