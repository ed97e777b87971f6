package app.model;

import android.os.Parcelable;

/**
 * Base of the metadata items shown in metadata rows (StringMetadata, IconMetaData,
 * ImdbBadgeMetadata, ...). MetadataViewFactory builds one view per subtype.
 */
public abstract class ContentItem2 implements Parcelable {
    public ContentItem2() {
    }
}
