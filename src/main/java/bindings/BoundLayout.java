package bindings;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's generated layout bindings (the data-binding base class): holds the root view
 * and the binding component, maps the layout's views into slots and runs executeBindings when a
 * rebind is scheduled.
 */
public abstract class BoundLayout implements ViewBinding {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public final View root;
    public final Object bindingComponent;
    private boolean rebindPending;

    public BoundLayout(View root, Object bindingComponent) {
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    /** The layout's root view (a generated binding is also the layout's view binding). */
    @Override
    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, a view whose id is in
     * viewsWithIds goes to the slot mapped for that id.
     */
    public static Object[] mapViews(View root, int count, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[count];
        slots[0] = root;
        mapChildren(root, slots, viewsWithIds);
        return slots;
    }

    private static void mapChildren(View view, Object[] slots, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                int index = Integer.parseInt(((String) tag).substring("binding_".length()));
                if (index >= 0 && index < slots.length && slots[index] == null) {
                    slots[index] = view;
                }
            } catch (NumberFormatException ignored) {
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < slots.length && slots[index] == null) {
                slots[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapChildren(group.getChildAt(i), slots, viewsWithIds);
            }
        }
    }

    /** The binding component a view is bound with (DataBindingUtil's default component is one, or null). */
    public static BindingComponent toComponent(Object component) {
        return (BindingComponent) component;
    }

    /** Marks the view as bound by this binding. */
    public final void attachRoot(View view) {
        view.setTag(this);
    }

    /** Runs the pending bindings on the view's next frame; repeated requests before it run once. */
    public final void scheduleRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        root.post(this::executePendingBindings);
    }

    public final void executePendingBindings() {
        synchronized (this) {
            rebindPending = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
