/*
 * Checks whether the system configuration's UI mode type is television.
 */
package util

import android.content.res.Configuration
import android.content.res.Resources

object DeviceInfo {
    /**
     * A TV (UI mode television). The pages lock such devices to landscape and all others to
     * portrait.
     */
    @JvmStatic
    fun isLandscapeDevice(): Boolean {
        val uiMode = Resources.getSystem().configuration.uiMode
        // The mask keeps only the type bits, so night-mode bits in uiMode don't affect the match.
        return uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
