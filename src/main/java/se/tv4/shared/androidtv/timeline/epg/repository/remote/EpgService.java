/*
 * Remote source of the EPG, fetched in a suspending call that yields a BaseResult.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.remote;

import app.result.BaseResult;

import kotlin.coroutines.Continuation;

public interface EpgService {
    Object fetchEpg(Continuation<? super BaseResult> continuation);
}
