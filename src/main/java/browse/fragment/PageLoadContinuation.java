/*
 * Continuation for BrowseViewModel.loadPage: its fields carry values across suspension points, and
 * label records where execution resumes.
 */
package browse.fragment;

import app.result.BaseResult;
import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import flow.MutableStateFlow;

public final class PageLoadContinuation extends ContinuationImpl {
    public BrowseViewModel viewModel;
    public String firstArgument;
    public String secondArgument;
    public MutableStateFlow stateFlow;
    public Object pendingValue;
    public BaseResult lastResult;
    public int intArgument;
    public Object result;
    public int label;
    public final BrowseViewModel this$0;

    public PageLoadContinuation(BrowseViewModel browseViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = browseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call. loadPage is then entered
        // again with this continuation, null strings and zero.
        this.label |= Integer.MIN_VALUE;
        return BrowseViewModel.loadPage(this.this$0, null, null, 0, this);
    }
}
