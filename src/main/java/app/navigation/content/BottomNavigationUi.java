/*
 * NavigationUi value that pairs a bottom-navigation content with an int menu id. Two values are
 * equal only when both the content and the menu id match, and the hash code combines the two.
 */
package app.navigation.content;

import app.util.AppUtils;

import ui.NavigationUi;

public final class BottomNavigationUi extends NavigationUi {
    public final BottomNavigationContent content;
    public final int navigationMenuId;

    public BottomNavigationUi(BottomNavigationContent content, int navigationMenuId) {
        // content is required, since hashCode dereferences it directly.
        AppUtils.checkParameterNotNull(content, "content");
        this.content = content;
        this.navigationMenuId = navigationMenuId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomNavigationUi)) {
            return false;
        }
        BottomNavigationUi bottomNavigationUi = (BottomNavigationUi) other;
        if (!AppUtils.objectsEqual(this.content, bottomNavigationUi.content)) {
            return false;
        }
        if (this.navigationMenuId != bottomNavigationUi.navigationMenuId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. For example, a content hash of 10 with menu
        // id 3 gives 10 * 31 + 3 = 313.
        return Integer.hashCode(this.navigationMenuId) + (this.content.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BottomNavigationUi(content=" + this.content + ", navigationMenuId=" + this.navigationMenuId + ")";
    }
}
