package analytics.mixpanel

import crash.CrashReporter
import mixpanelsdk.MixpanelInstance
import org.koin.dsl.module
import reporting.CrashReportingService
import session.AuthPair
import timber.log.Timber

/**
 * The analytics and crash-reporting side of the session: the Mixpanel instance, the TrackerHolder
 * app.analytics4.AnalyticsTracker sends every tracking event through (registered when it is built),
 * the user-identifying tracker (CompositeTracker over the Mixpanel tracker, whose session manager
 * keeps the analytics session id) and the session's AuthPair of both, which UserInfoStore tags the
 * logged-in user with.
 */
val analyticsModule = module {
    single { MixpanelInstance() }
    single(createdAtStart = true) { TrackerHolder(get()).also { app.analytics4.AnalyticsTracker.tracker = it } }
    single<app.playback.Tracker> { get<TrackerHolder>() }
    single<AnalyticsTracker> { CompositeTracker(listOf<AnalyticsTracker>(MixpanelTracker(get()))) }
    single<CrashReporter> { LogCrashReporter }
    single { AuthPair(get(), CrashReportingService(get())) }
}

/** Crash reporting without a crash SDK in the build: the user id crash reports are tagged with is logged. */
private object LogCrashReporter : CrashReporter {
    override fun setUserId(userId: String) {
        Timber.tag("CrashReporting").i("user id set (%s)", if (userId.isEmpty()) "none" else "known")
    }
}
