// Stand-in for a library internal that R8 merged into the app's kind classes app.ad.events.TaskDispatcher /
// ViewTaskDispatcher (the built app renamed it into an app package; the real member is private to its library).
// The same class as app.playercontrols.ControlsLayoutManager, under the name TaskDispatcher imports.
package app.styledcontrols

typealias StyledControlsLayoutManager = app.playercontrols.ControlsLayoutManager
