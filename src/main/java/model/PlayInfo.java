package model;

/**
 * The "play" object of a {@link PlayWrapper}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.PlayInfoAdapter} reads it.
 */
public final class PlayInfo {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlayInfo;
    }

    @Override
    public int hashCode() {
        return PlayInfo.class.hashCode();
    }

    @Override
    public String toString() {
        return "PlayInfo()";
    }
}
