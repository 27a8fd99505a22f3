// Stand-in for a Vungle SDK internal (not served on Maven Central) that R8 merged into the app's kind class
// app.pick.file.GuardedTaskRunner (kind 18; the built app renamed it into an app package). No Vungle ad is ever
// requested, so nothing reaches it.
package app.callback

class Factory
