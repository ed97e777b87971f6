package wrappers

import android.content.ComponentCallbacks

/**
 * R8-merged bodies of the profile activities' Koin `inject()` lazies (ChildLockActivity's kinds 7-9,
 * ProfileActivity's 10-12). Each kind gives the single of its type from [owner]'s Koin scope; no reader in this
 * slice reads these lazies or names their types, so reading one fails with IllegalStateException.
 */
class ValueWrapper(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no type known for kind $kind")
}
