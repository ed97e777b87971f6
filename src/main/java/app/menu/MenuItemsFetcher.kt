package app.menu

import app.client.ApiClient
import app.graphql.MainMenuQuery
import app.response.toResult

class MenuItemsFetcher(private val repository: ApiClient) {

    suspend fun fetchItems(): List<*>? {
        val response = repository.query(MainMenuQuery()).execute()
        // A failed result or a missing mainMenu along the chain yields null.
        return response.toResult().getOrNull()?.mainMenu?.items
    }
}
