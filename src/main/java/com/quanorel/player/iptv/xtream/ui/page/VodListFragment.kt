/*
 * Shows VOD movies as a three-column grid of cards with a "no more data" footer. The grid is fed
 * by a category list that starts with a virtual "All movies" entry, followed by movie categories
 * read from the database. Choosing "All movies" clears the grid and requests page 0 from the view
 * model. Each non-empty page that reaches handleVodData is appended to itemList and moves
 * currentPage forward. Other categories go through BaseListFragment.handleCategoryData instead.
 * isLoadingMore is set before each page request and cleared when any reply arrives, so at most one
 * page request is open at a time.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import player.compose.CategoryListCallback
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.databinding.ItemXtreamVodBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import content.ContentType
import app.ui2.GridSpacingDecoration
import app.iptv.ImageLoader
import java.text.DecimalFormat
import app.ui.listeners.SwitchingLambda
import app.ui.listeners.VodListScrollListener
import app.ui.listeners.VodSpanSizeLookup
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class VodListFragment : BaseListFragment<FragmentLiveBinding>() {

    // VOD movie 数据
    val itemList = ArrayList<Any>()
    // VOD movie 专用适配器：直接使用 XteamStreamItem 数据
    val movieAdapter = BaseBindingRcvAdapter(ListViewHolder::class.java)

    /**
     * The next page to request. It is reset to 0 for "All movies" and only grows when a page
     * brings items.
     */
    var currentPage = 0
    /**
     * Nullable, but it is only compared with `!= true`, so null counts as "not loading".
     */
    var isLoadingMore: Boolean? = false

    // All 分类（category id -2）使用分页加载
    var isAllCategory: Boolean? = true

    /**
     * Makes onResume build the categories on the first resume only. Later resumes keep the list as
     * it is.
     */
    private var isFirstResume = true

    // Category 相关
    val categoryItems = mutableListOf<CategoryItem>()
    private val allMoviesTitle = "All movies"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.rcvVerticalList.visibility = View.VISIBLE

        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = VodSpanSizeLookup(layoutManager)

        binding.rcvVerticalList.layoutManager = layoutManager
        binding.rcvVerticalList.adapter = movieAdapter

        // 添加 footer（无更多数据时显示）
        val footerBinding = LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(context))
        movieAdapter.setFooterLayout(footerBinding)

        // 滚动监听
        binding.rcvVerticalList.addOnScrollListener(VodListScrollListener(this))

        // 关闭动画
        val itemAnimator = binding.rcvVerticalList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The cast relies on the default animator being a SimpleItemAnimator. The animator is then
        // removed altogether, so setDatas refreshes show no item animations.
        binding.rcvVerticalList.itemAnimator = null

        // 设置间隔（12dp 转 px，无 context 时为 0）
        val spacing = GridSpacingDecoration(
            3,
            context?.let { (it.resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0,
            context?.let { (it.resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0
        )
        // 12dp becomes pixels by density with +0.5 rounding: at density 2.0, 24.5 truncates to 24
        // px. The same value is used for both spacings.
        binding.rcvVerticalList.addItemDecoration(spacing)

        // item 点击
        movieAdapter.setOnItemClickListener(SwitchingLambda(0, this))
    }

    // ==================== VOD 专用绑定 ====================

    /**
     * VOD 卡片 ViewHolder：直接使用 XteamStreamItem 作为数据项
     */
    class ListViewHolder(binding: ItemXtreamVodBinding) :
        BaseBindingViewHolder<XteamStreamItem, ItemXtreamVodBinding>(binding) {

        override fun bindView(data: XteamStreamItem) {
            binding.tvStreamTitle.text = data.name
            val rating = data.rating5based
            if (rating != null) {
                // rating5based is doubled for a ten-point tag: 3.5 shows "7", 4.33 shows "8.7". A
                // null rating clears the tag text.
                binding.tvStreamScoreTag.text =
                    DecimalFormat("#.#").apply { isDecimalSeparatorAlwaysShown = false }
                        .format(rating.toDouble() * 2)
            } else {
                binding.tvStreamScoreTag.text = ""
            }
            // 加载海报
            val streamIcon = data.streamIcon
            // With no icon URL, no load is started and the logo view is left untouched.
            if (streamIcon != null) {
                ImageLoader.loadImageUri(streamIcon, binding.ivStreamLogo)
            }
        }
    }

    // ==================== Category 相关 ====================

    private fun loadCategories() {
        // Categories are built once; later calls return here while the list holds any entry, so
        // retryLoad empties it first.
        if (categoryItems.isNotEmpty()) return
        // With no selected server, nothing is added, so the list stays empty and a later call
        // tries again.
        val urlItem = BaseListFragment.urlListItem ?: return

        // 添加虚拟 "All movies" category
        val allMoviesCategory = CategoryItem().createCategoryItem().apply {
            // "-2" is the id onCategorySelected checks to switch to paged loading. isChecked marks
            // this entry as the starting selection.
            categoryId = "-2"
            categoryName = allMoviesTitle
            parentId = 0
            isChecked = true
            serverUrl = urlItem.url
            userName = urlItem.userName
            streamType = "movie"
        }
        // Added before the database query, so the virtual entry stays first in the list.
        categoryItems.add(allMoviesCategory)

        // 从 DB 加载 movie 分类
        XtreamCategoryItemDB.getListByType("movie", urlItem.url, urlItem.userName, CategoryListCallback(this, 5))
    }

    /**
     * The "All movies" branch pages through the view model. Any other id loads its whole list and
     * leaves itemList and currentPage as they are.
     */
    override fun onCategorySelected(category: CategoryItem) {
        val urlItem = BaseListFragment.urlListItem ?: return
        if (category.categoryId == "-2") {
            // "All movies" 始终使用分页加载
            isAllCategory = true
            currentPage = 0
            // This page 0 fills the list: the scroll listener starts no second one.
            isLoadingMore = true
            // The list is emptied and handed to the adapter before the request, so the grid
            // empties while page 0 loads.
            itemList.clear()
            movieAdapter.setDatas(itemList)
            viewModel.loadMoviePage(
                { items -> handleVodData(items) },
                urlItem.url, urlItem.userName, currentPage
            )
        } else {
            // Results of this branch go to handleCategoryData, not handleVodData.
            isAllCategory = false
            viewModel.getListByCategoryId(
                urlItem.url, urlItem.userName, "movie", category.categoryId,
                { list -> BaseListFragment.handleCategoryData(this@VodListFragment, list) }
            )
        }
    }

    // ==================== 数据加载 ====================

    override fun onLoadStateChanged(contentType: ContentType) {
        if (contentType != ContentType.VOD) return
        // A page already on its way (the scroll listener's) fills the list: no second load of the same page.
        val urlItem = BaseListFragment.urlListItem?.takeIf { isLoadingMore != true } ?: return
        isLoadingMore = true
        viewModel.loadMoviePage(
            { items -> handleVodData(items) },
            urlItem.url, urlItem.userName, currentPage
        )
    }

    /**
     * Ends the loading state and clears the guard before anything else, even for an empty reply.
     * An empty page changes neither the list nor currentPage. For example, after pages 0 and 1
     * both brought items, currentPage is 2.
     */
    fun handleVodData(items: List<XteamStreamItem>) {
        onLoadFinished()
        isLoadingMore = false
        if (items.isEmpty()) return

        itemList.addAll(items)
        currentPage++
        movieAdapter.setDatas(itemList)
    }

    override fun retryLoad(contentType: ContentType) {
        // Clearing is needed because loadCategories returns at once while the list holds any
        // entry.
        categoryItems.clear()
        loadCategories()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            loadCategories()
            isFirstResume = false
        }
    }
}
