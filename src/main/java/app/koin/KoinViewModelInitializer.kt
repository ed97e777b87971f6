package app.koin

import app.update.UpdateViewModel
import org.koin.core.component.KoinComponent

/**
 * Resolves a view model from [component]'s Koin on first use (the initializer of a lazy property),
 * by kind: 8 is the in-app update's UpdateViewModel (UpdateController).
 */
class KoinViewModelInitializer(private val component: KoinComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        8 -> component.getKoin().get<UpdateViewModel>()
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
