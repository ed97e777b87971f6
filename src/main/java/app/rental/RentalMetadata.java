/*
 * Immutable description of a rental action that fills the tag, key and extras hooks it overrides.
 * The action is the tag, the always-null pageName is the key, and the media id and category go
 * into a new Bundle on each call. Equality, hashing and toString cover all four fields.
 */
package app.rental;

import android.os.Bundle;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;

import app.util.AppUtils;

import app.screens.ScreenComposablesKt;

public final class RentalMetadata extends AppUtils {
    /**
     * Final and initialised to null, so getKey always returns null and this field adds 0 to the
     * hash.
     */
    public final String pageName = null;
    public final String mediaId;
    public final String category;
    public final String action;

    public RentalMetadata(String mediaId, String category, String action) {
        this.mediaId = mediaId;
        this.category = category;
        this.action = action;
    }

    @Override
    public final String getTag() {
        return this.action;
    }

    @Override
    public final Bundle getExtras() {
        // Each call builds a fresh Bundle holding only these two entries; action and pageName are
        // not included.
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("category", this.category, bundle);
        return bundle;
    }

    @Override
    public final String getKey() {
        return this.pageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalMetadata)) {
            return false;
        }
        RentalMetadata rentalMetadata = (RentalMetadata) obj;
        String str = rentalMetadata.pageName;
        if (!AppUtils.objectsEqual(this.pageName, str)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaId, rentalMetadata.mediaId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.category, rentalMetadata.category)) {
            return false;
        }
        if (AppUtils.objectsEqual(this.action, rentalMetadata.action)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.pageName;
        int hashCode = 0;
        if (str != null) {
            hashCode = str.hashCode();
        }
        // Hash chain: pageName's 0 times 31 is folded with mediaId, then with category, each step
        // multiplying by 31, and the action's hash is added last.
        int m = HashCombiner.combineHash(this.category, HashCombiner.combineHash(this.mediaId, hashCode * 31, 31), 31);
        return this.action.hashCode() + m;
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendWithSuffix(new StringBuilder("RentalMetaData(pageName=").append(this.pageName)
                .append(", mediaId=").append(this.mediaId)
                .append(", category=").append(this.category)
                .append(", action="), this.action, ")");
    }
}
