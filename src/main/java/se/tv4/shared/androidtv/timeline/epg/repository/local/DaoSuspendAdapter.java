/*
 * Wraps a DAO instance and a list as a one-argument function that takes a continuation. A
 * `switchId` of 0 calls the EPG data update, and any other value calls the user-channel order and
 * favorite update, so one class serves both transactional callers.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.local;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DaoSuspendAdapter implements Function1 {
  public final int switchId;
  public final Object owner;
  public final List channels;

  public DaoSuspendAdapter(Object owner, List channels,
      int switchId) {
    this.switchId = switchId;
    this.owner = owner;
    this.channels = channels;
  }

  @Override
  public final Object invoke(Object continuation) {
    switch (this.switchId) {
      case 0:
        return EpgDao.DefaultImpls.updateEpgData((EpgDao_Impl) owner, channels, (Continuation) continuation);
      default:
        return UserChannelsDao.DefaultImpls.updateChannelOrdersAndFavoriteState((UserChannelsDao_Impl) owner, channels, (Continuation) continuation);
    }
  }
}
