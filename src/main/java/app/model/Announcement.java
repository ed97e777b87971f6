/*
 * Abstract parcelable base whose subclasses supply a text string through getText.
 */
package app.model;

import android.os.Parcelable;

public abstract class Announcement implements Parcelable {

    public abstract String getText();
}
