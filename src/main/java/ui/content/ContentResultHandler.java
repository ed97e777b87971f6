package ui.content;

import app.result.ContainsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of a my-list request of ContentViewModel: mode 0 after loadContent (added to my list), mode 1 after
 * refreshContent (removed from it). The answer goes to the one-shot bookmarkEvents as ContainsData, so the screen
 * that made the change (WelcomeFragment reloads its page) reacts to it once.
 */
public final class ContentResultHandler implements Function1<Object, Unit> {
    public final ContentViewModel viewModel;
    public final int mode;

    public ContentResultHandler(ContentViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object result) {
        viewModel.bookmarkEvents.setValue(new ContainsData(result, mode == 0));
        return Unit.INSTANCE;
    }
}
