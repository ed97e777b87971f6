/*
 * View model whose state flow starts as an empty map and is exposed, wrapped, as uiState. The
 * constructor starts two collectors in the scope given by q0_2.f(this): each media-cache emission
 * goes to MediaCacheCollector, which replaces the flow's value, and each handle emission goes to
 * HandleCollector.
 */
package recording;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.x0_2;

import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepository;

import flowext.FlowKt;

import app.ui.dispatch.EmptyMap;

import di.HandleHolder;

import app.flow.ContinuationHandle;
import app.flow.MediaCache;
import app.flow.MutableStateFlow;
import app.flow.ParcelableValue;
import app.flow.ViewUtils;

public final class EpgViewModel extends x0_2 {

	public final EpgMediaRepository repository;
	public final MutableStateFlow scope;
	public final ParcelableValue uiState;

	public EpgViewModel(EpgMediaRepository epgMediaRepository, HandleHolder handleHolder) {
		repository = epgMediaRepository;
		// Starting empty gives uiState a value before the cache first emits.
		scope = ViewUtils.createStateFlow(EmptyMap.INSTANCE);
		uiState = new ParcelableValue(scope);
		MediaCache mediaCache = epgMediaRepository.getMediaCache();
		FlowKt.launchIn(FlowKt.onEach(new MediaCacheCollector(this, null), mediaCache), q0_2.f(this));
		ContinuationHandle handle = handleHolder.handle;
		FlowKt.launchIn(FlowKt.onEach(new HandleCollector(this, null), handle), q0_2.f(this));
	}
}
