/*
 * Immutable value type for a loaded browse page state: the page title and description, details of
 * a connected device, and details of the media on it. equals and hashCode both walk all eleven
 * fields in declaration order, and toString prints each field by name.
 */
package browse.content;

import android.graphics.drawable.Drawable;

import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class Content extends ContentState {
    public final CharSequence title;
    public final String description;
    public final String deviceName;
    public final String deviceContentTitle;
    public final String deviceStreamStoppedText;
    public final Drawable deviceImage;
    public final String mediaTimestamp;
    public final String mediaTitle;
    public final int mediaProgress;
    public final String mediaImageUrl;
    public final String mediaBackdropUrl;

    /**
     * Arguments land in the fields by position, in declaration order. Eight String parameters sit
     * side by side, so swapping two still compiles; callers must keep the field order exactly.
     */
    public Content(CharSequence charSequence, String str, String str2, String str3, String str4, Drawable drawable, String str5, String str6, int i11, String str7, String str8) {
        this.title = charSequence;
        this.description = str;
        this.deviceName = str2;
        this.deviceContentTitle = str3;
        this.deviceStreamStoppedText = str4;
        this.deviceImage = drawable;
        this.mediaTimestamp = str5;
        this.mediaTitle = str6;
        this.mediaProgress = i11;
        this.mediaImageUrl = str7;
        this.mediaBackdropUrl = str8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        CharSequence charSequence = content.title;
        if (!AppUtils.objectsEqual(this.title, charSequence)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.description, content.description)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.deviceName, content.deviceName)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.deviceContentTitle, content.deviceContentTitle)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.deviceStreamStoppedText, content.deviceStreamStoppedText)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.deviceImage, content.deviceImage)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaTimestamp, content.mediaTimestamp)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaTitle, content.mediaTitle)) {
            return false;
        }
        if (this.mediaProgress != content.mediaProgress) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaImageUrl, content.mediaImageUrl)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaBackdropUrl, content.mediaBackdropUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title seeds the chain already multiplied by 31. Each later field is folded into the
        // running value with the same factor, in the same order that equals uses.
        int iHashCode = this.title.hashCode() * 31;
        int iHashCode2 = HashCombiner.combine(this.description, iHashCode, 31);
        int iHashCode3 = HashCombiner.combine(this.deviceName, iHashCode2, 31);
        int iHashCode4 = HashCombiner.combine(this.deviceContentTitle, iHashCode3, 31);
        int iHashCode5 = HashCombiner.combine(this.deviceStreamStoppedText, iHashCode4, 31);
        Drawable drawable = this.deviceImage;
        // deviceImage is folded inline: its hash, or 0 when it is null, is added to the running
        // value and the sum is multiplied by 31. With a null image, iHashCode6 is just iHashCode5
        // * 31.
        int iHashCode6 = (iHashCode5 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        int iHashCode7 = HashCombiner.combine(this.mediaTimestamp, iHashCode6, 31);
        int iHashCode8 = HashCombiner.combine(this.mediaTitle, iHashCode7, 31);
        int iHashCode9 = IntHashCombiner.combine(this.mediaProgress, iHashCode8, 31);
        int iHashCode10 = HashCombiner.combine(this.mediaImageUrl, iHashCode9, 31);
        // The last field is added without a further multiply, which ends the chain.
        return this.mediaBackdropUrl.hashCode() + iHashCode10;
    }

    @Override
    public final String toString() {
        // Produces Content(title=..., description=..., ..., mediaBackdropUrl=...) with the fields
        // in declaration order. title is appended as an Object, so any CharSequence prints through
        // its toString.
        StringBuilder sbA = new StringBuilder("Content(title=");
        sbA.append((Object) this.title);
        sbA.append(", description=");
        sbA.append(this.description);
        sbA.append(", deviceName=");
        sbA.append(this.deviceName);
        sbA.append(", deviceContentTitle=");
        sbA.append(this.deviceContentTitle);
        sbA.append(", deviceStreamStoppedText=");
        sbA.append(this.deviceStreamStoppedText);
        sbA.append(", deviceImage=");
        sbA.append(this.deviceImage);
        sbA.append(", mediaTimestamp=");
        sbA.append(this.mediaTimestamp);
        sbA.append(", mediaTitle=");
        sbA.append(this.mediaTitle);
        sbA.append(", mediaProgress=");
        sbA.append(this.mediaProgress);
        sbA.append(", mediaImageUrl=");
        sbA.append(this.mediaImageUrl);
        sbA.append(", mediaBackdropUrl=");
        // The helper appends the last field and the closing parenthesis, then returns the built
        // string.
        return ComposeNodeUtils.finish(sbA, this.mediaBackdropUrl, ")");
    }
}
