package app.graphql2;

/**
 * The npvrInfo object of {@link UserData2} (app.model.NpvrInfo is the parcelable domain model).
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class NpvrInfo {
    @Override
    public boolean equals(Object o) {
        return o instanceof NpvrInfo;
    }

    @Override
    public int hashCode() {
        return NpvrInfo.class.hashCode();
    }

    @Override
    public String toString() {
        return "NpvrInfo()";
    }
}
