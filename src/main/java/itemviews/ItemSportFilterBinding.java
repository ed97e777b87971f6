package itemviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one row of the sport filter list (SportFilterViewHolder binds it from the
 * inflated row): the row's checkbox and its title.
 */
public final class ItemSportFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final TextView titleView;

    public ItemSportFilterBinding(ConstraintLayout rootView, CheckBox checkBox, TextView titleView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
