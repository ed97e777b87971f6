/*
 * Immutable value of five optional strings: a title, a description, and three device fields for a
 * name, a content title and an icon name. No field is checked in the constructor, and hashCode
 * treats each one as possibly null. equals compares every pair through AppUtils.objectsEqual, and
 * hashCode mixes the fields in declaration order, so equal values hash alike.
 */
package app.streams;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class ConcurrentStreamsResponse {

    public final String title;

    public final String description;

    public final String deviceName;

    public final String deviceContentTitle;

    public final String deviceIconName;

    public ConcurrentStreamsResponse(String title, String description, String deviceName, String deviceContentTitle, String deviceIconName) {
        this.title = title;
        this.description = description;
        this.deviceName = deviceName;
        this.deviceContentTitle = deviceContentTitle;
        this.deviceIconName = deviceIconName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcurrentStreamsResponse)) {
            return false;
        }
        ConcurrentStreamsResponse concurrentStreamsResponse = (ConcurrentStreamsResponse) obj;
        return AppUtils.objectsEqual(this.title, concurrentStreamsResponse.title) && AppUtils.objectsEqual(this.description, concurrentStreamsResponse.description) && AppUtils.objectsEqual(this.deviceName, concurrentStreamsResponse.deviceName) && AppUtils.objectsEqual(this.deviceContentTitle, concurrentStreamsResponse.deviceContentTitle) && AppUtils.objectsEqual(this.deviceIconName, concurrentStreamsResponse.deviceIconName);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Standard 31-multiplier polynomial in field order, with null counting as 0. With only
        // title set to hash t the result is t*31^4; with only deviceIconName set to h it is h. Int
        // overflow wraps.
        int afterTitle = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        String deviceName = this.deviceName;
        int afterDeviceName = (afterDescription + (deviceName != null ? deviceName.hashCode() : 0)) * 31;
        String deviceContentTitle = this.deviceContentTitle;
        int afterDeviceContentTitle = (afterDeviceName + (deviceContentTitle != null ? deviceContentTitle.hashCode() : 0)) * 31;
        String deviceIconName = this.deviceIconName;
        return afterDeviceContentTitle + (deviceIconName != null ? deviceIconName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends each field label and value in declaration order, then passes the last value and
        // the closing parenthesis to ComposeNodeUtils.appendAndBuild.
        StringBuilder builder = new StringBuilder("ConcurrentStreamsResponse(title=").append(this.title).append(", description=").append(this.description).append(", deviceName=").append(this.deviceName).append(", deviceContentTitle=").append(this.deviceContentTitle).append(", deviceIconName=");
        return ComposeNodeUtils.appendAndBuild(builder, this.deviceIconName, ")");
    }
}
