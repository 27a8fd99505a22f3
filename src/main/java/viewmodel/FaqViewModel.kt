/*
 * Builds the FAQ list once from six string-resource pairs, each question carrying a single answer
 * numbered 1, and exposes it read-only; the factory passes the context and flag in.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.AnswerItem
import com.quanorel.player.iptv.bean.QuestionItem

/** The FAQ page's questions with their answers. */
class FaqViewModel(context: Context, val openedFromUrl: Boolean) : ViewModel() {
    private val questionList = MutableLiveData<List<QuestionItem>>()

    init {
        // Strings are resolved now, so the text follows the context's locale at construction.
        val res = context.resources
        val pairs = listOf(
            R.string.faq_question_send_to_tv to R.string.faq_answer_send_to_tv,
            R.string.faq_question_sync_failed to R.string.faq_answer_sync_failed,
            R.string.faq_question_multiple_tv to R.string.faq_answer_multiple_tv,
            R.string.faq_question_play_error to R.string.faq_answer_play_error,
            R.string.faq_question_send_xtream to R.string.faq_answer_send_xtream,
            R.string.faq_question_update_playlist to R.string.faq_answer_update_playlist
        )
        // List order follows pairs, and each answer list holds exactly one item.
        questionList.value = pairs.map { (q, a) ->
            QuestionItem(res.getString(q), listOf(AnswerItem(content = res.getString(a), contentNumber = 1)))
        }
    }

    /**
     * Exposed as LiveData so observers cannot set it.
     */
    fun getQuestionListLiveData(): LiveData<List<QuestionItem>> = questionList
}

/**
 * Creates a FaqViewModel whatever class is requested, with an unchecked cast.
 */
class FaqViewModelFactory(private val context: Context, private val openedFromUrl: Boolean) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FaqViewModel(context, openedFromUrl) as T
}
