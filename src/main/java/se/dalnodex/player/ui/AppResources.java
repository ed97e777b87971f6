/*
 * Gives the player's UI classes fixed names for the app's generated resource ids. Each nested
 * class groups one resource type as R does, and each constant copies the id of the app resource it
 * maps to. The class holds constants only, and the private constructor keeps it from being
 * instantiated.
 */
package se.dalnodex.player.ui;

import se.fennerel.teliaplay.mobile.R;

/**
 * The resources of the player's UI module, as its classes name them: the module's resources are
 * linked into the app, so each id is the app's id of the same name.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        public static final int oneui_icon_chromecast_on = R.drawable.oneui_icon_chromecast_on;
        public static final int oneui_icon_chromecast_off = R.drawable.oneui_icon_chromecast_off;
    }

    /**
     * Colours for a device row, one for the normal look and one for the unselected look.
     */
    public static final class color {
        public static final int cast_device_selection_normal = R.color.cast_device_selection_normal;
        public static final int cast_device_selection_unselected = R.color.cast_device_selection_unselected;
    }

    /**
     * Layouts of the cast button, the device dialog and its rows, the mini controller, the
     * expanded controls, and the still-watching screen in portrait and landscape.
     */
    public static final class layout {
        public static final int layout_unified_sender_cast_button = R.layout.layout_unified_sender_cast_button;
        public static final int item_unified_sender_dialog_item = R.layout.item_unified_sender_dialog_item;
        public static final int dialog_unified_sender_devices = R.layout.dialog_unified_sender_devices;
        public static final int fragment_unified_sender_mini_controller = R.layout.fragment_unified_sender_mini_controller;
        public static final int activity_layout_unifiedsender_expanded_controls = R.layout.activity_layout_unifiedsender_expanded_controls;
        public static final int layout_still_watching_mobile_portrait = R.layout.layout_still_watching_mobile_portrait;
        public static final int layout_still_watching_mobile_landscape = R.layout.layout_still_watching_mobile_landscape;
    }

    public static final class string {
        /**
         * cast_casting_to is a format string that the mini controller fills with the connected
         * device's name; the three cast names here map onto app strings whose names carry a p13_
         * prefix.
         */
        public static final int cast_casting_to = R.string.p13_cast_casting_to;
        public static final int cast_play = R.string.p13_cast_play;
        public static final int cast_pause = R.string.p13_cast_pause;
        public static final int STILL_WATCHING_USER_ACTIVITY_TAP_SCREEN = R.string.still_watching_user_activity_tap_screen;
    }

    /**
     * Named ViewIds rather than id, but the constants still copy R.id values.
     */
    public static final class ViewIds {
        public static final int cast_imagebutton = R.id.cast_imagebutton;
        public static final int device_name = R.id.device_name;
        public static final int cast_devices_list = R.id.cast_devices_list;
        public static final int cast_stop_casting = R.id.cast_stop_casting;
        public static final int cast_mini_controller_bar = R.id.cast_mini_controller_bar;
        public static final int cast_mini_controller_title = R.id.cast_mini_controller_title;
        public static final int cast_mini_controller_play_pause = R.id.cast_mini_controller_play_pause;
        public static final int ng_player_view = R.id.ng_player_view;
    }
}
