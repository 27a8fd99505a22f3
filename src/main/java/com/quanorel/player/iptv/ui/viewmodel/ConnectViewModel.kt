/*
 * The view model relays device manager events into LiveData for a connect screen and supplies a
 * list row holder that renders a device's connection state. The listener built in init is added to
 * DeviceManager.eventListeners and posts each event to one of four LiveData fields, chosen by the
 * event type. onCleared must remove that same listener. getConnectedDevices asks the manager for
 * devices only while it reports a connection.
 */
package com.quanorel.player.iptv.ui.viewmodel

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanorel.player.iptv.R

import remote.common.ui.BaseViewHolder

import anim.startLoadingAnimation
import app.device.DeviceManager
import device.discovery.ConnectEventMessage
import device.discovery.DeviceListener
import device.discovery.ConnectState
import device.discovery.Device

class ConnectViewModel : ViewModel() {

    val devices = MutableLiveData<List<Device>>()
    val deviceStatus = MutableLiveData<ConnectState>()
    val deviceEvent = MutableLiveData<ConnectEventMessage>()

    val connected = MutableLiveData<Boolean>()

    /**
     * Kept in a field so onCleared can remove the exact instance that init added.
     */
    private lateinit var listener: DeviceListener

    init {
        // Forward device manager events to the matching LiveData.
        listener = object : DeviceListener {
            override fun onDeviceFound(event: ConnectEventMessage) {
                // The branch is picked by enum position, not by constant name, so reordering the
                // event type enum would send events to different LiveData. Ordinals 2, 3 and
                // anything above 5 are dropped.
                when (event.type.ordinal) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = event.payload as List<Device>
                        // postValue works from any thread, but several values posted before the
                        // main thread runs collapse into the last one.
                        devices.postValue(list)
                    }
                    1 -> {
                        deviceStatus.postValue(event.data as ConnectState)
                    }
                    4 -> {
                        // The value is read again from DeviceManager.isConnected() instead of
                        // being taken from the event.
                        connected.postValue(DeviceManager.isConnected())
                    }
                    5 -> {
                        deviceEvent.postValue(event)
                    }
                }
            }
        }
        DeviceManager.eventListeners.add(listener)
    }

    override fun onCleared() {
        // Without this the manager's listener set would keep referencing this cleared view model
        // and keep posting to its LiveData.
        DeviceManager.eventListeners.remove(listener)
        super.onCleared()
    }

    fun getConnectedDevices(): List<Device> {
        val list: List<Device> = if (DeviceManager.isConnected()) {
            val allStatus = arrayOf<ConnectState>()
            // The empty array is spread as varargs, so getDevices receives no states at all.
            val result = DeviceManager.getDevices(*allStatus)
            // Debug message; it is not logged.
            val message = "list: $result"
            result
        } else {
            // When there is no connection, an empty list is returned and the manager is never
            // queried.
            arrayListOf()
        }
        return list
    }

    class DeviceItemViewHolder(itemView: View) :
        BaseViewHolder<Device>(itemView) {

        override fun bindView(data: Device) {
            // Every branch sets all four views because a recycled holder still shows the previous
            // item's state. Connecting and pairing show the connecting icon, connected the connected
            // icon.
            when (data.status) {
                ConnectState.CONNECTING, ConnectState.PAIRING -> {
                    itemView.findViewById<ImageView>(R.id.iv_connected).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_connecting).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_device_name).isSelected = false
                    itemView.findViewById<FrameLayout>(R.id.fl_connect_status).visibility =
                        View.VISIBLE
                }
                ConnectState.CONNECTED -> {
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
            // The name is set after the state branches, so it is refreshed for every status.
            itemView.findViewById<TextView>(R.id.tv_device_name).text = data.friendlyName
        }

        /**
         * Runs once per holder, not per bind, so the icons and the loading animation are set up a
         * single time. bindView afterwards only changes visibility.
         */
        override fun createView(itemView: View) {
            super.createView(itemView)
            itemView.findViewById<ImageView>(R.id.iv_connected)
                .setImageResource(R.drawable.icon_item_connected)
            itemView.findViewById<ImageView>(R.id.iv_connecting)
                .setImageResource(R.drawable.icon_item_connecting)

            val connectingView = itemView.findViewById<ImageView>(R.id.iv_connecting)
            // The animation is started even while the icon is hidden. bindView shows or hides the
            // icon but never starts or stops the animation.
            connectingView.startLoadingAnimation(1000L)
        }
    }
}
