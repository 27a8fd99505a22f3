/*
 * Shows favorite channels in a RecyclerView with two holder types: M3U FavoriteItem rows with EPG
 * progress, and Xtream stream rows. The "page_type" argument picks the data source. With 0, the
 * fragment takes the FavoriteActivity executor and calls loadFavorites; with 1, it observes
 * liveData from XtreamSearchActivity's searchViewModel. Both feed showList, which switches between
 * the list and an empty-state panel. A broadcast receiver reloads through the same executor when
 * favorites change elsewhere. Row clicks open the player or toggle the favorite in FavoriteDB.
 */
package com.quanorel.player.iptv.ui.page.favorite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AdAwareActivity
import app.base.AppBaseFragment
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.FragmentFavoriteBinding
import com.quanorel.player.iptv.databinding.ItemFavoriteBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import app.favorite.listeners.FavoriteLiveScrollListener
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.timezone.MainHandler
import app.iptv.EpgProgramUtils
import app.iptv.ImageLoader
import viewmodel.MainThreadExecutor

class FavoriteLiveFragment : AppBaseFragment<FragmentFavoriteBinding>() {

    companion object {
        /**
         * Shared by every instance. Each onViewCreated overwrites it from its own "url_item"
         * argument, or sets it to null if there is none. Xtream rows read it when they are bound.
         */
        var currentUrlItem: UrlListItem? = null
    }

    private val items = ArrayList<Any>()

    private var viewModel: MainThreadExecutor? = null

