package se.fennerel.teliaplay.mobile

/*
 * The three repositories KidsNavigationActivity injects (lazily, by these names, in this package). The host
 * only holds their lazies and reads none of their members, so nothing here is resolved at run time; the
 * kids screens it opens reach search, the session and the profiles through their own view models.
 */

/** The search data the kids host injects (read by the search screen it opens). */
interface SearchRepository

/** The signed-in session the kids host injects. */
interface SessionRepository

/** The profiles of the account the kids host injects (the kids profile is one of them). */
interface ProfileRepository
