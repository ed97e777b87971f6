package app.data.resolve;

import com.apollographql.apollo3.api.Operation;

/* Data resolver interface – converts raw API response into domain models */
public interface Resolver {
    /**
     * The result is untyped, so callers cast it, and a null return is possible.
     */
    Object resolve(Operation.Data input);
}
