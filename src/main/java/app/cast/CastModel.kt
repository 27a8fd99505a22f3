package app.cast

/** Which volume a receiver takes: Chromecast models the stream volume, others the device volume. */
enum class CastModel { Unsupported, Ultra, Gen1, Gen2 }
