package app.logging

import app.navigation3.LoggerSource

/** The app's LoggerSource: its notifications open the start screen (DownloadNotificationFactory.buildContentIntent). */
class AppLoggerSource : LoggerSource
