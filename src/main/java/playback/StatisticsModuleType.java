package playback;

/**
 * The statistics modules a playback reports to, one of each kind (the keys of
 * se.dalnodex.statistics.TvmStatisticsProvider's modules).
 */
public enum StatisticsModuleType {
    YOUBORA,
    NIELSEN,
    WIRE,
    PLAYBACK_LOGGING,
    MEMORY_USAGE,
    AUDIO
}
