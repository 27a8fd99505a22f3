// Stand-in for a library's empty singleton that R8 merged into the app's kind lambda
// app.adbanner.FactoryProvider (kind 1, which only returns it); no app code builds that kind.
package app.callback

object EmptyCallback
