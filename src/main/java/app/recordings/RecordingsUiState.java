/*
 * Base type for recordings screen states; BuildTabsState and LoadingState extend it.
 */
package app.recordings;

public abstract class RecordingsUiState {
}
