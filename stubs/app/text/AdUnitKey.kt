// Stand-in for a library-internal key class that R8 merged into the app's kind lambda
// app.adbanner.AdValueCallback (branch 2); only the members that branch reads. No app code reaches it.
package app.text

class AdUnitKey(val value: Any?, val extras: Any?)
