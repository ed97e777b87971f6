/*
 * Runs MainMenuQuery through ApiClient and returns the main menu's items, or null when the result
 * holds no data.
 */
package app.menu

import app.api.ApiClient
import app.graphql.MainMenuQuery
import app.response.toResult

class MenuItemsFetcher(private val repository: ApiClient) {

    suspend fun fetchItems(): List<*>? {
        val response = repository.request(MainMenuQuery()).execute()
        return response.toResult().getOrNull()?.mainMenu?.items
    }
}