    /**
     * Lazy so that the same receiver instance is used when registering in onViewCreated and when
     * unregistering in onDestroy. On either update action it reloads the list, but only if a
     * viewModel was set.
     */
    private val updateReceiver = lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                viewModel?.let { vm -> vm.post { vm.loadFavorites { list -> showList(list) } } }
            }
        }
    }

    private var pageType = 0

    @JvmField val adapter = BaseBindingRcvAdapter(
        M3uListViewHolder::class.java,
        XtreamLiveListViewHolder::class.java
    )

    class M3uListViewHolder(binding: ItemFavoriteBinding) :
        BaseBindingViewHolder<FavoriteItem, ItemFavoriteBinding>(binding) {

        private val epgDataUtils: EpgProgramUtils by lazy { EpgProgramUtils() }

        // Demo items hide the EPG views. Other items show the first valid program's title and
        // progress, or fall back to the no-EPG text when the program list is null or has no valid
        // program.
        override fun bindView(data: FavoriteItem) {
            // bind epg info:
            if (data.isDemo()) {
                binding.tvUrlName.visibility = View.GONE
                binding.favoriteProgramProgress.visibility = View.GONE
            } else {
                val programInfo = data.programInfo
                if (programInfo?.programInfoList == null) {
                    // cannot get epg info
                    noEpgInfo()
                } else {
                    val programInfoList = data.programInfo?.programInfoList
                    val program = epgDataUtils.findFirstValidProgram(programInfoList)
                    if (program == null) {
                        noEpgInfo()
                    } else {
                        haveEpgInfo(
                            program,
                            epgDataUtils.getProgramProgress(program)
                        )
                    }
                }
            }
            binding.tvFavoriteChannelName.text = data.channelName ?: ""
            // The favorite state is looked up by m3uUrl, channelName and streamURL through a
            // callback, and the result is applied to the icon on the main thread.
            FavoriteDB.isFavorite(
                data.m3uUrl,
                data.channelName,
                data.streamURL
            ) { isFavorite: Boolean ->
                MainHandler.runOnMain { binding.ivFavorite.setState(isFavorite) }
            }
            binding.ivFavorite.normalIconRes = R.drawable.ic_shape_favorite
            binding.ivFavorite.favoriteIconRes = R.drawable.ic_shape_favorite_select
            val logoURL: String? = data.logoURL
            ImageLoader.loadImageUri(logoURL, binding.ivChannelLogo)
        }

        private fun haveEpgInfo(epg: EPGProgram, progress: Int) {
            binding.tvUrlName.text = epg.programTitle
            binding.tvUrlName.visibility = View.VISIBLE
            binding.favoriteProgramProgress.visibility = View.VISIBLE
            binding.favoriteProgramProgress.progress = progress
        }

        private fun noEpgInfo() {
            binding.tvUrlName.visibility = View.VISIBLE
            // This sets the fallback text and also makes the line visible again, because a
            // recycled holder may have hidden it for a demo item.
            binding.tvUrlName.text = itemView.resources.getString(2131821181)
            binding.favoriteProgramProgress.visibility = View.GONE
        }
    }

    class XtreamLiveListViewHolder(binding: ItemFavoriteBinding) :
        BaseBindingViewHolder<XteamStreamItem, ItemFavoriteBinding>(binding) {
        override fun bindView(data: XteamStreamItem) {
            binding.tvUrlName.visibility = View.GONE
            binding.tvFavoriteChannelName.text = data.name ?: ""
            // The playlist name, user name and server url come from the shared companion item.
            // They are copied into the stream item at every bind, before the favorite check uses
            // it.
            currentUrlItem?.let {
                data.playListName = it.urlName
                data.userName = it.userName
                data.severUrl = it.url
            }
            FavoriteImageView.checkFavorite(
                { isFavorite: Boolean ->
                    MainHandler.runOnMain { binding.ivFavorite.setState(isFavorite) }
                },
                data
            )
            binding.ivFavorite.normalIconRes = R.drawable.ic_shape_favorite
            binding.ivFavorite.favoriteIconRes = R.drawable.ic_shape_favorite_select
            data.streamIcon?.let { ImageLoader.loadImageUri(it, binding.ivChannelLogo) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val intentFilter = IntentFilter().apply {
            addAction("favorite_channel_update")
            addAction("favorite_xtream_stream_update")
        }
        context?.let {
            ContextCompat.registerReceiver(
                it, updateReceiver.value, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        binding?.rcvCollect?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            val footerViewBinding =
                LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(context))
            footerViewBinding.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL
            )
            adapter.setFooterLayout(footerViewBinding)
            it.addOnScrollListener(FavoriteLiveScrollListener(this))
        }
        // Both click handlers act only on FavoriteItem rows. An Xtream stream row fails the cast,
        // so tapping it does nothing here.
        adapter.addOnViewClickListener(R.id.ll) { _, _, data ->
            (data as? FavoriteItem)?.let { openPlayer(it) }
        }
        // The view's selected state decides the action. If selected, the entry is deleted by
        // m3uUrl and channelName and the view is deselected. If not, the whole item is added. Both
        // view.isSelected and item.isFavorite are updated right away, without waiting for the
        // database.
        adapter.addOnViewClickListener(R.id.iv_favorite) { holder, view, data ->
            val item = data as? FavoriteItem ?: return@addOnViewClickListener Unit
            holder?.let {
                if (view.isSelected) {
                    FavoriteDB.deleteByUrlNameAndChannelName(
                        item.m3uUrl,
                        item.channelName)
                    view.isSelected = false
                    item.isFavorite = false
                } else {
                    FavoriteDB.add(
                        item)
                    view.isSelected = true
                    item.isFavorite = true
                }
            }
        }
        pageType = arguments?.getInt("page_type") ?: 0
        currentUrlItem = arguments?.getParcelable("url_item")
        // The second argument read defaults to 0 when there are no arguments. Any value other than
        // 0 or 1 leaves viewModel null and loads nothing. In either branch, if the host is not the
        // expected activity, viewModel stays null and no data arrives.
        when (arguments?.getInt("page_type")) {
            0 -> {
                if (activity is FavoriteActivity) {
                    val favoriteActivity = activity as FavoriteActivity
                    val vm = favoriteActivity.dataViewModel.value
                    viewModel = vm
                }
                viewModel?.let { vm -> vm.post { vm.loadFavorites { list -> showList(list) } } }
            }

            1 -> {
                if (activity is XtreamSearchActivity) {
                    viewModel = (activity as XtreamSearchActivity).searchViewModel.value
                }
                // Observing with viewLifecycleOwner ends the subscription when the view is
                // destroyed, while the fragment itself can live on.
                viewModel?.liveData?.observe(viewLifecycleOwner) { list -> showList(list) }
            }
        }
    }

    fun openPlayer(
        data: FavoriteItem
    ) {
        // The trailing 2 and the host's current orientation are passed straight to
        // PlayerActivity.start; a null group title becomes an empty string.
        context?.let { ctx ->
            PlayerActivity.start(
                ctx,
                data,
                (data.groupTitle ?: ""),
                (activity as AdAwareActivity<*>).currentOrientation,
                2
            )
        }
    }

    /**
     * null and an empty list both clear items and show the empty panel. The empty case returns
     * before adapter.setDatas, so the adapter is not given a new list. A non-empty list replaces
     * items entirely, then the RecyclerView is shown.
     */
    fun showList(dataList: List<Any>?) {
        if (dataList != null) {
            items.clear()
            if (dataList.isEmpty()) {
                showEmptyState()
                return
            }
            items.addAll(dataList)
            adapter.setDatas(items)
            adapter.notifyDataSetChanged()
            binding?.let {
                it.inFragmentFavoriteEmptyState.clUrlManagerEmptyState?.visibility = View.GONE
                it.rcvCollect?.visibility = View.VISIBLE
            }
        } else {
            items.clear()
            showEmptyState()
        }
    }

    /**
     * The empty-panel text is chosen by pageType. Values other than 0 and 1 leave the text as it
     * is.
     */
    fun showEmptyState() {
        binding?.let {
            it.inFragmentFavoriteEmptyState.clUrlManagerEmptyState?.visibility = View.VISIBLE
            it.rcvCollect.visibility = View.GONE
            if (pageType == 0) {
                it.inFragmentFavoriteEmptyState.ivAdd.text =
                    resources.getString(2131820806)
            } else if (pageType == 1) {
                it.inFragmentFavoriteEmptyState.ivAdd.text =
                    resources.getString(2131821116)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered through the activity, even though it was registered with
        // the fragment's context.
        activity?.unregisterReceiver(updateReceiver.value)
    }
}
