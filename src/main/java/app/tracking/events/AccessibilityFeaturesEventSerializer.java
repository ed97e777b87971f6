/*
 * Writes an AccessibilityFeaturesEvent through kotlinx.serialization as one structure of sixteen
 * elements. The static block builds a single INSTANCE and the descriptor that names each element
 * by index. serialize then opens the structure and calls TrackingEvent.write$Self. It writes
 * indices 2 to 15 in descriptor order and closes the structure. The descriptor, childSerializers
 * and serialize must stay in the same element order, because elements are matched by index, not by
 * name.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccessibilityFeaturesEventSerializer extends TrackingEventSerializerBase<AccessibilityFeaturesEvent> {
    public static final AccessibilityFeaturesEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes the serializer
        // that owns it.
        AccessibilityFeaturesEventSerializer accessibilityfeatureseventserializer = new AccessibilityFeaturesEventSerializer();
        INSTANCE = accessibilityfeatureseventserializer;
        // The element count of 16 must equal the number of addElement calls below; the second
        // addElement argument marks whether an element is optional.
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.AccessibilityFeaturesEvent", accessibilityfeatureseventserializer, 16);
        serialdescriptor.addElement("event", false);
        // framework_version is the only optional element here; every other element is always
        // written, even when its value is null.
        serialdescriptor.addElement("framework_version", true);
        serialdescriptor.addElement("bold_text", false);
        serialdescriptor.addElement("text_size", false);
        serialdescriptor.addElement("increase_contrast", false);
        // reduce_transparency, speak_selection, speak_screen and shake_to_undo_off have no field
        // on the event, and serialize always writes null for them.
        serialdescriptor.addElement("reduce_transparency", false);
        serialdescriptor.addElement("invert_colors", false);
        serialdescriptor.addElement("audio_descriptions", false);
        serialdescriptor.addElement("closed_captioning", false);
        serialdescriptor.addElement("screen_reader", false);
        serialdescriptor.addElement("speak_selection", false);
        serialdescriptor.addElement("speak_screen", false);
        serialdescriptor.addElement("keyboard", false);
        serialdescriptor.addElement("switch_control", false);
        serialdescriptor.addElement("shake_to_undo_off", false);
        serialdescriptor.addElement("voice_control", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanserializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringserializer, stringserializer, BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(stringserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer), BuiltinSerializersKt.getNullable(booleanserializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AccessibilityFeaturesEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        
        // The descriptor declares event and framework_version at indices 0 and 1, so this method's
        // own writes begin at index 2 after the TrackingEvent.write$Self call.
        TrackingEvent.write$Self(value, output, serialDesc);
        
        Boolean obj = value.boldText;
        output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, obj);
        
        String str = value.textSize;
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str);
        
        Boolean obj2 = value.increaseContrast;
        output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, obj2);
        
        // Index 5 (reduce_transparency) has no backing field and is written as null.
        output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, null);
        
        Boolean obj3 = value.invertColors;
        output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, obj3);
        
        Boolean obj4 = value.audioDescriptions;
        output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, obj4);
        
        Boolean obj5 = value.closedCaptioning;
        output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, obj5);
        
        Boolean obj6 = value.screenReader;
        output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, obj6);
        
        // Indices 10 and 11 (speak_selection, speak_screen) are likewise always written as null.
        output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, null);
        
        output.encodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, null);
        
        Boolean obj7 = value.keyboard;
        output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, obj7);
        
        Boolean obj8 = value.switchControl;
        output.encodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, obj8);
        
        // Index 14 (shake_to_undo_off) is always written as null.
        output.encodeNullableSerializableElement(serialDesc, 14, BooleanSerializer.INSTANCE, null);
        
        Boolean obj9 = value.voiceControl;
        output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, obj9);
        
        // Closes the structure opened by beginStructure; the composite encoder needs this call to
        // finish the object.
        output.endStructure(serialDesc);
    }
}
