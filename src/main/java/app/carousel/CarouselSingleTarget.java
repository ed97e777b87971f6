/*
 * Holds the data for a single featured carousel target: ids, texts, image URLs, tracking data and
 * a content link. It is an immutable value type whose equals, hashCode and toString all cover the
 * same eleven fields in declaration order. Equal instances therefore hash alike as long as the
 * combiner helpers are deterministic.
 */
package app.carousel;

import app.model.AssetTrackingData;
import app.model.ContentItem;
import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class CarouselSingleTarget extends CarouselItemBase {
    public final String videoId;
    public final int moduleIndex;
    /**
     * The only field the constructor checks for null; every other reference field may be null.
     */
    public final String carouselPanelId;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String ultraforgeUrl;
    public final String editorialImageUrl;
    public final String webLink;
    public final AssetTrackingData itemTrackingData;
    public final ContentItem graphLink;

    public CarouselSingleTarget(String videoId, int moduleIndex, String carouselPanelId, String title, String description, String imageUrl, String ultraforgeUrl, String editorialImageUrl, AssetTrackingData itemTrackingData, ContentItem graphLink) {
        AppUtils.checkParameterNotNull(carouselPanelId, "carouselPanelId");
        this.videoId = videoId;
        this.moduleIndex = moduleIndex;
        this.carouselPanelId = carouselPanelId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.ultraforgeUrl = ultraforgeUrl;
        this.editorialImageUrl = editorialImageUrl;
        // No constructor parameter feeds webLink, so instances built here always carry null, and
        // the field never separates two such instances in equals or hashCode.
        this.webLink = null;
        this.itemTrackingData = itemTrackingData;
        this.graphLink = graphLink;
    }

    /**
     * Returns at the first differing field, so the order of the checks affects only cost, not the
     * result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselSingleTarget)) {
            return false;
        }
        CarouselSingleTarget other2 = (CarouselSingleTarget) other;
        if (!AppUtils.objectsEqual(this.videoId, other2.videoId)) {
            return false;
        }
        // moduleIndex is a primitive, so it is compared by value rather than through
        // AppUtils.objectsEqual.
        if (this.moduleIndex != other2.moduleIndex) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.carouselPanelId, other2.carouselPanelId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.title, other2.title)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.description, other2.description)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.imageUrl, other2.imageUrl)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.ultraforgeUrl, other2.ultraforgeUrl)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.editorialImageUrl, other2.editorialImageUrl)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.webLink, other2.webLink)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.itemTrackingData, other2.itemTrackingData)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.graphLink, other2.graphLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with videoId's hash times 31 (0 when null), mixes in moduleIndex through
        // IntHashCombiner.f and carouselPanelId through HashCombiner.m, then adds each later field
        // and multiplies by 31.
        int m = HashCombiner.m(this.carouselPanelId, IntHashCombiner.f(this.moduleIndex, (this.videoId == null ? 0 : this.videoId.hashCode()) * 31, 31), 31);
        int hashCode = (m + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hashCode = (hashCode + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hashCode = (hashCode + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.ultraforgeUrl == null ? 0 : this.ultraforgeUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.editorialImageUrl == null ? 0 : this.editorialImageUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.webLink == null ? 0 : this.webLink.hashCode())) * 31;
        // The operands are swapped here, but addition commutes, so this step gives the same result
        // as the pattern of its neighbours.
        hashCode = ((this.itemTrackingData == null ? 0 : this.itemTrackingData.hashCode()) + hashCode) * 31;
        // The last field is added without the trailing multiply; with graphLink null this step
        // adds 0 and returns the running value unchanged.
        return hashCode + (this.graphLink != null ? this.graphLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CarouselSingleTarget(videoId=" + this.videoId + ", moduleIndex=" + this.moduleIndex + ", carouselPanelId=" + this.carouselPanelId + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", ultraforgeUrl=" + this.ultraforgeUrl + ", editorialImageUrl=" + this.editorialImageUrl + ", webLink=" + this.webLink + ", itemTrackingData=" + this.itemTrackingData + ", graphLink=" + this.graphLink + ")";
    }
}
