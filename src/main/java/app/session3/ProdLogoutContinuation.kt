package app.session3

import android.content.Context
import kotlinx.coroutines.withContext

/**
 * Switches the service endpoints to the production environment and then applies the change.
 */
suspend fun SettingsViewModel.prodLogout(context: Context) {
    // Unlike stageLogout, this does not log out before applying the change.
    val repo = contextProvider
    val accountId = getLoginGatewayUrl(true)
    withContext(repo.get()) {
        ServiceUrls(
            graphql = "https://graphql.example/",
            tvClient = "https://tvgateway-prod.example/tvclientgateway/",
            loginGateway = accountId,
        ).save()
    }
    onEnvironmentChanged(context)
}
