package ui.content;

import app.result.ErrorResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Error handler of a my-list request of ContentViewModel (mode 0: loadContent, mode 1: refreshContent): logs the
 * failed request's content id and type and hands the failure to the one-shot bookmarkEvents as ErrorResult (the
 * screens show the technical-problems toast).
 */
public final class ContentErrorHandler implements Function1<Object, Unit> {
    public final ContentViewModel viewModel;
    public final String id;
    public final String type;
    public final int mode;

    public ContentErrorHandler(ContentViewModel viewModel, String id, String type, int mode) {
        this.viewModel = viewModel;
        this.id = id;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Timber.e(throwable, "My list %s failed for %s %s", mode == 0 ? "add" : "remove", type, id);
        viewModel.bookmarkEvents.setValue(new ErrorResult(throwable, 0));
        return Unit.INSTANCE;
    }
}
