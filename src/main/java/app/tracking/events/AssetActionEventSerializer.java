/*
 * Writes an AssetActionEvent as a five-element structure. The static block creates the single
 * INSTANCE and a descriptor naming event, framework_version, action_type, content_media_id and
 * page_name. serialize opens the structure and calls TrackingEvent.write$Self. It then writes
 * indices 2 to 4 in order and closes the structure. Index positions must stay aligned across the
 * descriptor, childSerializers and serialize.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetActionEventSerializer extends TrackingEventSerializerBase<AssetActionEvent> {
    public static final AssetActionEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer is built before the descriptor, since the descriptor constructor receives
        // it.
        AssetActionEventSerializer assetactioneventserializer = new AssetActionEventSerializer();
        INSTANCE = assetactioneventserializer;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AssetActionEvent", assetactioneventserializer, 5);
        serialdescriptor.addElement("event", false);
        // framework_version is the only optional element.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("action_type", false);
        serialdescriptor.addElement("content_media_id", false);
        serialdescriptor.addElement("page_name", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        // content_media_id and page_name are nullable strings. action_type at index 2 is a plain
        // string because the event always sets it.
        KSerializer serializer = BuiltinSerializersKt.getNullable(stringserializer);
        return new KSerializer[]{stringserializer, stringserializer, stringserializer, serializer, BuiltinSerializersKt.getNullable(stringserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AssetActionEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // Indices 0 and 1 are event and framework_version, so this method's own writes begin at
        // index 2.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        String str = value.actionType;
        output.encodeStringElement(serialDesc, 2, str);
        
        String str2 = value.contentMediaId;
        // contentMediaId is written through the nullable path, so a null id comes out as an
        // explicit null.
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str2);
        
        String str3 = value.pageName;
        // pageName is null for every event this constructor builds, so this element is written as
        // null.
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, str3);
        
        output.endStructure(serialDesc);
    }




}
