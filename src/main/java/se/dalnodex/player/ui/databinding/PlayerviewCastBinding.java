/*
 * Wraps the views of the playerview_cast layout in typed final fields, so callers reach them
 * without repeated lookups. inflate turns the layout resource into a view tree, optionally adds it
 * to a parent, and hands it to bind. bind resolves fifteen children by id, takes the root itself
 * as playerMotionlayout, and only then calls the private constructor. Because bind returns only
 * after every lookup succeeded, each binding holds sixteen non-null public views plus the root. A
 * tree that lacks any required id never yields a binding: bind throws instead, naming the first id
 * that failed.
 */
package se.dalnodex.player.ui.databinding;

import I2.a_2;

import android.view.View;

import com.bumptech.glide.e_2;

public final class PlayerviewCastBinding implements a_2 {
  /**
   * The root of the tree, returned by getRoot; bind fills it with the same object it stores in
   * playerMotionlayout, so both fields always refer to one view.
   */
  private final se.dalnodex.player.cast.PlayScreenMotionLayout rootView;

  /**
   * All public view fields are final and set only by the constructor, which bind calls after a
   * non-null check for each, so none is null on a returned binding.
   */
  public final se.dalnodex.player.ui.views.CastInfoView castInfoView;

  public final se.dalnodex.player.ui.buttons.NGAdReadMoreButton nAdreadmorebutton;

  public final se.dalnodex.player.nextgen.NGControllerBackdrop nBackdrop;

  public final se.dalnodex.player.nextgen.BottomContainer nBottomcontainer;

  public final se.dalnodex.player.cast.CastMiniController nCastminicontroller;

  public final se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile nLanguagetracksview;

  public final se.dalnodex.player.nextgen.TopContainerCastView nTopcontainer;

  public final se.dalnodex.player.nextgen.CenterContainer neoCentercontainer;

  public final se.dalnodex.player.nextgen.CenterContainerFeedback neoCentercontainerFeedback;

  public final se.dalnodex.player.ui.views.metadata.MetadataViewMobile neoMetadata;

  public final se.dalnodex.player.ui.views.NGBufferingView ngBufferingviewPlayer;

  public final se.dalnodex.player.ui.views.NGErrorView ngErrorviewPlayer;

  public final se.dalnodex.player.nextgen.TimelineFollowView ngTimelineFollowSeek;

  public final android.widget.FrameLayout playerCastBackgroundView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same reference as getRoot().
   */
  public final se.dalnodex.player.cast.PlayScreenMotionLayout playerMotionlayout;

  public final se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace;

  /**
   * Private so that bind is the only way to build a binding; it stores the arguments as given
   * without checks and relies on bind having rejected nulls.
   */
  private PlayerviewCastBinding(
      se.dalnodex.player.cast.PlayScreenMotionLayout rootView,
      se.dalnodex.player.ui.views.CastInfoView castInfoView,
      se.dalnodex.player.ui.buttons.NGAdReadMoreButton nAdreadmorebutton,
      se.dalnodex.player.nextgen.NGControllerBackdrop nBackdrop,
      se.dalnodex.player.nextgen.BottomContainer nBottomcontainer,
      se.dalnodex.player.cast.CastMiniController nCastminicontroller,
      se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile nLanguagetracksview,
      se.dalnodex.player.nextgen.TopContainerCastView nTopcontainer,
      se.dalnodex.player.nextgen.CenterContainer neoCentercontainer,
      se.dalnodex.player.nextgen.CenterContainerFeedback neoCentercontainerFeedback,
      se.dalnodex.player.ui.views.metadata.MetadataViewMobile neoMetadata,
      se.dalnodex.player.ui.views.NGBufferingView ngBufferingviewPlayer,
      se.dalnodex.player.ui.views.NGErrorView ngErrorviewPlayer,
      se.dalnodex.player.nextgen.TimelineFollowView ngTimelineFollowSeek,
      android.widget.FrameLayout playerCastBackgroundView,
      se.dalnodex.player.cast.PlayScreenMotionLayout playerMotionlayout,
      se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace) {
    this.rootView = rootView;
    this.castInfoView = castInfoView;
    this.nAdreadmorebutton = nAdreadmorebutton;
    this.nBackdrop = nBackdrop;
    this.nBottomcontainer = nBottomcontainer;
    this.nCastminicontroller = nCastminicontroller;
    this.nLanguagetracksview = nLanguagetracksview;
    this.nTopcontainer = nTopcontainer;
    this.neoCentercontainer = neoCentercontainer;
    this.neoCentercontainerFeedback = neoCentercontainerFeedback;
    this.neoMetadata = neoMetadata;
    this.ngBufferingviewPlayer = ngBufferingviewPlayer;
    this.ngErrorviewPlayer = ngErrorviewPlayer;
    this.ngTimelineFollowSeek = ngTimelineFollowSeek;
    this.playerCastBackgroundView = playerCastBackgroundView;
    this.playerMotionlayout = playerMotionlayout;
    this.videoEmptySpace = videoEmptySpace;
  }

