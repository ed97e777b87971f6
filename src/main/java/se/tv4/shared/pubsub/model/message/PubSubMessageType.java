/*
 * Maps each known pubsub message type to the PubSubMessage subclass that represents it, so a type
 * constant can be turned into a concrete class.
 */
package se.tv4.shared.pubsub.model.message;

/**
 * A list of available, known types of PubSub messages along with their respective subclass of [PubSubMessage].
 */
public enum PubSubMessageType {
  CONTINUE_WATCHING(PubSubMessage.ContinueWatchingMessage.class),
  MY_LIST(PubSubMessage.MyListMessage.class),
  RENTAL(PubSubMessage.RentalMessage.class),
  CONCURRENT_STREAMS(PubSubMessage.ConcurrentStreams.class),
  EMPTY(PubSubMessage.EmptyMessage.class),
  IGNORED(PubSubMessage.IgnoredMessage.class),
  NPVR(PubSubMessage.NpvrMessage.class),
  FAVORITE_CHANNELS(PubSubMessage.FavoriteChannelsMessage.class),
  SELECTION_MENU_PURCHASE(PubSubMessage.SelectionMenuPurchase.class),
  PROFILE(PubSubMessage.ProfileMessage.class);

  /**
   * Set once per constant by the constructor; each constant names a distinct nested subclass,
   * including EMPTY and IGNORED.
   */
  public final Class<? extends PubSubMessage> messageClass;

  PubSubMessageType(final Class<? extends PubSubMessage> messageClass) {
    this.messageClass = messageClass;
  }
}
