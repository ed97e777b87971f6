package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default shared preferences (player language choices, download quality setting).
 */
class PreferencesHolder(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
