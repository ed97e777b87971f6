package app.recordings;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseBindingFragment;
import app.base.TitleText;
import app.base.ToolbarTitle;
import app.common.ViewClickListener;
import app.databinding.RecordingsBinding;
import app.metadata.MetadataRefreshable;
import app.player2.PresenterLambda;
import app.profiles.ProfileActivityActions;
import app.settings.device.ViewModelFactoryLambda;

import com.google.android.gms.internal.measurement.m1_2;

import za.r0_2;

/**
 * Recordings screen with tabs. List data is requested by emitting on
 * RecordingsListViewModel.requestFlow, from onCreate and again on retry.
 */
public final class RecordingsFragment extends BaseBindingFragment implements MetadataRefreshable {
    public final W9.e_2 viewModel;
    public final W9.e_2 listViewModel;
    public final W9.m_2 pagerAdapter;
    public final W9.e_2 presenter;
    /**
     * Always 0; it is read but never changed.
     */
    public static final int selectedTabIndex;

    static {
        selectedTabIndex = 0;
    }

    public RecordingsFragment() {
        super(RecordingsBindingInflater.INSTANCE);
        FragmentLambda function0 = new FragmentLambda(this, 1);
        // listViewModel and viewModel are built lazily with the NONE mode, and presenter with
        // SYNCHRONIZED.
        W9.f_2 lazyThreadSafetyMode = W9.f_2.NONE;
        this.listViewModel = G6.d_2.t0(lazyThreadSafetyMode, new ViewModelLambda(this, function0, 0));
        FragmentLambda function02 = new FragmentLambda(this, 0);
        this.viewModel = G6.d_2.t0(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, function02, null, 29));
        this.presenter = G6.d_2.t0(W9.f_2.SYNCHRONIZED, new PresenterLambda(this, 15));
        this.pagerAdapter = G6.d_2.u0(new ProfileActivityActions(3, this));
    }

    @Override
    public final ToolbarTitle getToolbarTitle() {
        String title = getString(2132083409);
        T6.b_2.r(title, "getString(string.RECORDINGS)");
        return new TitleText(title);
    }

    @Override
    public final void onErrorRetry() {
        ((RecordingsBinding) getBinding()).loadingView.show();
        ((RecordingsBinding) getBinding()).errorView.hide();
        RecordingsListViewModel listViewModel = getRecordingsListViewModel();
        listViewModel.requestFlow.e(W9.w_2.a);
    }

    public final RecordingsViewModel getRecordingsViewModel() {
        return (RecordingsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordingsListViewModel listViewModel = getRecordingsListViewModel();
        // Emits once per fragment creation, so recreating the view alone does not request again.
        listViewModel.requestFlow.e(W9.w_2.a);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        T6.b_2.s(view, "view");
        super.onViewCreated(view, bundle);
        // The request keys must match the ones the picker and the child list fragments send with.
        com.bumptech.glide.c_2.B(this, "single_option_picker_request", new FragmentLoader(this, 0));
        getChildFragmentManager().a0("REQUEST_KEY_RECORDING_LIST", getViewLifecycleOwner(), new RecordingsFragmentListener(this));
        ((RecordingsBinding) getBinding()).loadingView.show();
        Group recordingsGroup = ((RecordingsBinding) getBinding()).recordingsGroup;
        T6.b_2.r(recordingsGroup, "binding.recordingsGroup");
        r0_2.k2(recordingsGroup);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        T6.b_2.r(viewLifecycleOwner, "viewLifecycleOwner");
        // Both collectors are started from the view lifecycle owner, not from the fragment itself.
        m1_2.z(viewLifecycleOwner).a(new FragmentStateCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        T6.b_2.r(viewLifecycleOwner2, "viewLifecycleOwner");
        J6.h_2.c0(m1_2.z(viewLifecycleOwner2), null, 0, new FragmentLambdaLoader(this, null), 3);
        ((RecordingsBinding) getBinding()).actionButton.setOnClickListener(new ViewClickListener(20, this));
        ((RecordingsBinding) getBinding()).errorView.setErrorRetryListener(this);
        ComposeView quotaView = ((RecordingsBinding) getBinding()).npvrQuotaView;
        FragmentLoader content = new FragmentLoader(this, 2);
        Object composableMarker = a0.d_2.a;
        // The quota view gets Compose content that is built from FragmentLoader mode 2.
        quotaView.setContent(new a0.c_2(-1196886272, content, true));
    }

    public final RecordingsListViewModel getRecordingsListViewModel() {
        return (RecordingsListViewModel) this.listViewModel.getValue();
    }
}
