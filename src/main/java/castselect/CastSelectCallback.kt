/*
 * Player-side hooks for the cast device picker's two outcomes.
 */
package castselect

/** What the player does when its device list connects a device or is cancelled. */
interface CastSelectCallback {
    fun onDeviceSelected(url: String, channel: Int, type: Int)
    fun onCancel()
}
