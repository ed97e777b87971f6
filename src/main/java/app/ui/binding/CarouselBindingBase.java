/*
 * Base binding for a carousel layout that hands the root view and binding component to BoundLayout
 * and keeps the item RecyclerView and its RelativeLayout container for subclasses to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BoundLayout;

public abstract class CarouselBindingBase extends BoundLayout {

    public final RecyclerView itemList;

    public final RelativeLayout container;

    public CarouselBindingBase(Object bindingComponent, View view, RecyclerView itemList, RelativeLayout container) {
        super(view, bindingComponent);

        this.itemList = itemList;
        this.container = container;
    }
}
