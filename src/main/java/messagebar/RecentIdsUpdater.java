/*
 * Builds a new IdListMessage from the current one, with $newPageId placed first and the list
 * trimmed to at most 50 ids. create binds the incoming message to a fresh instance in L$0, and
 * invoke runs it immediately; the work never suspends. The incoming message is only read, and the
 * return value is a newly built message.
 */
package messagebar;

import kotlin.ResultKt;

import app.sports.proto.IdListMessage;
import kotlin.collections.CollectionsKt;
import app.util.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sports.proto.IdListMessageBuilder;
import java.util.List;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class RecentIdsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $newPageId;
    public Object L$0;

    public RecentIdsUpdater(String $newPageId, Continuation continuation) {
        super(2, continuation);
        this.$newPageId = $newPageId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentIdsUpdater recentIdsUpdater = new RecentIdsUpdater($newPageId, continuation);
        recentIdsUpdater.L$0 = value;
        return recentIdsUpdater;
    }

    @Override
    public final Object invoke(Object idListMessage, Object completion) {
        return ((RecentIdsUpdater) create((IdListMessage) idListMessage, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List<String> currentIds = ((IdListMessage) this.L$0).getIdList();
        AppUtils.requireNonNullConcat(currentIds, "currentIds.idList");
        // Works on a separate mutable copy, so the incoming message's id list is never changed.
        ArrayList mutableList = new ArrayList<>(CollectionsKt.toMutableList(currentIds));
        // Index 0 keeps the newest id first. Existing copies of the same id are not removed, so an
        // id that is already present ends up listed twice.
        mutableList.add(0, this.$newPageId);
        // keep only the 50 most recent ids
        while (mutableList.size() > 50) {
            if (!mutableList.isEmpty()) {
                mutableList.remove(CollectionsKt.getLastIndex(mutableList));
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        }
        // The builder starts empty, so the stored ids are exactly mutableList, in the same order.
        IdListMessageBuilder $this$store_u24lambda_u242 = IdListMessage.newBuilder();
        $this$store_u24lambda_u242.addAllIds(mutableList);
        return $this$store_u24lambda_u242.build();
    }
}
