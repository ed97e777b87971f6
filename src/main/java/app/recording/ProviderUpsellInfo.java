/*
 * Parcelable value holding a required service name and an optional package id, with equality,
 * hashing and text built from both fields, and parcel output writing the two strings in field
 * order; reading them back is left to the shared TypedParcelCreator.
 */
package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

import app.compose.ComposeNodeUtils;

public final class ProviderUpsellInfo implements Parcelable {

	public static final Parcelable.Creator<ProviderUpsellInfo> CREATOR = new TypedParcelCreator(16);

	public final String serviceName;
	public final String packageId;

	public ProviderUpsellInfo(final String serviceName, final String packageId) {
		// Only serviceName is checked; packageId may be null.
		AppUtils.checkParameterNotNull(serviceName, "serviceName");
		this.serviceName = serviceName;
		this.packageId = packageId;
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public boolean equals(final Object other) {
		if (this == other) return true;
		if (other instanceof ProviderUpsellInfo) {
			ProviderUpsellInfo that = (ProviderUpsellInfo) other;
			if (!AppUtils.objectsEqual(serviceName, that.serviceName)) return false;
			if (!AppUtils.objectsEqual(packageId, that.packageId)) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override public int hashCode() {
		// With a null packageId the result is 31 * serviceName.hashCode() + 0.
		int result = serviceName.hashCode() * 31;
		String str = packageId;
		return result + (str == null ? 0 : str.hashCode());
	}

	@Override public String toString() {
		StringBuilder sb = new StringBuilder("ProviderUpsellInfo(serviceName=");
		sb.append(serviceName);
		sb.append(", packageId=");
		return ComposeNodeUtils.concat(sb, packageId, ")");
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		AppUtils.checkParameterNotNull(out, "out");
		// Whatever reads the parcel must take serviceName first, then packageId.
		out.writeString(serviceName);
		out.writeString(packageId);
	}
}
