package model;

import java.util.Objects;

/**
 * A short text of a detail page with an optional image beside it (the sport event page's league gem and recording
 * texts: the mapper gives the text and no image).
 */
public final class ContentText {
    public final String imageUrl;
    public final String text;

    public ContentText(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentText)) return false;
        ContentText other = (ContentText) o;
        return Objects.equals(imageUrl, other.imageUrl) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUrl, text);
    }

    @Override
    public String toString() {
        return "ContentText(imageUrl=" + imageUrl + ", text=" + text + ")";
    }
}
