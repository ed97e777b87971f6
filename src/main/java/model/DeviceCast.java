/*
 * Describes a cast to a device: the title of the content being cast, the device's name and its
 * icon. All three fields take part in comparing, hashing and printing.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DeviceCast {
    public final String contentTitle;
    public final String deviceName;
    public final DeviceCastIcon icon;

    public DeviceCast(String contentTitle, String deviceName, DeviceCastIcon icon) {
        this.contentTitle = contentTitle;
        this.deviceName = deviceName;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceCast)) return false;
        DeviceCast other = (DeviceCast) o;
        // Title and device name compare as strings through Objects.equals, and the icon compares
        // by its own equals.
        return java.util.Objects.equals(this.contentTitle, other.contentTitle)
                && java.util.Objects.equals(this.deviceName, other.deviceName)
                && java.util.Objects.equals(this.icon, other.icon);
    }

    @Override
    public int hashCode() {
        // The fields enter the hash in declaration order, and a null field counts as 0.
        return java.util.Objects.hash(contentTitle, deviceName, icon);
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, or as null when it is missing.
        return "DeviceCast(" + "contentTitle=" + contentTitle + ", deviceName=" + deviceName + ", icon=" + icon + ")";
    }
}
