package app.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import app.alerts.model.AlertNotificationType;
import app.panel.poster.TypedParcelCreator;

/**
 * An alert shown to the user, as a parcelable value read back by {@link TypedParcelCreator} (type 17).
 * The parcel holds the three strings, then the type's name, then the string list; the constructor
 * takes the list before the type. No caller in the tree reads the fields by name; the names follow
 * that order (the alert's id, title and message, its links, its type).
 */
public final class AlertNotification implements Parcelable {
    public static final Parcelable.Creator<AlertNotification> CREATOR = new TypedParcelCreator(17);

    public final String id;
    public final String title;
    public final String message;
    public final List<String> links;
    public final AlertNotificationType type;

    public AlertNotification(String id, String title, String message, List<String> links, AlertNotificationType type) {
        // type and links are dereferenced by writeToParcel, so they must be present.
        this.id = id;
        this.title = title;
        this.message = message;
        this.links = Objects.requireNonNull(links, "links");
        this.type = Objects.requireNonNull(type, "type");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertNotification)) return false;
        AlertNotification that = (AlertNotification) other;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(message, that.message) && links.equals(that.links) && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, message, links, type);
    }

    @Override
    public String toString() {
        return "AlertNotification(id=" + id + ", title=" + title + ", message=" + message + ", links=" + links + ", type=" + type + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(message);
        out.writeString(type.name());
        out.writeStringList(links);
    }
}
