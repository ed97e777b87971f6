package app.device

import android.os.Parcel
import android.os.Parcelable

/**
 * A page of the registration carousel (RegistrationFragment's "registration_item_list") that shows
 * [code] as a QR code (QrCodeLoader), for another device to scan.
 */
class ChooseDeviceCode(val code: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseDeviceCode> = object : Parcelable.Creator<ChooseDeviceCode> {
            override fun createFromParcel(source: Parcel): ChooseDeviceCode = ChooseDeviceCode(source.readString()!!)

            override fun newArray(size: Int): Array<ChooseDeviceCode?> = arrayOfNulls(size)
        }
    }
}
