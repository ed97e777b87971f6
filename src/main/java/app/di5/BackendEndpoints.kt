package app.di5

import app.config.EnvironmentConfig
import app.util.AppConfig

/**
 * This environment with its gateways on the backend the app is pointed at (the "backend.url" setting, [AppConfig]):
 * the login, streaming and tracking gateways and the GraphQL endpoint the code names are the maker's hosts, which
 * this machine reaches only through that setting (as the app's GraphQL client does). The client ids, brand,
 * environment name and country stay.
 */
fun EnvironmentConfig.onBackend(backend: AppConfig): EnvironmentConfig = EnvironmentConfig(
    backend.restBaseUrl, backend.restBaseUrl, backend.restBaseUrl, clientId, clientName,
    backend.restBaseUrl + "graphql", brand, environmentName, country,
)
