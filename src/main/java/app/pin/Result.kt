package app.pin

/**
 * How a PIN entry ended, as the child lock's screen hands it to app.childlock.ChildLockStateCollector: the entry
 * was dismissed, the PIN was wrong, or the check failed for another reason.
 */
sealed class Result

/** The user left the PIN entry. */
object Dismissed : Result()

/** The PIN given is not the child lock's. */
object WrongPin : Result()

/** The PIN could not be checked (the backend refused or failed otherwise). */
object Error : Result()
