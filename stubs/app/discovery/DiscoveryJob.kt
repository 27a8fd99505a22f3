// Stand-in for a library internal that R8 merged into the app's kind class app.ad.events.ViewTaskDispatcher
// (the built app renamed it into an app package); only the members that branch uses. Nothing in the app posts
// that kind any more (its former callers now post their own tasks).
package app.discovery

class DiscoveryJob {
    class Step {
        fun perform() {}
    }
}
