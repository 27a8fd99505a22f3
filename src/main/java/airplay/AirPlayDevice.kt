/*
 * Describes one AirPlay receiver, keyed by the id before the @ in its service name. Discovery
 * fills modelName and lastSeen after construction, and the cleanup sweep reads lastSeen to drop
 * stale entries.
 */
package airplay

import app.callbacks3.DeviceBrand

class AirPlayDevice(
    val deviceId: String,
    val ip: String,
    val name: String,
    val port: Int
) {
    val brand: DeviceBrand =
        DeviceBrand.APPLE
    var modelName: String = ""
    /**
     * Epoch milliseconds of the last sighting; -1 means never seen, which the sweeper treats as
     * stale.
     */
    var lastSeen: Long = -1

    /**
     * modelName and lastSeen are left out, so a device stays equal while its model text or
     * timestamp changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirPlayDevice) return false
        return deviceId == other.deviceId &&
                ip == other.ip &&
                name == other.name &&
                port == other.port &&
                brand == other.brand
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + port
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("id= ").append(deviceId)
        sb.append(", ip= ").append(ip)
        sb.append(", name= ").append(name)
        sb.append(", modelName= ").append(this.modelName)
        sb.append(", port= ").append(port)
        sb.append(", brand= ").append(this.brand)
        return sb.toString()
    }
}
