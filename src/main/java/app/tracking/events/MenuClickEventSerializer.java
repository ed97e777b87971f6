/*
 * Serializes MenuClickEvent with kotlinx.serialization against a static five-element descriptor.
 * After TrackingEvent.write$Self writes the shared elements, serialize writes contextId as
 * page_name at index 2, then menuIndex at 3 and menuLabel at 4. childSerializers returns
 * serializers in the same index order, with index 2 the only nullable one.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MenuClickEventSerializer extends TrackingEventSerializerBase {
    public static final MenuClickEventSerializer INSTANCE = new MenuClickEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 must match the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.MenuClickEvent", INSTANCE, 5);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("page_name", false);
        serialDescriptor.addElement("menu_index", false);
        serialDescriptor.addElement("menu_label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MenuClickEvent menuClickEvent = (MenuClickEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuClickEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingEvent.write$Self(menuClickEvent, output, descriptor);
        // A null route at construction makes contextId null here, which is why this element uses
        // the nullable call.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, menuClickEvent.contextId);
        // menu_index is written as a string element, since menuIndex is held as a String rather
        // than a number.
        output.encodeStringElement(descriptor, 3, menuClickEvent.menuIndex);
        output.encodeStringElement(descriptor, 4, menuClickEvent.menuLabel);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
