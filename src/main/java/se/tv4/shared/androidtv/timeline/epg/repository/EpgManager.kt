/*
 * Keeps EPG data fetched and refreshed as login state, network supplier, subscription and
 * recording events change. setupEpg starts a session listener and an immediate login check, and
 * both lead to handleUserStateChanged, which either runs doSetup or cancels the periodic work and
 * secondary jobs. doSetup restarts the supplier and subscription listeners, then launches a job
 * that cancels the unique periodic work, fetches with backoff until it succeeds, and enqueues an
 * hourly worker. All jobs share one supervised scope, and each job field holds the latest launch
 * so that restarting it cancels the previous one.
 */
package se.tv4.shared.androidtv.timeline.epg.repository

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import di.NpvrEventService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.playback.NetworkSupplierProvider
import se.tv4.shared.androidtv.timeline.epg.repository.task.EpgWorker
import se.tv4.shared.core.config.NetworkSupplier
import se.tv4.shared.core.user.UserInfo as UserInfoProvider
import app.auth.ConfigSource as SessionHandler
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class EpgManager(
	private val epgRepository: EpgRepository,
	private val sessionHandler: SessionHandler,
	private val userInfoProvider: UserInfoProvider,
	private val networkSupplierProvider: NetworkSupplierProvider,
	private val workManager: WorkManager,
	private val npvrEventService: NpvrEventService,
	private val epgMediaRepository: EpgMediaRepository,
	dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineScope {
	/**
	 * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
	 */
	private val scope = CoroutineScope(
		SupervisorJob() + dispatcher
	)

	private var initialEpgFetchJob: Job? = null
	private var networkSupplierJob: Job? = null
	private var subscriptionUpdateJob: Job? = null
	private var userStateJob: Job? = null
	private var npvrEventJob: Job? = null
	/**
	 * Kept so that trySetupEpgIfFailed and the session listener reuse the flag last passed to
	 * setupEpg.
	 */
	private var shouldFetchEpgInLoggedOutState: Boolean = false

	// EXTERNAL is the default value
	private var currentNetworkSupplier = NetworkSupplier.EXTERNAL

	fun setupEpg(shouldFetchEpgInLoggedOutState: Boolean) {
		this.shouldFetchEpgInLoggedOutState = shouldFetchEpgInLoggedOutState

		timber.log.Timber.i("Initial EPG setup")
		userStateJob?.cancel()
		userStateJob = scope.launch {
			// The first distinct value is dropped because the launch below handles the current
			// state through isLoggedIn. Only later login changes clear the EPG data and re-run
			// setup.
			sessionHandler
				.flow()
				.distinctUntilChanged()
				.drop(1)
				.collect { isUserLoggedIn ->
					timber.log.Timber.d("Clearing current EPG data")
					epgRepository.clearEpgData()
					handleUserStateChanged(isUserLoggedIn, this@EpgManager.shouldFetchEpgInLoggedOutState)
				}
		}

		scope.launch {
			val isUserLoggedIn = sessionHandler.isLoggedIn()
			handleUserStateChanged(isUserLoggedIn, this@EpgManager.shouldFetchEpgInLoggedOutState)
		}

		npvrEventJob?.cancel()
		// mapLatest cancels the refetching of an older batch when a new one arrives. Within a
		// batch, media ids are refetched before series ids.
		npvrEventJob = npvrEventService.events
			.mapLatest { events ->
				events.mediaIds.forEach { mediaId ->
					epgMediaRepository.forceRefetchMedia(mediaId)
				}
				events.seriesIds.forEach { seriesId ->
					epgMediaRepository.forceRefetchMediasForSeriesId(seriesId)
				}
			}
			.launchIn(scope)
	}

	/**
	 * Re-runs the full setup, which cancels and replaces the session and recording-event
	 * listeners.
	 */
	fun trySetupEpgIfFailed() {
		setupEpg(shouldFetchEpgInLoggedOutState)
	}

	/**
	 * Suspends until WorkManager reports that the cancel operation has finished.
	 */
	private suspend fun cancelPeriodicRequest() {
		workManager
			.cancelUniqueWork(EpgWorker.PERIODIC_WORKER_TAG)
			.result
			.await()
		timber.log.Timber.d("Cancelled any previously scheduled periodic request")
	}

	/**
	 * Stops the supplier listener and any initial fetch that is still running.
	 */
	private fun cancelSecondaryJobs() {
		timber.log.Timber.d("Canceling secondary EPG jobs...")
		networkSupplierJob?.cancel()
		initialEpgFetchJob?.cancel()
	}

	private fun checkForNetworkSupplierChanges() {
		networkSupplierJob?.cancel()
		timber.log.Timber.d("Monitoring network supplier changes for the EPG")
		networkSupplierJob = scope.launch {
			networkSupplierProvider.networkSupplier.distinctUntilChanged().collect { supplier ->
				handleNetworkSupplierChanges(supplier)
			}
		}
	}

	private fun checkForUserSubscriptionUpdate() {
		subscriptionUpdateJob?.cancel()
		timber.log.Timber.d("Monitoring subscription changes for the EPG")
		subscriptionUpdateJob = scope.launch {
			userInfoProvider.isSubscriptionChanged
				.mapLatest {
					handleSubscriptionChanges()
				}
				.collect()
		}
	}

	private suspend fun doFetchEpgAsyncWithRetry() {
		// Initial retry delay is 1 second.
		var retryDelay = MIN_RETRY_DELAY
		// A false result is turned into InitialEpgFetchException and retried after a delay: 1s,
		// 2s, 4s … 512s, then capped at 600s (1000·2^10 would be 1024000ms). Any other exception
		// is rethrown and ends the loop, and that includes coroutine cancellation.
		repeat(Int.MAX_VALUE - 1) {
			try {
				timber.log.Timber.i("Refreshing EPG due to doFetchEpgAsyncWithRetry")
				val fetchSuccess = epgRepository.fetchEpg()

				if (fetchSuccess) {
					timber.log.Timber.i("Successfully fetched initial EPG content")
					return
				} else {
					throw InitialEpgFetchException()
				}
			} catch (e: Exception) {
				if (e is InitialEpgFetchException) {
					timber.log.Timber.e(e)
					delay(retryDelay)
					// Exponential backoff, capped at 10 minutes.
					retryDelay = (retryDelay * 2.0).toLong().coerceAtMost(MAX_RETRY_DELAY)
				} else {
					throw e
				}
			}
		}

		// Final attempt; a failure here is not retried
		timber.log.Timber.i("Refreshing EPG due to doFetchEpgAsyncWithRetry")
		// Runs after Int.MAX_VALUE - 1 failed attempts. A failure here escapes the method.
		val fetchSuccess = epgRepository.fetchEpg()
		if (fetchSuccess) {
			timber.log.Timber.i("Successfully fetched initial EPG content")
			return
		} else {
			throw InitialEpgFetchException()
		}
	}

	private fun doSetup() {
		// Restart the network supplier and subscription listeners
		checkForNetworkSupplierChanges()
		checkForUserSubscriptionUpdate()

		// Replace any pending initial fetch with a new one
		initialEpgFetchJob?.cancel()
		// Order is cancel, fetch, then schedule. If the fetch throws, no periodic work is
		// enqueued.
		initialEpgFetchJob = scope.launch {
			cancelPeriodicRequest()

			timber.log.Timber.i("Refreshing EPG due to doSetup")
			doFetchEpgAsyncWithRetry()

			setUpPeriodicRequest()
		}
	}

	private suspend fun handleNetworkSupplierChanges(supplier: NetworkSupplier) {
		// currentNetworkSupplier starts as EXTERNAL, so a first emission of EXTERNAL triggers no
		// fetch. The stored supplier is updated only after fetchEpg returns, and its result is
		// ignored.
		if (supplier != currentNetworkSupplier) {
			timber.log.Timber.i("Refreshing EPG due to network supplier changes: $currentNetworkSupplier -> $supplier")

			epgRepository.fetchEpg()
			currentNetworkSupplier = supplier
		}
	}

	private suspend fun handleSubscriptionChanges() {
		timber.log.Timber.i("Refreshing EPG due to subscriptionChange")
		epgRepository.fetchEpg()
	}

	private suspend fun handleUserStateChanged(isLoggedIn: Boolean, shouldFetchEpgInLoggedOutState: Boolean) {
		// A logged-out user still gets the full setup when the flag is true.
		if (isLoggedIn || shouldFetchEpgInLoggedOutState) {
			timber.log.Timber.i("Setting up EPG: logged in? $isLoggedIn")
			doSetup()
		} else {
			cancelPeriodicRequest()
			cancelSecondaryJobs()
		}
	}

	private suspend fun setUpPeriodicRequest() {
		val oldUniqueWork = EpgWorker.PERIODIC_WORKER_TAG

		val constraints = Constraints.Builder()
			.setRequiredNetworkType(NetworkType.CONNECTED)
			.build()

		// The one-hour period plus a one-hour initial delay means the worker first runs about an
		// hour after the initial fetch. It needs a connected network, and failed runs back off
		// exponentially from 10 seconds.
		val workRequest =
			PeriodicWorkRequest.Builder(
				EpgWorker::class.java,
				REPEAT_INTERVAL,
				TimeUnit.HOURS
			)
				.setConstraints(constraints)
				.addTag(oldUniqueWork)
				.setBackoffCriteria(
					BackoffPolicy.EXPONENTIAL,
					10000L,
					TimeUnit.MILLISECONDS
				)
				.setInitialDelay(REPEAT_INTERVAL, TimeUnit.HOURS)
				.build()

		// REPLACE swaps out any unique work already enqueued under this name. The same name is
		// also added as a tag.
		val operation = workManager
			.enqueueUniquePeriodicWork(oldUniqueWork, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
			.result
			.await()

		timber.log.Timber.d("Scheduled EPG periodic job with result: $operation")
	}

	/**
	 * Coroutines launched on EpgManager itself run in the same supervised scope.
	 */
	override val coroutineContext: CoroutineContext
		get() = scope.coroutineContext

	companion object {
		private const val REPEAT_INTERVAL = 1L
		private const val MIN_RETRY_DELAY = 1000L
		private const val MAX_RETRY_DELAY = 10 * 60 * 1000L // 10 minutes in milliseconds.
	}

	/**
	 * Signals a false fetch result. It is the only exception type that doFetchEpgAsyncWithRetry
	 * retries.
	 */
	class InitialEpgFetchException : Exception("Could not fetch the initial EPG")
}
