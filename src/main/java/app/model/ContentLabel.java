package app.model;

import java.util.Objects;

/** A label shown on a detail page (e.g. "New season"): its text. */
public final class ContentLabel {
    public final String text;

    public ContentLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ContentLabel && Objects.equals(text, ((ContentLabel) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "ContentLabel(text=" + text + ")";
    }
}
