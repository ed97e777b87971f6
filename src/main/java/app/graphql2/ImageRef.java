package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. A capability entry of the
 * movie's item refs: the client action it triggers on the content (action, a ClientAction name; id and contentType,
 * a ContentType name, make the mutation payload), its icon (iconName, iconColor) and label; url is the image the
 * ref shows.
 */
public final class ImageRef {
    public final String id;
    public final String url;
    public final String action;
    public final String contentType;
    public final String iconName;
    public final String iconColor;
    public final String label;

    public ImageRef(String id, String url, String action, String contentType, String iconName, String iconColor, String label) {
        this.id = id;
        this.url = url;
        this.action = action;
        this.contentType = contentType;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageRef)) return false;
        ImageRef other = (ImageRef) o;
        return Objects.equals(id, other.id) && Objects.equals(url, other.url) && Objects.equals(action, other.action) && Objects.equals(contentType, other.contentType) && Objects.equals(iconName, other.iconName) && Objects.equals(iconColor, other.iconColor) && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, action, contentType, iconName, iconColor, label);
    }

    @Override
    public String toString() {
        return "ImageRef(" + "id=" + id + ", " + "url=" + url + ", " + "action=" + action + ", " + "contentType=" + contentType + ", " + "iconName=" + iconName + ", " + "iconColor=" + iconColor + ", " + "label=" + label + ")";
    }
}