  /**
   * Meets the implemented interface while exposing the root typed as PlayScreenMotionLayout rather
   * than a plain View.
   */
  @Override
  public se.dalnodex.player.cast.PlayScreenMotionLayout getRoot() {
    return rootView;
  }

  public static PlayerviewCastBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent nothing is attached, and the inflater gets no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  public static PlayerviewCastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout parameters
    // for the root while the adding is left to the next step; this keeps the returned view the
    // layout's own root rather than the parent.
    View root = inflater.inflate(se.dalnodex.player.ui.AppResources.layout.playerview_cast, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the root must be a PlayScreenMotionLayout, or the
   * cast after the first fourteen lookups throws ClassCastException.
   */
  public static PlayerviewCastBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the return at
    // its end is reached only when all fifteen lookups are non-null.
    missingId: {
      // The checks run in this fixed order and stop at the first failure, so if both n_backdrop
      // and neo_metadata are absent, only n_backdrop is named in the message.
      id = se.dalnodex.player.ui.AppResources.ViewIds.cast_info_view;
      se.dalnodex.player.ui.views.CastInfoView castInfoView = (se.dalnodex.player.ui.views.CastInfoView) e_2.N(rootView, id);
      if (castInfoView == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_adreadmorebutton;
      se.dalnodex.player.ui.buttons.NGAdReadMoreButton nAdreadmorebutton = (se.dalnodex.player.ui.buttons.NGAdReadMoreButton) e_2.N(rootView, id);
      if (nAdreadmorebutton == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_backdrop;
      se.dalnodex.player.nextgen.NGControllerBackdrop nBackdrop = (se.dalnodex.player.nextgen.NGControllerBackdrop) e_2.N(rootView, id);
      if (nBackdrop == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_bottomcontainer;
      se.dalnodex.player.nextgen.BottomContainer nBottomcontainer = (se.dalnodex.player.nextgen.BottomContainer) e_2.N(rootView, id);
      if (nBottomcontainer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_castminicontroller;
      se.dalnodex.player.cast.CastMiniController nCastminicontroller = (se.dalnodex.player.cast.CastMiniController) e_2.N(rootView, id);
      if (nCastminicontroller == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_languagetracksview;
      se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile nLanguagetracksview = (se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile) e_2.N(rootView, id);
      if (nLanguagetracksview == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.n_topcontainer;
      se.dalnodex.player.nextgen.TopContainerCastView nTopcontainer = (se.dalnodex.player.nextgen.TopContainerCastView) e_2.N(rootView, id);
      if (nTopcontainer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.neo_centercontainer;
      se.dalnodex.player.nextgen.CenterContainer neoCentercontainer = (se.dalnodex.player.nextgen.CenterContainer) e_2.N(rootView, id);
      if (neoCentercontainer == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.neo_centercontainer_feedback;
      se.dalnodex.player.nextgen.CenterContainerFeedback neoCentercontainerFeedback = (se.dalnodex.player.nextgen.CenterContainerFeedback) e_2.N(rootView, id);
      if (neoCentercontainerFeedback == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.neo_metadata;
      se.dalnodex.player.ui.views.metadata.MetadataViewMobile neoMetadata = (se.dalnodex.player.ui.views.metadata.MetadataViewMobile) e_2.N(rootView, id);
      if (neoMetadata == null) {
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

      id = se.dalnodex.player.ui.AppResources.ViewIds.ng_timeline_follow_seek;
      se.dalnodex.player.nextgen.TimelineFollowView ngTimelineFollowSeek = (se.dalnodex.player.nextgen.TimelineFollowView) e_2.N(rootView, id);
      if (ngTimelineFollowSeek == null) {
        break missingId;
      }

      id = se.dalnodex.player.ui.AppResources.ViewIds.player_cast_background_view;
      android.widget.FrameLayout playerCastBackgroundView = (android.widget.FrameLayout) e_2.N(rootView, id);
      if (playerCastBackgroundView == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds player_cast_background_view; that is
      // harmless because this step has no break and cannot reach the error path.
      se.dalnodex.player.cast.PlayScreenMotionLayout playerMotionlayout = (se.dalnodex.player.cast.PlayScreenMotionLayout) rootView;

      id = se.dalnodex.player.ui.AppResources.ViewIds.video_empty_space;
      se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout videoEmptySpace = (se.dalnodex.player.ui.views.FixedAspectRatioFrameLayout) e_2.N(rootView, id);
      if (videoEmptySpace == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as playerMotionlayout.
      return new PlayerviewCastBinding((se.dalnodex.player.cast.PlayScreenMotionLayout) rootView, castInfoView,
          nAdreadmorebutton, nBackdrop, nBottomcontainer, nCastminicontroller, nLanguagetracksview,
          nTopcontainer, neoCentercontainer, neoCentercontainerFeedback, neoMetadata,
          ngBufferingviewPlayer, ngErrorviewPlayer, ngTimelineFollowSeek, playerCastBackgroundView,
          playerMotionlayout, videoEmptySpace);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers need no throws clause;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
