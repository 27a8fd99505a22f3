// Stand-in for a library-internal source/state pair that R8 merged into the app's kind lambda
// app.adbanner.PlayHistoryLambda (kind 1); only the constructor that branch calls. No app code
// builds that kind.
package player.compose

class ContentSource {
    interface Listener
}

class ContentState(val source: ContentSource, val listener: ContentSource.Listener)
