/*
 * Shows the FAQ as expandable questions. onCreate logs the visit with its source, builds
 * FaqViewModel with openedFromUrl, and fills the list each time the question LiveData emits,
 * opening the first question. Tapping a title flips that question's isChecked and redraws the
 * list. ListViewHolder binds a question and shows its nested answer list only while it is checked.
 * ContentListViewHolder binds each answer's icon, number, title and text.
 */
package com.quanorel.player.iptv.ui.page

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AdAwareActivity
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.AnswerItem
import com.quanorel.player.iptv.bean.QuestionItem
import com.quanorel.player.iptv.databinding.ActivityTroubleshootBinding
import com.quanorel.player.iptv.databinding.ItemAnswerContentBinding
import com.quanorel.player.iptv.databinding.ItemQuestionBinding
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import viewmodel.FaqViewModel
import viewmodel.FaqViewModelFactory

class TroubleshootActivity : AdAwareActivity<ActivityTroubleshootBinding>() {

    /**
     * Created in onCreate through FaqViewModelFactory, which receives openedFromUrl.
     */
    var faqViewModel: FaqViewModel? = null
    /**
     * Holds the current question list; it is cleared and refilled on each LiveData emission.
     */
    var questions = mutableListOf<QuestionItem>()
    /**
     * Read from the is_open_url extra; a missing extra or intent counts as false.
     */
    var openedFromUrl = false
    val questionAdapter = BaseBindingRcvAdapter(ListViewHolder::class.java)

    companion object {
        // A null context is ignored. This launcher always passes false for is_open_url.
        fun start(context: Context?, source: String) {
            if (context == null) return
            val intent = Intent(context, TroubleshootActivity::class.java)
            intent.putExtra("is_open_url", false)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no source extra, "error" is logged as the position.
        val from = intent?.getStringExtra("source") ?: "error"
        val bundle = Bundle()
        // The common analytics params go in first, then the page position.
        bundle.putAll(Analytics.commonParams())
        bundle.putAll(bundleOf("position" to from))
        Analytics.logEvent("visit_FAQ_page", bundle)

        // Comparing with true turns a null intent into false.
        openedFromUrl = intent?.getBooleanExtra("is_open_url", false) == true

        faqViewModel = ViewModelProvider(
                this,
                FaqViewModelFactory(this, openedFromUrl)
        ).get(FaqViewModel::class.java)

        binding.tvTitle.paint.isFakeBoldText = true
        binding.ivLeftIcon.setOnClickListener { finish() }

        binding.rcvList.adapter = questionAdapter
        binding.rcvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Toggling does not close other questions, so several can be open at once; the whole list
        // is redrawn.
        questionAdapter.addOnViewClickListener(R.id.view_title_click) { position, _, _ ->
            val selectItem = questionAdapter.dataList[position]
            selectItem.isChecked = !selectItem.isChecked
            questionAdapter.notifyDataSetChanged()
        }
        // Each emission replaces the questions. A null list leaves them empty without calling
        // setDatas or notifying the adapter.
        faqViewModel?.getQuestionListLiveData()?.observe(this) { list ->
            questions.clear()
            if (list != null) {
                questions.addAll(list)
                if (questions.size > 0) {
                    // The first question is opened on every emission, even if the user had closed
                    // it.
                    questions[0].isChecked = true
                }
                questionAdapter.setDatas(questions)
                questionAdapter.notifyDataSetChanged()
            }
        }

        if (openedFromUrl) {
            Analytics.logEvent("FAQ_send_to_tv", Analytics.commonParams())
        }
    }

    class ListViewHolder(binding: ItemQuestionBinding) :
            BaseBindingViewHolder<QuestionItem, ItemQuestionBinding>(binding) {

        /**
         * Each holder keeps one answer adapter and reuses it when the holder is bound to another
         * question.
         */
        private val adapter = BaseBindingRcvAdapter(ContentListViewHolder::class.java)

        override fun bindView(data: QuestionItem) {
            binding.tvQuestionTitle.text = data.question
            binding.rcvAnswerContent.adapter = adapter
            binding.rcvAnswerContent.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            adapter.setDatas(data.answers)
            adapter.notifyDataSetChanged()
            // The answer list's visibility follows isChecked: shown when checked, removed from
            // layout when not.
            binding.cbExpand.isChecked = data.isChecked
            if (binding.cbExpand.isChecked) {
                binding.rcvAnswerContent.visibility = View.VISIBLE
            } else {
                binding.rcvAnswerContent.visibility = View.GONE
            }
        }

        class ContentListViewHolder(binding: ItemAnswerContentBinding) :
                BaseBindingViewHolder<AnswerItem, ItemAnswerContentBinding>(binding) {

            @SuppressLint("SetTextI18n")
            override fun bindView(data: AnswerItem) {
                // The icon is shown only for a positive resource id.
                if (data.iconResId > 0) {
                    binding.ivIcon.setImageResource(data.iconResId)
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.ivIcon.visibility = View.GONE
                }

                // Numbers appear only when contentNumber is above 1; the text is layoutPosition +
                // 1, so the first answer shows 1.
                if (data.contentNumber > 1) {
                    binding.groupNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = (layoutPosition + 1).toString()
                } else {
                    binding.groupNumber.visibility = View.GONE
                }

                if (data.title.isNotEmpty()) {
                    binding.tvContentTitle.visibility = View.VISIBLE
                    binding.tvContentTitle.text = data.title
                } else {
                    binding.tvContentTitle.visibility = View.GONE
                }

                binding.tvContent1.text = data.content
                // A transparent highlight colour means text selection and link taps show no tint.
                binding.tvContent1.setHighlightColor(
                        itemView.context.getColor(android.R.color.transparent)
                )
            }
        }
    }
}
