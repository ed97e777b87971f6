/*
 * Starts video playback from a player-data model once the user is logged in. playChannel and
 * playMedia each pick the first suitable playable from a NextGenPlayerData and read its
 * PlaybackSpecification. They pass its ids, the fixed operator name and the caller's page name
 * through startPlaybackWithDefaults to startPlayback. startPlayback resolves the audio language
 * and may stop on a metered connection; otherwise it runs StartPlaybackCoroutine through
 * CoroutineLauncher.
 */
package app.player2;

import app.listeners.ListenerContract;

import app.model.LinearItem;
import app.model.NpvrItem;
import app.model.PlaybackEntitlement;
import app.model.PlaybackOptions;
import app.model.PlaybackSpecification;
import app.model.BonnierPlayerData;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.PlaybackState;
import app.model.NpvrResource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import se.tv4.shared.businessrules.model.AudioLanguage;
import app.playback.ApiSession;
import coroutine.state.PlaybackRepository;

import app.player.AudioLanguageSettings;
import app.player.UserContext;
import app.offline.player.PlaybackRequestFactory;

import app.config3.UserPreferencesStore;
import app.screens.ScreenComposablesKt;

import kotlin.jvm.internal.Intrinsics;

import app.cache.CacheInitializer;
import app.config.ConfigSource;
import app.util.ViewUtils;
import locale.LocaleHelper;
import timber.log.Timber;
import se.tv4.shared.core.user.UserPreferences;
import app.network.NetworkPolicy;
import app.network.NetworkState;
import app.content.ContentRepository;
import app.coroutines.CoroutineLauncher;

public final class ChannelPlaybackLauncher implements ListenerContract {
    public final ApiSession session;
    public final UserContext settingsStore;
    public final PlaybackRequestFactory authProvider;
    public final String operatorName;
    public final UserPreferences preferences;
    /**
     * Only its monitor is read here: the current network state decides in startPlayback whether
     * playback may start.
     */
    public final NetworkPolicy entitlements;
    public final ContentRepository contentRepository;
    /**
     * Its isLoggedIn answer gates both playChannel and playMedia.
     */
    public final ConfigSource loginState;
    public final PlaybackRepository playbackRepository;
    /**
     * Its user store supplies the preferred audio language when the caller gives none.
     */
    public final AudioLanguageSettings audioLanguagePrefs;

    public ChannelPlaybackLauncher(ApiSession apiSession, UserContext userContext, PlaybackRequestFactory playbackRequestFactory, UserPreferences userPreferences, NetworkPolicy networkPolicy, ContentRepository repository, ConfigSource configSource, PlaybackRepository playbackRepository, AudioLanguageSettings audioLanguageSettings) {
        this.session = apiSession;
        this.settingsStore = userContext;
        this.authProvider = playbackRequestFactory;
        // Fixed to "FENNEREL" and not taken from any constructor argument.
        this.operatorName = "FENNEREL";
        this.preferences = userPreferences;
        this.entitlements = networkPolicy;
        this.contentRepository = repository;
        this.loginState = configSource;
        this.playbackRepository = playbackRepository;
        this.audioLanguagePrefs = audioLanguageSettings;
    }

    // A set 0x20 bit in mask replaces the start position with 0.
    public static void startPlaybackWithDefaults(ChannelPlaybackLauncher channelPlaybackLauncher, Context context, String str, String str2, String str3, String str4, int i, String str5, String str6, int mask) {
        // The audio language is always passed as null, so startPlayback falls back to the stored
        // preference.
        channelPlaybackLauncher.startPlayback(context, str, str2, str3, str4, (mask & 0x20) != 0 ? 0 : i, str5, null, str6);
    }

