package se.fennerel.partnerauthentication.service;

import se.fennerel.partnerauthentication.api.FennerelPartnerTokenApi;

import Ea.c_2;

import T6.b_2;

import wa.K_2;
import wa.w_2;

/**
 * Pairs the token API with the fixed ioDispatcher; the constructor has no dispatcher parameter.
 */
public final class PartnerTokenRequester {
    public final FennerelPartnerTokenApi api;
    public final w_2 dispatcher;

    public PartnerTokenRequester(FennerelPartnerTokenApi api) {
        c_2 ioDispatcher = K_2.c;
        b_2.s(ioDispatcher, "dispatcher");
        this.api = api;
        this.dispatcher = ioDispatcher;
    }
}
