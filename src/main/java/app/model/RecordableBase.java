/*
 * Member-less SealedParcelable subtype serving as the common supertype of EmptyRecordable and
 * SingleRecordable.
 */
package app.model;

public abstract class RecordableBase extends SealedParcelable {
}
