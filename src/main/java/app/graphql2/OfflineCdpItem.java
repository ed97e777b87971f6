/*
 * Wraps one AssetDto in a final field. OfflineCdpItemAdapter reads it from the content member, and
 * MovieTracks keeps lists of these items.
 */
package app.graphql2;

import java.util.Objects;

/**
 * One recommended content item of offline content.
 */
public final class OfflineCdpItem {
    public final AssetDto content;

    public OfflineCdpItem(AssetDto content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineCdpItem)) return false;
        OfflineCdpItem other = (OfflineCdpItem) o;
        // Equality delegates to AssetDto's equals, with null allowed on both sides.
        return Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "OfflineCdpItem(" + "content=" + content + ")";
    }
}
