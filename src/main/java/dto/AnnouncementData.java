/*
 * Pairs an announcement's text with its url as an immutable value; equality, hash and printed form
 * all cover both fields, in the order text then url.
 */
package dto;

import java.util.Objects;

/** The announcement of a detail page: its text and link. */
public final class AnnouncementData {
    public final String text;
    public final String url;

    public AnnouncementData(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnnouncementData)) return false;
        AnnouncementData other = (AnnouncementData) o;
        // Objects.equals lets either field be null: two announcements with the same text and null
        // urls are equal.
        return Objects.equals(this.text, other.text)
                && Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, url);
    }

    @Override
    public String toString() {
        return "AnnouncementData(" + "text=" + text + ", " + "url=" + url + ")";
    }
}
