package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event page's announcement: its text and kind.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class AnnouncementData {
    public final String text;
    public final String kind;

    public AnnouncementData(String text, String kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnnouncementData)) return false;
        AnnouncementData other = (AnnouncementData) o;
        return Objects.equals(text, other.text) && Objects.equals(kind, other.kind);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, kind);
    }

    @Override
    public String toString() {
        return "AnnouncementData(" + "text=" + text + ", " + "kind=" + kind + ")";
    }
}
