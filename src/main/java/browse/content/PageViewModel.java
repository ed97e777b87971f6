/*
 * ViewModel holding the page repository, a state flow of ContentState values and the most recently
 * stored streams response.
 */
package browse.content;

import androidx.lifecycle.ViewModel;

import app.streams.ConcurrentStreamsResponse;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import gateway.client.GatewayClientHolder;

public final class PageViewModel extends ViewModel {
    public final GatewayClientHolder pageRepository;
    public final MutableStateFlow pageFlow;
    public ConcurrentStreamsResponse currentPage;

    public PageViewModel(GatewayClientHolder gatewayClientHolder) {
        // Only stores the repository; the constructor does not start any loading.
        this.pageRepository = gatewayClientHolder;
        // pageFlow always holds a value, starting at NoContent. currentPage starts null.
        this.pageFlow = StateFlowKt.MutableStateFlow(NoContent.INSTANCE);
    }
}
