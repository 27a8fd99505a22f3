// STAND-IN: a renamed kotlinx.serialization / DataStore internal reached only by a dead branch of the merged-lambda
// class app/dispatch2/CallbackDispatcher; just the members that branch calls (see stubs/README.md).
package app.dispatch2

class StoreState(@JvmField val payload: Any?)
