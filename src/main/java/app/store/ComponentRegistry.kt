/*
 * Stores RegistryEntry objects in a HashMap held in the untyped source field, keyed by each
 * entry's key. Lookups and replacement are synchronized on the instance. As an InstanceProvider,
 * get instead treats source as an InstanceSource and passes its AppHandle to
 * FirebaseProvider.forApp, so source must suit whichever use is made.
 */
package app.store

import android.text.TextUtils
import inject.InstanceProvider
import inject.InstanceSource
import platform.AppHandle
import provider.FirebaseProvider

class ComponentRegistry() : InstanceProvider {

    @JvmField
    var source: Any? = null

    constructor(source: Any?) : this() {
        this.source = source
    }

    @Synchronized
    fun getEntry(key: String?): RegistryEntry? {
        return (this.source as HashMap<String?, RegistryEntry?>)[key]
    }

    @Synchronized
    fun findEntry(type: String?, key: String?): RegistryEntry? {
        // A null or empty type or key returns null without scanning.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(type)) {
            for (registryEntry in (this.source as HashMap<String?, RegistryEntry?>).values) {
                // The key argument is compared with kind() and the type argument with name().
                if (key == registryEntry!!.kind() && type == registryEntry.name()) {
                    return registryEntry
                }
            }
            return null
        }
        return null
    }

    /**
     * Removes by the old entry's key, then inserts rep under its own key.
     */
    @Synchronized
    fun replaceEntry(old: RegistryEntry?, rep: RegistryEntry?) {
        (this.source as HashMap<String?, RegistryEntry?>).remove(old!!.key())
        (this.source as HashMap<String?, RegistryEntry?>)[rep!!.key()] = rep
    }

    public override fun get(): Any? {
        return FirebaseProvider.forApp((this.source as InstanceSource).get() as AppHandle)
    }


}
