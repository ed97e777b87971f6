package app.registration;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pager.PageAdapter;

import scope.PageJob;

/**
 * pageFragments maps a page position to the job running for that page.
 */
public final class RegistrationPagerAdapter
extends PageAdapter {
    public final RegistrationFragment fragment;
    public final List items;
    public final LinkedHashMap pageFragments;

    public RegistrationPagerAdapter(RegistrationFragment registrationFragment, ArrayList list) {
        this.fragment = registrationFragment;
        this.items = list;
        this.pageFragments = new LinkedHashMap<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, View view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // The page's job is cancelled before its view is removed. A position with no job is
        // skipped.
        PageJob job = (PageJob) this.pageFragments.get(position);
        if (job != null) {
            job.cancel(null);
        }
        container.removeView(view);
    }
}
