package inject

import di2.KoinHolder

/**
 * R8-merged bodies of the `inject()` lazies of KoinHolder classes (not Android components): gives the single of
 * [kind]'s type from the holder's Koin. PanelRenderer's kinds 16 (its bookmark state) and 17 (its navigation state)
 * are declared but no code in the tree reads them or names their types; reading a kind without a known type fails
 * with IllegalStateException.
 */
class ParentGraphLazy(private val holder: KoinHolder, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no type known for kind $kind (${holder.javaClass.name})")
}
