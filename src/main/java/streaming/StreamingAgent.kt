package streaming

import android.content.Context
import android.os.Build

/** The user agent the player's streaming requests identify the app with: "app/version (Android release; model)". */
class StreamingAgent(context: Context, appName: String) {
    val userAgent: String = run {
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "?"
        "$appName/$version (Linux;Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }
}
