/*
 * Session event carrying the player's new PlaybackState, labelled through the superclass
 * constructor.
 */
package player.session.events;

import app.labels.LabeledValue;

import app.streaming.types.PlaybackState;

import app.util.AppUtils;

public final class PlaybackStateChanged extends LabeledValue {

    public final PlaybackState playbackState;

    /**
     * The label is passed to super() first, and the playbackState null check then runs before the
     * field is assigned, the same order Destroyed uses.
     */
    public PlaybackStateChanged(PlaybackState playbackState) {
        super("session:playbackstatechanged");
        AppUtils.checkParameterNotNull(playbackState, "playbackState");
        this.playbackState = playbackState;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.PlaybackStateChanged { type='").append(this.label).append("', playbackState='");
        return builder.append(this.playbackState).append("' }").toString();
    }
}
