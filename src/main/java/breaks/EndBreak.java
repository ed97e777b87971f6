package breaks;

/** The break at the end of the content (its end credits): where it starts, in ms on the content's timeline. */
public final class EndBreak {
    public final long startMs;

    public EndBreak(long startMs) {
        this.startMs = startMs;
    }
}
