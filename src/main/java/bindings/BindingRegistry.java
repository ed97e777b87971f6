package bindings;

import android.view.View;

import app.ui.binding.HeaderBindingImpl;
import eventbinding.SportEventItemBinding;
import se.fennerel.teliaplay.mobile.R;

/**
 * The app's generated layout bindings by layout (the data-binding library's DataBindingUtil, which the app's view holders
 * call inlined): [mapper] binds an inflated view of a layout that has a generated binding, with the
 * [defaultComponent] (none is set: the bindings call no adapter of it).
 */
public final class BindingRegistry {
    public static final Object defaultComponent = null;
    public static final Mapper mapper = new Mapper();

    private BindingRegistry() {
    }

    /** Binds views by their layout id: the sport schedule's header and event rows. */
    public static final class Mapper {
        /** The binding of [view], inflated from [layoutId], or null when the layout has no generated binding. */
        public BoundLayout getBinding(BindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.item_carousel_sport_header) {
                return new HeaderBindingImpl(component, view);
            }
            if (layoutId == R.layout.item_sports_event) {
                return new SportEventItemBinding(component, view);
            }
            return null;
        }
    }
}
