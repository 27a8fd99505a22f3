// STAND-IN: a renamed kotlinx.serialization / DataStore internal reached only by a dead branch of the merged-lambda
// class app/dispatch2/CallbackDispatcher; just the members that branch calls (see stubs/README.md).
package serializer

class TripleHolder(@JvmField val first: Part, @JvmField val second: Part, @JvmField val third: Part) {
    class Part(@JvmField val descriptor: Any?)
}
