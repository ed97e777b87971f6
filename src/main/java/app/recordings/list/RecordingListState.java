package app.recordings.list;

/**
 * Base of the recordings list's view states (ProgressBarVisibility is the one the list parcels).
 */
public abstract class RecordingListState {
}
