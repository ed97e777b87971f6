/*
 * Describes the EpgClickEvent wire shape for kotlinx.serialization: a static descriptor with
 * elements event, framework_version, content_media_id, epg_position and page_name, built once in
 * the static block. childSerializers returns one string serializer per element in that index
 * order. Only page_name is nullable and only framework_version is marked optional.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EpgClickEventSerializer extends TrackingEventSerializerBase {
    public static final EpgClickEventSerializer INSTANCE = new EpgClickEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 equals the addElement calls below; adding an element means raising it and
        // adding a serializer at the same index in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.EpgClickEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("content_media_id", false);
        serialDescriptor.addElement("epg_position", false);
        serialDescriptor.addElement("page_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        java.util.Objects.requireNonNull(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 4 is page_name, the one slot wrapped with getNullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
