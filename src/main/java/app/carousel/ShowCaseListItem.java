/*
 * Carries everything a showcase carousel entry shows and acts on: content ids and texts, two image
 * URLs, playback and store state, rental choices, labels and tracking data. Most fields are final
 * and set once by the constructor. trackingPageName is the exception: the constructor leaves it
 * unset, it is meant to be assigned afterwards, and reading it first through getTrackingPageName
 * fails. The rental helpers look through rentalSelection's price id to tell which prices exist.
 * equals, hashCode and toString cover the same 22 final fields and leave trackingPageName out, so
 * changing it never alters equality or the hash.
 */
package app.carousel;

import app.model.AssetTrackingData;
import app.model.ContentItem;
import app.model.PlaybackState;
import app.model.PosterLabels;
import app.model.SealedParcelable;
import app.model.StoreInformation;
import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

import se.tv4.shared.businessrules.model.rental.PriceId;
import se.tv4.shared.businessrules.model.rental.RentalLabel;
import se.tv4.shared.businessrules.model.rental.RentalSelection;

public final class ShowCaseListItem extends CarouselItemBase {
    public final String contentId;
    public final String title;
    public final String image2x3;
    public final String image16x9;
    public final int index;
    public final String type;
    public final String subtitle;
    /**
     * Always true, because the constructor has no parameter for it, so it never separates two
     * instances in equals and adds a constant 1 to the hash.
     */
    public final boolean clickable;
    public final PlaybackState playerData;
    public final ContentItem graphLink;
    /**
     * A plain int, compared by value and mixed into the hash through IntHashCombiner.f, like
     * index.
     */
    public final int playerPosition;
    public final StoreInformation storeInformation;
    /**
     * A nullable Boolean, so null, true and false are three distinct states for equals and
     * hashCode.
     */
    public final Boolean isBookmarked;
    public final RentalSelection rentalSelection;
    public final RentalLabel rentalLabel;
    public final String readablePurchasePrice;
    public final String channelCurrentProgramId;
    public final SealedParcelable recordingsType;
    public final boolean isRecordAndWatch;
    public final PosterLabels labels;
    /**
     * The only constructor argument checked for null.
     */
    public final String carouselPanelId;
    /**
     * The constructor does not check it, yet hashCode calls its hashCode directly, so it must be
     * non-null before the item is hashed.
     */
    public final AssetTrackingData trackingData;
    /**
     * Mutable and not set by the constructor; callers must assign it before getTrackingPageName is
     * used.
     */
    public String trackingPageName;

    /**
     * Takes the fields in declaration order except clickable, which is fixed, and
     * trackingPageName, which is left null.
     */
    public ShowCaseListItem(String contentId, String title, String image2x3, String image16x9, int index, String type, String subtitle, PlaybackState playerData, ContentItem graphLink, int playerPosition, StoreInformation storeInformation, Boolean isBookmarked, RentalSelection rentalSelection, RentalLabel rentalLabel, String readablePurchasePrice, String channelCurrentProgramId, SealedParcelable recordingsType, boolean isRecordAndWatch, PosterLabels labels, String carouselPanelId, AssetTrackingData trackingData) {
        AppUtils.checkParameterNotNull(carouselPanelId, "carouselPanelId");
        this.contentId = contentId;
        this.title = title;
        this.image2x3 = image2x3;
        this.image16x9 = image16x9;
        this.index = index;
        this.type = type;
        this.subtitle = subtitle;
        this.clickable = true;
        this.playerData = playerData;
        this.graphLink = graphLink;
        this.playerPosition = playerPosition;
        this.storeInformation = storeInformation;
        this.isBookmarked = isBookmarked;
        this.rentalSelection = rentalSelection;
        this.rentalLabel = rentalLabel;
        this.readablePurchasePrice = readablePurchasePrice;
        this.channelCurrentProgramId = channelCurrentProgramId;
        this.recordingsType = recordingsType;
        this.isRecordAndWatch = isRecordAndWatch;
        this.labels = labels;
        this.carouselPanelId = carouselPanelId;
        this.trackingData = trackingData;
    }

    /**
     * True only when rentalSelection, its price id and the purchase price are all present; a null
     * at any step yields false.
     */
    public final boolean hasPurchasePrice() {
        RentalSelection rentalSelection = this.rentalSelection;
        PriceId priceId = rentalSelection != null ? rentalSelection.getPriceId() : null;
        return (priceId != null ? priceId.getPurchase() : null) != null;
    }

    /**
     * Follows the same chain as hasPurchasePrice but ends at the rent price, so both can be true
     * at once.
     */
    public final boolean hasRentPrice() {
        RentalSelection rentalSelection = this.rentalSelection;
        PriceId priceId = rentalSelection != null ? rentalSelection.getPriceId() : null;
        return (priceId != null ? priceId.getRent() : null) != null;
    }

    /**
     * Returns the assigned page name. While it is still null, AppUtils.throwUninitialized is
     * called, and if that returns, throw null raises a NullPointerException, so null is never
     * returned.
     */
    public final String getTrackingPageName() {
        String str = this.trackingPageName;
        if (str != null) {
            return str;
        }
        AppUtils.throwUninitialized("trackingPageName");
        throw null;
    }

