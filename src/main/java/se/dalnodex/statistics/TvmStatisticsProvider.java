/*
 * Fans player statistics out to modules kept in an insertion-ordered map keyed by module type.
 * provideStatistics must run first: it builds six modules from the context, player and
 * configuration, and only PlaybackLogging also receives the play-pressed time. startStatistics
 * registers each module with the player, pauseStatistics and resumeStatistics forward to every
 * module, and endStatistics unregisters each module and ends it with a reason code. Before
 * provideStatistics the map is empty, so these loops do nothing.
 */
package se.dalnodex.statistics;

import se.dalnodex.player.configuration.PlayerConfiguration;

import app.playback.statistics.PlayerStatisticsBase;
import app.playback.statistics.StatisticsCallbacks;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.statistics.modules.AudioStatisticsModule;
import se.dalnodex.statistics.modules.MemoryStatisticsModule;
import se.dalnodex.statistics.modules.PlaybackLogging;
import se.dalnodex.statistics.modules.nielsen.NielsenStatisticsModule;
import se.dalnodex.statistics.modules.wire.WireStatisticsModule;
import se.dalnodex.statistics.modules.youbora.YouboraStatisticsModule;

import playback.StatisticsModuleType;

import app.util.AppUtils;

/**
 * Statistics provider forwarding player events to its statistics modules.
 *
 * @property playPressedEpochTimeMs Epoch time when play button has been pressed.
 */
public final class TvmStatisticsProvider implements StatisticsCallbacks {

	private final long playPressedEpochTimeMs;
	/**
	 * LinkedHashMap keeps first-insertion order, so every loop visits YOUBORA, NIELSEN, WIRE,
	 * PLAYBACK_LOGGING, MEMORY_USAGE and then AUDIO. A repeated put replaces a value without
	 * changing that order.
	 */
	private final Map<StatisticsModuleType, PlayerStatisticsBase> modulesList;
	private final String tag;

	/**
	 * The timestamp is only stored here and later passed to PlaybackLogging when the modules are
	 * built.
	 */
	public TvmStatisticsProvider(final long playPressedEpochTimeMs) {
		this.playPressedEpochTimeMs = playPressedEpochTimeMs;
		modulesList = new LinkedHashMap<>();
		tag = ClassExtensionsKt.getClassName(this);
	}

	@Override
	public void endStatistics(ContentPlayer corePlayer, int reason) {
		AppUtils.checkParameterNotNull(corePlayer, "corePlayer");

		// Each module is removed as listener and detached before its own endStatistics runs with
		// the same reason. The map is not cleared, so a later startStatistics attaches the same
		// module objects again.
		for (Map.Entry<StatisticsModuleType, PlayerStatisticsBase> moduleEntry : modulesList.entrySet()) {
			corePlayer.removeAnalyticsListener(moduleEntry.getValue());
			corePlayer.detachPlugin(moduleEntry.getValue());
			moduleEntry.getValue().endStatistics(reason);
		}
	}

	@Override
	public void pauseStatistics() {
		for (Map.Entry<StatisticsModuleType, PlayerStatisticsBase> moduleEntry : modulesList.entrySet()) {
			moduleEntry.getValue().pauseStatistics();
		}
	}

	@Override
	public void provideStatistics(
		Context context,
		final ContentPlayer player,
		final PlayerConfiguration playerConfiguration
	) {
		AppUtils.checkParameterNotNull(context, "context");
		AppUtils.checkParameterNotNull(player, "player");
		AppUtils.checkParameterNotNull(playerConfiguration, "playerConfiguration");

		// put replaces any module already stored for a type, so the map never holds more than
		// these six entries.
		modulesList.put(StatisticsModuleType.YOUBORA, new YouboraStatisticsModule(context, player, playerConfiguration));
		modulesList.put(StatisticsModuleType.NIELSEN, new NielsenStatisticsModule(context, player, playerConfiguration));
		modulesList.put(StatisticsModuleType.WIRE, new WireStatisticsModule(context, player, playerConfiguration));
		modulesList.put(StatisticsModuleType.PLAYBACK_LOGGING, new PlaybackLogging(
			context,
			player,
			playerConfiguration,
			playPressedEpochTimeMs));
		modulesList.put(StatisticsModuleType.MEMORY_USAGE, new MemoryStatisticsModule(context, player, playerConfiguration));
		modulesList.put(StatisticsModuleType.AUDIO, new AudioStatisticsModule(context, player, playerConfiguration));
	}

	@Override
	public void resumeStatistics() {
		for (Map.Entry<StatisticsModuleType, PlayerStatisticsBase> moduleEntry : modulesList.entrySet()) {
			moduleEntry.getValue().resumeStatistics();
		}
	}

	/**
	 * Attaches all provided statistics modules to the player.
	 *
	 * @param corePlayer Player the modules are attached to.
	 */
	@Override
	public void startStatistics(ContentPlayer corePlayer) {
		AppUtils.checkParameterNotNull(corePlayer, "corePlayer");

		final Set<StatisticsModuleType> sessions = modulesList.keySet();
		new StringBuilder("Start statistics for: ").append(sessions);

		// Each module is added both as an analytics listener and as a plugin, the two
		// registrations that endStatistics undoes.
		for (Map.Entry<StatisticsModuleType, PlayerStatisticsBase> moduleEntry : modulesList.entrySet()) {
			corePlayer.addAnalyticsListener(moduleEntry.getValue());
			corePlayer.attachPlugin(moduleEntry.getValue());
		}
	}
}
