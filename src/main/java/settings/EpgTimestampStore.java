package settings;

import java.util.List;

/**
 * The times (seconds since the epoch) at which the EPG's channel button was shown to the user,
 * kept with the user's settings (app/config3/UserPreferencesStore, key
 * "tv_channel_button_timestamps").
 */
public interface EpgTimestampStore {
    /** Records the current time as one more showing of the channel button. */
    void addEpgChannelButtonTimestamp();

    /** The recorded times, oldest first; empty when none are stored or the stored list is unreadable. */
    List getEpgChannelButtonTimestamps();
}
