/*
 * Writes a RemoveFavoriteChannelEvent as four elements: event and framework_version through
 * TrackingEvent.write$Self, then content_media_id and the nullable page_name. A single instance
 * and descriptor are created once in the static block. Descriptor indices, childSerializers
 * entries and the serialize writes follow one shared order, so a change to any of them must be
 * made to all three.
 */
package app.tracking.events;

public final class RemoveFavoriteChannelEventSerializer extends TrackingEventSerializerBase {

    public static final RemoveFavoriteChannelEventSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        final RemoveFavoriteChannelEventSerializer serializer = new RemoveFavoriteChannelEventSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of addElement calls and the length of the
        // childSerializers array.
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor elements = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.RemoveFavoriteChannelEvent", INSTANCE, 4);
        elements.addElement("event", false);
        elements.addElement("framework_version", true);
        elements.addElement("content_media_id", false);
        elements.addElement("page_name", false);
        descriptor = elements;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // page_name is the only nullable entry because pageName is null whenever no Route was
        // given.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        final RemoveFavoriteChannelEvent value2 = (RemoveFavoriteChannelEvent)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = RemoveFavoriteChannelEventSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        final RemoveFavoriteChannelEventCompanion companion = RemoveFavoriteChannelEvent.Companion;
        // Covers indices 0 and 1, so the writes below begin at index 2.
        TrackingEvent.write$Self(value2, output, descriptor);
        output.encodeStringElement(descriptor, 2, value2.contentMediaId);
        // A nullable write, so an event built without a Route still encodes page_name, as null.
        output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.pageName);
        output.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return RemoveFavoriteChannelEventSerializer.descriptor;
    }
}
