package app.media.util

/**
 * The app's wall clock (bound as a singleton in the Koin app module, so screens and mappers share
 * one). The time is read statically: every reading is System.currentTimeMillis(), in milliseconds
 * since the epoch. The callers name the same reading now, nowMillis, currentMillis or
 * currentTimeMillis.
 */
class Clock2 {
    companion object {
        @JvmStatic
        fun now(): Long = System.currentTimeMillis()

        @JvmStatic
        fun nowMillis(): Long = now()

        @JvmStatic
        fun currentMillis(): Long = now()

        @JvmStatic
        fun currentTimeMillis(): Long = now()
    }
}
