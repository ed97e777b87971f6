/*
 * Shows messages from MessageBarViewModel, filtered by the current page name taken from the ElviTo
 * state flow, in a RecyclerView. The root view is hidden whenever no messages remain. Both the
 * message flow and the page-name flow call handleMessages, and messages are fetched again on every
 * resume. On television, an overlay fades in while the view with id message_bar has focus and
 * fades out otherwise. After each fade, the bar hides if the adapter is empty. The binding exists
 * only between onCreateView and onDestroyView, so every binding access must fall in that window.
 */
package se.tv4.shared.messagebar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.elvito.ElviTo
import contextutils.isTelevision
import databinding.FragmentMessageBarBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import messagebar.MessageAdapter
import messagebar.MessageBarListener
import messagebar.MessageBarViewModel
import messagebar.dismissMessage
import messagebar.fetchMessages
import model.Message
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.fennerel.teliaplay.mobile.R
import viewext.hide
import viewext.show
import kotlin.LazyThreadSafetyMode

@Keep
class MessageBarFragment :
    Fragment(),
    MessageBarListener {

    val messageBarViewModel: MessageBarViewModel by viewModel()
    val messageAdapter = MessageAdapter(this)

    private val pageNamesStore: ElviTo by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private var fragmentMessageBarBinding: FragmentMessageBarBinding? = null
    /**
     * The binding is only valid from onCreateView until onDestroyView. Access outside that window
     * throws.
     */
    private val binding get() = fragmentMessageBarBinding!!

    @JvmField var currentPageName: String? = null
    private var isMessageBarFocused: Boolean = false

    /**
     * Uses the view lifecycle scope, so the fetch is cancelled when the view is destroyed.
     * viewLifecycleOwner throws if no view exists yet.
     */
    fun fetchAndUpdate() {
        viewLifecycleOwner.lifecycleScope.launch { fetchMessages() }
    }

    /**
     * The adapter's list is replaced and fully redrawn. Removing the focus listener before adding
     * it keeps exactly one registration, even though both flows call this method repeatedly.
     */
    suspend fun handleMessages() {
        val visibleMessages = messageBarViewModel.filterVisibleMessages(currentPageName)
        messageAdapter.items = visibleMessages
        messageAdapter.notifyDataSetChanged()

        if (visibleMessages.isNotEmpty()) {
            binding.root.show()
            binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(onFocusListener)
            binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(onFocusListener)
        } else {
            binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(onFocusListener)
            binding.root.hide()
        }
    }

    private fun hideFragment() {
        binding.root.hide()
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(onFocusListener)
    }

    /**
     * The overlay is animated only when the focus state flips. For example, when focus moves from
     * outside into message_bar, the state goes from false to true and the overlay fades to alpha
     * 1.
     */
    private val onFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocusView ->
        val hasFocus = newFocusView != null && newFocusView.id == R.id.message_bar
        if (isMessageBarFocused != hasFocus) {
            isMessageBarFocused = hasFocus

            binding.overlay.animate()
                .alpha(if (isMessageBarFocused) 1f else 0f)
                .withEndAction { hideIfEmpty() }
                .start()
        }
    }

    private fun hideIfEmpty() {
        if (messageAdapter.itemCount == 0) {
            hideFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_message_bar,
            container,
            false
        )

        fragmentMessageBarBinding = FragmentMessageBarBinding.bind(view)

        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed while the binding still exists, before it is cleared. The
        // overlay fade is cancelled so its end action does not read the cleared binding.
        fragmentMessageBarBinding?.root?.viewTreeObserver
            ?.removeOnGlobalFocusChangeListener(onFocusListener)
        fragmentMessageBarBinding?.overlay?.animate()?.cancel()
        fragmentMessageBarBinding = null
        super.onDestroyView()
    }

    override fun onMessageDismissed(message: Message) {
        // Uses the fragment's scope rather than the view's, so the dismissal is not tied to the
        // view's lifetime.
        lifecycleScope.launch { messageBarViewModel.dismissMessage(message) }
    }

    override fun onResume() {
        super.onResume()
        fetchAndUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageList.adapter = messageAdapter
        binding.messageList.layoutManager = LinearLayoutManager(binding.messageList.context)

        // The overlay is shown only on television devices.
        binding.overlay.visibility = if (binding.overlay.context.isTelevision()) View.VISIBLE else View.GONE

        // Each emission only triggers a new filtering pass; the emitted value itself is not used.
        messageBarViewModel.visibleMessagesFlow
            .onEach { handleMessages() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pageNamesStore.stateFlow
            .onEach {
                // Takes the first entry of the state list as the page name, or null if the list is
                // empty. The cast throws if the state is not a List.
                currentPageName = (it as List<*>).firstOrNull() as String?
                handleMessages()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * On television, focus moves to the next view found below the bar so it does not stay on items
     * that are gone. If no such view exists, focus is cleared from the focused child.
     */
    override fun onAllMessagesDismissed() {
        if (binding.root.context.isTelevision()) {
            binding.root.run {
                val focusTarget = parent?.focusSearch(this, View.FOCUS_DOWN)
                if (focusTarget != null) {
                    focusTarget.requestFocus()
                } else {
                    focusedChild?.clearFocus()
                }
            }
        }
    }

    companion object {
        const val MAXIMUM_VISIBLE_MESSAGES = 2
    }
}
