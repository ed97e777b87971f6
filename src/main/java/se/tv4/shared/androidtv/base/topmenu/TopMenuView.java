/*
 * Frame layout that inflates a layout holding a horizontal grid, wraps it in an
 * AudioLanguageItemBinding and shows the top-menu items passed to setItems through an ItemAdapter.
 * The constructor creates the binding and the adapter and attaches the adapter to the grid, and
 * getMenu and setItems later read them. The constructor fails if the grid is not found in the
 * inflated layout.
 */
package se.tv4.shared.androidtv.base.topmenu;

import app.util.AppUtils;

import databinding.AudioLanguageItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import list.adapters.ItemAdapter;
import adapters.SelectionListener;

import androidx.viewbinding.ViewBindings;

import handlers.ItemClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopMenuView extends FrameLayout implements Observer {
    public final AudioLanguageItemBinding binding;
    public final ItemAdapter adapter;

    public TopMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(attributeSet, "attributeSet");
        // Inflated with attachToRoot false and then added through addView, so the inflated root
        // becomes a child of this frame.
        View inflate = LayoutInflater.from(context).inflate(2131624420, this, false);
        addView(inflate);
        int i = 2131428183;
        // A missing child makes the lookup return null, which falls through to the
        // NullPointerException below that names the resource.
        RecyclerView recyclerView = (HorizontalGridView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            this.binding = new AudioLanguageItemBinding((FrameLayout) inflate, recyclerView, 1);
            // Item clicks go to an ItemClickHandler built around this view.
            ItemAdapter emptyList = new ItemAdapter(new ItemClickHandler(this));
            this.adapter = emptyList;
            recyclerView.setAdapter(emptyList);
            return;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final HorizontalGridView getMenu() {
        AudioLanguageItemBinding audioLanguageItemBinding = this.binding;
        // The binding keeps the grid in its menu field; requireNonNullConcat rejects null there
        // with the label binding.menu.
        HorizontalGridView horizontalGridView = (HorizontalGridView) audioLanguageItemBinding.menu;
        AppUtils.requireNonNullConcat(horizontalGridView, "binding.menu");
        return horizontalGridView;
    }

    public final SelectionListener getSelectionListener() {
        return null;
    }

    public final void setItems(List<Object> topMenuItems) {
        AppUtils.checkParameterNotNull(topMenuItems, "topMenuItems");
        // The list goes straight to the adapter; a null list is stopped by the check before it.
        this.adapter.submitList(topMenuItems);
    }

    public final void setSelectionListener(SelectionListener selectionListener) {
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNull(obj);
        AppUtils.checkParameterNotNull(null, "state");
        throw null;
    }
}
