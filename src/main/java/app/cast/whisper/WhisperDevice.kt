package app.cast.whisper

/**
 * A Fire TV (WhisperPlay) player as DeviceManager would list it. The Fire TV path is not enabled,
 * and DeviceManager.handleDeviceUpdate does not map this type to a Device.
 */
class WhisperDevice
