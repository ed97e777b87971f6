/*
 * Shows a cast icon that opens the device picker dialog when tapped and switches between an on and
 * an off image as the cast connection changes. While attached to a window, the view registers
 * itself with the shared CastManager under a per-instance identifier, both as cast listener and as
 * sender event listener, and removes both on detach. updateState reads the manager's session to
 * decide whether the button is shown at all. The connection, session and sender-destroy callbacks
 * set currentState and redraw the icon through changeDrawable, while the player and advertisement
 * callbacks only check their argument.
 */
package se.dalnodex.player.cast;

import app.util.AppUtils;

import java.util.Collections;

import cast.CastEventListener;
import cast.CastManager;

import sessions.CastSession;

import casting.CastManagerHolder;

import kotlin.jvm.functions.Function0;

import callbacks.CastCallbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import player.session.events.AdvertisementBreakEnded;
import player.session.events.AdvertisementBreakStarted;
import player.session.events.AdvertisementBreaksUpdated;
import player.session.events.AdvertisementEnded;
import player.session.events.AdvertisementStarted;
import player.session.events.AudioTrackChanged;
import player.session.events.ContentChanged;
import player.session.events.ContentStopped;
import player.session.events.ContentUpdated;
import player.session.events.Destroyed;
import player.session.events.Error;
import player.session.events.NextCountdownStarted;
import player.session.events.PlaybackStateChanged;
import player.session.events.ReceiverStateChanged;
import player.session.events.SeekableRangeUpdated;
import player.session.events.StreamRestrictionsUpdated;
import player.session.events.TextTrackChanged;
import player.session.events.TimeUpdated;
import player.session.events.VolumeChanged;

import sender.events.ConnectionStateChanged;
import sender.events.DevicesChanged;
import sender.events.Initialized;
import sender.events.SenderEvent;
import sender.events.SessionEnded;
import sender.events.SessionStarted;

import java.util.List;
import java.util.UUID;

import androidx.core.content.ContextCompat;
import compat.ResourceHelper;

import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.player.ui.AppResources;

public class UnifiedSenderCastButton extends FrameLayout implements View.OnClickListener, CastEventListener, CastCallbacks {
   /**
    * Comes from the inflated layout; tapping it opens the dialog through onClick.
    */
   private final ImageButton imageButton;
   /**
    * Each instance gets its own random suffix, so two buttons on screen register and unregister
    * separately.
    */
   private final String identifier;
   private final String tag;
   /**
    * Starts as DEFAULT; only CONNECTED changes what changeDrawable shows.
    */
   private UnifiedSenderCastButton.State currentState;
   /**
    * Handed unchanged to each new dialog; may be null.
    */
   private Function0 castDeviceSelected;

   public UnifiedSenderCastButton(Context context) {
      this(context, (AttributeSet)null);
   }

   private final void changeDrawable() {
      // Every state other than CONNECTED, including CONNECTING and DISCONNECTING, shows the off
      // icon.
      switch (this.currentState) {
         case CONNECTED:
            ImageView onButton = this.imageButton;
            Context onContext = this.getContext();
            int iconOn = AppResources.drawable.oneui_icon_chromecast_on;
            Object onHelper = ResourceHelper.INSTANCE;
            onButton.setImageDrawable(ContextCompat.getDrawable(onContext, iconOn));
            break;
         default:
            ImageView offButton = this.imageButton;
            Context offContext = this.getContext();
            int iconOff = AppResources.drawable.oneui_icon_chromecast_off;
            Object offHelper = ResourceHelper.INSTANCE;
            offButton.setImageDrawable(ContextCompat.getDrawable(offContext, iconOff));
      }

   }

   public final Function0 getCastDeviceSelected() {
      return this.castDeviceSelected;
   }

   public final ImageButton getImageButton() {
      return this.imageButton;
   }

