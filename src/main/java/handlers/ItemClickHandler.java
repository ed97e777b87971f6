package handlers;

import se.tv4.shared.androidtv.base.topmenu.TopMenuView;
import settings.ItemAdapterConfig;

/**
 * The TV top menu's handler of its rows' clicks, handed to the menu's ItemAdapter. The adapter binds no row (its
 * onBindViewHolder is stripped in the first commit), so no click reaches it.
 */
public final class ItemClickHandler implements ItemAdapterConfig {
    public final TopMenuView view;

    public ItemClickHandler(TopMenuView view) {
        this.view = view;
    }
}
