/*
 * Abstract Parcelable base holding an id and a title behind getters.
 */
package app.model;

import android.os.Parcelable;

public abstract class ContentItem implements Parcelable {
    public final String id;
    public final String title;

    public ContentItem(String id) {
        this.id = id;
        // The title here is always null; subclasses that need one override getTitle and declare
        // their own field.
        this.title = null;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }
}
