package di

/**
 * The body of a Koin `inject()` lazy (the R8-merged form: an owner and a kind). Its one reader, the rental sheet's
 * kind 14 (RentalSelectionBottomSheet.lazyDependency, never read), names no type; reading it fails with
 * IllegalStateException, as the launcher's unnamed kinds do (inject.ProviderLambda).
 */
class LazyDependency(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no type known for kind $kind of ${owner.javaClass.name}")
}
