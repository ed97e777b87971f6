/*
 * Feeds a ViewPager2 from a plain list of fragments tied to the host fragment's child fragment
 * manager and lifecycle. The list size is the page count, and each page is the stored fragment
 * instance itself. Item ids come from fragment hash codes, and containsItem scans the same list
 * for them.
 */
package app.countdown;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.recordings.RecordingsFragment;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class ChildFragmentAdapter extends FragmentStateAdapter {
    /**
     * Public and mutable, so after changing it the adapter must be notified for the pager to see
     * the new pages.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> itemIds = new ArrayList<>();

    public ChildFragmentAdapter(@NonNull final RecordingsFragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        AppUtils.checkParameterNotNull(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        return fragments.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The int hash is widened to long; containsItem uses the same rule to match an id back to
        // a live fragment.
        return fragments.get(index).hashCode();
    }

    @Override
    public boolean containsItem(long l) {
        boolean result = false;
        Iterable<Fragment> items = fragments;
        // An empty list returns false without iterating; otherwise the scan stops at the first
        // fragment whose hash equals the id.
        if (!(items instanceof Collection && ((Collection) items).isEmpty())) {
            for (Fragment it : items) {
                if (it.hashCode() == l) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
}
