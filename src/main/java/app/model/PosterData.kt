/*
 * PosterData holds a poster's id, image, labels, link data, progress and optional detail pieces,
 * and can be sent through an Android Parcel. equals and hashCode compare the same fields in the
 * same order, so equal posters always hash alike. toString prints every field, including the two
 * that equality skips. writeToParcel writes the fields in a fixed order, and whatever reads them
 * back through CREATOR must follow that exact order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

public class PosterData(
    @JvmField
    val id: String,
    @JvmField
    val image: ImageData?,
    @JvmField
    val labels: PosterLabels,
    @JvmField
    val contentDescription: String?,
    @JvmField
    val selectableLinkData: SelectableLinkData,
    @JvmField
    val progress: TimedBase?,
    @JvmField
    val overlay: PosterDetailsOverlayData?,
    @JvmField
    val aside: PosterDetailsAsideData?,
    @JvmField
    val capabilitiesSheetTitle: String?,
    @JvmField
    val focus: PosterDetailsFocusData?,
    @JvmField
    val actionPresenter: Tag?,
    capabilities: ArrayList<Parcelable>?,
    @JvmField
    val posterTrackingData: AssetTrackingData?,
    @JvmField
    val subPoster: EpisodeCollection?
) : Parcelable {

    /**
     * Stores the caller's ArrayList under a List type; the instance itself is kept, not copied.
     */
    @JvmField
    val capabilities: List<Parcelable>? = capabilities

    /**
     * Returns 0 because no field is flagged as carrying special contents such as file descriptors.
     */
    override fun describeContents() = 0

    // contentDescription and posterTrackingData take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Needs exactly the same class, so a null other gives false here before the cast below.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as PosterData
        if (id != other.id) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (labels != other.labels) {
            return false
        }
        if (selectableLinkData != other.selectableLinkData) {
            return false
        }
        if (progress != other.progress) {
            return false
        }
        if (overlay != other.overlay) {
            return false
        }
        if (aside != other.aside) {
            return false
        }
        if (capabilitiesSheetTitle != other.capabilitiesSheetTitle) {
            return false
        }
        if (focus != other.focus) {
            return false
        }
        if (actionPresenter != other.actionPresenter) {
            return false
        }
        // List equality compares element by element in order, so the same capabilities in another
        // order are not equal.
        if (capabilities != other.capabilities) {
            return false
        }
        return subPoster == other.subPoster
    }

    override fun hashCode(): Int {
        // Mixes the fields that equals checks with the usual 31 multiplier, using 0 for null; with
        // a null image the value after the next line is 31 times the id's hash.
        var result = id.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + labels.hashCode()
        result = 31 * result + selectableLinkData.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (overlay?.hashCode() ?: 0)
        result = 31 * result + (aside?.hashCode() ?: 0)
        result = 31 * result + (capabilitiesSheetTitle?.hashCode() ?: 0)
        result = 31 * result + (focus?.hashCode() ?: 0)
        result = 31 * result + (actionPresenter?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        return 31 * result + (subPoster?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PosterData(id=" + id + ", image=" + image + ", labels=" + labels +
            ", contentDescription=" + contentDescription + ", selectableLinkData=" + selectableLinkData +
            ", progress=" + progress + ", overlay=" + overlay + ", aside=" + aside +
            ", capabilitiesSheetTitle=" + capabilitiesSheetTitle + ", focus=" + focus +
            ", actionPresenter=" + actionPresenter + ", capabilities=" + capabilities +
            ", posterTrackingData=" + posterTrackingData + ", subPoster=" + subPoster + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A 0 or 1 flag comes before each nullable nested object so the reader knows whether an
        // object follows.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        labels.writeToParcel(out, flags)
        // writeString takes null directly, so nullable strings need no flag.
        out.writeString(contentDescription)
        selectableLinkData.writeToParcel(out, flags)
        // Unlike the other nested objects, progress goes through writeParcelable, which also
        // records its class so the concrete type can be rebuilt.
        out.writeParcelable(progress, flags)
        if (overlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            overlay.writeToParcel(out, flags)
        }
        if (aside == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            aside.writeToParcel(out, flags)
        }
        out.writeString(capabilitiesSheetTitle)
        if (focus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            focus.writeToParcel(out, flags)
        }
        if (actionPresenter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            actionPresenter.writeToParcel(out, flags)
        }
        // Written as flag, size, then each element: a two-item list gives 1, 2, item, item; an
        // empty list gives 1, 0.
        if (capabilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capabilities.size)
            capabilities.forEach { out.writeParcelable(it, flags) }
        }
        if (posterTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            posterTrackingData.writeToParcel(out, flags)
        }
        if (subPoster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subPoster.writeToParcel(out, flags)
        }
    }

    public companion object {
        /**
         * Android looks up this static CREATOR field to rebuild PosterData; the cast to the typed
         * creator is unchecked.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PosterData> = ParcelCreator2(27) as Parcelable.Creator<PosterData>
    }
}
