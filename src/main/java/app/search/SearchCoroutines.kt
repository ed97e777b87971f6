package app.search

import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.mobile.search.view.SearchActivity
import kotlin.coroutines.Continuation

/*
 * The search screen's coroutine bodies as their launchers build them (SearchCapabilitiesListener: new
 * ClearSearchCoroutine(activity, null), new RemovePosterCoroutine(activity, posterId, null); SearchActivity.onResume:
 * the resume task): each runs its suspend function of the same name (ClearSearchCoroutine.kt, RemovePosterCoroutine.kt,
 * LoadSearchCoroutine.kt).
 */

class ClearSearchCoroutine(
    private val activity: SearchActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearSearchCoroutine(activity)
}

class RemovePosterCoroutine(
    private val activity: SearchActivity,
    private val posterIdToRemove: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removePosterCoroutine(posterIdToRemove, activity)
}

class LoadSearchCoroutine(
    private val activity: SearchActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSearchCoroutine(activity)
}
