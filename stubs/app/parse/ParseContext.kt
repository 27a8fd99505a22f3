// Stand-in for a library-internal context class that R8 merged into the app's kind lambda
// app.adbanner.AdValueCallback (branch 2). No app code reaches it.
package app.parse

class ParseContext
