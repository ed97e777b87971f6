package app.model;

import android.os.Parcelable;

/**
 * Base of metadata that resolves to an icon, possibly changing with time
 * (TimeSensitiveIconMetaData).
 */
public abstract class IconMetaDataSource implements Parcelable {
    public IconMetaDataSource() {
    }
}
