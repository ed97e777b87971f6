package se.tv4.shared.commonauth.webview.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What LoginWebViewActivity needs to open the web login (extra "LoginWebViewActivity.Parameters"):
 * the arguments of LoginApi.fetchLoginUrl. redirectUri is the address the login page sends the
 * browser to with the authorization code; the web view catches it.
 */
data class LoginParameters(
    val country: String,
    val clientName: String,
    val deviceId: String,
    val deviceType: String,
    val redirectUri: String,
    val whiteLabelBrand: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country); dest.writeString(clientName); dest.writeString(deviceId)
        dest.writeString(deviceType); dest.writeString(redirectUri); dest.writeString(whiteLabelBrand)
    }

    companion object CREATOR : Parcelable.Creator<LoginParameters> {
        override fun createFromParcel(source: Parcel) = LoginParameters(
            source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
            source.readString().orEmpty(), source.readString().orEmpty(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginParameters>(size)
    }
}
