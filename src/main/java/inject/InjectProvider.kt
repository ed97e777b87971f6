package inject

import di2.KoinHolder

/**
 * The body of a Koin `inject()` lazy of a KoinHolder (the R8-merged form: an owner and a kind). Its reader, the
 * rental sheet's PIN dialog (RentalSelectionDialog: kinds 18 and 19, lazyFirst and lazySecond, never read), names no
 * type; reading one fails with IllegalStateException, as the launcher's unnamed kinds do (ProviderLambda).
 */
class InjectProvider(private val owner: KoinHolder, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no type known for kind $kind of ${owner.javaClass.name}")
}
