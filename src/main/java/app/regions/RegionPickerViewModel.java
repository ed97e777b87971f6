/*
 * Holds a region picker's state in a MutableStateFlow, exposed through a ParcelableValue wrapper,
 * and starts loading regions as soon as it is built.
 */
package app.regions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import builders.CoroutineBuilders;

import flow.MutableStateFlow;
import flow.ParcelableValue;
import flow.ViewUtils;

import repository.BackendRepository;
import repository.ChannelRepository;
import repository.RegionRepository;

public final class RegionPickerViewModel extends ViewModel {

    public final ChannelRepository channelRepository;

    public final RegionRepository regionRepository;

    public final String regionId;

    public final ParcelableValue state;

    public final MutableStateFlow stateFlow;

    public final BackendRepository backendRepository;

    public RegionPickerViewModel(String regionId, ChannelRepository channelRepository, RegionRepository regionRepository, BackendRepository backendRepository) {
        this.regionId = regionId;
        this.channelRepository = channelRepository;
        this.regionRepository = regionRepository;
        this.backendRepository = backendRepository;
        MutableStateFlow mutableStateFlow = ViewUtils.createStateFlow(new RegionPickerState());
        this.stateFlow = mutableStateFlow;
        this.state = new ParcelableValue(mutableStateFlow);
        // Runs last, so the flow and all repositories are set before the load coroutine receives
        // this.
        resetAndLoad();
    }

    public final void resetAndLoad() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // Retries until compareAndSet wins, so an update landing between getValue and the swap
        // cannot leave the old state; the result is always a fresh default state.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new RegionPickerState()));
        // Launched only after the reset, so the coroutine starts from the default state.
        CoroutineBuilders.launch(q0_2.f(this), null, 0, new LoadRegionsCoroutine(this, null), 3);
    }
}
