package login

import android.content.Context
import android.content.Intent
import android.provider.Settings
import java.util.Locale
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.commonauth.webview.LoginWebViewActivity
import se.tv4.shared.commonauth.webview.model.LoginParameters

/**
 * Opens the web login (LoginWebViewActivity) for this device: the login destination and the start
 * command use it. The login page redirects to "<app scheme>://login?code=..." when the user name
 * and password are accepted.
 */
object LoginLauncher {
    const val EXTRA_PARAMETERS = "LoginWebViewActivity.Parameters"

    @JvmStatic
    fun parameters(context: Context): LoginParameters = LoginParameters(
        country = Locale.getDefault().country.ifEmpty { "SE" },
        clientName = CLIENT_NAME,
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
        deviceType = "MOBILE",
        redirectUri = context.getString(R.string.partner_auth_scheme) + "://login",
        whiteLabelBrand = null,
    )

    @JvmStatic
    fun intent(context: Context): Intent =
        Intent(context, LoginWebViewActivity::class.java).putExtra(EXTRA_PARAMETERS, parameters(context))
}
