/*
 * Supplies the registration carousel's pages, one per item, and uses each inflated view as its own
 * page key. instantiateItem may start a QrCodeLoader job for a position. destroyItem cancels that
 * position's job, if any, before removing the view, so loading stops when a page leaves the
 * pager's kept range.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.PagerAdapter;

import app.device.ChooseDeviceCode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import se.fennerel.teliaplay.mobile.R;

public final class RegistrationPagerAdapter
extends PagerAdapter {
    public final RegistrationFragment fragment;
    public final List items;
    /**
     * Keys are boxed positions, so a later instantiateItem for the same position overwrites the
     * earlier job.
     */
    public final LinkedHashMap pageFragments;

    public RegistrationPagerAdapter(RegistrationFragment registrationFragment, ArrayList list) {
        this.fragment = registrationFragment;
        this.items = list;
        this.pageFragments = new LinkedHashMap<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // Pages without a QR code have no entry, so job is null and only the view is removed.
        Job job = (Job) this.pageFragments.get(position);
        if (job != null) {
            job.cancel(null);
        }
        container.removeView((View) view);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inflates the page for the item at position. A ChooseDeviceCode page draws its code as a QR
     * code in a job of the fragment's view lifecycle, kept in pageFragments until the page goes.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.registration_page_qr_code, container, false);
        Object item = this.items.get(position);
        if (item instanceof ChooseDeviceCode) {
            QrCodeLoader loader = new QrCodeLoader((ChooseDeviceCode) item, this.fragment, page);
            // The job also ends when the view lifecycle is destroyed, even if destroyItem never
            // runs.
            this.pageFragments.put(position, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> loader.invoke(scope, continuation)));
        }
        // inflate was called with attachToRoot false, so the page is added here explicitly.
        container.addView(page);
        return page;
    }
}
