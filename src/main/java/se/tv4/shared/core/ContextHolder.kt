package se.tv4.shared.core

import android.content.Context

/**
 * Gives Koin-resolved classes the application Context (bound as a single in app/di7
 * ModuleDefinitions from the Koin Android context).
 */
class ContextHolder(val context: Context)
