/*
 * Immutable UI state for the EPG page: the channel list, the selected channel id, and the loading
 * and login flags. Equality and hashing cover all four fields. copy$default builds a changed copy,
 * and the updaters swap that copy into a state flow with compareAndSet.
 */
package app.epg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EpgPageUiState {

    public final List channels;
    public final boolean isLoading;
    public final boolean isLoggedIn;
    public final String selectedChannelId;

    public EpgPageUiState(List channels2, String selectedChannelId2, boolean isLoading2, boolean isLoggedIn2) {
        // A null channels list throws here; selectedChannelId may be null.
        Intrinsics.checkNotNullParameter(channels2, "channels");
        this.channels = channels2;
        this.selectedChannelId = selectedChannelId2;
        this.isLoading = isLoading2;
        this.isLoggedIn = isLoggedIn2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgPageUiState)) {
            return false;
        }
        EpgPageUiState that = (EpgPageUiState) other;
        if (!Intrinsics.areEqual(this.channels, that.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedChannelId, that.selectedChannelId)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        return this.isLoggedIn == that.isLoggedIn;
    }

    public final int hashCode() {
        // Uses a 31-multiplier hash: a null selectedChannelId counts as 0 and each boolean as 1 or
        // 0. For a channels hash c, no selection, loading true and logged in false, the result is
        // ((31c + 0) * 31 + 1) * 31 + 0.
        int res = this.channels.hashCode() * 31;
        String str = this.selectedChannelId;
        int hashCode = str == null ? 0 : str.hashCode();
        int res2 = (res + hashCode) * 31;
        int i = this.isLoading ? 1 : 0;
        int isLoading2 = i;
        if (i != 0) {
            isLoading2 = 1;
        }
        int i2 = (res2 + isLoading2) * 31;
        int i3 = this.isLoggedIn ? 1 : 0;
        if (i3 != 0) {
            i3 = 1;
        }
        return i2 + i3;
    }

    public final String toString() {
        return "EpgPageUiState(channels=" + this.channels + ", selectedChannelId=" + this.selectedChannelId + ", isLoading=" + this.isLoading + ", isLoggedIn=" + this.isLoggedIn + ")";
    }

    /**
     * Each mask bit that is set keeps the current field and ignores the argument: 1 is channels, 2
     * is selectedChannelId, 4 is isLoading and 8 is isLoggedIn. Mask 0 takes every argument, and
     * mask 15 returns an equal copy.
     */
    public static EpgPageUiState copy$default(EpgPageUiState epgPageUiState, List list, String str, boolean loading, boolean loggedIn, int mask) {
        if ((mask & 1) != 0) {
            list = epgPageUiState.channels;
        }
        if ((mask & 2) != 0) {
            str = epgPageUiState.selectedChannelId;
        }
        if ((mask & 4) != 0) {
            loading = epgPageUiState.isLoading;
        }
        if ((mask & 8) != 0) {
            loggedIn = epgPageUiState.isLoggedIn;
        }
        epgPageUiState.getClass();
        // The chosen list is checked again, so passing null without bit 1 set throws.
        Intrinsics.checkNotNullParameter(list, "channels");
        return new EpgPageUiState(list, str, loading, loggedIn);
    }
}