    /**
     * A non-null audioLanguage wins; otherwise the stored preferred audio language is used, with
     * "sv" handed to the store as its default. The stored stream_quality_settings int defaults to
     * 1 when unset. When it is 0, a connection that is connected but not unmetered shows a long
     * toast and returns without starting anything. Any other setting skips the network check
     * entirely.
     */
    public final void startPlayback(Context context, String str, String str2, String str3, String str4, int i, String str5, AudioLanguage audioLanguage, String str6) {
        boolean z;
        if (((UserPreferencesStore) this.preferences).preferences.getInt("stream_quality_settings", 1) == 0) {
            z = true;
        } else {
            z = false;
        }
        AudioLanguageSettings audioLanguageSettings = this.audioLanguagePrefs;
        audioLanguageSettings.localeSource.getClass();
        LocaleHelper.getDefaultLocale();
        String preferredAudioLanguage = audioLanguage != null ? audioLanguage.getCode() : null;
        if (preferredAudioLanguage == null) {
            preferredAudioLanguage = ((UserPreferencesStore) audioLanguageSettings.user).getPreferredAudioLanguage("sv");
        }
        if (z) {
            NetworkState networkState = this.entitlements.monitor.currentState();
            // Example: connected=true with unmetered=false stops here. connected=false falls
            // through to the coroutine, so this check alone does not block a start while
            // disconnected.
            if (!networkState.unmetered && networkState.connected) {
                Toast.makeText(context, context.getString(2132083258), 1).show();
                return;
            }
        }
        // Hands the caller's ids, start position and page name, together with the resolved
        // language code string, to StartPlaybackCoroutine run through CoroutineLauncher.
        CoroutineLauncher.runSuspending(new StartPlaybackCoroutine(this, str, str2, context, str4, i, str3, str5, preferredAudioLanguage, str6, null));
    }

