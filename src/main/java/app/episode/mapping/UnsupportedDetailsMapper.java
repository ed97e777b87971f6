/*
 * Resolving never returns normally: the data is handed to Failures.fail, and if that returns,
 * throw null raises NullPointerException.
 */
package app.episode.mapping;

import com.apollographql.apollo3.api.Operation;

import app.data.resolve.Resolver;

import app.streaming.types.Failures;

public final class UnsupportedDetailsMapper implements Resolver {

    @Override
    public final Object resolve(Operation.Data apiError) {
        Failures.fail(apiError);
        throw null;
    }
}
