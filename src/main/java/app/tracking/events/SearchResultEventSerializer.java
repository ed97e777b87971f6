/*
 * Serializes SearchResultEvent with kotlinx.serialization against a static six-element descriptor.
 * After TrackingEvent.write$Self writes the shared elements, serialize writes searchTerm at index
 * 2 and the joined searchFilter at 3. It then writes numberOfItems at 4 with encodeIntElement and
 * contextId as page_name at 5. childSerializers uses the same order, with IntSerializer at 4 and a
 * nullable string at 5.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchResultEventSerializer extends TrackingEventSerializerBase {
    public static final SearchResultEventSerializer INSTANCE = new SearchResultEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 6 equals the addElement calls below; only framework_version is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teliacompany.coretracking.events.SearchResultEvent", INSTANCE, 6);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("framework_version", true);
        serialDescriptor.addElement("search_term", false);
        serialDescriptor.addElement("search_filter", false);
        serialDescriptor.addElement("search_number_of_items", false);
        serialDescriptor.addElement("page_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchResultEvent searchResultEvent = (SearchResultEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultEvent, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TrackingEvent.write$Self(searchResultEvent, output, descriptor);
        // Example: term news, filters Movies and Series, and 12 hits write news, "Movies, Series"
        // and 12 at indexes 2 to 4, then null at 5.
        output.encodeStringElement(descriptor, 2, searchResultEvent.searchTerm);
        output.encodeStringElement(descriptor, 3, searchResultEvent.searchFilter);
        output.encodeIntElement(descriptor, 4, searchResultEvent.numberOfItems);
        // contextId is always null from SearchResultEvent's constructor, yet it still goes through
        // the nullable call, so the page_name slot keeps its declared nullable type.
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, searchResultEvent.contextId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, nullableString};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
