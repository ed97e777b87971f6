package app.regions;

import androidx.lifecycle.ViewModel;


import flow.MutableStateFlow;
import flow.ParcelableValue;
import flow.ViewUtils;

import repository.BackendRepository;
import repository.ChannelRepository;
import repository.RegionRepository;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        // Loading begins as soon as the view model is created.
        resetAndLoad();
    }

    public final void resetAndLoad() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new RegionPickerState()));
        // Each call launches a new load. Earlier loads are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRegionsCoroutine(this, null));
    }
}
