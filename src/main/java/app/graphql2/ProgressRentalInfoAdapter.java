/*
 * Converts a Stats value, which holds an optional "progress" object and an optional "rentalInfo"
 * object, to and from JSON. Each field goes through its own singleton, ProgressAdapter or
 * RentalInfoAdapter, wrapped in a nullable adapter. fromJson dispatches on each key's index in
 * fieldNames until no listed key remains and then builds Stats. toJson writes both keys in the
 * same order.
 */
package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

public final class ProgressRentalInfoAdapter implements ObjectAdapter {
    public static final ProgressRentalInfoAdapter INSTANCE = new ProgressRentalInfoAdapter();
    /**
     * Index 0 selects "progress" and index 1 selects "rentalInfo".
     */
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOfAll(new String[]{"progress", "rentalInfo"});

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Stats stats = (Stats) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(stats, "value");
        writer.name("progress");
        ProgressAdapter progressAdapter = ProgressAdapter.INSTANCE;
        // Both key names are always written, whatever their values are; the nullable wrapper is
        // what receives a null progress or rentalInfo.
        Adapters.nullable(new NullableAdapter(progressAdapter, false)).toJson(writer, customScalarAdapters, stats.progress);
        writer.name("rentalInfo");
        RentalInfoAdapter rentalInfoAdapter = RentalInfoAdapter.INSTANCE;
        Adapters.nullable(new NullableAdapter(rentalInfoAdapter, false)).toJson(writer, customScalarAdapters, stats.rentalInfo);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        RatingRange progress = null;
        Rights2 rentalInfo = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                // Nothing is required here: a key that never appears simply leaves its field null
                // in the returned Stats.
                if (index != 1) {
                    return new Stats(progress, rentalInfo);
                }
                RentalInfoAdapter rentalInfoAdapter = RentalInfoAdapter.INSTANCE;
                // The "rentalInfo" value is decoded as Rights2 and the "progress" value as
                // RatingRange, which are the types Stats stores.
                rentalInfo = (Rights2) Adapters.nullable(new NullableAdapter(rentalInfoAdapter, false)).fromJson(reader, customScalarAdapters);
            } else {
                ProgressAdapter progressAdapter = ProgressAdapter.INSTANCE;
                progress = (RatingRange) Adapters.nullable(new NullableAdapter(progressAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
