/*
 * Shows favourite VOD streams or series, or search results, in a three-column grid and keeps the
 * rows in step with favourite changes. onViewCreated reads the url_item, data_type and page_type
 * arguments and sets up the grid, click handlers and a receiver for the two favourite-update
 * broadcasts. It then fills dataList once from FavoriteStreamDB or FavoriteSeriesDB (page type 0),
 * or on each change of the host view model's LiveData (page type 1). Every load ends in
 * updateList, which switches between the grid and the empty state. urlItem and pageType live in
 * the companion, so all instances and both view holder classes share whatever the latest
 * onViewCreated wrote.
 */
package com.quanorel.player.iptv.ui.page.favorite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityTracker
import app.ads.AdDestination
import app.base.AppBaseFragment
import app.favorite.listeners.DetailOpener
import app.favorite.listeners.FavoriteGridSpanLookup
import app.favorite.listeners.FavoriteScrollListener
import app.favorite.listeners.FavoriteVodImageClickHandler
import app.favorite.listeners.FavoriteVodItemClickHandler
import app.favorite.listeners.FavoriteVodTask
import app.iptv.ImageLoader
import app.ui2.GridSpacingDecoration
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.FragmentFavoriteBinding
import com.quanorel.player.iptv.databinding.ItemFavoriteVodBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import app.timezone.MainHandler
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import viewmodel.MainThreadExecutor
import java.text.DecimalFormat

