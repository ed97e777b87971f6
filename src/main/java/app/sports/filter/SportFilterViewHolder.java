/*
 * Wraps one inflated filter row in an ItemSportFilterBinding. It looks up the row's checkbox and
 * title by id and fails at construction if either is missing.
 */
package app.sports.filter;

import itemviews.ItemSportFilterBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SportFilterViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ItemSportFilterBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public SportFilterViewHolder(View view) {
        super(view);
        // viewId holds the id being looked up, so the exception names the first missing view; the
        // checkbox is looked up before the title.
        int viewId = 2131427885;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131427885);
        if (checkBox != null) {
            viewId = 2131427886;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131427886);
            if (textView != null) {
                // The row's root view must be a ConstraintLayout, or this cast fails.
                this.binding = new ItemSportFilterBinding((ConstraintLayout) view, checkBox, textView);
                return;
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(viewId)));
    }
}
