package app.episode.mapping;

import apollo.adapter.ApiError;

import app.data.resolve.Resolver;

import app.streaming.types.Failures;

public final class UnsupportedDetailsMapper implements Resolver {

    @Override
    public final Object resolve(ApiError apiError) {
        // Never returns normally; every input ends in an exception.
        Failures.fail(apiError);
        throw null;
    }
}
