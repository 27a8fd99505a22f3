/*
 * Series detail screen with a three-column "might like" grid of series cards, a season tab strip
 * and a pager of episode pages. The XtreamDetailViewModel is taken from the activity, so other
 * fragments of that activity share it. Its LiveData are observed with the view lifecycle as owner.
 * showSeasons builds the tabs and pages from the keys of the view model's cache, one of each per
 * key, in the same order. The companion fields live at class level, not on any one fragment
 * instance.
 */
package com.quanorel.player.iptv.xtream.ui.page.detail

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppBaseFragment
import detail.callbacks.TextClickListener
import detail.callbacks.ItemClickListener
import detail.callbacks.AnthologyPageCallback
import detail.callbacks.AnthologyTabListener
import androidx.fragment.app.Fragment
import app.base.AdAwareActivity
import app.dialog.FragmentListStateAdapter
import com.quanorel.player.iptv.xtream.ui.page.EpisodeItemFragment
import detail.callbacks.ViewClickListener
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding
import com.quanorel.player.iptv.databinding.ViewMightLikeItemBinding
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.google.android.material.tabs.TabLayout
import app.ui2.GridSpacingDecoration
import handlers.SeriesStatusHandler
import app.iptv.ImageLoader
import app.ui.callback2.BooleanObserver
import app.store.ComponentRegistry
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.ui.callback.SwitchObserver
import app.timezone.MainHandler
import app.viewmodel.XtreamDetailViewModel

class SeriesDetailFragment : AppBaseFragment<FragmentSeriesDetailBinding>() {

    val mightLikeAdapter = BaseBindingRcvAdapter(MightLikeChannelViewHolder::class.java)
    @JvmField val mightLikeItems = ArrayList<Any>()

    /**
     * Null until onViewCreated runs, and it stays null if no activity is attached. Every use goes
     * through a safe call.
     */
    var viewModel: XtreamDetailViewModel? = null

    companion object {
        /**
         * Shared by all instances of this fragment and kept as long as the class is loaded.
         */
        var selectedSeries: SeriesStreamItem? = null
        var pendingSource: ComponentRegistry? = null

        /**
         * Walks only the direct children of the tab's view and sets a bold or regular typeface on
         * each TextView. A null tab, or a tab with no view, changes nothing.
         */
        fun setTabTextBold(tab: TabLayout.Tab?, bold: Boolean) {
            tab?.view?.let { tabView ->
                for (i in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(i)
                    if (child is TextView) {
                        if (bold) {
                            child.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            child.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is set up only when the binding exists.
        binding?.seriesRcvLikeChannelList?.let {
            it.adapter = mightLikeAdapter
            it.layoutManager = GridLayoutManager(context, 3)
            // 12dp 转 px，无 context 时为 0
            val spacing = GridSpacingDecoration(
                3,
                context?.let { ctx -> (ctx.resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0,
                context?.let { ctx -> (ctx.resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0
            )
            it.addItemDecoration(spacing)
        }

        // Activity scope: the instance lives as long as the activity, not this fragment.
        viewModel = activity?.let { ViewModelProvider(it).get(XtreamDetailViewModel::class.java) }
        viewModel?.serviceStatus?.observe(viewLifecycleOwner, Observer(SeriesStatusHandler(this, 10)))
        // These two observers use the view lifecycle as owner, so they are removed when the
        // view is destroyed, like seriesStatus above.
        viewModel?.serverLoaded?.observe(viewLifecycleOwner, BooleanObserver(this, 2))
        viewModel?.timestamp?.observe(viewLifecycleOwner, SwitchObserver(this, 3))
        binding?.seriesInfoDescription?.setOnClickListener(TextClickListener())
        mightLikeAdapter.setOnItemClickListener(ItemClickListener(this))
        // Taps on the favorite icon are routed to their own listener, separate from the item click
        // above.
        mightLikeAdapter.addOnViewClickListener(R.id.like_iv_favorite, ViewClickListener())
        binding?.let {
            it.anthologySlideTab.addOnTabSelectedListener(AnthologyTabListener(this))
            it.anthologyVp.registerOnPageChangeCallback(AnthologyPageCallback(it))
        }
    }

    /** One tab and one page of episode buttons per season of the view model's page cache. */
    fun showSeasons() {
        // Returns with tabs and pages unchanged if there is no binding, view model or cache.
        val binding = binding ?: return
        val seasons = viewModel?.cache?.keys?.toList() ?: return
        // Old tabs are removed first, so repeated calls do not stack duplicate seasons.
        binding.anthologySlideTab.removeAllTabs()
        seasons.forEach { binding.anthologySlideTab.addTab(binding.anthologySlideTab.newTab().setText("Season $it")) }
        // Each page gets its season key as an int argument. Keys [1, 2] give tabs "Season 1" and
        // "Season 2" and pages carrying 1 and 2 at the same positions.
        val pages = ArrayList<Fragment>(seasons.map { season ->
            EpisodeItemFragment().apply { arguments = Bundle().apply { putInt("CONSTANTS_CURRENT_PLAYING_INDEX", season) } }
        })
        // requireActivity throws when the fragment is not attached. The cast needs the host to be
        // an AdAwareActivity.
        binding.anthologyVp.adapter = FragmentListStateAdapter(pages, requireActivity() as AdAwareActivity<*>)
    }

    /**
     * 系列卡片 ViewHolder，使用 checkFavorite 设置收藏状态
     */
    class MightLikeChannelViewHolder(binding: ViewMightLikeItemBinding) :
        BaseBindingViewHolder<SeriesStreamItem, ViewMightLikeItemBinding>(binding) {

        /**
         * rating5based is used with no null check and doubled for a ten-point tag: 4.25 shows
         * "8.5" and 3.0 shows "6". The favorite lookup reports back through a callback, and the
         * icon update is posted to the main thread.
         */
        override fun bindView(data: SeriesStreamItem) {
            binding.likeInfoName.text = data.name
            val ratingValues = data.rating5based
            binding.likeStreamScoreTag.text =
                java.text.DecimalFormat("#.#").apply { isDecimalSeparatorAlwaysShown = false }
                    .format(ratingValues * 2)
            val coverUrl = data.cover
            if (coverUrl != null) {
                ImageLoader.loadImageUri(coverUrl, binding.likeInfoLogo)
            }
            // 检查收藏状态，结果在主线程更新图标
            FavoriteImageView.checkFavorite(
                { isFavorite ->
                    MainHandler.post { binding.likeIvFavorite.setState(isFavorite) }
                },
                data
            )
        }

        /**
         * Both favorite icons are set once per holder, when its view is created, not on each bind.
         */
        override fun createView(itemView: View) {
            super.createView(itemView)
            binding.likeIvFavorite.normalIconRes = R.drawable.ic_favorite_default
            binding.likeIvFavorite.favoriteIconRes = R.drawable.ic_favorite_selected
        }
    }
}
