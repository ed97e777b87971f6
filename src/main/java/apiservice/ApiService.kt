package apiservice

import app.api.ApiClient

/**
 * The API service app/inject binds as a single (ModuleRegistrar, built by ComponentFactory from
 * the scope's ApiClient). No reader calls a member of it, so it keeps nothing of the client.
 */
class ApiService(apiClient: ApiClient)
