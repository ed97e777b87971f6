/*
 * Maps a Subscription to its name, and its shared instance serves as joinToString's transform.
 */
package account

import account.model.Subscription

internal class SubscriptionSelector : Function1<Subscription, CharSequence> {
    override fun invoke(it: Subscription) =
        it.name

    companion object {
        @JvmField
        val instance = SubscriptionSelector()
    }
}
