// STAND-IN: a renamed kotlinx.serialization / Jetpack Compose internal reached only by dead branches of the
// merged-lambda classes app/dispatch/UiEventHandler and UiCallbackDispatcher; just the members those branches call
// (see stubs/README.md).
package app.dispatch

import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(val baseClass: KClass<T>) {
    val annotations: List<Annotation> = emptyList()
}
