/*
 * Holds one sport event row. It keeps the navigator passed in by SportScheduleAdapter and binds
 * the item view once, through the default binding component, to a SportEventItemBinding that the
 * adapter later fills on each bind.
 */
package app.ui.sportschedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation3.LoggerSource;
import app.util.AppUtils;

import bindings.BindingComponent;
import bindings.BindingRegistry;
import bindings.BoundLayout;

import eventbinding.SportEventItemBinding;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID;

    public final SportEventItemBinding binding;

    public final LoggerSource contentNavigator;

    static {
        DEFAULT_ID = 0;
    }

    public EventViewHolder(View view, LoggerSource contentNavigator) {
        super(view);
        this.contentNavigator = contentNavigator;
        int versionCode = SportEventItemBinding.DEFAULT_ID;

        BindingComponent bindingComponent = BoundLayout.toComponent(BindingRegistry.defaultComponent);
        // The layout id matches the event view type that SportScheduleAdapter inflates for this
        // holder.
        SportEventItemBinding customerBinding = (SportEventItemBinding) BindingRegistry.mapper.getBinding(bindingComponent, view, 2131624089);

        AppUtils.requireNonNullConcat(customerBinding, "bind(itemView)");
        binding = customerBinding;
    }
}
