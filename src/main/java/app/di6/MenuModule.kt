/*
 * Adds the menu definitions to whatever Koin module it is invoked with, as two view models and one
 * shared singleton; the only instance is the companion's.
 */
package app.di6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal class MenuModule private constructor() : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            viewModel(definition = DiDefinitions.menuViewModel)
            // Registered as single, so every PageViewModel shares one GatewayClientHolder.
            single(definition = DiDefinitions.menuRepository)
            viewModel(definition = DiDefinitions.menuFetcher)
        }
    }

    companion object {
        @JvmField internal val instance = MenuModule()
    }
}
