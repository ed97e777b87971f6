/*
 * Terms screen built on BindingFragment. It shows the TERMS argument in the terms text view when
 * present, then focuses the button and sets its click action.
 */
package purchase.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import actions.ClickAction;
import bindings.TermsBinding;
import fragments.BindingFragment;
import app.util.AppUtils;

public final class TermsFragment extends BindingFragment {

    public static final int INITIAL = 0;

    public TermsFragment() {
        super(TermsLayout.instance);
    }

    @Override
    public final int getLayoutId() {
        // Returns a fixed layout resource id, independent of any state.
        return 2132148813;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("TERMS");
            // If the arguments or the TERMS entry are missing, the text view keeps whatever the
            // layout inflated.
            if (string != null) {
                ((TermsBinding) getBinding()).termsText.setText(string);
            }
        }
        View button = ((TermsBinding) getBinding()).button;
        button.requestFocus();
        // ClickAction receives this fragment with selector 8.
        button.setOnClickListener(new ClickAction(8, this));
    }
}
