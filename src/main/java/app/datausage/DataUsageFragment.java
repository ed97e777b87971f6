package app.datausage;

import app.platform.CompositionStrategies;

import app.providers.ProviderLambda;

import app.lang.Lazy;
import app.lang.LazyThreadSafetyMode;

import app.flow.FlowKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.F_2;

import app.ui.components.SwitchingLambda;

import app.util.AppUtils;

import app.navigation.NavigableFragment;
import app.navigation.TitleProvider;
import app.navigation.TitleText;

import app.compose.ComposableLambda;
import app.compose.ComposableState;

public final class DataUsageFragment extends F_2 implements NavigableFragment {
  /**
   * Created on first access. SYNCHRONIZED mode lets only one thread run the initializer.
   */
  public final Lazy lazyValue = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 3));

  @Override
  public final TitleProvider getTitle() {
    String string = getString(R.string.DATA_USAGE_ON_VIDEO_PLAYBACK);
    // Throws if the resource lookup yields null, so TitleText always gets a string.
    AppUtils.requireNonNullConcat(string, "getString(R.string.DATA_USAGE_ON_VIDEO_PLAYBACK)");
    return new TitleText(string);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.checkParameterNotNull(inflater, "inflater");
    // requireContext throws IllegalStateException when the fragment is not attached, so the view
    // can only be built while attached.
    Context contextRequireContext = requireContext();
    AppUtils.requireNonNullConcat(contextRequireContext, "requireContext()");
    ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
    // The composition strategy is set on the view before any content is supplied.
    composeView.setViewCompositionStrategy(CompositionStrategies.compositionStrategy);
    SwitchingLambda content = new SwitchingLambda(26, this);
    Object empty = ComposableState.EMPTY;
    // A new content lambda is built on every onCreateView, so a recreated view never reuses the
    // previous one.
    composeView.setContent(new ComposableLambda(-1012198859, content, true));
    return composeView;
  }
}
