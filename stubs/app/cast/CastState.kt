// Stand-in for a library internal that R8 merged into the app's kind class app.ad.events.ViewTaskDispatcher
// (kind 4, beside app.route.RouteDispatcher; the built app renamed it into an app package); only the member that
// branch reads. Nothing in the app posts that kind. Not the app's own app.castcontrol.CastState.
package app.cast

object CastState {
    val session: Any? = null
}
