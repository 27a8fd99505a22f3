/*
 * Shows a bottom dialog that lists cast devices known to DeviceManager, connects the tapped one
 * through the activity's shared CastViewModel, and passes the stored url to a CastSelectCallback
 * once a device reports CONNECTED. showDialog stores the url and callback, then show starts a
 * ten-second CountDownTimer. The timer's first tick starts the scanners, and its later ticks or
 * its finish refresh the list. The view model's live data also refresh the list whenever a device
 * or the list changes. Window size, animation and paddings follow the orientation and are applied
 * again on configuration change.
 */
package com.quanorel.player.iptv.ui.view

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import analytics.Analytics
import anim.startLoadingAnimation
import anim.stopLoadingAnimation
import app.device.DeviceManager
import app.timezone.MainHandler
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogConnectDeviceBinding
import com.quanorel.player.iptv.databinding.ItemDeviceBinding
import castselect.CastSelectCallback

import device.discovery.ConnectState
import device.discovery.Device
import network.NetworkUtil
import viewmodel.CastViewModel

import remote.common.ui.BaseBindingDialog
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class ConnectDeviceDialog : BaseBindingDialog<DialogConnectDeviceBinding>() {

    /**
     * Portrait slides in from the bottom and landscape uses its own style; applyWindowLayout sets
     * the animation only when this value is above zero.
     */
    override fun getAnimStyle(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.style.slide_bottom_in_out_animation
        } else {
            R.style.LandscapeDialog
        }
    }

    override fun getHorizontalMarginDp(): Int = 0

    /**
     * Gravity for the dialog window: bottom.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Half the screen height in portrait and three quarters in landscape, so a 2000 px height
     * gives 1000 or 1500 px; without a context the height is 0.
     */
    override fun getHeight(): Int {
        val displayMetrics = context?.resources?.displayMetrics
        val screenHeight = displayMetrics?.heightPixels ?: 0
        val orientation = resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenHeight / 2
        } else {
            screenHeight * 3 / 4
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Scoped to the activity, so every holder in the same activity shares one CastViewModel; the
     * fragment must be attached when this is first read.
     */
    val viewModel: CastViewModel by lazy {
        ViewModelProvider(requireActivity())[CastViewModel::class.java]
    }

    /**
     * Used in onCreateView and on configuration change, so the height is recomputed for the
     * current orientation; it does nothing while the dialog or its window is null.
     */
    private fun applyWindowLayout() {
        dialog?.window?.also {
            // Transparent background, full width, anchored to the bottom
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attrs: WindowManager.LayoutParams = it.attributes
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs.height = getHeight()
            attrs.gravity = Gravity.BOTTOM
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = attrs
            if (getAnimStyle() > 0) it.setWindowAnimations(getAnimStyle())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindowLayout()
        updateLayoutPadding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This is set to true again in onViewCreated.
        dialog?.setCanceledOnTouchOutside(false)

        // Remove the window title.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        applyWindowLayout()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private val adapter = BaseBindingRcvAdapter(DeviceItemViewHolder::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The window starts not focusable and becomes focusable only once the dialog is shown.
        dialog?.apply {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                setOnShowListener {
                    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }

        dialog?.setCanceledOnTouchOutside(true)

        binding?.apply {
            rvDeviceList.layoutManager = LinearLayoutManager(context)
            rvDeviceList.adapter = adapter
            ivRefresh.setOnClickListener(clickListener)
            btnNoDevice.setOnClickListener(clickListener)
        }

        // Shows the devices already known before any scan result arrives; fromSearch is false, so
        // no analytics event is logged.
        updateDeviceList(getDeviceList(), false)

        // Live観察の開始
        viewModel.liveDevice.observe(this) {
            // Each connect-state change redraws the list so the row icons follow the status; on
            // CONNECTED the callback gets the url, or an empty string when it is null.
            updateDeviceList(getDeviceList(), false)
            // Posted behind CastManager's own post of the started session, so the player finds the session.
            if (it.status == ConnectState.CONNECTED) MainHandler.post { callback?.onDeviceSelected(url ?: "", 0, 0) }
        }
        // Only logs an event; the list is not redrawn here.
        viewModel.connectFailedDevice.observe(this) {
            Analytics.logEvent("connect_fail", null)
        }
        viewModel.deviceListChanged.observe(this) {
            updateDeviceList(getDeviceList(), false)
        }

        updateLayoutPadding()

        // Tapping a row connects to that row's device; the data is the DeviceItem that
        // updateDeviceList put into the adapter.
        adapter.addOnViewClickListener { _, _, data ->
            viewModel.connect((data as DeviceItem).universalDeviceInfo)
        }
    }

    /**
     * show and the refresh click reset this to false. The timer's next tick then starts the
     * scanners and sets it to true, so later ticks only check for results.
     */
    var scanStarted: Boolean = false
    /**
     * Returns an empty list when there is no network, so the dialog shows the no-device group even
     * if DeviceManager still holds devices.
     */
    fun getDeviceList(): ArrayList<Device> {
        if (NetworkUtil.isNetworkAvailable()) {
            return DeviceManager.getDevices()
        }
        return ArrayList()
    }

    /**
     * Pads the content by a share of the screen width: 1/50 in portrait and 1/26 in landscape, so
     * 1080 px gives 21 or 41 px after integer division. The navigation bar height becomes the
     * bottom padding in portrait and the right padding in landscape.
     */
    private fun updateLayoutPadding() {
        binding?.also {
            val orientation = resources.configuration.orientation
            val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
            val standardViewWidth = activity?.resources?.displayMetrics?.widthPixels ?: 0

            // Each set is cloned from the current state, so the second set keeps the left
            // guideline moved by the first; beginDelayedTransition animates each move.
            it.groupNoDevice.setConstraintSet(
                ConstraintSet().apply {
                    clone(it.groupNoDevice)
                    TransitionManager.beginDelayedTransition(it.groupNoDevice)
                    getConstraint(R.id.guideline_left).layout.guidePercent =
                        if (isPortrait) 0.2F else 0.45F
                    applyTo(it.groupNoDevice)
                }
            )

            it.groupNoDevice.setConstraintSet(
                ConstraintSet().apply {
                    clone(it.groupNoDevice)
                    TransitionManager.beginDelayedTransition(it.groupNoDevice)
                    getConstraint(R.id.guideline_right).layout.guidePercent =
                        if (isPortrait) 0.82F else 0.6F
                    applyTo(it.groupNoDevice)
                }
            )

            val dialogPadding = if (isPortrait) {
                standardViewWidth / 50
            } else {
                standardViewWidth / 26
            }

            val resources = IPTVApp.instance.resources
            // Reads the system navigation bar dimension by name from the application resources.
            val navigationHeightId = resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: 0
            val navigationHeight = resources?.getDimensionPixelSize(navigationHeightId) ?: 0
            Log.v("dbw","Navi height:$navigationHeight")
            it.contentAll.setPadding(
                dialogPadding,
                0,
                if (isPortrait) dialogPadding else navigationHeight,
                if (isPortrait) navigationHeight else 0,
            )
        }
    }

    /**
     * Returns at once when the fragment is not added, since the timer and the observers can call
     * it then. Rows whose deviceId matches the view model's target device are marked as the
     * target. The list decides whether the refresh controls or the no-device group is shown, and
     * analytics are logged only for results that come from a search.
     */
    fun updateDeviceList(
        newDevices: ArrayList<Device>,
        fromSearch: Boolean,
    ) {
        if (isAdded.not()) return

        binding?.apply {
            // Enables the refreshing indicator again after show disabled it.
            ivRefreshing?.isEnabled = true
        }
        devices = newDevices
        mutableListOf<DeviceItem>().also {
            val target = viewModel.targetDevice
            devices.forEach { device ->
                val isTarget = (target?.deviceId ?: "null") == device.deviceId
                it.add(DeviceItem(universalDeviceInfo = device, isTargetDeviceItem = isTarget))
            }

            adapter.setDatas(it)
            adapter.notifyDataSetChanged()

            if (newDevices.isNotEmpty()) {
                binding?.apply {
                    ivRefreshing?.visibility = View.GONE
                    groupRefreshLeft?.visibility = View.VISIBLE
                    ivRefresh?.visibility = View.VISIBLE
                    groupNoDevice?.visibility = View.GONE
                }

                if (fromSearch) {
                    Analytics.logEvent(
                        "searched_cast_device_number",
                        bundleOf("cast_device_number" to newDevices.size),
                    )
                }
            } else {
                binding?.apply {
                    ivRefreshing?.visibility = View.GONE
                    groupRefreshLeft?.visibility = View.GONE
                    ivRefresh?.visibility = View.GONE
                    groupNoDevice?.visibility = View.VISIBLE
                }

                if (fromSearch) {
                    Analytics.logEvent("no_cast_device", null)
                }
            }
        }
    }

    /**
     * The whole scan window is 10 s, with a tick every second.
     */
    private val scanTimeoutMs = 10 * 1000L
    var url: String? = null
    var callback: CastSelectCallback? = null

    /** Shows the list for the url in play; the callback hears of a connected device and of a cancel. */
    fun showDialog(manager: FragmentManager, url: String?, callback: CastSelectCallback) {
        // Stored before show, so the live-device observer can pass them on once a device connects.
        this.url = url
        this.callback = callback
        show(manager, "ConnectDeviceDialog")
    }

    /**
     * Only a cancel, such as back or a touch outside, reports onCancel; a plain dismiss does not.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    var devices: ArrayList<Device> = ArrayList()

    /**
     * Removes this fragment in its own commit before super.show adds it. Any exception from these
     * steps is swallowed, and the timer then does not start.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                remove(this@ConnectDeviceDialog)
                commit()
            }
            super.show(manager, tag)

            // スキャン開始
            scanStarted = false
            // start runs the countdown again from the full 10 s, even if it was already running.
            scanTimer.start()

            binding?.apply {
                // Stays disabled until updateDeviceList enables it.
                ivRefreshing?.isEnabled = false
            }

        } catch (e: Exception) {
            // The dialog could not be shown; the failure is ignored.
        }
    }

    /**
     * The status icon is hidden when the view is created; bindView then picks one of three
     * displays from the device status.
     */
    class DeviceItemViewHolder(binding: ItemDeviceBinding) : BaseBindingViewHolder<DeviceItem, ItemDeviceBinding>(binding) {
        override fun createView(itemView: View) {
            super.createView(itemView)
            binding.flConnectStatus.visibility = View.GONE
        }

        override fun bindView(data: DeviceItem) {
            val universalDeviceInfo = data.universalDeviceInfo

            // A DISCONNECTED or RECONNECTING device shows the loading animation only on the target
            // row and no icon on other rows. CONNECTED shows the selected icon, and any other
            // status hides it.
            when (universalDeviceInfo.status) {
                ConnectState.DISCONNECTED,
                ConnectState.RECONNECTING -> {
                    if (data.isTargetDeviceItem) {
                        loadingView()
                    } else {
                        noConnectView()
                    }
                }
                ConnectState.CONNECTED -> connectedView()
                else -> noConnectView()
            }
            binding.tvDeviceName.text = universalDeviceInfo.friendlyName
        }

        // 接続済み表示
        private fun connectedView() {
            binding.flConnectStatus.stopLoadingAnimation()
            binding.flConnectStatus.isSelected = true
            binding.tvDeviceName.isSelected = true
            binding.flConnectStatus.visibility = View.VISIBLE
        }

        // ローディング表示
        private fun loadingView() {
            binding.flConnectStatus.isSelected = false
            binding.flConnectStatus.startLoadingAnimation(1000L)
            binding.tvDeviceName.isSelected = false
            binding.flConnectStatus.visibility = View.VISIBLE
        }

        // 連接していない状態
        private fun noConnectView() {
            binding.flConnectStatus.stopLoadingAnimation()
            binding.tvDeviceName.isSelected = false
            binding.flConnectStatus.visibility = View.GONE
        }
    }

    /**
     * Pairs a device with whether it is the view model's target device, which bindView uses to
     * choose the loading display.
     */
    data class DeviceItem(val universalDeviceInfo: Device, val isTargetDeviceItem: Boolean)

    /**
     * The first tick comes at about 10000 ms left and starts the scan. Later ticks stop early only
     * when less than 8000 ms are left and the list is not empty. Otherwise onFinish redraws the
     * list after 10 s with whatever was found, which may be nothing.
     */
    private val scanTimer: CountDownTimer = object : CountDownTimer(scanTimeoutMs, 1000) {
        override fun onTick(p0: Long) {
            if (scanStarted.not()) {
                if (NetworkUtil.isNetworkAvailable()) {
                    for (scanner in DeviceManager.scanners) {
                        scanner.startScan()
                    }
                }
                // This is set even when there is no network, so no scan runs in that round and
                // onFinish shows the empty list.
                scanStarted = true
                return
            }
            // 発見したら早めに終了
            if (
                (p0 < (scanTimeoutMs - 2000)) &&
                getDeviceList().isNotEmpty()
            ) {
                // A cancelled timer never calls onFinish, so the list is redrawn here with
                // fromSearch true.
                scanTimer.cancel()
                updateDeviceList(
                    newDevices = getDeviceList(),
                    fromSearch = true,
                )
            }
        }

        override fun onFinish() {
            updateDeviceList(
                newDevices = getDeviceList(),
                fromSearch = true,
            )
        }
    }

    /**
     * The refresh icon and the no-device button both restart a scan the same way show does, but
     * they leave the refreshing indicator enabled.
     */
    private val clickListener = View.OnClickListener {
        scanStarted = false
        scanTimer.start()
    }
}
