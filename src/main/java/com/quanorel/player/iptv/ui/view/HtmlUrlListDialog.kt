/*
 * Shows a bottom-anchored dialog that lists URL strings in a vertical RecyclerView, under a
 * subtitle formatted with their count. Callers fill urls before the view is created, because
 * onViewCreated reads the list once to set the subtitle and the adapter data. Tapping a row logs
 * an analytics event and opens UrlOptionsDialog for that URL as a child dialog. Closing that child
 * also closes this dialog.
 */
package com.quanorel.player.iptv.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics as AnalyticsHelper
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogParserHtmlUrlListBinding
import com.quanorel.player.iptv.databinding.ItemM3uUrlBinding
import remote.common.ui.BaseBindingDialog
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class HtmlUrlListDialog : BaseBindingDialog<DialogParserHtmlUrlListBinding>() {

    companion object {
        const val NONE = 0
    }

    /**
     * Later additions are not shown, because the adapter receives this list only in onViewCreated.
     */
    val urls: ArrayList<String> = arrayListOf()

    val urlAdapter: BaseBindingRcvAdapter<String, ItemM3uUrlBinding> =
        BaseBindingRcvAdapter(ListViewHolder::class.java)

    // dialog style resource
    override fun getAnimStyle(): Int = 2131951879

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int {
        val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: NONE
        // Density times NONE (0) plus 0.5 truncates to 0, so the margin is 0 and the width equals
        // the screen width. Without a context, both values fall back to 0.
        val dialogMargin = context?.resources?.displayMetrics?.density?.let { (it * NONE + 0.5f).toInt() } ?: NONE
        return screenWidth - dialogMargin
    }

    override fun getHeight(): Int = NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.tvSubtitle?.text = resources.getString(2131886573, urls.size)
        binding?.viewCloseClick?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.rcvM3uUrl?.adapter = urlAdapter
        binding?.rcvM3uUrl?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        urlAdapter.addOnViewClickListener(R.id.item_click) { _, _, data ->
            AnalyticsHelper.logEvent("FAQ_page_click_url_list", AnalyticsHelper.commonParams())
            // The child's dismissListener also dismisses this parent, so picking a URL closes both
            // dialogs.
            UrlOptionsDialog().apply {
                url = data as String
                show(this@HtmlUrlListDialog.childFragmentManager, "")
                dismissListener = DismissCallback {
                    this@HtmlUrlListDialog.dismissAllowingStateLoss()
                }
            }
        }
        urlAdapter.setDatas(urls)
        urlAdapter.notifyDataSetChanged()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment first keeps the same instance from being added twice. Any
            // exception from the transaction or from show is caught and not rethrown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            "HtmlUrlListDialog show Failed, e:${e.message}"
        }
    }

    /**
     * Binds each URL string as the row text.
     */
    class ListViewHolder(binding: ItemM3uUrlBinding) : BaseBindingViewHolder<String, ItemM3uUrlBinding>(binding) {

        override fun bindView(url: String) {
            binding.tvUrl.text = url
        }

    }

}
