package profiles;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored profiles as the navigation menu reads them (DynamicMenuManager): the profile database
 * (se.tv4.shared.profiles.db.ProfileDatabase, "SELECT * FROM profile") answers it.
 */
public interface ProfileStore {
    /** The stored profiles: emits the current list, then again after each change. */
    Flow<List<ProfileData>> observeProfiles();
}
