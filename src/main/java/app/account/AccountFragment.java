package app.account;

import helpers.CoroutineHelpers;

import stdlib.Lazy;
import stdlib.LazyThreadSafetyMode;

import providers.ProviderLambda;

import navigation.NavigableFragment;
import navigation.TitleProvider;
import navigation.TitleText;

import app.util.AppUtils;

import composeui.ViewStrategies;

import composables.ComposableLambda;
import composables.ComposableSingletons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class AccountFragment extends Fragment implements NavigableFragment {
    public final Lazy session$delegate;

    public AccountFragment() {
        // Created on first access; SYNCHRONIZED makes concurrent first reads share one instance.
        this.session$delegate = CoroutineHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 2));
    }

    @Override
    public final TitleProvider createTitleConfig() {
        String string = getString(2132082705);
        // Fails at once with this message if the title string is null.
        AppUtils.requireNonNullConcat(string, "getString(R.string.ACCOUNT)");
        return new TitleText(string);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        Context context = requireContext();
        AppUtils.requireNonNullConcat(context, "requireContext()");
        // A new ComposeView is built on every call, and container and saved state are not used.
        ComposeView viewCompositionStrategy = new ComposeView(context, null, 6);
        // The strategy decides when the composition is disposed relative to the view and fragment
        // lifecycle.
        viewCompositionStrategy.setViewCompositionStrategy(ViewStrategies.DEFAULT_STRATEGY);
        AccountContentLambda accountContentLambda = new AccountContentLambda(this, 1);
        Object composableSingletons = ComposableSingletons.INSTANCE;
        // The content is the account screen lambda bound to this fragment.
        viewCompositionStrategy.setContent(new ComposableLambda(1454714091, accountContentLambda, true));
        return viewCompositionStrategy;
    }
}
