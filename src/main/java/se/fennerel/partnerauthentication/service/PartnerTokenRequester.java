/*
 * Holds the partner token API client and a coroutine dispatcher; the constructor takes only the
 * API and always fixes the dispatcher to Dispatchers.IO.
 */
package se.fennerel.partnerauthentication.service;

import se.fennerel.partnerauthentication.api.FennerelPartnerTokenApi;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PartnerTokenRequester {
    public final FennerelPartnerTokenApi api;
    public final CoroutineDispatcher dispatcher;

    public PartnerTokenRequester(FennerelPartnerTokenApi api) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Throws before any field is set if the IO dispatcher comes back null.
        Intrinsics.checkNotNullParameter(ioDispatcher, "dispatcher");
        this.api = api;
        this.dispatcher = ioDispatcher;
    }
}
