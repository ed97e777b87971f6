package model;

/**
 * The "play" object of a {@link PlayContainer}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.PlayDetailsAdapter} reads it.
 */
public final class PlayDetails {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlayDetails;
    }

    @Override
    public int hashCode() {
        return PlayDetails.class.hashCode();
    }

    @Override
    public String toString() {
        return "PlayDetails()";
    }
}
