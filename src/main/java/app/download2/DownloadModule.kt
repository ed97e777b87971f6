/*
 * Adds both download definitions to a given Koin module as singletons, so each is created once per
 * Koin container.
 */
package app.download2

import org.koin.core.module.Module

internal class DownloadModule private constructor() : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(definition = DownloadDefinitions.repositoryDefinition)
            single(definition = DownloadDefinitions.serviceDefinition)
        }
    }

    companion object {
        @JvmField internal val instance = DownloadModule()
    }
}
