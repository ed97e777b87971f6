/*
 * A single shared loading state with no fields and no equals override.
 */
package app.recordings;

public final class LoadingState extends RecordingsUiState {
    public static final LoadingState INSTANCE;

    static {
        LoadingState instance = new LoadingState();
        INSTANCE = instance;
    }
}
