/*
 * Adds scanning to ItemCallback so DeviceManager can drive each receiver family the same way.
 */
package model

import app.callbacks3.ItemCallback

/**
 * A receiver family's control as DeviceManager keeps it: connect (add), disconnect (remove),
 * release (clear), its brands (snapshot), and startScan for the device picker's scan.
 */
interface DeviceControl : ItemCallback {
    fun startScan()
}
