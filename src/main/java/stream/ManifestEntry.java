package stream;

/** One consumer of a header parser's result (HeaderParser.entries): its sink. */
public final class ManifestEntry {
    public final Sink sink;

    public ManifestEntry(Sink sink) {
        this.sink = sink;
    }
}
