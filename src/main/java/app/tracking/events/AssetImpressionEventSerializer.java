/*
 * Writes an AssetImpressionEvent as an eight-element structure. The static block builds one shared
 * instance and a descriptor whose indices 0 to 7 fix the element names and their order.
 * childSerializers lists one serializer per index in that same order, and serialize encodes
 * elements by those indices. TrackingEvent.write$Self writes indices 0 and 1, so event and
 * framework_version must stay first in the descriptor.
 */
package app.tracking.events;

public final class AssetImpressionEventSerializer extends TrackingEventSerializerBase {

    public static final AssetImpressionEventSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        final AssetImpressionEventSerializer serializer = new AssetImpressionEventSerializer();
        INSTANCE = serializer;
        // The count 8 must match the number of addElement calls and the length of the
        // childSerializers array. The boolean marks an element as optional, which here is true
        // only for framework_version and search_term.
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor elements = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AssetImpressionEvent", INSTANCE, 8);
        elements.addElement("event", false);
        elements.addElement("framework_version", true);
        elements.addElement("panel_id", false);
        elements.addElement("panel_row_index", false);
        elements.addElement("page_name", false);
        elements.addElement("content_media_id", false);
        elements.addElement("content_in_list_index", false);
        elements.addElement("search_term", true);
        descriptor = elements;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Entry i pairs with descriptor index i. panel_id, page_name and search_term are nullable
        // strings, panel_row_index is a nullable int and content_in_list_index is a plain int.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        final AssetImpressionEvent value2 = (AssetImpressionEvent)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = AssetImpressionEventSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        final AssetImpressionEventCompanion companion = AssetImpressionEvent.Companion;
        // Fills indices 0 and 1 first, so the writes below start at index 2 and the encoding order
        // matches the descriptor order.
        TrackingEvent.write$Self(value2, output, descriptor);
        output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.panelId);
        // panelRowIndex is a boxed Integer, so a null row index is written as null.
        output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.IntSerializer.INSTANCE, value2.panelRowIndex);
        output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.pageName);
        output.encodeStringElement(descriptor, 5, value2.contentMediaId);
        output.encodeIntElement(descriptor, 6, value2.contentInListIndex);
        // search_term is left out when it is null and the encoder does not ask for defaults. For
        // example, an event built from a Route has a null searchTerm, so the key is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value2.searchTerm != null) {
            output.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, value2.searchTerm);
        }
        output.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return AssetImpressionEventSerializer.descriptor;
    }
}
