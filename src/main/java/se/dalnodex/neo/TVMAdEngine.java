/*
 * Inserts server-side ads for a playback ticket by opening an ad session, then starting content on
 * the stream that session returns. startEngine tears down any earlier session and picks a path
 * from the stream's ad type. For both session kinds it submits an init task whose callback builds
 * the event observer, the analytics adapter and, for VOD, the ad-break timeline. Content starts by
 * a post to the player's handler, on the session's playback stream or, for an unhandled state or a
 * throw, on the ad-free stream. Position and duration overrides convert between player and ad-free
 * positions only while handleTimeline is set.
 */
package se.dalnodex.neo;

import admanagement.AdBreak;
import admanagement.Advert;
import admanagement.Session;
import admanagement.SessionCallback;
import admanagement.SessionEvent;
import admanagement.SessionInitTask;
import admanagement.SessionLive;
import admanagement.SessionProperties;
import admanagement.SessionVod;

import com.google.android.exoplayer2.audio.AudioAttributes;

import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;

import controller.AdPlayerController;

import kotlin.ResultKt;

import com.google.android.exoplayer2.metadata.Metadata;


import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;


import com.google.android.exoplayer2.video.VideoSize;

import android.os.Handler;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import se.b17g.player.ads.engine.AbstractAdEngine;
import se.b17g.player.ads.engine.AdEnginePlayer;
import se.b17g.player.drm.base.OttPlayer;
import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.common.stream.DashStream;
import se.dalnodex.common.stream.Drm;
import se.dalnodex.common.stream.HlsStream;
import se.dalnodex.common.stream.Stream;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;
import se.dalnodex.neo.engine.AdInfo;
import se.dalnodex.neo.engine.NeoTimelineHandler;
import se.dalnodex.neo.util.YospaceUrlConfig;
import se.dalnodex.neo.yospace.YospaceAdapter;
import se.dalnodex.neo.yospace.YospaceEventObserver;
import se.dalnodex.neo.yospace.YospaceEventObserverLive;
import se.dalnodex.neo.yospace.YospaceEventObserverVod;
import se.dalnodex.neo.yospace.YospaceTimelineItem;

/**
 * Holds one ad session at a time; the callback replaces the session fields and stopEngine clears
 * them.
 */
public final class TVMAdEngine extends AbstractAdEngine {
   private final String tag = ClassExtensionsKt.getClassName(this);
   /**
    * Shared across sessions: startEngine clears it before each start, the VOD callback fills it
    * with one AdInfo per ad break, and the seek, position and duration overrides read it.
    */
   private final NeoTimelineHandler neoTimelineHandler = new NeoTimelineHandler();
   /**
    * Set from the init event's payload before its state is checked, so stopEngine can remove the
    * observer from this session and shut it down whatever the outcome.
    */
   private Session yospaceSession;
   private YospaceUrlConfig urlConfig = new YospaceUrlConfig();
   /**
    * VOD or live observer chosen in the callback; getGrossSeekTo forwards seek positions only when
    * it is the VOD kind.
    */
   private YospaceEventObserver eventObserver;
   private YospaceAdapter yospaceAdapter;
   /**
    * True only for the YOSPACE_VOD ad type; while false, every position and duration override
    * returns its input unchanged.
    */
   private boolean handleTimeline;

   /**
    * Builds the session URL from the ticket's manifest URL and submits session creation to the
    * library's executor, so this returns before the session exists and all later work happens in
    * the callback. Unlike the live path, prefetch is enabled and the real start position is passed
    * on for trimming adverts.
    */
   private final void initYospaceVod(Ticket ticket, long startPositionMs) {
      String url = this.urlConfig.buildYospaceUrl(ticket.getStream().getManifestUrl()).toString();
      SessionProperties properties = new SessionProperties();
      properties.prefetchEnabled = true;
      properties.trackingEnabled = true;
      properties.resourceTimeout = 20000;
      properties.requestTimeout = 20000;
      SessionCallback callback = this.getCallback(ticket, ticket.getStream(), startPositionMs);
      Pattern urlPattern = SessionVod.URL_PATTERN;
      SessionInitTask task = new SessionInitTask(properties, url, callback, 1);
      Session.executor.submit(task);
   }

