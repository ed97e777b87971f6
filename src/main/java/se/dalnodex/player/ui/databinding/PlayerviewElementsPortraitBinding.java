/*
 * Wraps the views of the playerview_elements_portrait layout in typed final fields. inflate builds
 * the tree, optionally adds it to a parent and passes it to bind. bind resolves eleven children by
 * id, takes the ConstraintLayout root itself as playerConstraintlayout, and builds the binding
 * only when every lookup is non-null. The first child that is missing ends binding with a
 * NullPointerException naming its id. Apart from the layout resource, fields and lookup order are
 * those of the landscape binding above.
 */
package se.dalnodex.player.ui.databinding;

import I2.a_2;

import android.view.View;

import com.bumptech.glide.e_2;

public final class PlayerviewElementsPortraitBinding implements a_2 {
  /**
   * Holds the same object as playerConstraintlayout; bind fills both from the single root view.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final se.dalnodex.player.ui.views.CastInfoView castInfoView;

  public final se.dalnodex.player.ui.views.NGRelatedAssetsMobile nRelatedassets;

  public final se.dalnodex.player.nextgen.VideoContainer nVideocontainer;

  public final se.dalnodex.player.ui.views.NGBufferingView ngBufferingviewPlayer;

  public final se.dalnodex.player.ui.views.NGErrorView ngErrorviewPlayer;

  public final se.dalnodex.player.nextgen.NGSubtitleView ngSubtitleviewPlayerSubtitles;

  /**
   * Found by casting the root, not by an id lookup.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout playerConstraintlayout;

  public final se.dalnodex.player.ui.views.RecordAndWatchView recordWatchView;

  public final se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile stillWatchingView;

  public final se.dalnodex.player.ui.views.tooltip.TooltipPopupViewMobile tooltipPopupView;

  public final se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace;

  public final se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile zapConfirmationView;

  /**
   * Private, so bind is the only source of instances and every child argument has already passed
   * its null check.
   */
  private PlayerviewElementsPortraitBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      se.dalnodex.player.ui.views.CastInfoView castInfoView,
      se.dalnodex.player.ui.views.NGRelatedAssetsMobile nRelatedassets,
      se.dalnodex.player.nextgen.VideoContainer nVideocontainer,
      se.dalnodex.player.ui.views.NGBufferingView ngBufferingviewPlayer,
      se.dalnodex.player.ui.views.NGErrorView ngErrorviewPlayer,
      se.dalnodex.player.nextgen.NGSubtitleView ngSubtitleviewPlayerSubtitles,
      androidx.constraintlayout.widget.ConstraintLayout playerConstraintlayout,
      se.dalnodex.player.ui.views.RecordAndWatchView recordWatchView,
      se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile stillWatchingView,
      se.dalnodex.player.ui.views.tooltip.TooltipPopupViewMobile tooltipPopupView,
      se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace,
      se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile zapConfirmationView) {
    this.rootView = rootView;
    this.castInfoView = castInfoView;
    this.nRelatedassets = nRelatedassets;
    this.nVideocontainer = nVideocontainer;
    this.ngBufferingviewPlayer = ngBufferingviewPlayer;
    this.ngErrorviewPlayer = ngErrorviewPlayer;
    this.ngSubtitleviewPlayerSubtitles = ngSubtitleviewPlayerSubtitles;
    this.playerConstraintlayout = playerConstraintlayout;
    this.recordWatchView = recordWatchView;
    this.stillWatchingView = stillWatchingView;
    this.tooltipPopupView = tooltipPopupView;
    this.videoEmptySpace = videoEmptySpace;
    this.zapConfirmationView = zapConfirmationView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlayerviewElementsPortraitBinding inflate(android.view.LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout parameters from one.
    return inflate(inflater, null, false);
  }

  public static PlayerviewElementsPortraitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets it provide layout parameters while the layout root,
    // not the parent, is returned to bind.
    View root = inflater.inflate(se.dalnodex.player.ui.AppResources.layout.playerview_elements_portrait, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout; the cast after the sixth lookup throws
   * ClassCastException for any other type.
   */
  public static PlayerviewElementsPortraitBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error path after this labelled block; the return inside is
    // reached only after all eleven lookups succeed.
    missingId: {
      // Checks stop at the first null in this order, so with both record_watch_view and
      // tooltip_popup_view absent, the message names record_watch_view.
      id = se.dalnodex.player.ui.AppResources.ViewIds.cast_info_view;
      se.dalnodex.player.ui.views.CastInfoView castInfoView = (se.dalnodex.player.ui.views.CastInfoView) e_2.N(rootView, id);
      if (castInfoView == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_relatedassets;
      se.dalnodex.player.ui.views.NGRelatedAssetsMobile nRelatedassets = (se.dalnodex.player.ui.views.NGRelatedAssetsMobile) e_2.N(rootView, id);
      if (nRelatedassets == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_videocontainer;
      se.dalnodex.player.nextgen.VideoContainer nVideocontainer = (se.dalnodex.player.nextgen.VideoContainer) e_2.N(rootView, id);
      if (nVideocontainer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.ng_bufferingview_player;
      se.dalnodex.player.ui.views.NGBufferingView ngBufferingviewPlayer = (se.dalnodex.player.ui.views.NGBufferingView) e_2.N(rootView, id);
      if (ngBufferingviewPlayer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.ng_errorview_player;
      se.dalnodex.player.ui.views.NGErrorView ngErrorviewPlayer = (se.dalnodex.player.ui.views.NGErrorView) e_2.N(rootView, id);
      if (ngErrorviewPlayer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.ng_subtitleview_player_subtitles;
      se.dalnodex.player.nextgen.NGSubtitleView ngSubtitleviewPlayerSubtitles = (se.dalnodex.player.nextgen.NGSubtitleView) e_2.N(rootView, id);
      if (ngSubtitleviewPlayerSubtitles == null) {
        break missingId;
      }

      // id is not updated here and still holds ng_subtitleview_player_subtitles, which is harmless
      // since this step cannot break.
      androidx.constraintlayout.widget.ConstraintLayout playerConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = se.dalnodex.player.ui.AppResources.ViewIds.record_watch_view;
      se.dalnodex.player.ui.views.RecordAndWatchView recordWatchView = (se.dalnodex.player.ui.views.RecordAndWatchView) e_2.N(rootView, id);
      if (recordWatchView == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.still_watching_view;
      se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile stillWatchingView = (se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile) e_2.N(rootView, id);
      if (stillWatchingView == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.tooltip_popup_view;
      se.dalnodex.player.ui.views.tooltip.TooltipPopupViewMobile tooltipPopupView = (se.dalnodex.player.ui.views.tooltip.TooltipPopupViewMobile) e_2.N(rootView, id);
      if (tooltipPopupView == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.video_empty_space;
      se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace = (se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout) e_2.N(rootView, id);
      if (videoEmptySpace == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.zap_confirmation_view;
      se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile zapConfirmationView = (se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile) e_2.N(rootView, id);
      if (zapConfirmationView == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as playerConstraintlayout.
      return new PlayerviewElementsPortraitBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          castInfoView, nRelatedassets, nVideocontainer, ngBufferingviewPlayer, ngErrorviewPlayer,
          ngSubtitleviewPlayerSubtitles, playerConstraintlayout, recordWatchView, stillWatchingView,
          tooltipPopupView, videoEmptySpace, zapConfirmationView);
    }
    // Reached only through a break, so id names the lookup that returned null; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
