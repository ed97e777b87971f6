package app.graphql.type;

import app.content.model.DefaultValues;
import com.apollographql.apollo3.api.CustomScalarType;

/** The "Timestamp" custom scalar, under the name some adapters use ({@link DefaultValues#emptyInstance}). */
public final class TimestampType {
    public static final CustomScalarType type = DefaultValues.emptyInstance;

    private TimestampType() {
    }
}
