package app.session3

import android.content.Context
import kotlinx.coroutines.withContext

/**
 * Switches the service endpoints to the staging environment, logs the user out
 * and then applies the environment change.
 */
suspend fun SettingsViewModel.stageLogout(context: Context) {
    // The URLs are saved and the save finishes before logout and onEnvironmentChanged run, in that
    // order.
    val repo = contextProvider
    val accountId = getLoginGatewayUrl(false)
    withContext(repo.get()) {
        ServiceUrls(
            graphql = "https://graphql-stage.example/",
            tvClient = "https://tvgateway-pilot.example/tvclientgateway/",
            loginGateway = accountId,
        ).save()
    }
    sessionManager.logout(context)
    onEnvironmentChanged(context)
}
