/*
 * Full-screen trailer player that takes a URL, start position and unmute flag from its launching
 * intent and returns the URL and last position as its result. onCreate builds the player and reads
 * the parameters, onStart prepares the URL without auto-play, and the first state-3 report after
 * each start seeks to the saved position and swaps the loading view for the player. onStop records
 * the current position and stops the player, so a stop and restart resumes where playback left
 * off; state 4 finishes the activity.
 */
package se.tv4.shared.trailer;

import playback.VideoSizeListener;

import locale.LocaleHelper;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import se.b17g.player.drm.base.BasePlayer;
import se.dalnodex.player.nextgen.NGPlayerViewNaked;
import se.dalnodex.player.trailer.TrailerPlayer;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

import trailers.TrailerParams;

import common.ViewUtils;

public final class TrailerPlayerActivity extends FragmentActivity implements VideoSizeListener {
  public TrailerPlayer player;
  public NGPlayerViewNaked playerView;

  /**
   * Non-null after onCreate; onStop replaces it with a copy carrying the latest position.
   */
  public TrailerParams params;

  public View loadingView;

  @Override
  public final void attachBaseContext(Context newBase) {
    // Wraps the base context with LocaleHelper so resources resolve through that wrapper.
    AppUtils.checkParameterNotNull(newBase, "newBase");
    super.attachBaseContext(LocaleHelper.wrap(newBase));
  }

  @Override
  public final void finish() {
    TrailerParams params = this.params;
    if (params == null) {
      AppUtils.throwUninitialized("params");
    }
    long timestamp = this.player.getCurrentPosition();
    String url = params.url;
    AppUtils.checkParameterNotNull(url, "url");
    Intent data = new Intent();
    data.putExtra("TrailerPlayerActivity.url", url);
    data.putExtra("TrailerPlayerActivity.timestamp", timestamp);

    // -1 is Activity.RESULT_OK; the caller reads the URL and position under the same extra keys
    // used to launch this activity.
    setResult(-1, data);
    super.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131623976);
    View findViewById = findViewById(2131428494);
    AppUtils.checkExpressionNotNull(findViewById, "findViewById(R.id.player)");
    this.playerView = (NGPlayerViewNaked) findViewById;
    findViewById = findViewById(2131428572);
    AppUtils.checkExpressionNotNull(findViewById, "findViewById(R.id.progress_bar)");
    this.loadingView = findViewById;
    TrailerPlayer player = new TrailerPlayer.Builder(this).build();
    // Attaches this activity, which implements VideoSizeListener, to the player as a plugin.
    player.attachPlugin(this);
    PlayerViewContract.Presenter presenter = player.getPresenter();
    if (presenter != null) {
      presenter.featureFlags(88);
    }

    NGPlayerViewNaked pv = this.playerView;
    if (pv == null) {
      AppUtils.throwUninitialized("playerView");
    } else {
      pv.setPresenter(player.getPresenter());
      player.unmute();

      this.player = player;
      Intent intent = getIntent();
      TrailerParams trailerParams = null;
      if (intent != null) {
        String url = intent.getStringExtra("TrailerPlayerActivity.url");
        AppUtils.requireNonNull(url);
        // A missing URL throws from requireNonNull; a missing timestamp defaults to 0 and a
        // missing unmute flag to false.
        long timestamp = intent.getLongExtra("TrailerPlayerActivity.timestamp", 0);
        boolean unmute = intent.getBooleanExtra("TrailerPlayerActivity.unmute", false);

        trailerParams = new TrailerParams(timestamp, url, unmute);
      }

      // Params stay null only when getIntent returned null, which aborts creation.
      if (trailerParams == null) {
        String message = "No parameters provided to TrailerPlayerActivity".toString();
        throw new IllegalStateException(message);
      } else {
        this.params = trailerParams;
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    TrailerPlayer player = this.player;
    if (player == null) {
      AppUtils.throwUninitialized("player");
    } else {
      // Releases the player when the activity is destroyed; it is created only in onCreate.
      player.release();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    BasePlayer p = this.player;
    if (p == null) {
      AppUtils.throwUninitialized("player");
    }
    p.pause();
  }

  @Override
  public final void onResume() {
    super.onResume();

    TrailerPlayer p = this.player;
    if (p == null) {
      AppUtils.throwUninitialized("player");
    }
    p.onViewResume();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Set on every start so the position saved by onStop is applied once the newly prepared media
    // first reports state 3; for example, stopping at 42000 stores 42000, and the next start seeks
    // there.
    this.pendingSeek = true;
    TrailerParams params = this.params;
    if (params == null) {
      AppUtils.throwUninitialized("params");
    } else {
      TrailerPlayer player = this.player;
      if (player == null) {
        AppUtils.throwUninitialized("player");
      } else {
        player.prepare(params.url);
        if (params.unmute) {
          player = this.player;
          if (player == null) {
            AppUtils.throwUninitialized("player");
          } else {
            player.unmute();
          }
        }

        player = this.player;
        if (player == null) {
          AppUtils.throwUninitialized("player");
        } else {
          // The media is prepared without starting playback on readiness.
          player.setPlayWhenReady(false);
        }
      }
    }
  }

  public boolean pendingSeek;

  @Override
  public final void onStateChanged(int state, boolean owner, boolean extra) {
    // State 3 applies any pending seek and reveals the player, state 4 ends the activity through
    // finish so the result is still set, and all other states are ignored.
    if (state != 3) {
      if (state == 4) {
        this.finish();
      }
    } else {
      TrailerPlayer player = this.player;
      if (player == null) {
        AppUtils.throwUninitialized("player");
      } else {
        if (this.pendingSeek) {
          // Cleared before seeking so later state-3 reports during this start do not seek back
          // again.
          this.pendingSeek = false;
          TrailerParams params = this.params;
          if (params == null) {
            AppUtils.throwUninitialized("params");
          }
          player.seekTo(params.timestamp);
          player.onViewResume();
        }

        NGPlayerViewNaked playerMedia = this.playerView;
        if (playerMedia == null) {
          AppUtils.throwUninitialized("playerView");
        } else {
          ViewUtils.showView(playerMedia);
          View loadingMask = this.loadingView;
          if (loadingMask == null) {
            AppUtils.throwUninitialized("loadingView");
          } else {
            // The loading view shown by onStop is hidden now that the player has content.
            ViewUtils.hideView(loadingMask);
          }
        }
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();

    TrailerParams params = this.params;
    if (params == null) {
      AppUtils.throwUninitialized("params");
    }
    // Read before stop() so the stored timestamp is where playback actually stopped.
    long timestamp = this.player.getCurrentPosition();

    String url = params.url;
    AppUtils.checkParameterNotNull(url, "url");
    // URL and unmute flag are kept; only the timestamp changes.
    this.params = new TrailerParams(timestamp, url, params.unmute);

    TrailerPlayer player = this.player;
    if (player == null) {
      AppUtils.throwUninitialized("player");
    } else {
      player.stop();
      NGPlayerViewNaked playerMedia = this.playerView;
      if (playerMedia == null) {
        AppUtils.throwUninitialized("playerView");
      } else {
        // Hidden until the next state-3 report, leaving the loading view visible meanwhile.
        ViewUtils.hideView(playerMedia);
        View loadingMask = this.loadingView;
        if (loadingMask == null) {
          AppUtils.throwUninitialized("loadingView");
        } else {
          ViewUtils.showView(loadingMask);
        }
      }
    }
  }
}
