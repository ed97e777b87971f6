package analytics

/** The analytics settings the welcome screen resolves (a Koin single) before it loads or tracks its page. */
class AnalyticsConfig
