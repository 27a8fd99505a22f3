/*
 * Resolves and builds DataSerializer instances for Kotlin types and classes. serializerForType
 * asks SerializerResolver and throws through TypeSupport when nothing resolves, and
 * serializersForTypes applies it, or a lenient variant, to a list of type arguments.
 * createSerializer then picks a collection, map, pair, triple or array serializer by exact class,
 * reading those argument serializers by position, and otherwise falls back to
 * CompiledSerializers.constructSerializer. A lazily created shared factory is reachable through
 * getInstance, and closeFinally closes a resource while keeping an earlier failure as the primary
 * exception.
 */
package app.serializer

import app.builtins.BuiltinSerializers
import app.codec.ArrayListDataSerializer
import app.codec.CompiledSerializers
import app.codec.HashMapDataSerializer
import app.codec.HashSetDataSerializer
import app.codec.LinkedHashMapDataSerializer
import app.codec.LinkedHashSetDataSerializer
import app.codec.PrimitiveSerializers
import app.codec.TypeSupport
import app.dispatch.DataSerializer
import app.dispatch.SerializerResolver
import app.modules.SerializersModule
import java.io.Closeable
import kotlin.reflect.KClass
import kotlin.reflect.KType

class SerializerFactory : TypeProvider {

    companion object {

        /**
         * Public and mutable, so code can read or replace it directly; getInstance only creates a
         * new factory while this is null.
         */
        @JvmField
        var instance: SerializerFactory? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SerializerFactory {
            // The companion lock makes concurrent first calls create a single factory, as long as
            // the field is only assigned here.
            return instance ?: SerializerFactory().also {
                instance = it
            }
        }

        @JvmStatic
        fun serializerForType(module: SerializersModule, type: KType): DataSerializer<Any?> {
            // A null result from the resolver becomes an exception naming the class of the
            // requested type, so this never returns null.
            return SerializerResolver.resolve(module, type, true)
                ?: TypeSupport.throwNotRegistered(TypeSupport.classOf(type))
        }

        @JvmStatic
        fun serializerForClass(kClass: KClass<*>) : DataSerializer<*>? {
            // A compiled serializer wins over a primitive built-in one, and the result is null
            // only when neither exists.
            return CompiledSerializers.compiledSerializer(kClass) ?: PrimitiveSerializers.builtinSerializer(kClass)
        }

        @JvmStatic
        fun serializersForTypes(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<DataSerializer<*>>? {
            // In strict mode the first unresolved argument throws, while in lenient mode the
            // non-local return makes the whole call return null. For example, with arguments [Int,
            // Unregistered] the lenient path returns null rather than a one-element list.
            return if (failOnMissingTypeArgSerializer) {
                typeArguments.mapTo(ArrayList(typeArguments.size)) { serializerForType(module, it) }
            } else {
                typeArguments.mapTo(ArrayList(typeArguments.size)) { SerializerResolver.resolve(module, it, false) ?: return null }
            }
        }

        @JvmStatic
        fun createSerializer(
            kClass: KClass<*>,
            serializers: ArrayList<DataSerializer<*>>,
            elementKClassFactory: () -> Any?
        ) : DataSerializer<*>? {
            // Classes match by equality, so subclasses go to the fallback below. Argument
            // serializers are read by position: 0 is the element or key, 1 the value and 2 the
            // third component, and the list must be long enough for the chosen case. Set
            // interfaces build a LinkedHashSet serializer, and only exact HashSet builds a HashSet
            // one.
            when (kClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    return ArrayListDataSerializer(serializers[0])
                HashSet::class ->
                    return HashSetDataSerializer(serializers[0])
                Set::class, MutableSet::class, LinkedHashSet::class ->
                    return LinkedHashSetDataSerializer(serializers[0])
                HashMap::class ->
                    return HashMapDataSerializer(serializers[0], serializers[1])
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    return LinkedHashMapDataSerializer(serializers[0], serializers[1])
                Map.Entry::class ->
                    return BuiltinSerializers.mapEntrySerializer(serializers[0], serializers[1])
                Pair::class ->
                    return BuiltinSerializers.pairSerializer(serializers[0], serializers[1])
                Triple::class ->
                    return BuiltinSerializers.tripleSerializer(serializers[0], serializers[1], serializers[2])
            }
            kClass.java.let {
                // The element class factory is invoked only for arrays; any other class is passed
                // with all argument serializers to the compiled constructor.
                return if(it.isArray) {
                    @Suppress("UNCHECKED_CAST")
                    BuiltinSerializers.arraySerializer(elementKClassFactory.invoke() as KClass<Any>, serializers[0])
                } else CompiledSerializers.constructSerializer(kClass, *serializers.toTypedArray())
            }
        }

        @JvmStatic
        fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
            this == null -> {}
            cause == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }
    }
}
