/*
 * Shows Xtream series as a three-column grid filtered by category, and opens a series' detail page
 * on tap. Categories come from XtreamCategoryItemDB behind a synthetic "All series" entry with id
 * -3. Choosing that entry pages through every series with loadSeriesPage: pageIndex counts the
 * pages already shown and showSeriesList appends each one. Any other category replaces the rows
 * with a single query result. isAllSeries decides which of the two paths may write the list,
 * onLoadStateChanged skips its page request while isRefreshing2 is set, and isOpeningActivity lets
 * one tap through at a time.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.databinding.ItemXtreamVodBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import content.ContentType
import app.ui2.GridSpacingDecoration
import java.text.DecimalFormat
import java.util.ArrayList
import app.ui.listeners.LiveSpanSizeLookup
import app.ui.listeners.SeriesListScrollListener
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.iptv.ImageLoader
import app.timezone.MainHandler
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import java.util.concurrent.atomic.AtomicBoolean

class SeriesListFragment: BaseListFragment<FragmentLiveBinding>() {

    val allSeriesLabel = "All series"
    /**
     * The rows shown by the grid; the click handler indexes into this list, so it must match what
     * was last given to seriesAdapter.
     */
    var seriesList: ArrayList<Any> = ArrayList()
    val seriesAdapter =
        BaseBindingRcvAdapter(ListViewHolder::class.java)
    /**
     * Index of the next All series page to request; at 0, the next page replaces the rows.
     */
    var pageIndex: Int = 0
    var isRefreshing2: Boolean? = false
    var isAllSeries: Boolean? = true
    var isFirstResume: Boolean = true
    /**
     * The category list handed to showLoadSuccess. Once it is non-empty, loadCategories does not
     * build it again.
     */
    val categoryList3 = ArrayList<CategoryItem>()
    // Set while a tap opens a details page, so rapid taps open one; cleared when it is opened.
    val isOpeningActivity: AtomicBoolean? = AtomicBoolean(false)

    override fun retryLoad(loadState: ContentType) {
        loadCategories()
    }

    /**
     * Categories load on the first resume only; later loads come through retryLoad.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            loadCategories()
        }
        isFirstResume = false
    }

    fun loadCategories() {
        // The All series entry is added before the database query. A second call while the query
        // is still pending therefore finds the list non-empty and does not add the entry twice.
        if (categoryList3.isNullOrEmpty()) {
            // Without a playlist nothing is built and the list stays empty, so a later call can
            // try again.
            val urlListItem = urlListItem ?: return
            val allChannelItem = CategoryItem().createCategoryItem()
            allChannelItem.categoryId = "-3"
            allChannelItem.categoryName = allSeriesLabel
            allChannelItem.parentId = 0
            allChannelItem.isChecked = true
            allChannelItem.serverUrl = urlListItem.url
            allChannelItem.userName = urlListItem.userName
            allChannelItem.streamType = "series"
            categoryList3.add(allChannelItem)
            // Series categories for this server and user are added after the All series entry. The
            // finished list is passed through MainHandler.post before showLoadSuccess reports it.
            XtreamCategoryItemDB.getListByType(
                "series",
                urlListItem.url,
                urlListItem.userName
            ) { list ->
                categoryList3.addAll(list)
                MainHandler.post { showLoadSuccess(ContentType.SERIES, categoryList3) }
            }
        }
    }

    override fun onCategorySelected(categoryItem: CategoryItem) {
            urlListItem?.let {
                // "-3" is the All series entry; pageIndex goes back to 0 so the first page
                // replaces the current rows.
                if (categoryItem.categoryId == "-3") {
                    isAllSeries = true
                    pageIndex = 0
                    viewModel.loadSeriesPage(
                        it.url,
                        it.userName,
                        pageIndex
                    ) { showSeriesList(it) }
                } else {
                    // Cleared first, so a paged response that arrives after this switch is dropped
                    // by showSeriesList instead of mixing into the category rows.
                    isAllSeries = false
                    viewModel.querySeriesListByCategoryId(
                        it.url,
                        it.userName,
                        categoryItem.categoryId
                    ) { it ->
                        val streamList: ArrayList<Any> = ArrayList(it)
                        // The query result replaces the list outright, with no paging, and the
                        // grid returns to the top.
                        seriesList = streamList
                        seriesAdapter.setDatas(seriesList)
                        binding?.rcvVerticalList?.scrollToPosition(0)
                    }

                }

        }
    }

    override fun onLoadStateChanged(loadState: ContentType) {
        if (loadState == ContentType.SERIES) {
            // A page already on its way (the scroll listener's) fills the list: no second load of the same page.
            urlListItem?.takeIf { isRefreshing2 != true }?.let {
                isRefreshing2 = true
                viewModel.loadSeriesPage(
                    it.url,
                    it.userName,
                    pageIndex
                ) { showSeriesList(it) }
            }
            // The list scrolls to the top whether or not a load was started.
            binding?.rcvVerticalList?.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seriesList = ArrayList()
        val binding = binding ?: return
        binding.rcvVerticalList.visibility = View.VISIBLE
        // Three columns, matching the span count given to GridSpacingDecoration below.
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = LiveSpanSizeLookup(manager)
        binding.rcvVerticalList.layoutManager =manager

        binding.rcvVerticalList.adapter = seriesAdapter
        LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(context)).also {
            seriesAdapter.setFooterLayout(it)
        }
        binding.rcvVerticalList.addOnScrollListener(SeriesListScrollListener(this))
        (binding.rcvVerticalList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rcvVerticalList.itemAnimator = null
        // 12dp gaps both ways; at density 3.0 that is 36.5, which truncates to 36px.
        binding.rcvVerticalList.addItemDecoration(
            GridSpacingDecoration(
                3,
                12.dpToPx(context),
                12.dpToPx(context)
            )
        )
        // Positions past the end of seriesList, and rows that are not SeriesStreamItem, are
        // ignored.
        seriesAdapter.addOnViewClickListener { position, _, _ ->
            if (seriesList.isNullOrEmpty() || seriesList.size <= position) {
                return@addOnViewClickListener Unit
            }
            val handler = this
            val seriesStreamItem: SeriesStreamItem
            val categoryId: String
            val name: String
            val streamId: String
            val categoryName: String
            val imageUrl: String?
            val rating5based: Float
            if (isAllSeries == true) {
                val listItem = seriesList[position] as? SeriesStreamItem ?: return@addOnViewClickListener Unit
                categoryId = listItem.categoryId ?: ""
                name = listItem.name ?: ""
                streamId = listItem.seriesId.toString()
                categoryName = selectedCategory?.categoryName ?: ""
                imageUrl = listItem.cover
                rating5based = listItem.rating5based.toFloat()
                seriesStreamItem = listItem
            } else {
                val listItem = seriesList[position] as? SeriesStreamItem ?: return@addOnViewClickListener Unit
                categoryId = listItem.categoryId.toString()
                name = listItem.name.toString()
                streamId = listItem.seriesId.toString()
                categoryName = selectedCategory?.categoryName.toString()
                imageUrl = listItem.cover.toString()
                rating5based = listItem.rating5based.toFloat()
                seriesStreamItem = listItem
            }
            // compareAndSet lets only the first of several quick taps through. If the page is no
            // longer visible, the flag is reset at once so later taps still work; otherwise
            // startSeriesDetailsPage resets it.
            val openingActivity = handler.isOpeningActivity ?: return@addOnViewClickListener Unit
            if (openingActivity.compareAndSet(false, true)) {
                seriesStreamItem.let {
                    if (binding.root.isVisible) {
                        handler.startSeriesDetailsPage(it)
                    } else {
                        openingActivity.compareAndSet(true, false)
                    }
                }
            }
        }
    }

    /** A page of the All series list: page 0 replaces the rows, later pages are appended. */
    fun showSeriesList(list: List<*>) {
        // Cleared on every response, including one that is then dropped because a single category
        // is shown.
        isRefreshing2 = false
        if (isAllSeries == false) return
        // At pageIndex 0, a 50-item page clears the rows, adds 50 and moves pageIndex to 1. The
        // next 50 are appended for 100 rows and pageIndex 2. An empty page leaves pageIndex where
        // it is.
        if (pageIndex == 0) seriesList.clear()
        if (list.isEmpty()) return
        seriesList.addAll(list.filterNotNull())
        pageIndex++
        seriesAdapter.setDatas(seriesList)
    }

    /** Opens the series' detail page for the playlist shown. */
    fun startSeriesDetailsPage(item: SeriesStreamItem) {
        // Before launch, the item is stamped with the playlist's server URL, user name and
        // playlist name, so these travel with it to DetailActivity.
        urlListItem?.let {
            item.severUrl = it.url
            item.userName = it.userName
            item.playListName = it.urlName
        }
        context?.let { DetailActivity.DetailLauncher.start(it, item) }
        // The tap guard is released even when there is no context and nothing was launched.
        isOpeningActivity?.set(false)
    }

    class ListViewHolder(binding: ItemXtreamVodBinding): BaseBindingViewHolder<SeriesStreamItem, ItemXtreamVodBinding>(binding) {
        override fun bindView(data: SeriesStreamItem) {
            binding.run {
                tvStreamTitle.text = data.name
                // The 5-point rating is shown doubled, with at most one decimal and no trailing
                // separator: 3.75 gives "7.5" and 4.0 gives "8".
                val scoreTwo = data.rating5based
                tvStreamScoreTag.text = DecimalFormat("#.#").apply { isDecimalSeparatorAlwaysShown = false }
                    .format(scoreTwo * 2)
                data.cover?.let { coverUrl ->
                    ImageLoader.loadImageUri(
                        coverUrl,
                        ivStreamLogo
                    )
                }
            }
        }
    }
}

/**
 * Same rounding as the sidebar's helper: 12dp at density 2.0 gives 24.5 and then 24px. A null
 * context gives 0.
 */
private fun Int.dpToPx(context: Context?): Int =
    if (context == null) 0 else (context.resources.displayMetrics.density * this + 0.5f).toInt()
