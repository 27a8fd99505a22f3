/*
 * Returns a fixed mailto link; opening it starts a mail app.
 */
package app.links

/** Where "Contact us" sends the user on phones. */
object LinkProvider {
    fun link(): String = "mailto:feedback@app.example"
}
