/*
 * Base binding for a carousel header layout that forwards view and component to BoundLayout, holds
 * the title TextView and exposes a mutable header for subclasses to read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import bindings.BoundLayout;

import headers.CarouselHeader;

public abstract class HeaderBindingBase extends BoundLayout {
    public static final int DEFAULT_ID;

    public CarouselHeader header;

    public final TextView headerTitle;

    static {
        DEFAULT_ID = 0;
    }

    public HeaderBindingBase(Object bindingComponent, View view, TextView headerTitle) {
        super(view, bindingComponent);
        this.headerTitle = headerTitle;
    }
}
