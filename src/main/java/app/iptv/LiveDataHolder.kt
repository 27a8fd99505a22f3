/*
 * Holds process-wide shared objects: a network message LiveData and a listener list.
 */
package app.iptv

object LiveDataHolder {

    const val defaultValue = 0
    val networkMsg = androidx.lifecycle.MutableLiveData<Int>()
    val refreshErrListener = mutableListOf<Any?>()

}
