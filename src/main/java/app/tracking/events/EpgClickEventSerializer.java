package app.tracking.events;

import Ja.KSerializer;
import Ka.SerialDescriptor;
import La.Encoder;
import Ma.GeneratedSerializer;
import Ma.PluginGeneratedSerialDescriptor;
import Ma.StringSerializer;

public final class EpgClickEventSerializer implements GeneratedSerializer {
    public static final EpgClickEventSerializer INSTANCE = new EpgClickEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five elements, numbered 0 to 4 in the order added. epg_position is a string, going by
        // childSerializers.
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
        Z8.e_2.u(value);
        T6.b_2.s(encoder, "encoder");
        T6.b_2.s(null, "value");
        throw null;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in descriptor order. page_name, at index 4, is the only entry
        // built through wa.C_2.L.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, wa.C_2.L(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
