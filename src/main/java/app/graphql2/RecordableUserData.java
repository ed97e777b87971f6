package app.graphql2;

/**
 * The userData object of {@link Recordable}, read by {@link RecordableUserDataAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class RecordableUserData {
    @Override
    public boolean equals(Object o) {
        return o instanceof RecordableUserData;
    }

    @Override
    public int hashCode() {
        return RecordableUserData.class.hashCode();
    }

    @Override
    public String toString() {
        return "RecordableUserData()";
    }
}
