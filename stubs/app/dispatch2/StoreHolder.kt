// STAND-IN: a renamed kotlinx.serialization / DataStore internal reached only by a dead branch of the merged-lambda
// class app/dispatch2/CallbackDispatcher; just the members that branch calls (see stubs/README.md).
package app.dispatch2

object StoreHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var store = Store()

    class Store {
        fun reduce(payload: Any?): Store = this
    }
}
