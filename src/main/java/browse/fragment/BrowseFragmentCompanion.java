package browse.fragment;

import android.os.Bundle;

/**
 * BrowseFragment's companion: kind 11 of the R8-merged app.task.AppHelper (which stays out of the build), held in a
 * class of its own beside the fragment. It builds the fragment for a page (AppHelper.newBrowseFragment) and names its
 * fragment tag (AppHelper.fragmentTag's default).
 */
public final class BrowseFragmentCompanion {
    public final int kind;

    public BrowseFragmentCompanion(int kind, int unused) {
        this.kind = kind;
    }

    /** A BrowseFragment that opens the page [pageId] under the title [pageTitle]. */
    public BrowseFragment newBrowseFragment(String pageId, String pageTitle) {
        BrowseFragment fragment = new BrowseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("BROWSE_PAGE_ID", pageId);
        arguments.putString("BROWSE_PAGE_STRING", pageTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    public String fragmentTag() {
        return BrowseFragment.TAG;
    }
}
