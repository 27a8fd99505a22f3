package com.quanorel.player.iptv.ui.viewmodel

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanorel.player.iptv.R

import remote.common.ui.BaseViewHolder

import animation.ViewAnimations
import devicemanager.DeviceManager
import device.DeviceEvent
import device.DeviceEventListener
import device.DeviceStatus
import device.UniversalDeviceInfo

class ConnectViewModel : ViewModel() {

    val devices = MutableLiveData<List<UniversalDeviceInfo>>()
    val deviceStatus = MutableLiveData<DeviceStatus>()
    val deviceEvent = MutableLiveData<DeviceEvent>()

    val connected = MutableLiveData<Boolean>()

    init {
        // Forward device manager events to the matching LiveData.
        DeviceManager.listeners.add(object : DeviceEventListener {
            override fun onDeviceEvent(event: DeviceEvent) {
                // Dispatch is by enum ordinal, so reordering the event type constants silently
                // changes which LiveData each event reaches; ordinals 2, 3 and any above 5 are
                // ignored.
                when (event.type.ordinal) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = event.deviceList as List<UniversalDeviceInfo>
                        // postValue is used so the listener may be called from any thread; if
                        // several values are posted before the main thread runs, observers see
                        // only the last.
                        devices.postValue(list)
                    }
                    1 -> {
                        deviceStatus.postValue(event.status as DeviceStatus)
                    }
                    4 -> {
                        // Reads the manager's current state rather than anything carried by the
                        // event.
                        connected.postValue(DeviceManager.isConnected())
                    }
                    5 -> {
                        deviceEvent.postValue(event)
                    }
                }
            }
        })
    }

    fun getConnectedDevices(): List<UniversalDeviceInfo> {
        // When not connected, the manager is not queried and a new empty list is returned.
        val list: List<UniversalDeviceInfo> = if (DeviceManager.isConnected()) {
            val allStatus = arrayOf<DeviceStatus>()
            val result = DeviceManager.getDevices(*allStatus)
            // Debug message; it is not logged.
            val message = "list: $result"
            result
        } else {
            arrayListOf()
        }
        return list
    }

    class DeviceItemViewHolder(itemView: View) :
        BaseViewHolder<UniversalDeviceInfo>(itemView) {

        override fun bindView(data: UniversalDeviceInfo) {
            // Every branch sets all four views because a recycled holder still shows the previous
            // item's state. Ordinals 0 and 1 show the connecting icon, 2 shows the connected icon.
            when (data.status.ordinal) {
                0, 1 -> {
                    itemView.findViewById<ImageView>(R.id.iv_connected).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_connecting).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = false
                    itemView.findViewById<FrameLayout>(R.id.fl_connect_status).visibility =
                        View.VISIBLE
                }
                2 -> {
                    itemView.findViewById<ImageView>(R.id.iv_connecting).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_connected).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = true
                    itemView.findViewById<FrameLayout>(R.id.fl_connect_status).visibility =
                        View.VISIBLE
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_connected).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_connecting).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = false
                    itemView.findViewById<FrameLayout>(R.id.fl_connect_status).visibility =
                        View.GONE
                }
            }
            itemView.findViewById<TextView>(R.id.tv_device_name).text = data.name
        }

        override fun createView(itemView: View) {
            super.createView(itemView)
            itemView.findViewById<ImageView>(R.id.iv_connected)
                .setImageResource(R.drawable.icon_item_connected)
            itemView.findViewById<ImageView>(R.id.iv_connecting)
                .setImageResource(R.drawable.icon_item_connecting)

            // Started once per created view, so the animation keeps running while bindView only
            // toggles the icon's visibility.
            val connectingView = itemView.findViewById<ImageView>(R.id.iv_connecting)
            ViewAnimations.startAnimation(connectingView, 1000L)
        }
    }
}
