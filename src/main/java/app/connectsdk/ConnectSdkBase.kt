package app.connectsdk

/** Base of the app's Connect SDK helpers (AppDialog); it adds nothing of its own. */
open class ConnectSdkBase