   /**
    * Captures the ticket, original stream and start position so they are at hand when the event
    * arrives; the live path passes -1 as the start position.
    */
   private final SessionCallback getCallback(Ticket ticket, Stream stream, long startPositionMs) {
      TVMAdEngine engine = this;
      return event -> getCallback$lambda$9(engine, startPositionMs, ticket, stream, event);
   }

   /**
    * Runs when session init completes. Any Throwable is caught and wrapped by Failures.create, so
    * nothing thrown here reaches the session executor, and the ad-free stream is played instead.
    */
   private static final void getCallback$lambda$9(TVMAdEngine engine, long startPositionMs, Ticket ticket, Stream stream, SessionEvent event) {
      // Starts as the ticket's original stream and is replaced only when the session supplies a
      // non-empty playback URL.
      Stream playbackStream = stream;
      Object result;
      done: {
         try {
            Session session = (Session) event.payload;
            engine.yospaceSession = session;
            Objects.toString(session);
            Session.State state = session.state;
            notStarted: {
               if (state != null) {
                  // The state ordinal goes through WhenMappings; a null state or any state not
                  // mapped to case 1 falls through to the fallback below.
                  switch (WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
                     case 1: {
                        if (session instanceof SessionVod) {
                           AdEnginePlayer adEnginePlayer = engine.adEnginePlayer;
                           NeoTimelineHandler neoTimelineHandler = engine.neoTimelineHandler;
                           YospaceEventObserverVod vod = new YospaceEventObserverVod(adEnginePlayer, neoTimelineHandler);
                           // Trimming is skipped both for the default -1 and for a zero start
                           // position.
                           if (startPositionMs > 0L) {
                              // Adverts that end before the start position are deactivated
                              Iterator breakIterator = ((SessionVod) session).linearAdBreaks.iterator();
                              adverts:
                              while (breakIterator.hasNext()) {
                                 for (Advert advert : (ArrayList<Advert>) ((AdBreak) breakIterator.next()).adverts) {
                                    // Example: start 60000; an advert at 0 lasting 30000 ends at
                                    // 30000 and is deactivated, and the next at 30000 lasting
                                    // 40000 ends at 70000, so the scan stops there. An advert
                                    // ending exactly at the start stays active, and later breaks
                                    // are not looked at once one advert survives.
                                    if (advert.startMillis + advert.creative.durationMillis < startPositionMs) {
                                       advert.active = false;
                                       continue;
                                    }
                                    break adverts;
                                 }
                              }
                              // Gives the observer the start position as its after-break seek
                              // target, the same call getGrossSeekTo makes after a seek.
                              vod.setSeekNetPositionAfterAdBreakEnd(startPositionMs);
                           }
                           // Every ad break, in session order, becomes an AdInfo of start and
                           // duration; calculate runs once after all are added and before the list
                           // is read.
                           List adBreaks = Collections.unmodifiableList(session.adBreaks);
                           Iterator adBreakIterator = ((Iterable) adBreaks).iterator();
                           int index = 0;
                           while (adBreakIterator.hasNext()) {
                              Object item = adBreakIterator.next();
                              int nextIndex = index + 1;
                              if (index < 0) {
                                 CollectionsKt.throwIndexOverflow();
                                 throw null;
                              }
                              AdBreak adBreak = (AdBreak) item;
                              NeoTimelineHandler handler = engine.neoTimelineHandler;
                              long start = adBreak.startMillis;
                              int duration = adBreak.durationMillis;
                              handler.add(new AdInfo(start, duration));
                              index = nextIndex;
                           }
                           engine.neoTimelineHandler.calculate();
                           Iterator infoIterator = ((Iterable) engine.neoTimelineHandler.getList()).iterator();
                           int infoIndex = 0;
                           while (infoIterator.hasNext()) {
                              Object item = infoIterator.next();
                              int nextIndex = infoIndex + 1;
                              if (infoIndex < 0) {
                                 CollectionsKt.throwIndexOverflow();
                                 throw null;
                              }
                              AdInfo info = (AdInfo) item;
                              // Example: start 60000 with net positions 0 and 120000 marks only
                              // the first as played and advances the observer's group index once.
                              if (info.getNetPositionMs() < startPositionMs) {
                                 info.setPlayed(true);
                                 vod.setCurrentGroupIndex(vod.getCurrentGroupIndex() + 1);
                              }
                              // Items are added only when the ticket already has a list; ids are
                              // the break's index as text, "0", "1" and so on, and that same list,
                              // possibly null, goes to setBreaks.
                              List<TimelineItem> timelineItems = ticket.getTimelineItems();
                              if (timelineItems != null) {
                                 String id = String.valueOf(infoIndex);
                                 long netPositionMs = info.getNetPositionMs();
                                 long durationMs = info.getDurationMs();
                                 timelineItems.add(new YospaceTimelineItem(id, netPositionMs, durationMs));
                              }
                              infoIndex = nextIndex;
                           }
                           engine.setBreaks(ticket.getTimelineItems());
                           engine.eventObserver = vod;
                        } else {
                           // Live sessions get an observer with no timeline handler, matching
                           // handleTimeline being false for them.
                           AdEnginePlayer adEnginePlayer = engine.adEnginePlayer;
                           engine.eventObserver = new YospaceEventObserverLive(adEnginePlayer);
                        }
                        AdEnginePlayer adEnginePlayer = engine.adEnginePlayer;
                        boolean isVod = session instanceof SessionVod;
                        // Kept in a field so stopEngine can detach it from the player's analytics
                        // listeners and stop its timer.
                        YospaceAdapter adapter = engine.yospaceAdapter = new YospaceAdapter(adEnginePlayer, session, isVod);
                        ((OttPlayer) ((AdPlayerController) engine.adEnginePlayer).player).addAnalyticsListener(adapter);
                        Session yospaceSession = engine.yospaceSession;
                        if (yospaceSession != null) {
                           yospaceSession.addObserver(engine.eventObserver);
                        }
                        // A null or empty playback URL leaves the ticket's stream selection
                        // untouched. For HLS and DASH a new stream of the same type keeps the
                        // original's ad type and DRM but points at the session URL; any other
                        // stream type re-adds the original unchanged.
                        String playbackUrl = session.playbackUrl;
                        if (playbackUrl != null && playbackUrl.length() > 0) {
                           if (stream instanceof HlsStream) {
                              String adType = stream.getAdType();
                              Drm drm = ((HlsStream) stream).getDrm();
                              playbackStream = new HlsStream(playbackUrl, adType, drm);
                           } else if (stream instanceof DashStream) {
                              String adType = stream.getAdType();
                              Drm drm = ((DashStream) stream).getDrm();
                              playbackStream = new DashStream(playbackUrl, adType, drm);
                           }
                           ticket.addAndEnableStream(playbackStream);
                        }
                        // Content starts on the player's handler. Without a handler, control skips
                        // past the fallback, so content is neither started nor switched to the
                        // ad-free stream.
                        Handler handler = ((OttPlayer) ((AdPlayerController) engine.adEnginePlayer).player).handler;
                        if (handler != null) {
                           result = handler.post(() -> onSessionStarted(engine));
                           break done;
                        }
                        break notStarted;
                     }
                     default:
                        break;
                  }
               }
               // Reached for a null or unhandled state; a null return means no handler, so the
               // result ends as null.
               Boolean posted = postFallback(engine, ticket);
               if (posted != null) {
                  result = posted;
                  break done;
               }
            }
            result = null;
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
            try {
               postFallback(engine, ticket);
            } catch (Throwable fallbackError) {
               result = ResultKt.createFailure(fallbackError);
            }
         }
      }
   }