    /**
     * Checks the 22 final fields in declaration order and stops at the first mismatch; ints and
     * booleans are compared with != and the rest through AppUtils.objectsEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowCaseListItem)) {
            return false;
        }
        ShowCaseListItem other2 = (ShowCaseListItem) other;
        if (!AppUtils.objectsEqual(this.contentId, other2.contentId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.title, other2.title)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.image2x3, other2.image2x3)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.image16x9, other2.image16x9)) {
            return false;
        }
        if (this.index != other2.index) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.type, other2.type)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.subtitle, other2.subtitle)) {
            return false;
        }
        if (this.clickable != other2.clickable) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.playerData, other2.playerData)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.graphLink, other2.graphLink)) {
            return false;
        }
        if (this.playerPosition != other2.playerPosition) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.storeInformation, other2.storeInformation)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.isBookmarked, other2.isBookmarked)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.rentalSelection, other2.rentalSelection)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.rentalLabel, other2.rentalLabel)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.readablePurchasePrice, other2.readablePurchasePrice)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.channelCurrentProgramId, other2.channelCurrentProgramId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.recordingsType, other2.recordingsType)) {
            return false;
        }
        if (this.isRecordAndWatch != other2.isRecordAndWatch) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.labels, other2.labels)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.carouselPanelId, other2.carouselPanelId)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.trackingData, other2.trackingData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from contentId's hash times 31, with 0 for null, then folds title in through
        // HashCombiner.m.
        int m = HashCombiner.m(this.title, (this.contentId == null ? 0 : this.contentId.hashCode()) * 31, 31);
        int hashCode = (m + (this.image2x3 == null ? 0 : this.image2x3.hashCode())) * 31;
        hashCode = (hashCode + (this.image16x9 == null ? 0 : this.image16x9.hashCode())) * 31;
        // Int fields go through IntHashCombiner.f and strings through HashCombiner.m, interleaved
        // with inline steps that add a field's hash and multiply by 31.
        int f = IntHashCombiner.f(this.index, hashCode, 31);
        int m1 = HashCombiner.m(this.type, f, 31);
        int m2 = HashCombiner.m(this.subtitle, m1, 31);
        // Booleans contribute 1 or 0, so with clickable always true this step is (m2 + 1) * 31;
        // for m2 = 10 that gives 341.
        int hashCode2 = (m2 + (this.clickable ? 1 : 0)) * 31;
        hashCode2 = (hashCode2 + (this.playerData == null ? 0 : this.playerData.hashCode())) * 31;
        hashCode2 = (hashCode2 + (this.graphLink == null ? 0 : this.graphLink.hashCode())) * 31;
        int f1 = IntHashCombiner.f(this.playerPosition, hashCode2, 31);
        int hashCode3 = (f1 + (this.storeInformation == null ? 0 : this.storeInformation.hashCode())) * 31;
        hashCode3 = (hashCode3 + (this.isBookmarked == null ? 0 : this.isBookmarked.hashCode())) * 31;
        hashCode3 = (hashCode3 + (this.rentalSelection == null ? 0 : this.rentalSelection.hashCode())) * 31;
        hashCode3 = (hashCode3 + (this.rentalLabel == null ? 0 : this.rentalLabel.hashCode())) * 31;
        hashCode3 = (hashCode3 + (this.readablePurchasePrice == null ? 0 : this.readablePurchasePrice.hashCode())) * 31;
        hashCode3 = (hashCode3 + (this.channelCurrentProgramId == null ? 0 : this.channelCurrentProgramId.hashCode())) * 31;
        hashCode3 = ((this.recordingsType == null ? 0 : this.recordingsType.hashCode()) + hashCode3) * 31;
        hashCode3 = (hashCode3 + (this.isRecordAndWatch ? 1 : 0)) * 31;
        // labels is the last inline step; carouselPanelId is then folded in through
        // HashCombiner.m, and trackingData is added without a final multiply.
        hashCode3 = (hashCode3 + (this.labels != null ? this.labels.hashCode() : 0)) * 31;
        int m3 = HashCombiner.m(this.carouselPanelId, hashCode3, 31);
        return this.trackingData.hashCode() + m3;
    }

    /**
     * Lists the same 22 fields as equals and never reads trackingPageName, so it can be called
     * before that field is assigned without failing.
     */
    @Override
    public final String toString() {
        return "ShowCaseListItem(contentId=" + this.contentId + ", title=" + this.title + ", image2x3=" + this.image2x3 + ", image16x9=" + this.image16x9 + ", index=" + this.index + ", type=" + this.type + ", subtitle=" + this.subtitle + ", clickable=" + this.clickable + ", playerData=" + this.playerData + ", graphLink=" + this.graphLink + ", playerPosition=" + this.playerPosition + ", storeInformation=" + this.storeInformation + ", isBookmarked=" + this.isBookmarked + ", rentalSelection=" + this.rentalSelection + ", rentalLabel=" + this.rentalLabel + ", readablePurchasePrice=" + this.readablePurchasePrice + ", channelCurrentProgramId=" + this.channelCurrentProgramId + ", recordingsType=" + this.recordingsType + ", isRecordAndWatch=" + this.isRecordAndWatch + ", labels=" + this.labels + ", carouselPanelId=" + this.carouselPanelId + ", trackingData=" + this.trackingData + ")";
    }
}
