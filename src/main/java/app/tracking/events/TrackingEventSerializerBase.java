package app.tracking.events;

/**
 * Shared part of the tracking-event serializers. The events are only ever encoded and sent to the
 * tracking backend; they are built from routes and page objects, which the encoded form does not
 * carry, so decoding one back is refused.
 */
public abstract class TrackingEventSerializerBase<T> implements kotlinx.serialization.internal.GeneratedSerializer<T> {

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        // No event class has type parameters.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public T deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new kotlinx.serialization.SerializationException(
                getDescriptor().getSerialName() + " is a tracking event and can only be encoded");
    }
}
