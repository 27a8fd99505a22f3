/*
 * Shows the detail page for the stream held in the companion's selectedStream: a horizontal actor
 * list, a three-column grid of suggested streams and a favorite button. onViewCreated attaches
 * adapters and layouts, takes the view model scoped to the host activity, and then branches. A
 * live stream gets only the title bar and the no-EPG panel and observes serverLoaded. Any other
 * stream observes vodStatus. selectedStream has to be set before the view is created, and each
 * favorite click reads it again.
 */
package com.quanorel.player.iptv.xtream.ui.page.detail

import app.detail.DetailHolder
import app.base.AppBaseFragment
import app.adbanner.PageObserver2
import app.favorite.listeners.FavoriteDataObserver
import app.timezone.MainHandler
import app.ui2.GridSpacingDecoration
import app.viewmodel.XtreamDetailViewModel
import app.iptv.ImageLoader
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.ActorInfo
import com.quanorel.player.iptv.bean.xtream.VodInfo
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.FragmentVodDetailBinding
import com.quanorel.player.iptv.databinding.ItemActorInfoBinding
import com.quanorel.player.iptv.databinding.ViewMightLikeItemBinding
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import listeners.MightLikeItemClickListener
import java.text.DecimalFormat
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import detail.callbacks.TextClickListener
import detail.callbacks.MightLikeViewClickListener
import favorite.FavoriteStateCallback

class XStreamDetailFragment : AppBaseFragment<FragmentVodDetailBinding>() {

    val actorAdapter = BaseBindingRcvAdapter(ActorDetailViewHolder::class.java)

    val mightLikeAdapter = BaseBindingRcvAdapter(
        MightLikeChannelViewHolder::class.java
    )

    private var vodInfo: VodInfo? = null
    var viewModel: XtreamDetailViewModel? = null

    /**
     * Binds one cast or crew entry: a name, a position, and an avatar made of the name's first
     * non-space letter.
     */
    class ActorDetailViewHolder(itemView: ItemActorInfoBinding) :
        BaseBindingViewHolder<ActorInfo, ItemActorInfoBinding>(itemView) {
        override fun bindView(data: ActorInfo) {
            // A null, empty or single-space name becomes the literal placeholder "Null". A name of
            // two spaces is not caught here and passes through unchanged.
            val actorName = if (data.name.isNullOrEmpty() || data.name == "" || data.name == " ") {
                "Null"
            } else {
                data.name.toString()
            }
            binding.infoActorName.text = actorName
            binding.infoActorPosition.text = data.position
            // The avatar takes the first non-space character, so " Ann" gives "A". Because forEach
            // is inline, return leaves bindView itself and the remaining characters are never
            // visited.
            actorName.forEach {
                if (it != ' ') {
                    binding.infoActorImg.text = it.toString()
                    return
                }
            }
        }
    }


    class MightLikeChannelViewHolder(itemView: ViewMightLikeItemBinding) :
        BaseBindingViewHolder<XteamStreamItem, ViewMightLikeItemBinding>(itemView) {
        override fun bindView(data: XteamStreamItem) {
            binding.likeInfoName.text = data.name
            // Doubles the five-point rating, so 3.75 shows "7.5" and 4 shows "8" because the
            // pattern drops a trailing zero and the separator. With no rating, the text is left as
            // it was.
            data.rating5based?.let {
                // Shown on a 10-point scale
                binding.likeStreamScoreTag.text =
                    DecimalFormat("#.#").apply { isDecimalSeparatorAlwaysShown = false }
                        .format(it.toDouble() * 2)
            }
            data.streamIcon?.let { ImageLoader.loadImageUri(it, binding.likeInfoLogo) }
            // The favorite lookup answers through postLikeState, which moves the icon update onto
            // the main thread.
            FavoriteImageView.checkFavorite({ postLikeState(it) }, data)
        }

        override fun createView(rootView: View) {
            super.createView(rootView)
            binding.likeIvFavorite.setIcon(2131231277, 2131231278)
        }

        private fun postLikeState(isLike: Boolean) {
            MainHandler.runOnMain { applyLikeState(isLike) }
        }

        private fun applyLikeState(isLike: Boolean) {
            binding.likeIvFavorite.setState(isLike)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.vodRcvLikeChannelList.adapter = mightLikeAdapter
            it.vodRcvActor.adapter = actorAdapter
            // Three columns, with 12 dp gaps turned into pixels and rounded to the nearest pixel.
            // For example, density 2.75 gives 33.5, which becomes 33. With no context the gap is
            // 0.
            it.vodRcvLikeChannelList.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
            it.vodRcvLikeChannelList.addItemDecoration(
                GridSpacingDecoration(
                    COLUMN_COUNT,
                    context?.run { (resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0,
                    context?.run { (resources.displayMetrics.density * 12f + 0.5f).toInt() } ?: 0
                )
            )
            it.vodRcvActor.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
        }
        // Scoped to the activity, so this fragment sees the same view model instance as others in
        // that activity. It stays null while the fragment is detached.
        viewModel = activity?.let { ViewModelProvider(it)[XtreamDetailViewModel::class.java] }

        // The label lets the live branch leave only this block, which skips the vodStatus observer
        // while the listener wiring below still runs.
        binding?.let detail@{ binding ->
            selectedStream?.let { stream ->
                if (stream.isLiveStream) {
                    // Reads selectedStream again and falls back to "UNKNOWN" when it has no name.
                    binding.vodInfoName.text = selectedStream?.name ?: "UNKNOWN"
                    binding.cslTitleBar.visibility = View.VISIBLE
                    binding.pageInfoElse.visibility = View.GONE
                    binding.cslNoEpg.visibility = View.VISIBLE
                    viewModel?.serverLoaded?.observe(viewLifecycleOwner, PageObserver2(this, 2))
                    return@detail
                }
            }
            viewModel?.vodStatus?.observe(
                viewLifecycleOwner,
                Observer(FavoriteDataObserver(2, binding, this))
            )
        }

        binding?.vodInfoDescription?.setOnClickListener(TextClickListener())
        mightLikeAdapter.setOnItemClickListener(MightLikeItemClickListener(this, 1))
        mightLikeAdapter.addOnViewClickListener(R.id.like_cl_info, MightLikeViewClickListener())
        binding?.vodBtnLike?.let {
            it.setIcon(2131231339, 2131231340)
            // The favorite state is looked up once, when the view is created.
            selectedStream?.let { stream -> FavoriteImageView.checkFavorite(FavoriteStateCallback(this, 10), stream) }
            // A click is ignored when no stream is selected. Otherwise it flips the icon from its
            // current isFavorite value and hands the selected stream to markFavorite.
            it.setOnClickListener { _ ->
                if (selectedStream == null) return@setOnClickListener
                it.setState(!it.isFavorite) {
                    viewModel?.markFavorite(requireContext(), selectedStream!!, it)
                }
            }
            // Updates from busyLive also drive the button state, tied to the view's lifecycle.
            viewModel?.busyLive?.observe(viewLifecycleOwner, it::setState)
        }
    }

    companion object {
        private const val COLUMN_COUNT = 3
        /**
         * Static, so it outlives any one fragment and is shared by all instances.
         */
        var selectedStream: XteamStreamItem? = null
        var sharedDetailState: DetailHolder? = null
    }
}
