package app.graphql2;

import app.util.AppUtils;

/**
 * The link fragment of a main-menu entry's "link3" object (app.graphql.Link2, read by ThumbnailAdapter through
 * LinkFragmentAdapter): the id of the page the entry opens, the same page ids app.menu.DeepLinkMapper maps to a
 * destination ("welcome-page", "epg", "sport", "settings", or a dynamic page's id).
 */
public final class LinkFragment {

    public final String id;

    public LinkFragment(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkFragment)) {
            return false;
        }
        return AppUtils.objectsEqual(id, ((LinkFragment) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "LinkFragment(id=" + id + ')';
    }
}
