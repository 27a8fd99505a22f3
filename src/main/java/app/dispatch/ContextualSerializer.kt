/*
 * Serializes values of kClass by asking the encoder's or decoder's module for a contextual
 * serializer on each call, passing the type-argument serializers along. The descriptor is built
 * once. Its builder callback, UiCallbackDispatcher kind 0, empties the annotations, and the result
 * is wrapped together with kClass.
 */
package app.dispatch

import app.descriptors.ContextAwareDescriptor
import app.descriptors.DescriptorFactory
import app.descriptors.TypeDescriptor
import app.descriptors.ValueKind
import app.encoding.ValueDecoder
import app.encoding.ValueEncoder
import app.serialization.internal.SerializerErrors
import kotlin.reflect.KClass

/** Serializer that looks up the actual serializer for [kClass] in the serializers module at runtime. */
@Suppress("UNCHECKED_CAST")
class ContextualSerializer<T : Any>(
    val kClass: KClass<T>,
    typeArgumentsSerializers: Array<DataSerializer<*>>
) : DataSerializer<T> {
    val serializers: List<DataSerializer<*>> = typeArgumentsSerializers.asList()

    override val descriptor: TypeDescriptor =
        ContextAwareDescriptor(
            DescriptorFactory.buildSerialDescriptor(
                "kotlinx.serialization.ContextualSerializer", ValueKind.Contextual, arrayOf(),
                UiCallbackDispatcher(this, 0)
            ),
            kClass
        )

    override fun deserialize(decoder: ValueDecoder): T {
        // The lookup runs on every call, so the result depends on the module of this particular
        // decoder.
        val serializer = decoder.getModule().getContextual(kClass, serializers)
        if (serializer == null) {
            // A null lookup never reaches decoding: serializerNotRegistered runs, then the
            // NullPointerException after it ends the call. serialize handles a missing serializer
            // the same way.
            SerializerErrors.serializerNotRegistered(kClass)
            throw NullPointerException()
        }
        return decoder.decodeSerializableValue(serializer) as T
    }

    override fun serialize(encoder: ValueEncoder, value: T) {
        val serializer = encoder.getModule().getContextual(kClass, serializers)
        if (serializer == null) {
            SerializerErrors.serializerNotRegistered(kClass)
            throw NullPointerException()
        }
        encoder.encodeSerializableValue(serializer, value)
    }
}
