/*
 * Screen binding with no data variables. It maps the layout's views, casts slots 1 to 3 to the
 * progress indicator, ComposeView and ErrorView, and schedules one rebind that only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import bindings.BindingComponent;
import bindings.BoundLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import se.tv4.shared.mobile.base.view.ErrorView;

public final class ScreenBindingImpl extends ScreenBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Set to -1 after the super call, so every bit reads as pending, then narrowed to 1 before the
     * first rebind.
     */
    public long dirtyFlags = -1L;

    public ScreenBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BoundLayout.mapViews(view, 4, VIEW_IDS));
    }

    private ScreenBindingImpl(BindingComponent bindingComponent, View view, Object[] items) {
        super(bindingComponent, view, (ComposeView) items[2], (ErrorView) items[3], (CircularProgressIndicator) items[1]);

        ((RelativeLayout) items[0]).setTag(null);
        attachRoot(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so binding only resets the flags and hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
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

    static {
        // These ids fill array slots 1 to 3; slot 0 is cast to the root RelativeLayout, whose tag
        // is cleared.
        VIEW_IDS.put(2131428572, 1);
        VIEW_IDS.put(2131427624, 2);
        VIEW_IDS.put(2131427811, 3);
    }
}
