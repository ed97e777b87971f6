package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBindingBase;
import bindings.BindingRegistry;
import bindings.BoundLayout;
import se.fennerel.teliaplay.mobile.R;

/** A header row of the sport schedule (layout item_carousel_sport_header), bound by its generated binding. */
public final class CarouselHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBindingBase binding;

    public CarouselHeaderViewHolder(View view) {
        super(view);
        this.binding = (HeaderBindingBase) BindingRegistry.mapper.getBinding(BoundLayout.toComponent(BindingRegistry.defaultComponent), view, R.layout.item_carousel_sport_header);
    }
}