    /**
     * Logged-out users are sent to the activity built by CacheInitializer.createIntent instead of
     * playing. Otherwise playback starts only for a NextGenPlayerData whose first playable has a
     * specification. On every other path unit stays null, which logs an IllegalStateException
     * through Timber rather than throwing.
     */
    public final void playChannel(Context context, PlaybackState playbackState, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playbackState, "playerData");
        Intrinsics.checkNotNullParameter(str, "fromPageName");
        boolean loggedIn = this.loginState.isLoggedIn();
        Unit unit = null;
        if (!loggedIn) {
            context.startActivity(CacheInitializer.createIntent(context), null);
        } else {
            NextGenPlayerData nextGenPlayerData;
            if (playbackState instanceof NextGenPlayerData) {
                nextGenPlayerData = (NextGenPlayerData) playbackState;
            } else {
                nextGenPlayerData = null;
            }
            if (nextGenPlayerData != null) {
                PlaybackOptions playbackOptions = nextGenPlayerData.playbackOptions;
                if (playbackOptions != null) {
                    List list = playbackOptions.playables;
                    if (list != null) {
                        PlaybackEntitlement playbackEntitlement = (PlaybackEntitlement) CollectionsKt.firstOrNull(list);
                        if (playbackEntitlement != null) {
                            PlaybackSpecification playbackSpecification = playbackEntitlement.getSpecification();
                            if (playbackSpecification != null) {
                                String operatorName = this.operatorName;
                                // Mask 160 is 0xA0, which has the 0x20 bit set, so the start
                                // position is forced to 0 (it is already 0 here).
                                startPlaybackWithDefaults(this, context, playbackSpecification.videoId, playbackSpecification.videoIdType, playbackSpecification.watchMode, playbackSpecification.accessControl, 0, operatorName, str, 160);
                                unit = Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
            if (unit == null) {
                Timber.e(new IllegalStateException("Tried to play channel with non NextGenPlayerData"));
            }
        }
    }

    /**
     * When not logged in, this shows a plain long toast. A NextGenPlayerData with any NPVR
     * playables plays the first one's playback spec. Failing that, if ViewUtils counts the state
     * as linear player data, the first linear item's live-channel spec is played; if neither
     * holds, nothing happens. NotPlayable and BonnierPlayerData throw IllegalStateException
     * carrying the reason or id, and any other state type is ignored.
     */
    public final void playMedia(Context context, PlaybackState playbackState, String str, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playbackState, "playerData");
        Intrinsics.checkNotNullParameter(str, "fromPageName");
        if (this.loginState.isLoggedIn()) {
            boolean z = playbackState instanceof NextGenPlayerData;
            if (z) {
                NextGenPlayerData nextGenPlayerData = (NextGenPlayerData) playbackState;
                // NPVR playables take priority: the linear check below is tried only when the
                // filtered NPVR list is empty.
                if (!ScreenComposablesKt.filterNpvrItems(nextGenPlayerData.playbackOptions.playables).isEmpty()) {
                    if (!z) {
                        nextGenPlayerData = null;
                    }
                    if (nextGenPlayerData != null) {
                        PlaybackOptions playbackOptions = nextGenPlayerData.playbackOptions;
                        if (playbackOptions != null) {
                            List list = playbackOptions.playables;
                            if (list != null) {
                                ArrayList npvrItems = ScreenComposablesKt.filterNpvrItems(list);
                                if (npvrItems.size() == 0) {
                                    Toast.makeText(context, context.getResources().getString(2132083257), 1).show();
                                } else {
                                    NpvrItem npvrItem = (NpvrItem) CollectionsKt.firstOrNull(npvrItems);
                                    if (npvrItem != null) {
                                        NpvrResource npvrResource = npvrItem.npvrResource;
                                        if (npvrResource != null) {
                                            PlaybackSpecification playbackSpecification = npvrResource.playbackSpec;
                                            if (playbackSpecification != null) {
                                                // A null requested position becomes 1.
                                                int intValue = num != null ? num.intValue() : 1;
                                                String accessControl = playbackSpecification.accessControl;
                                                // Mask 128 is 0x80 with no 0x20 bit, so intValue
                                                // reaches startPlayback unchanged; for example, 45
                                                // stays 45.
                                                startPlaybackWithDefaults(this, context, playbackSpecification.videoId, playbackSpecification.videoIdType, playbackSpecification.watchMode, accessControl, intValue, this.operatorName, str, 128);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (ViewUtils.isLinearPlayerData(playbackState)) {
                    Integer startPosition;
                    // The value -1 is treated like no position: num=-1 gives null and then 1
                    // below, null gives 1, and 30 stays 30.
                    if (num == null || num.intValue() != -1) {
                        startPosition = num;
                    } else {
                        startPosition = null;
                    }
                    if (!z) {
                        nextGenPlayerData = null;
                    }
                    if (nextGenPlayerData != null) {
                        PlaybackOptions playbackOptions = nextGenPlayerData.playbackOptions;
                        if (playbackOptions != null) {
                            List list = playbackOptions.playables;
                            if (list != null) {
                                ArrayList linearItems = ScreenComposablesKt.filterLinearItems(list);
                                // With no linear playables this shows a long toast from a string
                                // resource and starts no playback.
                                if (linearItems.size() == 0) {
                                    Toast.makeText(context, context.getResources().getString(2132083257), 1).show();
                                } else {
                                    LinearItem linearItem = (LinearItem) CollectionsKt.firstOrNull(linearItems);
                                    if (linearItem != null) {
                                        PlaybackSpecification playbackSpecification = linearItem.linearResource.liveChannelPlaybackSpec;
                                        if (playbackSpecification != null) {
                                            int intValue = startPosition != null ? startPosition.intValue() : 1;
                                            String accessControl = playbackSpecification.accessControl;
                                            startPlaybackWithDefaults(this, context, playbackSpecification.videoId, playbackSpecification.videoIdType, playbackSpecification.watchMode, accessControl, intValue, this.operatorName, str, 128);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (playbackState instanceof NotPlayable) {
                    throw new IllegalStateException("This asset is not playable, reason: " + ((NotPlayable) playbackState).reason);
                }
                if (playbackState instanceof BonnierPlayerData) {
                    throw new IllegalStateException("Trying to play bonnier player data: " + ((BonnierPlayerData) playbackState).id);
                }
            }
        } else {
            Toast.makeText(context, "Not logged in", 1).show();
        }
    }
}
