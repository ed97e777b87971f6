package app.di7

import app.playback.PlayerSettings

/**
 * The app-wide single ModuleDefinitions.Hosted binds first. It is built from the PlayerSettings
 * single of ModuleDefinitions.Network and keeps it for the app's lifetime.
 */
class AppLifecycleObserver(val playerSettings: PlayerSettings)
