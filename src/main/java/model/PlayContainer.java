/*
 * Wraps one PlayDetails under the field play and passes equality and hashing through to that
 * object.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlayContainer {
    public final PlayDetails play;

    public PlayContainer(PlayDetails play) {
        this.play = play;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayContainer)) return false;
        PlayContainer other = (PlayContainer) o;
        // Whether two containers match depends entirely on PlayDetails' own equals; a null play
        // matches only a null play.
        return java.util.Objects.equals(this.play, other.play);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(play);
    }

    @Override
    public String toString() {
        return "PlayContainer(" + "play=" + play + ")";
    }
}
