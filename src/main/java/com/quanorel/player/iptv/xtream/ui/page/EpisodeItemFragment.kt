/*
 * Shows one page of a series' episodes as a horizontal list. onViewCreated reads the page index
 * from the arguments, takes the activity-scoped XtreamDetailViewModel and copies the AnthologyItem
 * entries cached under that index into episodes. updateEpisodes replaces the adapter data and
 * marks the selected episode only when this page is the view model's current page. The view holder
 * styles selected and unselected items and shows a 1-based episode number.
 */
package com.quanorel.player.iptv.xtream.ui.page

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DefaultBaseFragment
import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.databinding.FragmentTabContentItemBinding
import com.quanorel.player.iptv.databinding.ItemAnthologyBinding
import itemclick.ItemClickListener
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.ui.callback.SwitchObserver
import series.ServerLoadedObserver
import app.viewmodel.XtreamDetailViewModel

class EpisodeItemFragment : DefaultBaseFragment<FragmentTabContentItemBinding>() {
    var viewModel: XtreamDetailViewModel? = null
    private val adapter: BaseBindingRcvAdapter<AnthologyItem, ItemAnthologyBinding> = BaseBindingRcvAdapter<AnthologyItem, ItemAnthologyBinding>(
        AnthologyDetailViewHolder::class.java
    )
    val episodes: MutableList<AnthologyItem> = ArrayList<AnthologyItem>()
    /**
     * Page index from the arguments; it is null when the fragment has no arguments and 0 when the
     * key is missing.
     */
    private var currentIndex: Int? = 0

    /**
     * Every flag is cleared first, so at most one item ends up selected; i outside 0 until size,
     * such as -1 or arrayList.size, leaves all of them unselected. The given list, not episodes,
     * becomes the adapter data.
     */
    fun updateEpisodes(i: Int, arrayList: ArrayList<AnthologyItem>) {
        for (anthologyItem in arrayList) {
            anthologyItem.isSelected = false
        }
        // Only the page holding the playing episode shows a selection
        if (currentIndex == viewModel?.page && i > -1 && i < arrayList.size) {
            arrayList[i].isSelected = true
        }
        adapter.setDatas(arrayList)
        adapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        super.onDestroy()
        // serverLoaded is observed with the fragment itself as owner, not its view, and the view
        // model belongs to the activity, so the observer is removed here explicitly.
        viewModel?.serverLoaded?.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentIndex = getArguments()?.getInt("CONSTANTS_CURRENT_PLAYING_INDEX")
        val activity = getActivity()
        // Using the activity's store makes every episode page and the activity share one view
        // model and its cache.
        viewModel = if (activity != null) {
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[XtreamDetailViewModel::class]
        } else {
            null
        }
        if (viewModel != null) {
            if (viewModel?.cache != null && viewModel?.cache
                    ?.get(currentIndex) != null
            ) {
                val list = viewModel?.cache?.get(currentIndex)
                if (list != null) {
                    // Entries of the cached list that are not AnthologyItem are skipped.
                    val it: Iterator<*> = list.iterator()
                    while (it.hasNext()) {
                        val item = it.next()
                        if (item is AnthologyItem) {
                            episodes.add(item)
                        }
                    }
                }
            }
        }
        binding?.rcvTabContent?.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // The adapter is attached only when the cache supplied at least one episode.
        if (episodes.size > 0) {
            binding?.rcvTabContent?.setAdapter(adapter)
        }
        if (viewModel != null) {
            // selectedChanged is tied to the view lifecycle, so this observer stops when the view
            // is destroyed.
            viewModel?.selectedChanged?.observe(getViewLifecycleOwner(), SwitchObserver(this, 1))
        }
        if (viewModel != null) {
            viewModel?.serverLoaded?.observe(this, ServerLoadedObserver(this))
        }
        adapter.setOnItemClickListener(ItemClickListener(this, 2))
    }


    class AnthologyDetailViewHolder(binding: ItemAnthologyBinding) :
        BaseBindingViewHolder<AnthologyItem, ItemAnthologyBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bindView(anthologyItem: AnthologyItem) {
            if (anthologyItem.isSelected) {
                itemView.setSelected(true)
                binding.btnChooseEpisode.setTextColor(Color.parseColor("#000000"))
                binding.btnChooseEpisode.setTypeface(null, Typeface.BOLD)
            } else {
                itemView.setSelected(false)
                binding.btnChooseEpisode.setTextColor(Color.parseColor("#ffffff"))
                binding.btnChooseEpisode.setTypeface(null, Typeface.NORMAL)
            }
            // episode is 0-based, so episode 0 is shown as "1".
            binding.btnChooseEpisode.setText((anthologyItem.episode + 1).toString() + "")
        }
    }
}
