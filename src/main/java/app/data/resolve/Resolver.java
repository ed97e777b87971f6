package app.data.resolve;

import apollo.adapter.ApiError;

/* Data resolver interface – converts raw API response into domain models */
public interface Resolver {
    /**
     * The result is untyped, so callers cast it, and a null return is possible.
     */
    Object resolve(ApiError input);
}
