/*
 * Shows the live streams of the account held in BaseListFragment.urlListItem as a vertical list,
 * with a category list made of an "All lives" entry plus categories read from the local category
 * database. Categories load once, on the first resume, and are handed to showLoadSuccess on the
 * main thread. Picking the "-1" entry requests paged live streams from page 0, and any other entry
 * swaps in that category's streams. isAllCategory decides whether a late page response may still
 * overwrite the adapter, and pageNumber and liveItems track only the all-lives pages. With no
 * urlListItem, nothing is loaded.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.databinding.ItemXtreamLiveBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import content.ContentType
import app.timezone.MainHandler
import app.iptv.ImageLoader.loadImageUri
import app.ui.listeners.FavoriteClickHandler
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import app.ui.listeners.LiveListScrollListener
import app.ui.listeners.StreamItemClickHandler
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class LiveListFragment : BaseListFragment<FragmentLiveBinding>() {
    /**
     * Page index sent with the all-lives request: it is reset to 0 before the request and becomes
     * 1 once the first page arrives.
     */
    var pageNumber: Int = 0
    /**
     * Mirrors only all-lives pages, because category lists go straight to the adapter without
     * touching it.
     */
    val liveItems = arrayListOf<Any?>()
    /**
     * True while the load started in onLoadStateChanged is in flight, and set back to false in its
     * callback even when the result is null; since the check is `!= true`, null also allows a new
     * load.
     */
    @JvmField
    var showFavorites: Boolean? = false
    /**
     * Read as `!= false`, so null counts as all lives; once a specific category is chosen,
     * all-lives responses are dropped.
     */
    var isAllCategory: Boolean? = true
    var isFirstResume = true

    val liveCategoryList = arrayListOf<CategoryItem>()
    val allCategoryName = "All lives"

    val listAdapter = BaseBindingRcvAdapter(ListViewHolder::class.java)

    fun loadCategories() {
        // After the synthetic entry is added the list is never empty, so later calls, retryLoad
        // included, return at once even if the database returned nothing.
        if (!liveCategoryList.isEmpty()) return
        val urlListItem = BaseListFragment.urlListItem ?: return
        // The first, pre-checked entry uses categoryId "-1", which onCategorySelected treats as
        // all lives.
        liveCategoryList.add(CategoryItem().createCategoryItem().apply {
            categoryId = "-1"
            categoryName = allCategoryName
            parentId = 0
            isChecked = true
            serverUrl = urlListItem.url
            userName = urlListItem.userName
            streamType = "live"
        })

        XtreamCategoryItemDB.getListByType(
            "live",
            urlListItem.url,
            urlListItem.userName
        ) {
            // A null result leaves only the all-lives entry, and showLoadSuccess is still posted
            // to the main thread.
            it?.let { list ->
                liveCategoryList.addAll(list)
            }
            MainHandler.post { showLoadSuccess(ContentType.LIVE, liveCategoryList) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rcvVerticalList?.let {
            it.isVisible = true
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = listAdapter
            it.layoutManager = linearLayoutManager
            val bindingView = LayoutChannelFooterNoMoreDataBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            bindingView.root.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL
                )
            listAdapter.setFooterLayout(bindingView)
            it.addOnScrollListener(LiveListScrollListener(this))
            (it.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
            // With the animator removed entirely, adapter updates appear without animation.
            it.itemAnimator = null
            listAdapter.apply {
                setOnItemClickListener(
                    StreamItemClickHandler(
                        this@LiveListFragment
                    )
                )
                // Taps on the favorite icon are handled apart from taps on the row.
                addOnViewClickListener(R.id.ic_favorite, FavoriteClickHandler())
            }

        }
    }

    override fun retryLoad(contentType: ContentType) {
        loadCategories()
    }

    override fun onCategorySelected(data: CategoryItem) {
        val urlListItem = BaseListFragment.urlListItem
        if (urlListItem == null) {
            return
        }
        if (data.categoryId == "-1") {
            isAllCategory = true
            pageNumber = 0
            // The callback rechecks isAllCategory, so a page arriving after the user switched to
            // another category is ignored.
            viewModel.loadLivePage(onReceiveData = {
                if (isAllCategory != false) {
                    it?.let { list ->
                        liveItems.clear()
                        liveItems.addAll(list)
                        pageNumber = 1
                        listAdapter.setDatas(list)
                        listAdapter.notifyDataSetChanged()
                    }
                }
            }, urlListItem.url, urlListItem.userName, pageNumber)
            return
        }
        isAllCategory = false
        // Category results replace the adapter data but leave pageNumber and liveItems unchanged.
        viewModel.getListByCategoryId(
            urlListItem.url,
            urlListItem.userName,
            "live",
            data.categoryId
        ) {
            it?.let { list ->
                listAdapter.setDatas(list)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onLoadStateChanged(contentType: ContentType) {
        if (contentType != ContentType.LIVE) {
            return
        }

        // A page already on its way (the scroll listener's) fills the list: no second load of the same page.
        BaseListFragment.urlListItem?.takeIf { showFavorites != true }?.let {
            // Set before the request, so a second state change before the response skips loading.
            showFavorites = true
            viewModel.loadLivePage(onReceiveData = { result ->
                showFavorites = false
                result?.let { list ->
                    if (isAllCategory != false) {
                        this.liveItems.clear()
                        this.liveItems.addAll(list)
                        this.pageNumber = 1
                        this.listAdapter.setDatas(list)
                        this.listAdapter.notifyDataSetChanged()
                    }
                }
            }, it.url, it.userName, 0)
        }

    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads categories; later resumes keep the existing list.
        if (isFirstResume) {
            loadCategories()
        }
        isFirstResume = false
    }

    companion object {
        fun fillStreamItem(item: XteamStreamItem) {
            val domainUrl = BaseListFragment.urlListItem?.url
            item.streamURL =
                "$domainUrl/${item.streamType}/${BaseListFragment.urlListItem?.userName}/${BaseListFragment.urlListItem?.passWord}/${item.streamId}.ts"
            item.severUrl = BaseListFragment.urlListItem?.url ?: ""
            item.userName = BaseListFragment.urlListItem?.userName ?: ""
            item.playListName = BaseListFragment.urlListItem?.urlName ?: ""
            item.customStreamType = "live"
        }
    }

    class ListViewHolder(binding: ItemXtreamLiveBinding) :
        BaseBindingViewHolder<XteamStreamItem, ItemXtreamLiveBinding>(binding) {
        /**
         * The item's account fields are filled from urlListItem before the favorite check receives
         * it; without urlListItem only the name is set.
         */
        override fun bindView(data: XteamStreamItem) {
            binding.tvName.text = data.name
            BaseListFragment.urlListItem?.let {
                data.playListName = it.urlName
                data.userName = it.userName
                data.severUrl = it.url
                // The check reports through a callback, and the icon update is posted so the view
                // is touched on the main thread.
                FavoriteImageView.checkFavorite({ isFavorite ->
                    // update the icon on the main thread
                    MainHandler.post {
                        binding.icFavorite.setState(isFavorite)
                    }
                }, data)
                data.streamIcon?.let { icon ->
                    loadImageUri(icon, binding.ivLogo)
                }
            }
        }
    }
}
