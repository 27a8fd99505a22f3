/*
 * Declares AppDialog, which adds nothing beyond what ConnectSdkBase provides.
 */
package app.ui

import app.connectsdk.ConnectSdkBase

class AppDialog : ConnectSdkBase()
