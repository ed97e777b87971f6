/*
 * Holds one Source instance in a final field set at construction.
 */
package app.source;

import source.Source;

public final class SourceHolder {

    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
