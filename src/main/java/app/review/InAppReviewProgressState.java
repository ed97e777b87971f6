/*
 * Immutable value holding three review-progress counters: days since the last review, active-state
 * seconds and accumulated playback seconds. Equality, hashing and text form cover all three.
 */
package app.review;

import app.text.StringBuilderUtils;

import app.ui.components.HashCombiner;

public final class InAppReviewProgressState {
    public final long activeStateDurationSeconds;
    public final long accumulatedPlaybackDurationSeconds;
    public final long daysSinceLastReview;

    /**
     * Arguments come in the order days, active seconds, playback seconds, which differs from the
     * field declaration order. Swapping j and j2 would silently mix up days and active seconds.
     */
    public InAppReviewProgressState(long j, long j2, long j3) {
        this.daysSinceLastReview = j;
        this.activeStateDurationSeconds = j2;
        this.accumulatedPlaybackDurationSeconds = j3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppReviewProgressState)) {
            return false;
        }
        InAppReviewProgressState inAppReviewProgressState = (InAppReviewProgressState) obj;
        return this.daysSinceLastReview == inAppReviewProgressState.daysSinceLastReview && this.activeStateDurationSeconds == inAppReviewProgressState.activeStateDurationSeconds && this.accumulatedPlaybackDurationSeconds == inAppReviewProgressState.accumulatedPlaybackDurationSeconds;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The days value seeds the hash times 31 and active seconds are combined in through
        // HashCombiner. Playback seconds are added last, so equal states give equal hashes.
        return Long.hashCode(this.accumulatedPlaybackDurationSeconds) + HashCombiner.addLongHash(this.activeStateDurationSeconds, Long.hashCode(this.daysSinceLastReview) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InAppReviewProgressState(daysSinceLastReview=");
        sb.append(this.daysSinceLastReview);
        sb.append(", activeStateDurationSeconds=");
        sb.append(this.activeStateDurationSeconds);
        sb.append(", accumulatedPlaybackDurationSeconds=");
        return StringBuilderUtils.appendLongAndClose(sb, this.accumulatedPlaybackDurationSeconds, ")");
    }
}
