/*
 * Immutable UI state for a channel list: the channels, null until set, and whether to show an
 * error; equality and hashing use both fields.
 */
package app.regions;

import app.util.AppUtils;

import java.util.List;

public final class TvChannelsState {

    public final List channels;
    public final boolean showErrorMessage;

    public TvChannelsState() {
        this(null, false);
    }

    /**
     * Null channels hash as 0, so a default state with the error flag set hashes to 0 * 31 + 1 =
     * 1.
     */
    public final int hashCode() {
        List list = this.channels;
        return ((list == null ? 0 : list.hashCode()) * 31) + (this.showErrorMessage ? 1 : 0);
    }

    public final String toString() {
        return "UiState(tvChannels=" + this.channels + ", showErrorMessage=" + this.showErrorMessage + ")";
    }

    /**
     * channels is not null-checked here.
     */
    public TvChannelsState(List channels, boolean showErrorMessage) {
        this.channels = channels;
        this.showErrorMessage = showErrorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvChannelsState)) {
            return false;
        }
        TvChannelsState tvChannelsState = (TvChannelsState) obj;
        return AppUtils.objectsEqual(this.channels, tvChannelsState.channels) && this.showErrorMessage == tvChannelsState.showErrorMessage;
    }
}
