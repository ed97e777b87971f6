/*
 * Carousel binding whose only binding step clears the item list's content description.
 * executeBindings takes and resets the dirty flags under the instance lock, and hasPendingBindings
 * reports whether any flag is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BoundLayout;

public final class CarouselBindingImpl extends CarouselBindingBase {

    public long dirtyFlags;

    public CarouselBindingImpl(Object bindingComponent, View view, RecyclerView itemList, RelativeLayout container) {
        super(bindingComponent, view, itemList, container);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Runs only when value 1 or 2 (mask 3) was set: flags 2 passes, flags 4 alone does not.
        if ((flags & 3) != 0) {
            int sdkInt = BoundLayout.sdkInt;

            if (sdkInt >= 4) {
                itemList.setContentDescription(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
