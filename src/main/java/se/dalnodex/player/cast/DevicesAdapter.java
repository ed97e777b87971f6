/*
 * Lists cast devices in a RecyclerView, one row per device showing its name, and reports a tapped
 * device to the listener given at construction. The adapter keeps the device list, the selected
 * device and a connection state; updateDevices and updateState change them and then redraw every
 * row. Each DeviceHolder reads the adapter's selected device and state while binding, so row
 * colours match only the last full redraw.
 */
package se.dalnodex.player.cast;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import devices.CastDevice;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.content.ContextCompat;
import compat.ResourceHelper;

import se.dalnodex.player.ui.AppResources;
import se.dalnodex.player.ui.databinding.ItemUnifiedSenderDialogItemBinding;

public final class DevicesAdapter extends RecyclerView.Adapter {
   /**
    * Receives the tapped CastDevice; it must be non-null at construction.
    */
   private final Function1 clickListener;
   /**
    * updateDevices clears and refills whatever list is held here, so a list passed to setDevices
    * is changed in place by later updates.
    */
   private List<CastDevice> devices;
   /**
    * Starts as DISCONNECTED, which leaves row colours untouched until a state change arrives.
    */
   private DevicesAdapter.CASTSTATE currentState;
   /**
    * Null until set; rows are matched against it by id, not by reference.
    */
   private CastDevice currentDevice;

   public DevicesAdapter (Function1 clickListener) {
      super();
      AppUtils.checkParameterNotNull(clickListener, "clickListener");
      this.clickListener = clickListener;
      this.devices = new ArrayList();
      this.currentState = DevicesAdapter.CASTSTATE.DISCONNECTED;
   }

   public final CastDevice getCurrentDevice() {
      return this.currentDevice;
   }

   public final DevicesAdapter.CASTSTATE getCurrentState() {
      return this.currentState;
   }

   public final List<CastDevice> getDevices() {
      return this.devices;
   }

   public int getItemCount() {
      return this.devices.size();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // RecyclerView calls this untyped overload; the cast holds because onCreateViewHolder only
      // returns a DeviceHolder.
      this.onBindViewHolder((DevicesAdapter.DeviceHolder)holder, position);
   }

   public final void setCurrentDevice(CastDevice currentDevice) {
      this.currentDevice = currentDevice;
   }

   public final void setCurrentState(DevicesAdapter.CASTSTATE currentState) {
      AppUtils.checkParameterNotNull(currentState, "<set-?>");
      this.currentState = currentState;
   }

   public final void setDevices(List<CastDevice> devices) {
      AppUtils.checkParameterNotNull(devices, "<set-?>");
      this.devices = devices;
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void updateDevices(List<CastDevice> list) {
      // Clearing comes first, so a null list leaves the adapter empty rather than keeping the old
      // devices.
      this.devices.clear();
      if (list != null) {
         this.devices.addAll((Collection)list);
      }

      int size = this.devices.size();
      (new StringBuilder("I now have ")).append(size);
      // No per-item change is worked out, so every row is rebound.
      this.notifyDataSetChanged();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void updateState(CastDevice currentDevice, DevicesAdapter.CASTSTATE state) {
      AppUtils.checkParameterNotNull(state, "state");
      this.currentDevice = currentDevice;
      this.currentState = state;
      // Every row is rebound because each row's colour depends on both the selected device and the
      // state.
      this.notifyDataSetChanged();
   }

   public void onBindViewHolder(DevicesAdapter.DeviceHolder holder, int position) {
      AppUtils.checkParameterNotNull(holder, "holder");
      // position comes from RecyclerView and stays below getItemCount, which is the size of this
      // same list.
      CastDevice device = (CastDevice)this.devices.get(position);
      holder.bindDevice(device);
   }

   public DevicesAdapter.DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppUtils.checkParameterNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
      // layout parameters.
      ItemUnifiedSenderDialogItemBinding binding = ItemUnifiedSenderDialogItemBinding.inflate(inflater, parent, false);
      AppUtils.requireNonNullConcat(binding, "inflate(\n               …      false\n            )");
      return new DevicesAdapter.DeviceHolder(binding);
   }

   public final class DeviceHolder extends RecyclerView.ViewHolder {
      private final ItemUnifiedSenderDialogItemBinding binding;

      public DeviceHolder(ItemUnifiedSenderDialogItemBinding binding) {
         super(binding.getRoot());
         AppUtils.checkParameterNotNull(binding, "binding");
         this.binding = binding;
      }

      /**
       * The view argument is ignored; only the bound item is passed to the adapter's listener.
       */
      private static final void handleDeviceClick(DevicesAdapter adapter, CastDevice item, View view) {
         AppUtils.checkParameterNotNull(adapter, "this$0");
         AppUtils.checkParameterNotNull(item, "$item");
         adapter.clickListener.invoke(item);
      }

      public final void bindDevice(CastDevice item) {
         int active = 0;
         AppUtils.checkParameterNotNull(item, "item");
         // CONNECTING, CONNECTED and DISCONNECTING count as active; DISCONNECTED does not.
         if (getCurrentState() == CASTSTATE.CONNECTING || getCurrentState() == CASTSTATE.CONNECTED || getCurrentState() == CASTSTATE.DISCONNECTING) {
            active = 1;
         }

         CastDevice current = getCurrentDevice();
         // With state CONNECTED and selected id "a", row "a" gets the normal colour and row "b"
         // the unselected one; with DISCONNECTED neither row's colour is set, so a reused row view
         // keeps the colour it was given before.
         if (current != null && current.id != null && current.id.equals(item.id)) {
            if (active != 0) {
               TextView deviceName = this.binding.deviceName;
               Context context = this.binding.getRoot().getContext();
               int normalColor = AppResources.color.cast_device_selection_normal;
               Object helper = ResourceHelper.INSTANCE;
               deviceName.setTextColor(ContextCompat.getColor(context, normalColor));
            }
         } else if (active != 0 && DevicesAdapter.this.getCurrentDevice() != null) {
            TextView deviceName = this.binding.deviceName;
            Context context = this.binding.getRoot().getContext();
            int unselectedColor = AppResources.color.cast_device_selection_unselected;
            Object helper = ResourceHelper.INSTANCE;
            deviceName.setTextColor(ContextCompat.getColor(context, unselectedColor));
         }

         this.binding.deviceName.setText((CharSequence)item.name);
         // The listener is rebuilt on every bind with the current item, because the row view is
         // reused for other devices.
         this.binding.getRoot().setOnClickListener(new DeviceClickListener(DevicesAdapter.this, item));
         String name = item.name;
         CastDevice selectedDevice = getCurrentDevice();
         DevicesAdapter.CASTSTATE state = getCurrentState();
         (new StringBuilder(" update device ")).append(name).append(" ").append(selectedDevice).append(" ").append(state);
      }

      public final ItemUnifiedSenderDialogItemBinding getBinding() {
         return this.binding;
      }

      /**
       * Static entry that forwards to handleDeviceClick with the adapter and the row's item.
       */
      public static void onDeviceClicked(DevicesAdapter adapter, CastDevice item, View view) {
         handleDeviceClick(adapter, item, view);
      }
   }

   /**
    * Only bindDevice reads this; the three values other than DISCONNECTED turn on selection
    * colouring.
    */
   public static enum CASTSTATE {
      CONNECTED,
      CONNECTING,
      DISCONNECTED,
      DISCONNECTING;
   }
}