   /**
    * The fallback: enables the ad-free stream and posts content's start to the player's handler
    * thread. Returns the post's answer, or null when the player has no handler (content is not
    * started).
    */
   private static Boolean postFallback(TVMAdEngine engine, Ticket ticket) {
      // Switches the ticket to its ad-type-none stream before start is posted.
      ticket.selectAdTypeNoneStream();
      Handler handler = ((OttPlayer) ((AdPlayerController) engine.adEnginePlayer).player).handler;
      return handler != null ? handler.post(() -> onSessionFallback(engine)) : null;
   }

   /**
    * Posted after a started session; both entry points prepare and then play content, differing
    * only in which stream the ticket had selected beforehand.
    */
   public static void onSessionStarted(TVMAdEngine engine) {
      getCallback$lambda$9$lambda$7$lambda$5(engine);
   }

   public static void onSessionFallback(TVMAdEngine engine) {
      getCallback$lambda$9$lambda$7$lambda$6(engine);
   }

   private static final void getCallback$lambda$9$lambda$7$lambda$5(TVMAdEngine engine) {
      ((AdPlayerController) engine.adEnginePlayer).prepareContent();
      ((AdPlayerController) engine.adEnginePlayer).playContent();
   }

   private static final void getCallback$lambda$9$lambda$7$lambda$6(TVMAdEngine engine) {
      ((AdPlayerController) engine.adEnginePlayer).prepareContent();
      ((AdPlayerController) engine.adEnginePlayer).playContent();
   }

