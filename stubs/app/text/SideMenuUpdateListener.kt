// Stand-in for a library-internal holder that R8 merged into the app's kind lambda
// app.adbanner.AdValueCallback (else branch); only the member that branch reads. No app code reaches it.
package app.text

class SideMenuUpdateListener(val value: Any?)
