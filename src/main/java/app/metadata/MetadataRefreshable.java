/*
 * Declares one refresh operation, with no arguments and no result, for implementers to provide.
 */
package app.metadata;

public interface MetadataRefreshable {
    void refresh();
}