   /**
    * Same as the VOD path except that prefetch keeps its default and the start position is -1, so
    * the callback never trims adverts; the task gets 0 instead of 1 as its last argument.
    */
   private final void initYospaceLive(Ticket ticket) {
      String url = this.urlConfig.buildYospaceUrl(ticket.getStream().getManifestUrl()).toString();
      SessionProperties properties = new SessionProperties();
      properties.trackingEnabled = true;
      properties.resourceTimeout = 20000;
      properties.requestTimeout = 20000;
      SessionCallback callback = this.getCallback(ticket, ticket.getStream(), -1L);
      int liveMode = SessionLive.DEFAULT_MODE;
      SessionInitTask task = new SessionInitTask(properties, url, callback, 0);
      Session.executor.submit(task);
   }

   @Override
   public long getGrossSeekTo(long positionMs) {
      long grossPosition;
      if (!this.handleTimeline) {
         grossPosition = positionMs;
      } else if (this.neoTimelineHandler.checkSeekPosHasAdsBefore(positionMs)) {
         this.neoTimelineHandler.setLastSeekNetPosition(positionMs);
         YospaceEventObserver observer = this.eventObserver;
         YospaceEventObserverVod vod;
         if (observer instanceof YospaceEventObserverVod) {
            vod = (YospaceEventObserverVod) observer;
         } else {
            vod = null;
         }

         if (vod != null) {
            vod.setSeekNetPositionAfterAdBreakEnd(positionMs);
         }
      }

      if (!this.handleTimeline) {
         grossPosition = positionMs;
      } else {
         // The handler does the conversion; without timeline handling the net position is used as
         // the player position.
         grossPosition = this.neoTimelineHandler.getGrossPosition(positionMs);
      }

      return grossPosition;
   }

   @Override
   public long getNetDuration(long durationMs, boolean includeAds) {
      long netDuration;
      if (!this.handleTimeline) {
         netDuration = durationMs;
      } else {
         netDuration = this.neoTimelineHandler.getNetDuration(durationMs, includeAds);
      }

      return netDuration;
   }

   @Override
   public long getNetPosition(long positionMs, boolean includeAds) {
      long netPosition;
      if (!this.handleTimeline) {
         netPosition = positionMs;
      } else {
         netPosition = this.neoTimelineHandler.getNetPosition(positionMs, includeAds);
      }

      return netPosition;
   }

   @Override
   public boolean hasAds() {
      return true;
   }

