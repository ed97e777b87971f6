/*
 * Base type for list events; PagingDataCollector acts only on its UpdateRecordingsPagingData
 * subtype.
 */
package app.recordings.list;

public abstract class RecordingListEvent {}
