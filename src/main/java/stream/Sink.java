package stream;

/**
 * Where a header parser's result goes: the URL and values it found and their code; complete() or
 * fail() then tells the listener.
 */
public final class Sink {
    /** Hears a sink's result. */
    public interface Listener {
        void onResult(Sink sink, boolean found);
    }

    private final Listener listener;
    public String url;
    public String primaryValue;
    public String secondaryValue;
    public int valueCode;

    public Sink(Listener listener) {
        this.listener = listener;
    }

    public void complete() {
        listener.onResult(this, true);
    }

    public void fail() {
        listener.onResult(this, false);
    }
}
