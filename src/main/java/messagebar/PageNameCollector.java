/*
 * Coroutine block run with a list of page names. It takes the first entry as the fragment's
 * currentPageName and then asks the fragment to fetch and update. create builds a fresh instance
 * holding the incoming list in L$0, and invoke runs that instance at once, so each call works on
 * its own copy. The block never suspends and always returns Unit.
 */
package messagebar;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import se.tv4.shared.messagebar.ui.MessageBarFragment;

public final class PageNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MessageBarFragment this$0;

    public PageNameCollector(MessageBarFragment messageBarFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageBarFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PageNameCollector pageNameCollector = new PageNameCollector(this.this$0, continuation);
        pageNameCollector.L$0 = value;
        return pageNameCollector;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        PageNameCollector pageNameCollector = (PageNameCollector) create((List) list, (Continuation) completion);
        pageNameCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // CollectionsKt.first throws NoSuchElementException on an empty list, so an empty emission
        // fails here. For ["home", "sports"] the page name becomes "home".
        this.this$0.currentPageName = (String) CollectionsKt.first((List) this.L$0);
        // This runs after the name is stored, so fetchAndUpdate sees the new page name.
        this.this$0.fetchAndUpdate();
        return Unit.INSTANCE;
    }
}
