/*
 * Apollo operation data wrapping one nullable Media value, compared, hashed and printed through
 * it.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Operation;

public final class MediaData2 implements Operation.Data {
    public final Media media;

    public MediaData2(Media media) {
        this.media = media;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, ((MediaData2) obj).media)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Media media = this.media;
        // An absent media hashes to 0; otherwise the Media's own hash is used, which matches
        // equals.
        if (media == null) {
            return 0;
        }
        return media.hashCode();
    }

    public final String toString() {
        // The text form uses the generic Data( label, not the class name.
        StringBuilder stringBuilder = new StringBuilder("Data(media=");
        stringBuilder.append(this.media);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
