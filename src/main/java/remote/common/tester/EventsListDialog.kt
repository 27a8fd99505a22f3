/*
 * Shows a centered, full-height dialog that lists the recorded EventLog entries, each with its own
 * nested list of key/value params. The shared list is read and cleared while holding
 * EventLog.lock. The clear button empties it and rebinds the adapter. The close button dismisses
 * the dialog.
 */
package remote.common.tester

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventlog.ConnectionInfo
import eventlog.EventLog
import eventlog.FocusListener
import eventlog.ParamItem
import remote.common.databinding.DialogEventsBinding
import remote.common.databinding.ItemEventsBinding
import remote.common.databinding.ItemParamBinding
import remote.common.ui.BaseBindingDialog
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class EventsListDialog : BaseBindingDialog<DialogEventsBinding>() {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHorizontalMarginDp(): Int {
        return 50
    }

    /**
     * Tapping outside the dialog cancels it; the list's adapter and layout manager are wired up
     * before data is set.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.setCanceledOnTouchOutside(true)
        val defAdapter = BaseBindingRcvAdapter(EventListViewHolder::class.java)
        binding?.rvList?.adapter = defAdapter
        binding?.rvList?.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        var list: List<ConnectionInfo>
        // The shared log list is taken under EventLog.lock. The adapter then receives that same
        // list object, not a snapshot of it.
        synchronized(EventLog.lock) {
            list = EventLog.logList
        }
        defAdapter.setDatas(list)
        binding?.tvClear?.setOnClickListener {
            // Clearing and rebinding happen inside one locked block, so no entry can be added
            // between the two.
            synchronized(EventLog.lock) {
                EventLog.logList.clear()
                defAdapter.setDatas(EventLog.logList)
            }
        }
        binding?.tvClear?.onFocusChangeListener = FocusListener()
        binding?.tvClose?.setOnClickListener {
            dismiss()
        }
        // Selection follows focus, so state-based backgrounds highlight Close when it is reached
        // by focus navigation.
        binding?.tvClose?.setOnFocusChangeListener { v, hasFocus ->
            v.isSelected = hasFocus
        }
    }

    /**
     * Each event row owns its own nested params RecyclerView. createView installs the adapter
     * once, and bindView only swaps its data.
     */
    class EventListViewHolder(binding: ItemEventsBinding) :
        BaseBindingViewHolder<ConnectionInfo, ItemEventsBinding>(binding) {

        /**
         * The nullable cast makes the params update a no-op if createView has not yet set an
         * adapter.
         */
        override fun bindView(data: ConnectionInfo) {
            binding.tvTime.text = data.time
            binding.tvEventsId.text = data.eventId
            (binding.rvParams.adapter as BaseBindingRcvAdapter<*, *>?)?.setDatas(data.params)
        }

        override fun createView(itemView: View) {
            val paramAdapter = BaseBindingRcvAdapter(ParamsListViewHolder::class.java)
            binding.rvParams.adapter = paramAdapter
            binding.rvParams.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }
    }

    class ParamsListViewHolder(binding: ItemParamBinding) :
        BaseBindingViewHolder<ParamItem, ItemParamBinding>(binding) {

        override fun bindView(data: ParamItem) {
            // A param with key "id" and value "7" is shown as "- id: 7".
            binding.tvParam.text = "- ${data.key}: ${data.value}"
        }
    }
}
