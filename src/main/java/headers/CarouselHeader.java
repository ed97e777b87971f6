package headers;

import app.carousel.ListItem;

import java.util.Objects;

/**
 * Header row of a carousel list: its title and the text of its action link (an empty action text
 * hides the link, see HeaderBindingImpl).
 */
public final class CarouselHeader extends ListItem {
    /** View type of the header rows (the header layout id the schedule grid gives a full row). */
    public static final int VIEW_TYPE = 2131624072;

    public final String id;
    public final String title;
    public final String actionText;

    public CarouselHeader(String id, String title, String actionText) {
        this.id = id;
        this.title = title;
        this.actionText = actionText;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isSameItem(ListItem other) {
        return other instanceof CarouselHeader && Objects.equals(id, ((CarouselHeader) other).id);
    }

    @Override
    public boolean isContentSame(ListItem other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselHeader)) {
            return false;
        }
        CarouselHeader that = (CarouselHeader) other;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(actionText, that.actionText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, actionText);
    }

    @Override
    public String toString() {
        return "CarouselHeader(id=" + id + ", title=" + title + ", actionText=" + actionText + ")";
    }
}
