/*
 * Maps an integer to one of five node-serializer descriptors, and invoking the object returns that
 * descriptor. The companion holds one shared instance per index, so callers can pass them as
 * no-argument functions.
 */
package app.serialization.json

import kotlin.jvm.internal.Lambda
import schema.Descriptor

// Lazily supplies the descriptor of one of the node serializers, picked by [index].
class SerializerSelector(
    val index: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Indexes 0 to 3 pick fixed descriptors, and any other value, negatives included, falls to the
     * array descriptor. For example, index 7 yields ArrayNodeSerializer.descriptor.
     */
    fun getSerializer(): Descriptor = when (index) {
        0 -> PrimitiveNodeSerializer.descriptor
        1 -> NullNodeSerializer.descriptor
        2 -> LiteralNodeSerializer.descriptor
        3 -> ObjectNodeSerializer.descriptor
        else -> ArrayNodeSerializer.descriptor
    }

    override operator fun invoke(): Any {
        return this.getSerializer()
    }

    companion object {
        @JvmField
        val first: SerializerSelector = SerializerSelector(0)
        @JvmField
        val second: SerializerSelector = SerializerSelector(1)
        @JvmField
        val third: SerializerSelector = SerializerSelector(2)
        @JvmField
        val fourth: SerializerSelector = SerializerSelector(3)
        @JvmField
        val fifth: SerializerSelector = SerializerSelector(4)
    }
}
