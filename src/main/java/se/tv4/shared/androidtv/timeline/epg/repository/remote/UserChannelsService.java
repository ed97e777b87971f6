/*
 * Two remote suspending calls, each yielding a BaseResult: one for the user's channels and one for
 * their order and favorite status.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.remote;

import app.result.BaseResult;

import kotlin.coroutines.Continuation;

public interface UserChannelsService {
    Object fetchUserChannels(Continuation<? super BaseResult> continuation);

    Object getChannelOrderAndFavoriteStatus(Continuation<? super BaseResult> continuation);
}
