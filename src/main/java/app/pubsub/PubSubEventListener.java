/*
 * Turns a server-sent event stream into typed messages for the app. The JSON envelope of each
 * incoming event is checked, and a MESSAGE payload is mapped to a PubSubMessage subclass and
 * pushed into one shared flow, which toFlow and mapRefreshEvents expose filtered by message class.
 * The listener field links back to the subscription client: through it each received event id is
 * stored, and after a failure while the session is active a delayed resubscription is launched.
 * Until listener is set, messages still flow, but ids are not kept and failures are not retried.
 */
package app.pubsub;


import Rd.ConfigSource;

import kotlin.collections.CollectionsKt;

import Yh.Envelope;
import Yh.EnvelopeType;

import ai.SubscriptionCallback;

import app.panel.poster.RefreshEvent;
import app.transport.ListFlow;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import se.tv4.shared.pubsub.api.sub.RawPubSubMessage;
import se.tv4.shared.pubsub.model.message.PubSubMessage;
import se.tv4.shared.pubsub.model.message.PubSubMessageType;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class PubSubEventListener extends EventSourceListener implements AnalyticsTracker {

    /**
     * Compared with the sender id of each message to drop this device's own messages, and with a
     * LOGOUT_DEVICE target to decide whether that logout applies here.
     */
    public final String deviceId;

    public final ConfigSource session;

    public final Gson gson;

    /**
     * Replay of one with no extra buffer and DROP_OLDEST means tryEmit never fails or suspends;
     * each new message replaces the previous one, and a late collector gets only the latest.
     */
    public final MutableSharedFlow messageFlow;

    /**
     * Cast to SseSubscriptionClient wherever it is used, so any other SubscriptionCallback
     * assigned here throws ClassCastException on the first event id or failure.
     */
    public SubscriptionCallback listener = null;

    public PubSubEventListener(String str, ConfigSource session) {
        this.deviceId = str;
        this.session = session;
        this.gson = new Gson();
        this.messageFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    /**
     * Builds the class list from the messageClass of each type, presizing to the list size, or to
     * 10 for a non-collection, and passes it to ListFlow with the read-only view of messageFlow.
     */
    public final Flow toFlow(List list) {
        MutableSharedFlow sharedFlow = this.messageFlow;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PubSubMessageType messageType : (List<PubSubMessageType>) list) {
            arrayList.add(messageType.messageClass);
        }
        return new ListFlow(FlowKt.asSharedFlow(sharedFlow), arrayList, 5);
    }

    /**
     * Maps refresh events by ordinal: 0 to 4 become CONTINUE_WATCHING, MY_LIST, NPVR, RENTAL and
     * FAVORITE_CHANNELS, so ordinals [1, 3] give [MY_LIST, RENTAL]. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final Flow mapRefreshEvents(List refreshEvents) {
        PubSubMessageType pubSubMessageType;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(refreshEvents, 10));
        for (RefreshEvent refreshEvent : (List<RefreshEvent>) refreshEvents) {
            int i = refreshEvent.ordinal();
            if (i == 0) {
                pubSubMessageType = PubSubMessageType.CONTINUE_WATCHING;
            } else if (i == 1) {
                pubSubMessageType = PubSubMessageType.MY_LIST;
            } else if (i == 2) {
                pubSubMessageType = PubSubMessageType.NPVR;
            } else if (i == 3) {
                pubSubMessageType = PubSubMessageType.RENTAL;
            } else {
                if (i != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                pubSubMessageType = PubSubMessageType.FAVORITE_CHANNELS;
            }
            arrayList.add(pubSubMessageType);
        }
        return toFlow(arrayList);
    }

    @Override
    public final void onEvent(EventSource eventSource, String id, String type, String data) {
        Gson gson = this.gson;
        Envelope envelope = gson.fromJson(data, Envelope.class);
        // Anything that is not a MESSAGE envelope returns early, so nothing is emitted and its
        // event id is not recorded either.
        if (envelope.getType() != EnvelopeType.MESSAGE) {
            return;
        }
        RawPubSubMessage rawPubSubMessage = gson.fromJson(envelope.getPayload(), RawPubSubMessage.class);
        String deviceId = this.deviceId;
        Gson payloadGson = new Gson();
        PubSubMessage pubSubMessage;
        // Messages originating from this device are not handled
        if (Objects.equals(rawPubSubMessage.getDeviceId(), deviceId)) {
            pubSubMessage = new PubSubMessage.IgnoredMessage(rawPubSubMessage.getType(),
                    "DeviceId of message is equal to deviceId of this device");
        } else {
            String messageType = rawPubSubMessage.getType();
            // A null type skips the switch and yields EmptyMessage.
            if (messageType != null) {
                switch (messageType) {
                    case "LOGOUT":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.Logout.class);
                        break;
                    case "MY_LIST":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.MyListMessage.class);
                        break;
                    case "RENTAL":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.RentalMessage.class);
                        break;
                    case "SELECTIONMENU_PURCHASE":
                        // Types that carry no data map to shared singletons, and their payload is
                        // never parsed.
                        pubSubMessage = PubSubMessage.SelectionMenuPurchase.INSTANCE;
                        break;
                    case "CONCURRENT_STREAMS":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.ConcurrentStreams.class);
                        break;
                    case "NPVR":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.NpvrMessage.class);
                        break;
                    case "FAVORITE_CHANNELS":
                        pubSubMessage = PubSubMessage.FavoriteChannelsMessage.INSTANCE;
                        break;
                    case "PROFILE":
                        pubSubMessage = PubSubMessage.ProfileMessage.INSTANCE;
                        break;
                    case "CONTINUE_WATCHING":
                        // Only version "v2" is decoded; any other version, null included, becomes
                        // an IgnoredMessage.
                        if (Objects.equals(rawPubSubMessage.getVersion(), "v2")) {
                            pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(),
                                    PubSubMessage.ContinueWatchingMessage.class);
                        } else {
                            pubSubMessage = new PubSubMessage.IgnoredMessage(rawPubSubMessage.getType(),
                                    "Deprecated message version");
                        }
                        break;
                    case "LOGOUT_DEVICE":
                        // Only a logout addressed to this device is forwarded
                        if (Objects.equals(payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.Logout.class).getDeviceId(),
                                deviceId)) {
                            pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.Logout.class);
                            break;
                        }
                        // Reached when the decoded logout names a different device, so an
                        // EmptyMessage is emitted in its place.
                        pubSubMessage = PubSubMessage.EmptyMessage.INSTANCE;
                        break;
                    case "COMMAND":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.Command.class);
                        break;
                    case "CONFIG":
                        pubSubMessage = payloadGson.fromJson(rawPubSubMessage.getPayload(), PubSubMessage.Config.class);
                        break;
                    default:
                        // Unknown types are not dropped; they become an IgnoredMessage whose
                        // reason names the type, so type "FOO" gives "No mapping found for type
                        // FOO".
                        pubSubMessage = new PubSubMessage.IgnoredMessage(rawPubSubMessage.getType(),
                                ("No mapping found for type " +
                                rawPubSubMessage.getType()));
                        break;
                }
            } else {
                pubSubMessage = PubSubMessage.EmptyMessage.INSTANCE;
            }
        }
        // Every branch above assigns a message, so each MESSAGE envelope emits exactly one value,
        // ignored and empty ones included.
        this.messageFlow.tryEmit(pubSubMessage);
        // The event id is stored only after emitting, and only when the server sent one and a
        // listener is attached.
        if (id != null) {
            SubscriptionCallback subscriptionCallback = this.listener;
            if (subscriptionCallback != null) {
                ((SseSubscriptionClient) subscriptionCallback).getLastEventIdState().setValue(id);
            }
        }
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable t, Response response) {
        // Nothing happens when the session is inactive or no listener is attached, so the failed
        // stream then stays down.
        if (this.session.isActive()) {
            SubscriptionCallback subscriptionCallback = this.listener;
            if (subscriptionCallback != null) {
                SseSubscriptionClient sseSubscriptionClient = (SseSubscriptionClient) subscriptionCallback;
                Job subscription = sseSubscriptionClient.authSubscription;
                if (subscription != null) {
                    // The previous job is cancelled before it is replaced, so an earlier pending
                    // retry is not left running beside the new one.
                    subscription.cancel(null);
                }
                SubscribeRetryDelay retryDelay = new SubscribeRetryDelay(sseSubscriptionClient);
                // The new job runs SubscribeRetryDelay in the client's own scope and dispatcher,
                // and it is stored so the next failure can cancel it.
                sseSubscriptionClient.authSubscription = BuildersKt.launch(sseSubscriptionClient.scope, sseSubscriptionClient.dispatcher, CoroutineStart.DEFAULT, retryDelay);
            }
        }
    }
}
