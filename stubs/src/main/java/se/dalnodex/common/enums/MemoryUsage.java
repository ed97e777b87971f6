// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.enums;

/**
 * How much of the app's memory is in use, in the buckets the memory statistics module reports to
 * the player (onMemoryUsageChanged): at least 90 %, at least 80 %, or below that.
 */
public enum MemoryUsage {
    MEMORY_USAGE_UNDEFINED,
    MEMORY_USAGE_80_PERCENT,
    MEMORY_USAGE_90_PERCENT
}
