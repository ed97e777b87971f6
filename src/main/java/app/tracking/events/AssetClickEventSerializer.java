/*
 * Writes an AssetClickEvent as an eight-element structure covering panel, position, media and page
 * details. The static block creates the single INSTANCE and its descriptor. serialize opens the
 * structure and calls TrackingEvent.write$Self. It writes indices 2 to 7 in descriptor order and
 * closes the structure. search_term is the one element beyond framework_version that may be left
 * out. Index positions must match across the descriptor, childSerializers and serialize.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetClickEventSerializer extends TrackingEventSerializerBase<AssetClickEvent> {
    public static final AssetClickEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it.
        AssetClickEventSerializer assetclickeventserializer = new AssetClickEventSerializer();
        INSTANCE = assetclickeventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AssetClickEvent", assetclickeventserializer, 8);
        serialdescriptor.addElement("event", false);
        serialdescriptor.addElement("framework_version", true);
        // panel_id and panel_row_index are required elements, but their serializers are nullable,
        // so they may hold null.
        serialdescriptor.addElement("panel_id", false);
        serialdescriptor.addElement("panel_row_index", false);
        serialdescriptor.addElement("content_media_id", false);
        serialdescriptor.addElement("content_in_list_index", false);
        // search_term is marked optional, which is what lets serialize skip it below.
        serialdescriptor.addElement("search_term", true);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        KSerializer serializer = BuiltinSerializersKt.getNullable(stringserializer);
        IntSerializer intserializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, serializer, BuiltinSerializersKt.getNullable(intserializer), stringserializer, intserializer, BuiltinSerializersKt.getNullable(stringserializer), BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AssetClickEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.panelId;
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str);
        
        Integer num = value.panelRowIndex;
        // panelRowIndex is a boxed Integer, so a missing row index is written as null instead of a
        // number.
        output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num);
        
        String str2 = value.contentMediaId;
        // content_media_id uses the non-nullable string writer, matching the plain
        // StringSerializer at index 4.
        output.encodeStringElement(serialDesc, 4, str2);
        
        int i2 = value.contentInListIndex;
        // contentInListIndex is a primitive int, so it always has a numeric value.
        output.encodeIntElement(serialDesc, 5, i2);
        
        // search_term is optional: written only when non-null or when defaults are encoded
        String str3 = value.searchTerm;
        // The element is written when the format asks for defaults or when a search term is
        // present. A null term with a format that skips defaults leaves search_term out of the
        // output entirely.
        boolean encodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 6);
        if (encodeElementDefault || str3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, str3);
        }
        
        String str4 = value.pageName;
        // page_name has no such check and is always written, as null when absent.
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, str4);
        
        output.endStructure(serialDesc);
    }
}
