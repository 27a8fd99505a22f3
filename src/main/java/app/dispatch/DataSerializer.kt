/*
 * Contract pairing a type descriptor with encoding and decoding of values of T.
 */
package app.dispatch

import app.descriptors.TypeDescriptor
import app.encoding.ValueDecoder
import app.encoding.ValueEncoder

public interface DataSerializer<T> {

    public val descriptor: TypeDescriptor

    public fun serialize(encoder: ValueEncoder, value: T)

    public fun deserialize(decoder: ValueDecoder): T

}
