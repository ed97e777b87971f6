package app.graphql;

/**
 * The programsTimetable object of a channel ({@link Channel2}). Its selection is not in the app and nothing reads a
 * field of it, so it holds no field.
 */
public final class LogoMetadata {
    @Override
    public boolean equals(Object o) {
        return o instanceof LogoMetadata;
    }

    @Override
    public int hashCode() {
        return LogoMetadata.class.hashCode();
    }

    @Override
    public String toString() {
        return "LogoMetadata()";
    }
}
