/*
 * Starts a partner token fetch when opened by a view deep link: once per instance it observes the
 * view model's state and then calls fetchToken. State 2 finishes the activity, an ErrorUiModel
 * fills the error panel, and the initial state is ignored. onCreate must run before onResume,
 * since it binds the layout and obtains the view model that onResume uses.
 */
package se.fennerel.partnerauthentication.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import se.tv4.shared.core.ContextHolder
import bindings.ItemSportFilterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import partnerauth.ErrorUiModel
import partnerauth.PartnerAuthViewModel
import se.fennerel.teliaplay.mobile.R
import viewext.hide
import viewext.show

class PartnerAuthActivity : FragmentActivity() {
    private val viewModel by inject<PartnerAuthViewModel>()
    private val contextHolder by inject<ContextHolder>()
    private lateinit var binding: ItemSportFilterBinding
    private lateinit var partnerAuthViewModel: PartnerAuthViewModel
    /**
     * Set on the first matching resume and never reset, so later resumes neither fetch again nor
     * add observers.
     */
    private var tokenFetched = false

    /**
     * Takes the title and subtitle from the model's first two components and wires retry. It shows
     * the details button only when onClickError exists, then replaces the spinner with the error
     * panel.
     */
    fun showError(errorUiModel: ErrorUiModel) {
        val (title, subtitle) = errorUiModel
        val action = errorUiModel.onClickError

        with(binding.errorContainer) {
            titleTv.text = title
            subtitleTv.text = subtitle
            retryBtn.setOnClickListener { errorUiModel.onRetry?.invoke() }

            action?.apply {
                detailsBtn.setOnClickListener { errorUiModel.onClickError?.invoke() }
                detailsBtn.show()
            }
            // Hiding explicitly matters because an earlier error may have left the details button
            // visible.
            detailsBtn.takeIf { action == null }?.hide()
        }

        binding.progress.hide()
        binding.errorContainer.root.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.partner_auth_activity, null, false)
        binding = ItemSportFilterBinding.bind(view)
        setContentView(view)

        partnerAuthViewModel = getViewModel()
    }

    override fun onResume() {
        super.onResume()
        val intent = intent
        // React only to the configured deep link scheme and host.
        if (intent != null && intent.action == Intent.ACTION_VIEW && intent.scheme == getString(2132084247)) {
            val data = intent.data
            if (data?.host == getString(2132083731) && !tokenFetched) {
                tokenFetched = true
                partnerAuthViewModel.state.observe(this, Observer {
                    when (it) {
                        INITIAL_STATE -> {}
                        2 -> finish()
                        is ErrorUiModel -> showError(it)
                    }
                })
                partnerAuthViewModel.fetchToken()
            }
        }
    }

    private fun openHelpPage() = startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.Builder()
                .scheme(contextHolder.context.getString(2132084269))
                .authority(contextHolder.context.getString(2132084251))
                .build()
        )
    )

    companion object {
        const val INITIAL_STATE = 0
    }
}
