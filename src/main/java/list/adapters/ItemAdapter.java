/*
 * RecyclerView list adapter that diffs its items with the shared type-0 ItemDiffCallback and
 * builds each row as an inflated layout wrapped in an AudioLanguageItemBinding and an
 * ItemViewHolder. onCreateViewHolder inflates the row and looks up its required text view. If that
 * view is missing, it throws with a message that names the resource.
 */
package list.adapters;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import bindings.AudioLanguageItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import settings.ItemAdapterConfig;

public final class ItemAdapter extends ListAdapter {
    /**
     * Shared by every ItemAdapter instance; type 0 selects the first branch in each
     * ItemDiffCallback method.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);

    public ItemAdapter(ItemAdapterConfig itemAdapterConfig) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        AppUtils.checkParameterNotNull(itemViewHolder, "holder");
        Intrinsics.checkNotNull(getItem(i));
        View view = itemViewHolder.binding.text;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
        // well would add the view to the parent twice.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624419, viewGroup, false);
        int i2 = 2131428940;
        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131428940);
        if (appCompatTextView != null) {
            // The binding is built only after the child lookup succeeds, so every holder has a
            // non-null text view.
            return new ItemViewHolder(new AudioLanguageItemBinding((ConstraintLayout) inflate, appCompatTextView, 0));
        }
        // The id is turned into its resource name so that the message says which child view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
