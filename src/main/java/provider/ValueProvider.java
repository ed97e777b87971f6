package provider;

/**
 * The header parser's shared value provider (HeaderParser.SP_FACTORY), by kind. No reader asks
 * it for a value, so it holds only its kind.
 */
public final class ValueProvider {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }
}
