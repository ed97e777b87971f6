package decoder;

import app.content.model.ProfileAgeGroup;

/**
 * Turns a profile's "ageGroup" raw value, as the server sends it, into its ProfileAgeGroup; a raw
 * value this build does not know becomes UNKNOWN__ (the generated enum adapters' safeValueOf).
 */
public final class EnumDecoder {
    private EnumDecoder() {
    }

    public static ProfileAgeGroup parse(String rawValue) {
        for (ProfileAgeGroup group : ProfileAgeGroup.values()) {
            if (group.value.equals(rawValue)) {
                return group;
            }
        }
        return ProfileAgeGroup.UNKNOWN__;
    }
}
