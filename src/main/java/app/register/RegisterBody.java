/*
 * Gson-serialized request body that pairs a device id with optional client details under the keys
 * tvClient and deviceId. Equality, hashing and text output work by value over both fields.
 */
package app.register;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public final class RegisterBody {
    @SerializedName("tvClient")
    private final TvClient tvClient;
    @SerializedName("deviceId")
    private final String deviceId;

    public RegisterBody(final TvClient tvClient, @NonNull final String deviceId) {
        // Only deviceId is checked; tvClient may be null.
        AppUtils.checkParameterNotNull(deviceId, "deviceId");
        this.tvClient = tvClient;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterBody)) return false;

        final RegisterBody that = (RegisterBody) o;

        if (!AppUtils.objectsEqual(tvClient, that.tvClient)) {
            return false;
        }
        return AppUtils.objectsEqual(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // A null tvClient hashes as 0, consistent with the null-tolerant comparison in equals.
        int result = tvClient != null ? tvClient.hashCode() : 0;
        result = 31 * result + deviceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RegisterBody("
                + "tvClient=" + tvClient + ", "
                + "deviceId=" + deviceId
                + ")";
    }
}
