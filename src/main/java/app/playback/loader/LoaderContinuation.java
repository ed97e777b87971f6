/*
 * Suspension state for ResourceLoader.fetch. Its fields keep the values fetch needs across a
 * suspension, and stage records the point to resume from. invokeSuspend stores the resumed value,
 * sets the sign bit of stateBits and calls fetch again with this object.
 */
package app.playback.loader;

import apiclient.ApiClient;

import calls.CallRequest;
import calls.StateSnapshot;

import app.content.model.PosterListPanelInput;

import coroutineapi.Continuation;

import coroutineimpl.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public final ResourceLoader loader;
    public ApiClient config;
    public CallRequest firstRequest;
    public CallRequest secondRequest;
    public long timestamp;
    public StateSnapshot stateData;
    public String url;
    public PosterListPanelInput resource;
    public int stage;

    public LoaderContinuation(ResourceLoader resourceLoader, Continuation continuation) {
        super(continuation);
        this.loader = resourceLoader;
    }

    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ResourceLoader.fetch(this.loader, null, this);
    }
}
