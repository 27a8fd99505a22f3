/*
 * Holds a single LocaleStore, created when the object is first accessed.
 */
package locale

object LocaleStoreHolder {
    val store = LocaleStore()
}
