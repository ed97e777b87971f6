/*
 * Describes the StreamStartInitEvent wire shape for kotlinx.serialization with a static
 * eight-element descriptor laid out element for element like the stream start one. It runs from
 * event and framework_version through content_media_id, the autoplay flag and type,
 * player_session_id and player_more_content to page_name. childSerializers returns serializers in
 * that index order, nullable only for page_name, and only framework_version is optional.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StreamStartInitEventSerializer extends TrackingEventSerializerBase {
    public static final StreamStartInitEventSerializer INSTANCE = new StreamStartInitEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 8 must equal the addElement calls below; adding an element means a matching
        // serializer at the same index in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.StreamStartInitEvent", INSTANCE, 8);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("content_media_id", false);
        serialDescriptor.addElement("player_is_autoplay", false);
        serialDescriptor.addElement("player_autoplay_type", false);
        serialDescriptor.addElement("player_session_id", false);
        serialDescriptor.addElement("player_more_content", false);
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
        // Booleans sit at indexes 3 and 6 for the two player flags, the nullable string at 7 for
        // page_name, and plain strings everywhere else.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
