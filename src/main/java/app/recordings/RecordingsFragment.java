/*
 * Hosts the recordings screen. It triggers loading through RecordingsListViewModel; wires up the
 * result listeners, the action button, error retry and the quota Compose view; and starts the
 * coroutines that render state. A load is requested by emitting Unit on the list view model's
 * requestFlow, once in onCreate and again on each refresh. Both view models and the pager adapter
 * are created lazily on first use.
 */
package app.recordings;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import base.BaseBindingFragment;
import base.TitleText;
import base.TitleProvider;
import app.common.ViewClickListener;
import app.databinding.RecordingsBinding;
import app.metadata.MetadataRefreshable;
import app.player2.PresenterLambda;
import app.recordings.RecordingsPagerAdapterLambda;
import app.settings.device.ViewModelFactoryLambda;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RecordingsFragment extends BaseBindingFragment implements MetadataRefreshable {
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy listViewModel;
    public final kotlin.Lazy pagerAdapter;
    public final kotlin.Lazy presenter;
    public static final int selectedTabIndex;

    static {
        selectedTabIndex = 0;
    }

    public RecordingsFragment() {
        super(RecordingsBindingInflater.INSTANCE);
        FragmentLambda function0 = new FragmentLambda(this, 1);
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        // With NONE thread safety, these two lazies must only be read from one thread, as
        // lifecycle callbacks are; the presenter uses SYNCHRONIZED, and the pager adapter uses the
        // default synchronized lazy.
        this.listViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, function0, null, 30));
        FragmentLambda function02 = new FragmentLambda(this, 0);
        this.viewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, function02, null, 29));
        this.presenter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PresenterLambda(this, 15));
        this.pagerAdapter = kotlin.LazyKt.lazy(new RecordingsPagerAdapterLambda(this));
    }

    @Override
    public final TitleProvider getScreenConfig() {
        String title = getString(2132083409);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(string.RECORDINGS)");
        return new TitleText(title);
    }

    /**
     * Shows loading and hides the error view, then emits Unit on requestFlow. That flow replays
     * one value and drops the oldest, so tryEmit does not fail and repeated refreshes collapse
     * into the newest request.
     */
    @Override
    public final void refresh() {
        ((RecordingsBinding) getBinding()).loadingView.show();
        ((RecordingsBinding) getBinding()).errorView.hide();
        RecordingsListViewModel listViewModel = getRecordingsListViewModel();
        listViewModel.requestFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    public final RecordingsViewModel getRecordingsViewModel() {
        return (RecordingsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordingsListViewModel listViewModel = getRecordingsListViewModel();
        // Requesting here rather than in onViewCreated asks for the load once per fragment
        // instance, not again when only the view is recreated.
        listViewModel.requestFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This listener is registered on the parent fragment manager under the fragment's own
        // lifecycle; the next one uses the child manager and the view lifecycle.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "single_option_picker_request", new FragmentLoader(this, 0));
        getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_RECORDING_LIST", getViewLifecycleOwner(), new RecordingsFragmentListener(this));
        ((RecordingsBinding) getBinding()).loadingView.show();
        // The screen starts with loading visible and the recordings group gone.
        Group recordingsGroup = ((RecordingsBinding) getBinding()).recordingsGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordingsGroup, "binding.recordingsGroup");
        recordingsGroup.setVisibility(View.GONE);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Both coroutines use the view lifecycle scope, so they are cancelled when the view is
        // destroyed; launchWhenStarted also pauses its block while that lifecycle is below
        // STARTED.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new FragmentStateCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentLambdaLoader(this, null));
        ((RecordingsBinding) getBinding()).actionButton.setOnClickListener(new ViewClickListener(20, this));
        ((RecordingsBinding) getBinding()).errorView.setErrorRetryListener(this);
        ComposeView quotaView = ((RecordingsBinding) getBinding()).npvrQuotaView;
        FragmentLoader content = new FragmentLoader(this, 2);
        quotaView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1196886272, true, content));
    }

    public final RecordingsListViewModel getRecordingsListViewModel() {
        return (RecordingsListViewModel) this.listViewModel.getValue();
    }
}
