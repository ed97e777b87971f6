/*
 * Binds a carousel header item to a layout with a root RelativeLayout, a title TextView and a
 * subtitle TextView. The constructor maps the views, marks value 2 dirty and schedules a rebind.
 * Callers then set header, OR value 1 into dirtyFlags and schedule again. executeBindings consumes
 * the flags under the instance lock. When value 1 or 2 is set, it copies the header's title and
 * action text into the views and wires one shared click handler to the root and the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.BindingComponent;
import bindings.BoundLayout;


import handlers.HeaderClickHandler;

import headers.CarouselHeader;

public final class HeaderBindingImpl extends HeaderBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Created on the first bind with a non-null header and reused afterwards; its header field is
     * overwritten on each bind.
     */
    public HeaderClickHandler headerHandler;

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public final TextView subtitleView;

    public HeaderBindingImpl(BindingComponent bindingComponent, View view) {
        // Slots 0 to 2 of the mapped array are read as root layout, title and subtitle.
        this(bindingComponent, view, BoundLayout.mapViews(view, 4, VIEW_IDS));
    }

    private HeaderBindingImpl(BindingComponent bindingComponent, View view, Object[] items) {
        super(bindingComponent, view, (TextView) items[1]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) items[0];
        rootLayout.setTag(null);
        subtitleView = (TextView) items[2];
        subtitleView.setTag(null);
        headerTitle.setTag(null);
        attachRoot(view);
        synchronized (this) {
            // Value 2 passes the mask 3 check in executeBindings, so the first rebind fills the
            // views even before a header is set, leaving texts and listeners null.
            dirtyFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final CarouselHeader header = this.header;
        boolean titleVisible = false;
        String titleResource = null, subtitleResource = null, titleText = null, subtitleText = null;
        HeaderClickHandler carouselHeaderHandler = null;

        // Both the gathering step and the applying step run only when value 1 or 2 is set; any
        // other bit alone leaves the views untouched.
        if ((flags & 3) != 0) {
            if (header != null) {
                subtitleText = header.title;
                titleText = header.actionText;
                carouselHeaderHandler = headerHandler;

                if (carouselHeaderHandler == null) {
                    carouselHeaderHandler = new HeaderClickHandler();
                    headerHandler = carouselHeaderHandler;
                }
                carouselHeaderHandler.header = header;
            } else {
                // A null header clears the click listeners on both the root and the title.
                carouselHeaderHandler = null;
            }

            if (titleText != null) {
                titleResource = titleText;
            }

            // Only an empty action text hides the title: "" gives true and View.GONE, while null
            // or "See all" leave it VISIBLE (0).
            boolean flag = titleResource != null && ((CharSequence) titleResource).isEmpty();

            if ((flags & 3) != 0) {
                flags = flag ? flags | 8L : flags | 4L;
            }

            titleVisible = flag;
            // Both content descriptions are formatted from header.title, and the second one
            // replaces the action text held earlier in titleResource.
            subtitleResource = subtitleView.getResources().getString(2132083059, subtitleText);
            titleResource = headerTitle.getResources().getString(2132083506, subtitleText);
        }

        if ((flags & 3) != 0) {
            rootLayout.setOnClickListener(carouselHeaderHandler);
            subtitleView.setText(subtitleText);
            headerTitle.setText(titleText);
            headerTitle.setOnClickListener(carouselHeaderHandler);
            headerTitle.setVisibility(titleVisible ? View.GONE : 0);

            int sdkInt = BoundLayout.sdkInt;
            // Content descriptions are set only when BoundLayout.sdkInt is at least 4.
            if (sdkInt >= 4) {
                subtitleView.setContentDescription(subtitleResource);
                headerTitle.setContentDescription(titleResource);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    static {
        VIEW_IDS.put(2131427966, 3);
    }
}
