/*
 * A fragment that shows the data-usage setting for video playback as Compose content. It also
 * gives the navigation layer its title through getTitleProvider. onCreateView creates a new
 * ComposeView each time. That view renders a composable lambda wrapping SwitchingLambdaDataUsage,
 * which holds this fragment. A separate value is kept in lazyValue and is built only on first
 * access.
 */
package app.datausage;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import inject.ProviderLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.ui.components.SwitchingLambdaDataUsage;

import app.util.AppUtils;
import se.fennerel.teliaplay.mobile.R;

import base.NavigableFragment;
import base.TitleProvider;
import base.TitleText;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class DataUsageFragment extends Fragment implements NavigableFragment {
  /**
   * Built at most once, on first access, under a lock, so concurrent first reads all get the same
   * instance.
   */
  public final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 3));

  @Override
  public final TitleProvider getTitleProvider() {
    // The string is looked up on every call, so it follows the current locale. getString needs the
    // fragment to be attached to a context.
    String string = getString(R.string.DATA_USAGE_ON_VIDEO_PLAYBACK);
    AppUtils.requireNonNullConcat(string, "getString(R.string.DATA_USAGE_ON_VIDEO_PLAYBACK)");
    return new TitleText(string);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.checkParameterNotNull(inflater, "inflater");
    Context contextRequireContext = requireContext();
    AppUtils.requireNonNullConcat(contextRequireContext, "requireContext()");
    ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
    // The composition is disposed when the view tree's lifecycle owner is destroyed. This ties it
    // to the fragment's view lifecycle rather than to the view detaching from its window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    SwitchingLambdaDataUsage content = new SwitchingLambdaDataUsage(26, this);
    Object empty = Composer.Companion.getEmpty();
    composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1012198859, true, content));
    return composeView;
  }
}
