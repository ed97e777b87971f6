/*
 * Wraps one PlayInfo under the field play; equality, hash and string all defer to it.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlayWrapper {
    public final PlayInfo play;

    public PlayWrapper(PlayInfo play) {
        this.play = play;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayWrapper)) return false;
        PlayWrapper other = (PlayWrapper) o;
        // Two wrappers are equal when their PlayInfo objects are equal by PlayInfo.equals, or when
        // both are null.
        return java.util.Objects.equals(this.play, other.play);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(play);
    }

    @Override
    public String toString() {
        return "PlayWrapper(" + "play=" + play + ")";
    }
}
