// STAND-IN: a renamed kotlinx.serialization / Jetpack Compose internal reached only by dead branches of the
// merged-lambda classes app/dispatch/UiEventHandler and UiCallbackDispatcher; just the members those branches call
// (see stubs/README.md).
package app.descriptors

class DescriptorBuilder {
    @JvmField
    val elementNames = ArrayList<String>()

    var annotations: List<Annotation> = emptyList()

    /**
     * Records only the name; kotlinx.serialization's builder also keeps the descriptor and rejects
     * a repeated name.
     */
    fun element(name: String, descriptor: TypeDescriptor) {
        elementNames.add(name)
    }
}