   public void onAdvertisementBreakEnded(AdvertisementBreakEnded event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onAdvertisementBreakStarted(AdvertisementBreakStarted event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onAdvertisementBreaksUpdated(AdvertisementBreaksUpdated event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onAdvertisementEnded(AdvertisementEnded event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onAdvertisementStarted(AdvertisementStarted event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Without a manager the view stays unregistered, and updateState below hides it.
      CastManager manager = CastManagerHolder.manager;
      if (manager != null) {
         manager.registerCastListener(this.identifier, this);
         manager.addListener(this.identifier, this);
      }
      // Runs after registering so the icon and visibility reflect the current session before the
      // first event arrives.
      this.updateState();
   }

   public void onAudioTrackChanged(AudioTrackChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onClick(View view) {
      Context context = this.getContext();
      AppUtils.requireNonNullConcat(context, "context");
      // A fresh dialog is built on each click, so a callback set later through
      // setCastDeviceSelected reaches the next dialog opened.
      UnifiedSenderDevicesDialog dialog = new UnifiedSenderDevicesDialog(context);
      dialog.setCastDeviceSelected(this.castDeviceSelected);
      dialog.show();
   }

   public void onConnectionStateChanged(ConnectionStateChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
      // The mapping follows the declaration order of the event's connection state enum: ordinal 0
      // gives CONNECTED, 1 CONNECTING, 2 DISCONNECTED, 3 DISCONNECTING, and any other ordinal
      // leaves the state as it was.
      switch (event.connectionState.ordinal()) {
         case 0:
            toString();
            this.currentState = UnifiedSenderCastButton.State.CONNECTED;
            this.changeDrawable();
            break;
         case 1:
            toString();
            this.currentState = UnifiedSenderCastButton.State.CONNECTING;
            this.changeDrawable();
            break;
         case 2:
            toString();
            this.currentState = UnifiedSenderCastButton.State.DISCONNECTED;
            this.changeDrawable();
            break;
         case 3:
            toString();
            this.currentState = UnifiedSenderCastButton.State.DISCONNECTING;
            this.changeDrawable();
      }

   }

   public void onContentChanged(ContentChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onContentStopped(ContentStopped event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onContentUpdated(ContentUpdated event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   /**
    * A destroyed sender returns the button to its initial DEFAULT state, which shows the off icon.
    */
   public void onDestroyed(SenderEvent event) {
      AppUtils.checkParameterNotNull(event, "event");
      this.currentState = UnifiedSenderCastButton.State.DEFAULT;
      this.changeDrawable();
   }

   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Unregisters with the same identifier used in onAttachedToWindow; the icon stays in its
      // last state after detaching.
      CastManager manager = CastManagerHolder.manager;
      if (manager != null) {
         manager.unregisterCastListener(this.identifier);
         manager.removeListener(this.identifier);
      }
   }

   public void onDevicesChanged(DevicesChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
      // A change in the device list may show or hide the button.
      this.updateState();
   }

   public void onError(Error event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onInitialized(Initialized event) {
      // Defers to the listener interface's own handling.
      CastEventListener.super.onInitialized(event);
   }

   public void onNextCountdownStarted(NextCountdownStarted event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onPlaybackStateChanged(PlaybackStateChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onReceiverStateChanged(ReceiverStateChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onSeekableRangeUpdated(SeekableRangeUpdated event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onSessionEnded(SessionEnded event) {
      AppUtils.checkParameterNotNull(event, "event");
      // Session events set the state directly, without going through the connection-state
      // ordinals.
      this.currentState = UnifiedSenderCastButton.State.DISCONNECTED;
      this.changeDrawable();
   }

   public void onSessionStarted(SessionStarted event) {
      AppUtils.checkParameterNotNull(event, "event");
      this.currentState = UnifiedSenderCastButton.State.CONNECTED;
      this.changeDrawable();
   }

   public void onStreamRestrictionsUpdated(StreamRestrictionsUpdated event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onTextTrackChanged(TextTrackChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onTimeUpdate(TimeUpdated event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public void onViewRemoved(View view) {
      super.onViewRemoved(view);
   }

   public void onVolumeChanged(VolumeChanged event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   public final void setCastDeviceSelected(Function0 castDeviceSelected) {
      this.castDeviceSelected = castDeviceSelected;
   }

   /**
    * Sets visibility from the manager's session and marks the button connected when the manager
    * reports a connection. Example: with a manager whose session is null, the device list counts
    * as empty, so the button becomes GONE (8); if the manager is also connected it then becomes
    * VISIBLE (0) and shows the on icon. When not connected, currentState is left as it was.
    */
   public final void updateState() {
      CastManager manager = CastManagerHolder.manager;
      CastManager currentManager = CastManagerHolder.manager;
      int visibility = 8;
      if (currentManager != null) {
         CastSession session = currentManager.session;
         List devices;
         if (session == null) {
            devices = null;
         } else {
            devices = session.devices;
         }

         // a missing device list counts as empty
         this.setVisibility(!(devices == null ? Collections.emptyList() : devices).isEmpty() ? 0 : visibility);
         // A live connection forces the button visible even when no devices are listed.
         if (currentManager.isConnected()) {
            this.setVisibility(0);
            this.currentState = UnifiedSenderCastButton.State.CONNECTED;
            this.changeDrawable();
         }
      } else {
         // With no manager at all the button is hidden and its state is not touched.
         this.setVisibility(8);
      }

   }

   public UnifiedSenderCastButton(Context context, AttributeSet attrs) {
      // Both shorter constructors end in the three-argument one, which does all the setup.
      this(context, attrs, -1);
   }

   public UnifiedSenderCastButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      AppUtils.checkParameterNotNull(context, "context");
      this.tag = ClassExtensionsKt.getClassName(this);
      this.currentState = UnifiedSenderCastButton.State.DEFAULT;
      this.identifier = "UnifiedSenderCastButton" + UUID.randomUUID();
      // Inflating with this view as root adds the layout's views as children of this FrameLayout,
      // which the findViewById below depends on.
      LayoutInflater.from(context).inflate(AppResources.layout.layout_unified_sender_cast_button, this);
      View view = this.findViewById(AppResources.ViewIds.cast_imagebutton);
      AppUtils.requireNonNullConcat(view, "findViewById(R.id.cast_imagebutton)");
      ImageButton button = (ImageButton)view;
      this.imageButton = button;
      int iconOff = AppResources.drawable.oneui_icon_chromecast_off;
      Object helper = ResourceHelper.INSTANCE;
      // The off icon is set up front so the button has an image before any state is known.
      button.setImageDrawable(ContextCompat.getDrawable(context, iconOff));
      // Routes taps on the image to onClick.
      button.setOnClickListener(this);
   }

   /**
    * Unlike onDestroyed(SenderEvent), this overload for the player's Destroyed event changes
    * nothing.
    */
   public void onDestroyed(Destroyed event) {
      AppUtils.checkParameterNotNull(event, "event");
   }

   /**
    * DEFAULT is the state before any event and after a sender destroy; the device list adapter
    * uses its own CASTSTATE enum.
    */
   public static enum State {
      DEFAULT,
      CONNECTED,
      CONNECTING,
      DISCONNECTED,
      DISCONNECTING;
   }
}
