/*
 * Holds one process-wide set of boolean switches. Builder collects values, and build() replaces
 * the shared companion instance, which get() then returns. Until build runs, every flag reads
 * false.
 */
package se.dalnodex.common

class FeatureFlags private constructor(
    val enableRecordingButton: Boolean = false,
    val enableDvbTimeshift: Boolean = false,
    val enableNoDeadEnds: Boolean = false,
    val enableConcurrentStreams: Boolean = false,
) {

    companion object {
        /**
         * Mutable shared instance that build() overwrites wholesale.
         */
        var flags = FeatureFlags()

        @JvmStatic
        fun get() = flags
    }

    class Builder {

        private var recordingButtonEnabled: Boolean = false
        private var dvbTimeshiftEnabled: Boolean = false
        private var noDeadEnds: Boolean = false
        private var concurrentStreams = false

        fun enableRecordingButton(isEnabled: Boolean = true) =
            apply { this.recordingButtonEnabled = isEnabled }

        fun enableDvbTimeshift(isEnabled: Boolean = true) =
            apply { this.dvbTimeshiftEnabled = isEnabled }

        /**
         * Unlike the other setters, calling this with no argument sets the flag to false.
         */
        fun enableNoDeadEnds(isEnabled: Boolean = false) =
            apply { this.noDeadEnds = isEnabled }

        fun enableConcurrentStreams(isEnabled: Boolean = true) =
            apply { this.concurrentStreams = isEnabled }

        /**
         * Returns nothing. The new flags are seen only through get() or flags, and each call
         * replaces all four values.
         */
        fun build() {
            flags = FeatureFlags(
                recordingButtonEnabled,
                dvbTimeshiftEnabled,
                noDeadEnds,
                concurrentStreams,
            )
        }
    }
}
