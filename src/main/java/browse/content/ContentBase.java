/*
 * Abstract Parcelable root with no members; each subclass does its own parceling.
 */
package browse.content;

import android.os.Parcelable;

public abstract class ContentBase implements Parcelable {
}
