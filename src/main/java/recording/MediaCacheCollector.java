/*
 * Handler that EpgViewModel attaches to its media cache flow: each emitted map is bound to a fresh
 * copy of this lambda and then written into the view model's state flow.
 */
package recording;

import java.util.Map;

import continuation.Continuation;
import suspension.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.Action2;

import resultutil.ResultKt;

import core.Unit;

public final class MediaCacheCollector extends SuspendLambda implements Action2 {

	public Object cacheMap;
	public final EpgViewModel owner;

	public MediaCacheCollector(EpgViewModel epgViewModel, Continuation continuation) {
		super(2, continuation);
		owner = epgViewModel;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		MediaCacheCollector mediaCacheCollector = new MediaCacheCollector(owner, continuation);
		mediaCacheCollector.cacheMap = obj;
		return mediaCacheCollector;
	}

	/**
	 * Builds a new instance for each map and runs it at once, returning Unit whatever
	 * invokeSuspend gives back.
	 */
	public final Object invoke(Object obj, Object obj2) {
		MediaCacheCollector mediaCacheCollector = (MediaCacheCollector) create((Map) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		mediaCacheCollector.invokeSuspend(unit);
		return unit;
	}

	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure passed in as the resume value is rethrown here, before the map is touched.
		ResultKt.throwOnFailure(obj);
		Map map = (Map) this.cacheMap;
		// Replacing the value of scope is what updates the uiState the view model exposes.
		owner.scope.setValue(map);
		return Unit.INSTANCE;
	}
}
