package profiles;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored profiles of the account: the navigation menu reads them (DynamicMenuManager), the
 * profile repository keeps them. The profile database (se.tv4.shared.profiles.db.ProfileDatabase,
 * table profile) answers it.
 */
public interface ProfileStore {
    /** The stored profiles: emits the current list, then again after each change. */
    Flow<List<ProfileData>> observeProfiles();

    /** Suspends; the id of the profile marked current, or null when none is. */
    Object getCurrentProfileId(Continuation<? super String> continuation);

    /** Suspends; replaces every stored profile with the given ones, in one transaction. */
    Object replaceProfiles(List<ProfileData> profiles, Continuation<? super kotlin.Unit> continuation);
}