class FavoriteVodFragment : AppBaseFragment<FragmentFavoriteBinding>() {
    /**
     * Set only from the host activity in onViewCreated; in page type 0 it only gates the database
     * loads, while in page type 1 it supplies the LiveData.
     */
    var viewModel: MainThreadExecutor? = null
    /**
     * Rows handed to the adapter; each loader clears and refills it before calling updateList,
     * because updateList passes this list and not its argument.
     */
    val dataList = ArrayList<Any>()
    /**
     * Created on first access in onViewCreated and unregistered in onDestroy, so the same receiver
     * object is used for registering and removing.
     */
    private val updateReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Every broadcast redraws the visible rows first; when no stream item extra is
                // attached, that is all that happens.
                refreshVisibleItems(this@FavoriteVodFragment)
                // An unmarked movie leaves the list (FavoriteVodTask kind 0).
                val item = intent?.getParcelableExtra<XteamStreamItem>("favorite_xtream_stream_item") ?: return
                FavoriteImageView.checkFavorite({ MainHandler.post(FavoriteVodTask(it, this@FavoriteVodFragment, item)) }, item)
            }
        }
    }
    /**
     * Holder classes for stream and series rows; dataList holds Any so either item type fits.
     */
    val adapter = BaseBindingRcvAdapter(
        XtreamVodListViewHolder::class.java,
        XtreamSeriesListViewHolder::class.java
    )

    companion object {
        // Shared by every instance and read by the view holders while binding; it is rewritten on
        // each onViewCreated.
        @JvmField
        var urlItem: UrlListItem? = null

        // 0 means a favourites page and 1 a search page; it decides the empty-state text, the
        // favourite toggle and URL stamping in playItem.
        @JvmField
        var pageType = 0

        /**
         * Redraws the visible items, unless this fragment's activity is the one in front.
         */
        @JvmStatic
        fun refreshVisibleItems(fragment: FavoriteVodFragment) {
            // The redraw runs only while some other activity is the tracked current one, so rows
            // are not redrawn while this screen is in front.
            if (ActivityTracker.getCurrentActivity() != fragment.activity) {
                val favoriteBinding = fragment.binding
                if (favoriteBinding != null) {
                    // The cast holds because the GridLayoutManager set in onViewCreated extends
                    // LinearLayoutManager.
                    val manager = favoriteBinding.rcvCollect.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                    // Example: first 3 and last 8 give a count of 8 - 3 + 1 = 6; with no visible
                    // rows the first position is NO_POSITION and the count becomes 0, so nothing
                    // is redrawn.
                    fragment.adapter.notifyItemRangeChanged(
                        firstVisibleItemPosition,
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) 0
                        else lastVisibleItemPosition - firstVisibleItemPosition + 1
                    )
                }
            }
        }
    }

    /**
     * A non-empty list shows dataList, so dataList must already hold the same rows; a null or
     * empty list switches to the empty state.
     */
    fun updateList(list: List<Any>?) {
        if (list != null) {
            if (list.isEmpty()) {
                showEmptyState()
                return
            }
            adapter.setDatas(dataList)
            adapter.notifyDataSetChanged()
            binding?.inFragmentFavoriteEmptyState?.clUrlManagerEmptyState?.visibility = View.GONE
            binding?.rcvCollect?.visibility = View.VISIBLE
            return
        }
        showEmptyState()
    }

    /**
     * Does nothing once the binding is gone; only page types 0 and 1 set the prompt text, and any
     * other value keeps the layout's own text.
     */
    fun showEmptyState() {
        val favoriteBinding = binding
        if (favoriteBinding != null) {
            favoriteBinding.inFragmentFavoriteEmptyState.clUrlManagerEmptyState.visibility = View.VISIBLE
            favoriteBinding.rcvCollect.visibility = View.GONE
            if (pageType == 0) {
                favoriteBinding.inFragmentFavoriteEmptyState.ivAdd.text =
                    resources.getString(R.string.add_favorite_to_vod)
                return
            }
            if (pageType == 1) {
                favoriteBinding.inFragmentFavoriteEmptyState.ivAdd.text =
                    resources.getString(R.string.add_favorite_to_play)
            }
        }
    }

    /**
     * On search pages (type 1) with a urlItem, the item is stamped with the playlist's server,
     * user and name before launch; on favourite pages it keeps what the view holder wrote while
     * binding. The launch goes through the ad landing page with the PLAYER_ACTIVITY placement, and
     * DetailOpener is built from the same item.
     */
    fun playItem(item: Any) {
        val context = context
        if (context != null) {
            if (pageType == 1) {
                val urlListItem = urlItem
                if (urlListItem != null) {
                    if (item is XteamStreamItem) {
                        // Built as server/type/user/password/id.extension: url S, type movie, user
                        // U, password P, id 42 and extension mkv give S/movie/U/P/42.mkv.
                        val streamURL = "${urlListItem.url}/${item.streamType}/${urlItem?.userName}/" +
                            "${urlItem?.passWord}/${item.streamId}.${item.containerExtension}"
                        item.severUrl = urlItem?.url ?: ""
                        item.userName = urlItem?.userName ?: ""
                        item.playListName = urlItem?.urlName ?: ""
                        item.customStreamType = "movie"
                        item.streamURL = streamURL
                    } else if (item is SeriesStreamItem) {
                        // Series get an empty streamURL and no custom stream type here.
                        item.severUrl = urlListItem.url ?: ""
                        item.userName = urlItem?.userName ?: ""
                        item.playListName = urlItem?.urlName ?: ""
                        item.streamURL = ""
                    }
                }
            }
            AdLandingPage.AdLandingLauncher.launch(
                activity,
                AdDestination.AdPlacement.PLAYER_ACTIVITY,
                "FAVORITE_VOD_TO_PLAY",
                DetailOpener(context, item)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed through the activity, the context it was registered on in onViewCreated.
        activity?.unregisterReceiver(updateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction("favorite_xtream_stream_update")
        intentFilter.addAction("favorite_xtream_series_update")
        context?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(it, updateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // The span count of 3 has to match the column count given to GridSpacingDecoration below.
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = FavoriteGridSpanLookup(gridLayoutManager)
        binding?.rcvCollect?.let { rcvCollect ->
            rcvCollect.layoutManager = gridLayoutManager
            rcvCollect.adapter = adapter
            val footerBinding = LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(context))
            adapter.setFooterLayout(footerBinding)
            // 12dp converted to pixels, rounded by adding 0.5 and truncating: density 2.75 gives
            // 33.5, so 33px; without a context the spacing is 0.
            val spacing = 12f
            rcvCollect.addItemDecoration(
                GridSpacingDecoration(
                    3,
                    context?.let { (it.resources.displayMetrics.density * spacing + 0.5f).toInt() } ?: 0,
                    context?.let { (it.resources.displayMetrics.density * spacing + 0.5f).toInt() } ?: 0
                )
            )
            rcvCollect.addOnScrollListener(FavoriteScrollListener(this))
        }
        adapter.addOnViewClickListener(R.id.favorite_vod_item, FavoriteVodItemClickHandler(this))
        adapter.addOnViewClickListener(R.id.iv_favorite, FavoriteVodImageClickHandler())
        // The companion fields are written here, before any rows are loaded, so the holders bind
        // with this fragment's playlist and page type.
        urlItem = arguments?.getParcelable("url_item")
        // Null only when the fragment has no arguments; a missing key reads as 0. Only 1 (VOD
        // streams) and 2 (series) load anything.
        val dataType = arguments?.getInt("data_type")
        pageType = arguments?.getInt("page_type", 0) ?: 0
        if (pageType == 0) {
            // Outside FavoriteActivity viewModel stays null and no favourites are loaded.
            if (activity is FavoriteActivity) {
                viewModel = (activity as FavoriteActivity).dataViewModel.value
            }
            if (dataType == null || dataType != 1) {
                if (dataType != null && dataType == 2 && viewModel != null) {
                    // The list comes on the database thread; the rows are set on the main thread.
                    FavoriteSeriesDB.getAll { list -> MainHandler.post {
                        dataList.clear()
                        if (list != null) {
                            dataList.addAll(list)
                        }
                        updateList(list)
                    } }
                    return
                }
            } else if (viewModel != null) {
                // The list comes on the database thread; the rows are set on the main thread.
                FavoriteStreamDB.getAllVod { list -> MainHandler.post {
                    dataList.clear()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    updateList(list)
                } }
                return
            }
        } else if (pageType == 1) {
            // Outside XtreamSearchActivity viewModel stays null and the ?. calls skip observing.
            if (activity is XtreamSearchActivity) {
                viewModel = (activity as XtreamSearchActivity).searchViewModel.value
            }
            if (dataType == null || dataType != 1) {
                if (dataType != null && dataType == 2) {
                    // Observing with viewLifecycleOwner stops updates when the view is destroyed;
                    // each emission replaces all rows.
                    viewModel?.seriesList?.observe(viewLifecycleOwner) { list ->
                        dataList.clear()
                        if (list != null) {
                            dataList.addAll(list)
                        }
                        updateList(list)
                    }
                }
            } else {
                viewModel?.vodList?.observe(viewLifecycleOwner) { list ->
                    dataList.clear()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    updateList(list)
                }
            }
        }
    }

    /**
     * Binds a series row: title, score, cover and, on favourite pages only, the favourite toggle.
     */
    class XtreamSeriesListViewHolder(binding: ItemFavoriteVodBinding) :
        BaseBindingViewHolder<SeriesStreamItem, ItemFavoriteVodBinding>(binding) {

        override fun bindView(data: SeriesStreamItem) {
            binding.inFavoriteXtreamVod.tvStreamTitle.text = data.name
            val rating5based = data.rating5based
            val tvStreamScoreTag = binding.inFavoriteXtreamVod.tvStreamScoreTag
            val format = DecimalFormat("#.#")
            format.isDecimalSeparatorAlwaysShown = false
            // rating5based is a five-point score shown doubled with at most one decimal: 3.6 gives
            // 7.2 and 4.0 gives 8.
            tvStreamScoreTag.text = format.format(rating5based * 2)
            // Search results (page type 1) hide the toggle and skip the favourite lookup.
            if (pageType == 1) {
                binding.ivFavorite.visibility = View.GONE
            } else {
                binding.ivFavorite.visibility = View.VISIBLE
                val urlListItem = urlItem
                // The item is stamped with its playlist's name, user and server before
                // checkFavorite, so a favourite saved from here carries its source.
                if (urlListItem != null) {
                    data.playListName = urlListItem.urlName
                    data.userName = urlListItem.userName
                    data.severUrl = urlListItem.url
                }
                val ivFavorite = binding.ivFavorite
                ivFavorite.normalIconRes = R.drawable.ic_favorite
                ivFavorite.favoriteIconRes = R.drawable.ic_favorite_select
                // The favourite state is applied through MainHandler.runOnMain, so the callback can
                // safely arrive on any thread.
                FavoriteImageView.checkFavorite({ isFavorite ->
                    MainHandler.runOnMain { binding.ivFavorite.setState(isFavorite) }
                }, data)
            }
            val cover = data.cover
            // A null cover leaves the logo view as it is.
            if (cover != null) {
                ImageLoader.loadImageUri(cover, binding.inFavoriteXtreamVod.ivStreamLogo)
            }
        }
    }

    class XtreamVodListViewHolder(binding: ItemFavoriteVodBinding) :
        BaseBindingViewHolder<XteamStreamItem, ItemFavoriteVodBinding>(binding) {

        /**
         * Works like the series holder, except the rating may be null and the image comes from
         * streamIcon.
         */
        override fun bindView(data: XteamStreamItem) {
            binding.inFavoriteXtreamVod.tvStreamTitle.text = data.name
            val rating5based = data.rating5based
            // A null rating leaves the score tag's current text untouched.
            if (rating5based != null) {
                val doubleValue = rating5based.toDouble()
                val tvStreamScoreTag = binding.inFavoriteXtreamVod.tvStreamScoreTag
                val format = DecimalFormat("#.#")
                format.isDecimalSeparatorAlwaysShown = false
                tvStreamScoreTag.text = format.format(doubleValue * 2)
            }
            if (pageType == 1) {
                binding.ivFavorite.visibility = View.GONE
            } else {
                binding.ivFavorite.visibility = View.VISIBLE
                val urlListItem = urlItem
                // Stamped with the playlist's source before checkFavorite, as in the series
                // holder.
                if (urlListItem != null) {
                    data.playListName = urlListItem.urlName
                    data.userName = urlListItem.userName
                    data.severUrl = urlListItem.url
                }
                val ivFavorite = binding.ivFavorite
                ivFavorite.normalIconRes = R.drawable.ic_favorite
                ivFavorite.favoriteIconRes = R.drawable.ic_favorite_select
                FavoriteImageView.checkFavorite({ isFavorite ->
                    MainHandler.runOnMain { binding.ivFavorite.setState(isFavorite) }
                }, data)
            }
            val streamIcon = data.streamIcon
            if (streamIcon != null) {
                ImageLoader.loadImageUri(streamIcon, binding.inFavoriteXtreamVod.ivStreamLogo)
            }
        }
    }
}
