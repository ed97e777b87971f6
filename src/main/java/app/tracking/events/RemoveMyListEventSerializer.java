/*
 * Writes a RemoveMyListEvent as four elements: the shared event name and framework version, then
 * content_media_id and the nullable page_name. The static block creates the one instance and its
 * descriptor. Index order in the descriptor, in childSerializers and in serialize must stay the
 * same.
 */
package app.tracking.events;

public final class RemoveMyListEventSerializer extends TrackingEventSerializerBase {

    public static final RemoveMyListEventSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        final RemoveMyListEventSerializer serializer = new RemoveMyListEventSerializer();
        INSTANCE = serializer;
        // The element count of 4 matches the addElement calls below and the four childSerializers
        // entries.
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor elements = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.RemoveMyListEvent", INSTANCE, 4);
        elements.addElement("event", false);
        elements.addElement("framework_version", true);
        elements.addElement("content_media_id", false);
        elements.addElement("page_name", false);
        descriptor = elements;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The fourth entry is nullable to match the nullable write of pageName at index 3.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        final RemoveMyListEvent value2 = (RemoveMyListEvent)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = RemoveMyListEventSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        final RemoveMyListEventCompanion companion = RemoveMyListEvent.Companion;
        // Writes indices 0 and 1 before this method's own elements from index 2.
        TrackingEvent.write$Self(value2, output, descriptor);
        output.encodeStringElement(descriptor, 2, value2.contentMediaId);
        // pageName is null when the event was built without a Route, so it goes through the
        // nullable encoder call.
        output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.pageName);
        output.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return RemoveMyListEventSerializer.descriptor;
    }
}
