/*
 * Suspending source that returns engagement info to its caller.
 */
package app.user;

import kotlin.coroutines.Continuation;

public interface EngagementInfoSource {

    Object getEngagementInfo(Continuation<? super se.tv4.shared.commonauth.user.EngagementInfo> continuation);
}
