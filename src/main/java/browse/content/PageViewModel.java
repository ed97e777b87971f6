package browse.content;

import androidx.lifecycle.ViewModel;

import app.streams.ConcurrentStreamsResponse;
import flow.MutableStateFlow;
import flow.ViewUtils;
import gateway.client.GatewayClientHolder;

public final class PageViewModel extends ViewModel {
    public final GatewayClientHolder pageRepository;
    public final MutableStateFlow pageFlow;
    public ConcurrentStreamsResponse currentPage;

    public PageViewModel(GatewayClientHolder gatewayClientHolder) {
        this.pageRepository = gatewayClientHolder;
        // pageFlow always holds a value, starting at PageState.INITIAL. currentPage starts null.
        this.pageFlow = ViewUtils.createStateFlow(PageState.INITIAL);
    }
}