   /**
    * The player callbacks from here on are empty; the engine's player hook is the analytics
    * adapter added in the session callback.
    */
   @Override
   public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
   }

   @Override
   public void onAudioSessionIdChanged(int audioSessionId) {
   }

   @Override
   public void onAvailableCommandsChanged(Player.Commands availableCommands) {
   }

   @Override
   @Deprecated
   public void onCues(List cues) {
   }

   @Override
   public void onCues(CueGroup cueGroup) {
   }

   @Override
   public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
   }

   public void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   @Override
   public void onEvents(Player player, Player.Events events) {
   }

   @Override
   public void onIsLoadingChanged(boolean isLoading) {
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
   }

   @Override
   @Deprecated
   public void onLoadingChanged(boolean isLoading) {
   }

   public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
   }

   @Override
   public void onMediaItemTransition(MediaItem mediaItem, int reason) {
   }

   @Override
   public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
   }

   @Override
   public void onMetadata(Metadata metadata) {
   }

   @Override
   public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
   }

   @Override
   public void onPlaybackStateChanged(int state) {
   }

   @Override
   public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
   }

   @Override
   public void onPlayerError(PlaybackException error) {
   }

   @Override
   public void onPlayerErrorChanged(PlaybackException error) {
   }

   @Override
   @Deprecated
   public void onPlayerStateChanged(boolean playWhenReady, int state) {
   }

   @Override
   public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
   }

   @Override
   @Deprecated
   public void onPositionDiscontinuity(int reason) {
   }

   @Override
   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   @Override
   public void onRenderedFirstFrame() {
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
   }

   public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
   }

   public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
   }

   @Override
   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
   }

   @Override
   public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
   }

   @Override
   public void onSurfaceSizeChanged(int width, int height) {
   }

   /**
    * The ad timeline comes from the session's breaks, not from player timeline changes.
    */
   @Override
   public void onTimelineChanged(Timeline timeline, int reason) {
   }

   @Override
   public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
   }

   @Override
   public void onTracksChanged(Tracks tracks) {
   }

   @Override
   public void onVideoSizeChanged(VideoSize videoSize) {
   }

   @Override
   public void onVolumeChanged(float volume) {
   }

   @Override
   public void startEngine(Ticket ticket, PlayerConfiguration playerConfiguration) {
      this.stopEngine();
      AssetConfig asset;
      long startPosition;
      // The start position is -1 when there is no configuration or asset; the VOD callback skips
      // trimming for it.
      if (playerConfiguration != null && (asset = playerConfiguration.assetConfig) != null) {
         startPosition = asset.startPositionMs;
      } else {
         startPosition = -1L;
      }

      // The base start and the clear run before the ad type is checked, so the timeline handler is
      // empty on every path, including the ad-free one.
      super.startEngine(ticket, playerConfiguration);
      this.neoTimelineHandler.clear();
      Stream stream;
      String adType;
      if (ticket != null && (stream = ticket.getStream()) != null) {
         adType = stream.getAdType();
      } else {
         adType = null;
      }

      // YOSPACE opens a live session and YOSPACE_VOD a VOD session with timeline mapping; a null
      // ticket or stream, or any other ad type, plays ad-free content straight away on the calling
      // thread.
      if (Objects.equals(adType, "YOSPACE")) {
         this.handleTimeline = false;
         this.initYospaceLive(ticket);
      } else if (Objects.equals(adType, "YOSPACE_VOD")) {
         this.handleTimeline = true;
         this.initYospaceVod(ticket, startPosition);
      } else {
         this.handleTimeline = false;
         // With a null ticket, content is still prepared and played, but no stream is selected.
         if (ticket != null) {
            ticket.selectAdTypeNoneStream();
         }
         ((AdPlayerController) this.adEnginePlayer).prepareContent();
         ((AdPlayerController) this.adEnginePlayer).playContent();
      }
   }

   @Override
   public void stopEngine() {
      AdEnginePlayer adEnginePlayer = this.adEnginePlayer;
      YospaceAdapter adapter = this.yospaceAdapter;
      ((OttPlayer) ((AdPlayerController) adEnginePlayer).player).removeAnalyticsListener(adapter);
      adapter = this.yospaceAdapter;
      if (adapter != null) {
         adapter.stopTimer();
      }

      this.yospaceAdapter = null;
      Session session = this.yospaceSession;
      if (session != null) {
         YospaceEventObserver observer = this.eventObserver;
         session.eventDispatcher.observers.remove(observer);
         if (session.state != Session.State.SHUT_DOWN) {
            session.shutdown();
         }
      }

      // Cleared so getGrossSeekTo no longer finds a VOD observer and the next callback starts from
      // nothing.
      this.yospaceSession = null;
      this.eventObserver = null;
   }

   /**
    * Lets the callback switch on enum ordinals: the array is sized to the state count, and every
    * entry except index 1 stays 0, which the switch sends to default.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // Maps session state ordinals to switch cases; only the initialised state is handled
         int[] mapping = new int[Session.State.values().length];
         try {
            mapping[1] = 1;
         } catch (NoSuchFieldError e) {
         }
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
