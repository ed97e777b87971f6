package actions;

import android.view.View;

import itemviews.ItemSportFilterBinding;

/**
 * R8-merged click listeners, by [kind]: 14 is a sport filter row's (its target the row's ItemSportFilterBinding): a
 * click anywhere on the row toggles the row's checkbox, whose change listener updates the filters.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((ItemSportFilterBinding) target).checkBox.toggle();
    }
}
