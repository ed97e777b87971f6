package app.recordings.coroutines

import app.api.ApiClient
import profile.SessionStartedEvent

/**
 * The profile service the profile module binds as its SessionStartedEvent single, over the app's
 * GraphQL client. It holds the client; no reader calls a member of it yet.
 */
class ApiSessionEvents(val apiClient: ApiClient) : SessionStartedEvent
