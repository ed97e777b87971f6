package api

import app.api.ApiClient
import app.holder.Listener

/**
 * The listener the profile module binds as its app.holder.Listener single (held by the
 * ListenerWrapper single), over the app's GraphQL client. It holds the client; no reader calls a
 * member of it.
 */
class ApiRepository(val apiClient: ApiClient) : Listener
