package app.cast.whisper

import remoteinstall.InstallService
import whisperplay.DeviceWrapper

/**
 * Pairs a discovered player with its install service. Either may be attached later.
 */
class DeviceEntry {
     var device : DeviceWrapper? = null
     var installService : InstallService? = null
}
