/*
 * Apollo adapter for a price availability object with an optional price and two required
 * timestamps, validFrom and validTo. fromJson reads the price through ReadableAdapter as a
 * nullable nested object and each timestamp through CreatedTimestampAdapter as a nested object,
 * then builds PriceAvailability. toJson writes the same three fields in order, opening and closing
 * the timestamp objects itself where reading relied on ObjectAdapter to do so.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class PriceAvailabilityAdapter implements Adapter {
    public static final PriceAvailabilityAdapter INSTANCE = new PriceAvailabilityAdapter();

    /**
     * Index order is used by fromJson: 0 is price, 1 is validFrom and 2 is validTo.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"price", "validFrom", "validTo"});

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Price2 price = null;
        CreatedTimestamp validFrom = null;
        CreatedTimestamp validTo = null;
        while (true) {
            // Any index outside 0 to 2 means there are no more wanted fields. For example, an
            // object with only price and validFrom reaches the end with validTo still null, and
            // the check below rejects it, while a missing price simply stays null.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                ReadableAdapter priceAdapter = ReadableAdapter.INSTANCE;
                price = (Price2) new NullableAdapter(new ObjectAdapter(priceAdapter, false)).fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    AppUtils.requireNonNull(validFrom);
                    AppUtils.requireNonNull(validTo);
                    return new PriceAvailability(price, validFrom, validTo);
                }
                CreatedTimestampAdapter validToAdapter = CreatedTimestampAdapter.INSTANCE;
                Adapter scalarAdapters = Adapters.StringAdapter;
                // Read as a nested object through CreatedTimestampAdapter, with no nullable wrapper.
                validTo = (CreatedTimestamp) new ObjectAdapter(validToAdapter, false).fromJson(reader, customScalarAdapters);
            } else {
                // Handled like validTo, as a required nested timestamp object.
                CreatedTimestampAdapter validFromAdapter = CreatedTimestampAdapter.INSTANCE;
                Adapter scalarAdapters = Adapters.StringAdapter;
                validFrom = (CreatedTimestamp) new ObjectAdapter(validFromAdapter, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PriceAvailability priceAvailability = (PriceAvailability) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(priceAvailability, "value");
        writer.name("price");
        ReadableAdapter priceAdapter = ReadableAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(priceAdapter, false)).toJson(writer, customScalarAdapters, priceAvailability.price);
        writer.name("validFrom");
        Adapter validFromAdapter = CreatedTimestampAdapter.INSTANCE;
        // beginObject and endObject stand in for the ObjectAdapter used when reading, since
        // CreatedTimestampAdapter writes only the inner timestamp field.
        writer.beginObject();
        validFromAdapter.toJson(writer, customScalarAdapters, priceAvailability.validFrom);
        writer.endObject();
        writer.name("validTo");
        Adapter validToAdapter = CreatedTimestampAdapter.INSTANCE;
        writer.beginObject();
        validToAdapter.toJson(writer, customScalarAdapters, priceAvailability.validTo);
        writer.endObject();
    }
}
