// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package callbacks;

import player.session.events.AdvertisementBreakEnded;
import player.session.events.AdvertisementBreakStarted;
import player.session.events.AdvertisementBreaksUpdated;
import player.session.events.AdvertisementEnded;
import player.session.events.AdvertisementStarted;
import player.session.events.AudioTrackChanged;
import player.session.events.ContentChanged;
import player.session.events.ContentStopped;
import player.session.events.ContentUpdated;
import player.session.events.Destroyed;
import player.session.events.Error;
import player.session.events.NextCountdownStarted;
import player.session.events.PlaybackStateChanged;
import player.session.events.ReceiverStateChanged;
import player.session.events.SeekableRangeUpdated;
import player.session.events.StreamRestrictionsUpdated;
import player.session.events.TextTrackChanged;
import player.session.events.TimeUpdated;
import player.session.events.VolumeChanged;

/**
 * Hears the events of the player session on the receiver (what it plays, its state and position),
 * once registered with the {@link cast.CastManager} under a key.
 */
public interface CastCallbacks {
    default void onAdvertisementBreakEnded(AdvertisementBreakEnded event) {}

    default void onAdvertisementBreakStarted(AdvertisementBreakStarted event) {}

    default void onAdvertisementBreaksUpdated(AdvertisementBreaksUpdated event) {}

    default void onAdvertisementEnded(AdvertisementEnded event) {}

    default void onAdvertisementStarted(AdvertisementStarted event) {}

    default void onAudioTrackChanged(AudioTrackChanged event) {}

    default void onContentChanged(ContentChanged event) {}

    default void onContentStopped(ContentStopped event) {}

    default void onContentUpdated(ContentUpdated event) {}

    default void onDestroyed(Destroyed event) {}

    default void onError(Error event) {}

    default void onNextCountdownStarted(NextCountdownStarted event) {}

    default void onPlaybackStateChanged(PlaybackStateChanged event) {}

    default void onReceiverStateChanged(ReceiverStateChanged event) {}

    default void onSeekableRangeUpdated(SeekableRangeUpdated event) {}

    default void onStreamRestrictionsUpdated(StreamRestrictionsUpdated event) {}

    default void onTextTrackChanged(TextTrackChanged event) {}

    default void onTimeUpdate(TimeUpdated event) {}

    default void onVolumeChanged(VolumeChanged event) {}
}
