/*
 * Shows the channel list in a bottom sheet that opens fully expanded. On first creation, onCreate
 * starts the view model's channel load as a coroutine. Content then reads a filter from a
 * preference-backed DataStore and collects the view model's full and filtered channel flows. It
 * also picks a grid column count from the window size, and it passes all of this to the shared
 * sheet renderer together with the tablet flag, the selected channel and callbacks bound to this
 * activity. Config, view model and selected channel are lazies, created on first read.
 */
package se.tv4.shared.mobile.epg.compose.channelsbottomsheet;

import app.compose.ComposeActivity;

import app.ui.alert.CompactWindowSize;
import app.ui.alert.ExpandedWindowSize;
import app.ui.alert.MediumWindowSize;
import app.ui.alert.WindowSizeRange;

import datastore.DataStore;
import datastore.FlowTransform;

import corruption.ChannelStoreFactory;

import launch.CoroutineBuilders;

import prefstore.PreferenceDelegate;

import material.VisibilityState;

import channelsheet.ChannelSheetFilter;
import channelsheet.ChannelStoreSerializer;
import channelsheet.ChannelsSheetCallback;
import channelsheet.ChannelsSheetCallbacks;
import channelsheet.ChannelsSheetCompanion;
import channelsheet.ChannelsSheetState;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;
import lazy.SynchronizedLazy;

import lazyinit.Lazies;

import prefkeys.PreferenceKeys;

import prefs.PreferenceKey;

import android.os.Bundle;

import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.q0_2;

import lifecyclescope.CloseableScope;

import viewmodel.ChannelsViewModel;
import viewmodel.LoadChannelsAction;

import config.ConfigSource;

import messagebar.KoinDependencyProvider;

import programlists.ChannelPrograms;

import recompose.RestartBlock;

import emptylists.EmptyPrograms;

import common.DataFlow;
import common.StateFlowHolder;
import common.ViewUtils;

import app.network2.StateFactory;

import app.util.AppUtils;

import reflect.PropertyRef;

import kotlin.NoWhenBranchMatchedException;

public final class EpgChannelsBottomSheetActivity extends ComposeActivity {
    public static final ChannelsSheetCompanion Companion = new ChannelsSheetCompanion();
    /**
     * Static, so every instance of the activity reads the same store; Content resolves it through
     * the companion's first delegated property with this activity as the receiver.
     */
    public static final PreferenceDelegate channelSheetStore = com.bumptech.glide.e_2.y0("channel_sheet_store", new ChannelStoreFactory(ChannelStoreSerializer.INSTANCE), null, 12);
    public static final PreferenceKey channelFilterState = PreferenceKeys.keyOf("channel_filter_state");

    /**
     * Both SYNCHRONIZED lazies create their value once on the first getValue, even across threads,
     * so the several viewModel.getValue calls in onCreate and Content all see one instance.
     */
    public final Lazy config = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 13));
    public final Lazy viewModel = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 14));
    public final VisibilityState initialSheetValue = VisibilityState.Expanded;

    /**
     * Together with the Expanded initial value, this makes the sheet start fully open and skip the
     * half-expanded stop.
     */
    public final boolean skipHalfExpanded = true;
    /**
     * Computed once by the callback on its first read in Content and cast to String there; later
     * recompositions reuse the same value.
     */
    public final SynchronizedLazy selectedChannel = Lazies.synchronizedLazy(new ChannelsSheetCallback(this, 0));

    @Override
    public final VisibilityState getInitialSheetValue() {
        return this.initialSheetValue;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Load the channels only on the first creation, not after a restore.
        if (bundle == null) {
            // First access here creates the view model through its lazy, before any composition
            // reads it.
            ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.viewModel.getValue();
            CloseableScope scope = q0_2.f(channelsViewModel);
            LoadChannelsAction loadAction = new LoadChannelsAction(channelsViewModel, null);
            // The load runs in the scope derived from the view model, on its dispatcher, and the
            // returned job is stored in the view model's loadJob field.
            channelsViewModel.loadJob = CoroutineBuilders.launch(scope, channelsViewModel.dispatcher, 0, loadAction, 2);
        }
    }

    @Override
    public final boolean isSkipHalfExpanded() {
        return this.skipHalfExpanded;
    }

    @Override
    public final void Content(n_2 composer, int changed) {
        r_2 composer2 = (r_2) composer;
        composer2.Y(-1570154559);
        WindowSizeRange windowSize = ViewUtils.currentWindowSize(composer2);
        // Number of columns in the channel grid, depending on the window size.
        int columnCount;
        // Compact windows get 5 columns, medium and expanded windows get 9. Any other
        // WindowSizeRange reaches the throw, so a new size class needs its own branch here.
        if (AppUtils.objectsEqual(windowSize, CompactWindowSize.INSTANCE)) {
            columnCount = 5;
        } else {
            if (!AppUtils.objectsEqual(windowSize, MediumWindowSize.INSTANCE) && !AppUtils.objectsEqual(windowSize, ExpandedWindowSize.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            columnCount = 9;
        }
        // The store's data flow is mapped by the transform and wrapped twice in ChannelsSheetState
        // before collection, with ChannelSheetFilter.ALL given as the starting value.
        PropertyRef property = ChannelsSheetCompanion.delegatedProperties[0];
        DataFlow storeData = ((DataStore) channelSheetStore.getValue(this, property)).getData();
        FlowTransform transform = new FlowTransform(14, storeData);
        ChannelsSheetState channelsSheetState = new ChannelsSheetState(transform, this, 1);
        p1_2 stateOf = StateFactory.collectState(new ChannelsSheetState(channelsSheetState, this, 0), ChannelSheetFilter.ALL, null, composer2, 56, 2);
        StateFlowHolder channels = ((ChannelsViewModel) this.viewModel.getValue()).channels;
        EmptyPrograms emptyPrograms = EmptyPrograms.INSTANCE;
        // The full and filtered channel lists are collected separately, both starting from the
        // shared EmptyPrograms instance, and become the renderer's first two arguments.
        p1_2 stateOf2 = StateFactory.collectState(channels, emptyPrograms, null, composer2, 56, 2);
        p1_2 stateOf3 = StateFactory.collectState(((ChannelsViewModel) this.viewModel.getValue()).filteredChannels, emptyPrograms, null, composer2, 56, 2);
        ChannelPrograms channelPrograms = (ChannelPrograms) stateOf2.getValue();
        ChannelPrograms channelPrograms2 = (ChannelPrograms) stateOf3.getValue();
        boolean zIsTablet = ((ConfigSource) this.config.getValue()).isTablet();
        String str = (String) this.selectedChannel.getValue();
        // The column count chosen above goes in as the grid width. Three ChannelsSheetCallbacks
        // variants (0, 1, 2) and one ChannelsSheetCallback variant (1) route the sheet's events
        // back to this activity.
        ViewUtils.renderChannelsSheet(channelPrograms, channelPrograms2, zIsTablet, (ChannelSheetFilter) stateOf.getValue(), str, null, columnCount, new ChannelsSheetCallbacks(this, 0), new ChannelsSheetCallback(this, 1),
                new ChannelsSheetCallbacks(this, 1), new ChannelsSheetCallbacks(this, 2), composer2, 0, 0, 32);
        C0_2 updateScope = composer2.t();
        if (updateScope != null) {
            updateScope.d = new RestartBlock(this, changed, 17);
        }
    }
}
