/*
 * A coroutine block taking one value per call that reacts to logout messages only when built with
 * the configured kind. create copies the kind into a fresh block and stores the value in message,
 * and invoke chains create with invokeSuspend, so each value runs on its own instance.
 */
package handlers;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import se.tv4.shared.pubsub.model.message.PubSubMessage;
import se.tv4.shared.pubsub.remotelogout.RemoteLogoutDialogActivity;
import se.tv4.shared.pubsub.remotelogout.RemoteLogoutHandlerDelegate;

/**
 * Merged flow action; kind 2 handles a remote logout: it opens RemoteLogoutDialogActivity from the
 * application context, which tells the user the session was ended on another device.
 */
public final class ForwardingBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object message;

    public ForwardingBlock(int kind, Continuation continuation) {
        // Arity 2 matches Function2: the incoming value plus the continuation.
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ForwardingBlock block = new ForwardingBlock(kind, continuation);
        block.message = value;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ForwardingBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resume before any side effect runs.
        ResultKt.throwOnFailure(result);
        if (kind == 2 && message instanceof PubSubMessage.Logout) {
            Context context = RemoteLogoutHandlerDelegate.appContext;
            // Without an application context the message is dropped silently.
            if (context != null) {
                Intent intent = new Intent(context, RemoteLogoutDialogActivity.class);
                // Android requires NEW_TASK when an activity is started from a non-activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
