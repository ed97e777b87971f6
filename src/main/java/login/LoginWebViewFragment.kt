package login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import binding.LoginWebViewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.commonauth.webview.LoginWebViewActivity

/**
 * Shows the login page in a web view. The redirect carrying the code is not loaded: the view model
 * takes it; when the tokens are stored the activity finishes with RESULT_OK, and when the login
 * can't go on it tells the user and finishes cancelled.
 */
class LoginWebViewFragment : BaseFragment<LoginWebViewBinding>(LoginWebViewBinding::inflate) {

    private val viewModel: LoginViewModel
        get() = (requireActivity() as LoginWebViewActivity).viewModel.value as LoginViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                viewModel.onRedirect(request.url.toString())
        }
        val model = viewModel
        model.loginUrl.filterNotNull().onEach { webView.loadUrl(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        model.loggedIn.filter { it }.onEach { finish(Activity.RESULT_OK) }.launchIn(viewLifecycleOwner.lifecycleScope)
        model.events.flow.onEach {
            Toast.makeText(requireContext(), R.string.login_failed, Toast.LENGTH_LONG).show()
            finish(Activity.RESULT_CANCELED)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun finish(result: Int) {
        val activity = requireActivity()
        activity.setResult(result)
        activity.finish()
    }
}
