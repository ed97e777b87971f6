/*
 * Immutable holder of one PlayData value, play. Equality, hash and text form go through play
 * alone, and Objects.equals and Objects.hash handle a null play without throwing.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlayWrapperData {
    public final PlayData play;

    public PlayWrapperData(PlayData play) {
        this.play = play;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayWrapperData)) return false;
        PlayWrapperData other = (PlayWrapperData) o;
        return java.util.Objects.equals(this.play, other.play);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(play);
    }

    @Override
    public String toString() {
        return "PlayWrapperData(" + "play=" + play + ")";
    }
}
