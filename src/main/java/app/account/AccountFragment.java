/*
 * Shows Compose content from AccountContentLambda inside a ComposeView and gives navigation a
 * title read from a string resource. The session value is built only on first access, through a
 * synchronized Lazy filled by ProviderLambda bound to this fragment, so constructing the fragment
 * does no work.
 */
package app.account;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import inject.ProviderLambda;

import base.NavigableFragment;
import base.TitleProvider;
import base.TitleText;

import app.util.AppUtils;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.compose.runtime.internal.ComposableLambdaKt;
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
        // SYNCHRONIZED mode means concurrent first reads still build the value only once.
        this.session$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 2));
    }

    @Override
    public final TitleProvider getTitleProvider() {
        // The string is passed to AppUtils.requireNonNullConcat, labelled with its source, before
        // it is wrapped in TitleText.
        String string = getString(2132082705);
        AppUtils.requireNonNullConcat(string, "getString(R.string.ACCOUNT)");
        return new TitleText(string);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        Context context = requireContext();
        AppUtils.requireNonNullConcat(context, "requireContext()");
        ComposeView viewCompositionStrategy = new ComposeView(context, null, 6);
        // Disposing the composition on view tree lifecycle destruction, not on detaching from the
        // window, lets the content outlive a detach and reattach of the fragment's view.
        viewCompositionStrategy.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        AccountContentLambda accountContentLambda = new AccountContentLambda(this, 1);
        Object composableSingletons = ComposableSingletons.INSTANCE;
        // The integer key identifies this composable lambda's group and must stay fixed across
        // runs, and tracking is on so the content can recompose.
        viewCompositionStrategy.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1454714091, true, accountContentLambda));
        return viewCompositionStrategy;
    }
}
