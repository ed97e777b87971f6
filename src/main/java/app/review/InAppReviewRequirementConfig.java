/*
 * Stateless value: every instance is equal to every other, hashes alike and prints the same fixed
 * thresholds of 30, 1200, 1200 and 36000.
 */
package app.review;

import app.ui2.IntHashCombiner;

public final class InAppReviewRequirementConfig {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppReviewRequirementConfig)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built only from the four constants, so the hash is the same for every instance, as
        // equals requires.
        return Integer.hashCode(36000) + IntHashCombiner.addIntHash(1200, IntHashCombiner.addIntHash(1200, Integer.hashCode(30) * 31, 31), 31);
    }

    public final String toString() {
        return "InAppReviewRequirementConfig(minimumDaysBetweenRequestingAppReviews=30, minimumActiveStateDurationBeforeRequestAppReview=1200, minimumPlaybackDurationToAccumulate=1200, minimumPlaybackDurationBeforeRequestAppReview=36000)";
    }
}
