package app.ui2;

/**
 * R8 outlines of int hashCode steps of the app's data classes: (h + Integer.hashCode(x)) * m.
 * The enum-ordinal members (ordinal, values, category, hashInt, hash, hashOf, enumHash, toIndex,
 * equal, create) come from R8 enum unboxing and are not written here (see the sweep NOTES).
 */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int f(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
