package app.content.model;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The "Timestamp" custom scalar, under the name some adapters use ({@link DefaultValues#emptyInstance}).
 * {@link #ADAPTERS} maps it to Apollo's Long adapter; an ApolloClient that runs these operations
 * registers it with {@code addCustomScalarAdapter(TimestampScalar.type, TimestampScalar.adapter)}.
 */
public final class TimestampScalar {
    public static final CustomScalarType type = DefaultValues.emptyInstance;
    public static final Adapter adapter = Adapters.LongAdapter;
    public static final CustomScalarAdapters ADAPTERS = new CustomScalarAdapters.Builder().add(type, adapter).build();

    private TimestampScalar() {
    }
}
