/*
 * Feeds the sport schedule list as a ListAdapter over ListItem values, diffed by ItemDiffCallback,
 * that mixes carousel headers and sport events. getItemViewType returns each item's own view type,
 * and onCreateViewHolder uses that value as the layout to inflate, building a
 * CarouselHeaderViewHolder or an EventViewHolder. onBindViewHolder then fills the holder by item
 * class and reports tracking data. The content navigator is passed to every event holder.
 */
package app.ui.sportschedule;

import app.util.AppUtils;
import app.navigation3.LoggerSource;
import app.carousel.ListItem;
import app.model.PanelTrackingData;
import app.miravex.SportEvent;
import app.ui.binding.HeaderBindingImpl;
import list.adapters.ItemDiffCallback;
import clicks.CheckedClickListener;
import tracking.AssetTracker;
import extensions.ViewExtensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import eventbinding.SportEventItemBinding;
import headers.CarouselHeader;
import holders.CarouselHeaderViewHolder;

public final class SportScheduleAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    public final LoggerSource contentNavigator;

    public SportScheduleAdapter(LoggerSource contentNavigator) {
        super(DIFF_CALLBACK);
        this.contentNavigator = contentNavigator;
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's view type doubles as a layout id, so it must be one of the two ids
        // onCreateViewHolder handles.
        ListItem item = (ListItem) getItem(position);
        int viewType = item.getViewType();
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppUtils.checkParameterNotNull(holder, "holder");

        ListItem item = (ListItem) getItem(position);

        // Dispatch is by item class, not view type. An item must report the view type that created
        // the matching holder, or the holder cast throws ClassCastException.
        if (item instanceof SportEvent) {
            SportEvent event = (SportEvent) item;

            AppUtils.checkParameterNotNull(event, "sportEvent");
            SportEventItemBinding binding = ((EventViewHolder) holder).binding;

            binding.eventTitle.setText(event.title);

            TextView liveLabel = binding.liveLabel;
            AppUtils.requireNonNullConcat(liveLabel, "liveLabel");
            // The live label is visible only when isLive is true.
            ViewExtensions.setVisible(liveLabel, event.isLive);

            TextView eventMetaTime = binding.eventMetaTime;
            AppUtils.requireNonNullConcat(eventMetaTime, "eventMetaTime");
            ViewExtensions.setTextOrHide(eventMetaTime, event.startTime);

            TextView eventMetaType = binding.eventMetaType;
            AppUtils.requireNonNullConcat(eventMetaType, "eventMetaType");
            ViewExtensions.setTextOrHide(eventMetaType, event.type);

            TextView eventMetaLeague = binding.eventMetaLeague;
            AppUtils.requireNonNullConcat(eventMetaLeague, "eventMetaLeague");
            ViewExtensions.setTextOrHide(eventMetaLeague, event.league);

            // A new listener is set on each bind and replaces the one left on a recycled row.
            CheckedClickListener clickListener = new CheckedClickListener(8, event, (EventViewHolder) holder);
            holder.itemView.setOnClickListener(clickListener);

            // Called on every bind, including when a recycled row is bound again.
            AssetTracker.reportAssetInteraction(event.assetTrackingData);
        } else if (item instanceof CarouselHeader) {
            CarouselHeaderViewHolder headerHolder = (CarouselHeaderViewHolder) holder;
            CarouselHeader header = (CarouselHeader) item;

            AppUtils.checkParameterNotNull(header, "carouselHeader");

            HeaderBindingImpl carouselHeaderBinding = (HeaderBindingImpl) headerHolder.binding;
            // Setting header, ORing value 1 into dirtyFlags and scheduling a rebind makes
            // HeaderBindingImpl.executeBindings pass its mask 3 check and refresh the views.
            carouselHeaderBinding.header = header;
            synchronized (carouselHeaderBinding) {
                carouselHeaderBinding.dirtyFlags |= 1L;
            }
            synchronized (carouselHeaderBinding) {
            }
            carouselHeaderBinding.scheduleRebind();

            // The position is the adapter position at bind time, so the same header can report a
            // different value after items above it change.
            AssetTracker.reportPanelOpened(new PanelTrackingData(header.title, position, ""));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // View types are layout resource ids: 2131624072 inflates the header row and 2131624089
        // the event row, the same two values SportScheduleSpanSizeLookup checks.
        if (viewType == 2131624072) {
            View view = layoutInflater.inflate(2131624072, parent, false);
            AppUtils.requireNonNullConcat(view, "inflater.inflate(R.layou\u2026rt_header, parent, false)");
            return new CarouselHeaderViewHolder(view);
        }

        if (viewType == 2131624089) {
            View view = layoutInflater.inflate(2131624089, parent, false);
            AppUtils.requireNonNullConcat(view, "inflater.inflate(R.layou\u2026ort_event, parent, false)");
            LoggerSource navigator = contentNavigator;
            return new EventViewHolder(view, navigator);
        }

        // Any other view type throws IllegalStateException with the type in its message.
        String message = "Unsupported view type " + viewType;
        throw new IllegalStateException(message);
    }

}
