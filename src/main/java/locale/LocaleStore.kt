/*
 * Holds the current LocaleList and its source, both null until assigned.
 */
package locale

import android.os.LocaleList
import app.dispatch2.FlowUtils

class LocaleStore {
    val lock: FlowUtils = FlowUtils()
    var localeSource: ServiceInfo? = null
    var locales: LocaleList? = null
}
