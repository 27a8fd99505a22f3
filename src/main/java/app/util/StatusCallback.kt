package app.util

/** Status callback of a device control; DeviceManager.noopCallback implements it with no members. */
interface StatusCallback
