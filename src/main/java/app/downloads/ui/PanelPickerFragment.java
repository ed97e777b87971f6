/*
 * Hosts a Compose screen for one panel whose id and title come from the fragment arguments.
 * onCreateView registers two fragment result listeners and returns a ComposeView showing a
 * DownloadsSortingContent. The lazily created sorting view model holds the pager whose source is
 * invalidated on each resume. getPanel turns the title argument into a TitleProvider, and onResume
 * records a page view for the panel id, failing when that id is absent.
 */
package app.downloads.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.paging.PagingSource;

import app.analytics2.PageTracking;
import app.navigation.route.PanelPage;
import app.panel.SortingViewModel;
import app.ui.screens.DispatchingLambda;

import common.Extensions;
import compose.ComposableLambda;
import messagebar.KoinDependencyProvider;

import title.NavigableFragment;
import title.NoTitle;
import title.TitleProvider;
import title.TitleText;

import viewmodel.StoreOwnerLambda;
import viewmodel.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PanelPickerFragment extends Fragment implements NavigableFragment {
  /**
   * Resolved once under a lock; the two view-model lazies use NONE, which takes no lock and so
   * expects to be read from a single thread.
   */
  public final Lazy koinLazy = Extensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, 
      new KoinDependencyProvider(this, 3));
  
  public final Lazy navigationLazy = Extensions.lazy(LazyThreadSafetyMode.NONE, 
      new ViewModelFactoryLambda(this, new StoreOwnerLambda(this, 20), null, 20));
  
  public final Lazy viewModelLazy = Extensions.lazy(LazyThreadSafetyMode.NONE, 
      new ViewModelFactoryLambda(this, new StoreOwnerLambda(this, 21), 
        new DispatchingLambda(17, this), 21));
  
  @NotNull
  @Override
  public final TitleProvider getPanel() {
    String string = null;
    Bundle args = getArguments();
    if (args != null)
      string = args.getString("key_panel_string"); 
    if (string != null) {
      // An empty title counts as absent: no bundle, a null string and "" all fall through to
      // NoTitle, while "Movies" yields TitleText("Movies").
      String str1 = ((string.length() > 0) ? string : null);
      if (str1 != null) {
        TitleProvider panelTitle = new TitleText(str1);
        return panelTitle;
      } 
    } 
    TitleProvider panelTitle1 = NoTitle.INSTANCE;
    return panelTitle1;
  }
  
  public final SortingViewModel getViewModel() {
    return (SortingViewModel)this.viewModelLazy.getValue();
  }
  
  @NotNull
  @Override
  public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Each request key gets its own DownloadsSortingContent, told apart by the second argument (0
    // and 1); registering again under the same key replaces the earlier listener.
    FragmentKt.setFragmentResultListener((Fragment)this, "single_option_picker_request", (
        Function2<? super String, ? super Bundle, Unit>)new DownloadsSortingContent(
          this, 0));
    FragmentKt.setFragmentResultListener((Fragment)this, "CAPABILITIES_REQUEST", (
        Function2<? super String, ? super Bundle, Unit>)new DownloadsSortingContent(
          this, 1));
    Context context = requireContext();
    ComposeView composeView = new ComposeView(context, 
        (AttributeSet)null, 6);
    // The composition is disposed when the view tree's lifecycle owner is destroyed, which ties it
    // to the fragment's view rather than to the fragment.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    DownloadsSortingContent downloadsSortingContent = new DownloadsSortingContent(this, 4);
    composeView.setContent((Function2)new ComposableLambda(-848421860, (Function2)downloadsSortingContent, true));
    return (View)composeView;
  }
  
  @Override
  public void onResume() {
    String panelId;
    super.onResume();
    // Reload the list whenever the screen comes back into view.
    PagingSource source = getViewModel().pager.source;
    // Before the first load the pager may have no source, and then nothing is invalidated.
    if (source != null)
      source.invalidate(); 
    Bundle args = getArguments();
    if (args != null) {
      panelId = args.getString("key_panel_id");
    } else {
      panelId = null;
    } 
    if (panelId != null) {
      PageTracking.trackPage$default(new PanelPage(panelId), null, 6);
      return;
    } 
    // A missing id ends in IllegalStateException, thrown after the list has already been
    // invalidated.
    throw new IllegalStateException("Missing panel ID".toString());
  }
}
