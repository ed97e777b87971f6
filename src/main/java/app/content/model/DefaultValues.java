package app.content.model;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * The GraphQL custom scalar "Timestamp" (epoch milliseconds, read as a Long). The generated
 * adapters look its adapter up with {@code customScalarAdapters.responseAdapterFor(emptyInstance)};
 * the client registers one for it (see {@link TimestampScalar}).
 */
public final class DefaultValues {
    public static final CustomScalarType emptyInstance = new CustomScalarType("Timestamp", "kotlin.Long");
}
