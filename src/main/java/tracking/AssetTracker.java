/*
 * Stateless static helpers that turn asset and panel tracking data into analytics events and pass
 * each one to AnalyticsTracker.trackEvent. An asset view becomes an AssetClickEvent, and an asset
 * interaction an AssetImpressionEvent. Opening a panel sends a PanelImpressionEvent, and closing
 * one a PanelClickEvent. reportVisibleAssets sends a panel impression followed by one impression
 * per visible asset.
 */
package tracking;

import app.analytics4.AnalyticsTracker;
import app.model.PanelTrackingData;
import app.model.AssetTrackingData;
import app.tracking.events.AssetImpressionEvent;
import app.tracking.events.AssetClickEvent;
import app.tracking.events.PanelClickEvent;
import app.tracking.events.PanelImpressionEvent;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class AssetTracker {
   /**
    * Besides the object itself, panelId and trackingId are each checked, because both go into the
    * event. The trackingId check reports the name contentMediaId.
    */
   public static void reportAssetView(AssetTrackingData assetTrackingData) {
      AppUtils.checkParameterNotNull(assetTrackingData, "assetTrackingData");
      String panelId = assetTrackingData.panelId;
      AppUtils.checkParameterNotNull(panelId, "panelId");
      String trackingId = assetTrackingData.trackingId;
      AppUtils.checkParameterNotNull(trackingId, "contentMediaId");
      // A viewed asset is sent as an asset click: panel, row, media id, list index; no search
      // term or page name.
      AssetClickEvent assetViewEvent = new AssetClickEvent(panelId, assetTrackingData.panelRowIndex, trackingId, assetTrackingData.contentInListIndex, null, null);
      AnalyticsTracker.trackEvent(assetViewEvent);
   }

   public static void reportAssetInteraction(AssetTrackingData assetTrackingData) {
      AppUtils.checkParameterNotNull(assetTrackingData, "assetTrackingData");
      // Only the object itself is checked here, so null ids pass into the event. The argument
      // order starts with row index and list index, then a null, then panel id and tracking id.
      AssetImpressionEvent assetImpressionEvent = new AssetImpressionEvent(assetTrackingData.panelRowIndex, assetTrackingData.contentInListIndex, null, assetTrackingData.panelId, assetTrackingData.trackingId);
      AnalyticsTracker.trackEvent(assetImpressionEvent);
   }

   /**
    * Tracks one panel impression first, then one asset impression per list element, in list order.
    * An empty list still sends the panel impression. Every element must be an AssetTrackingData,
    * or the cast throws ClassCastException partway through the list.
    */
   public static void reportVisibleAssets(List visibleAssetTrackObjects, PanelTrackingData panelTrackingData) {
      AppUtils.checkParameterNotNull(visibleAssetTrackObjects, "visibleAssetTrackObjects");
      AppUtils.checkParameterNotNull(panelTrackingData, "panelTrackingData");
      PanelImpressionEvent panelImpressionEvent = new PanelImpressionEvent(panelTrackingData.panelId, panelTrackingData.panelRowIndex, null);
      AnalyticsTracker.trackEvent(panelImpressionEvent);
      Iterator iterator = visibleAssetTrackObjects.iterator();

      while(iterator.hasNext()) {
         AssetTrackingData posterTrackingData = (AssetTrackingData)iterator.next();
         AssetImpressionEvent assetImpressionEvent = new AssetImpressionEvent(posterTrackingData.panelRowIndex, posterTrackingData.contentInListIndex, null, posterTrackingData.panelId, posterTrackingData.trackingId);
         AnalyticsTracker.trackEvent(assetImpressionEvent);
      }

   }

   /**
    * No null check is made here, so a null argument fails with NullPointerException when panelId
    * is read.
    */
   public static void reportPanelClosed(PanelTrackingData panelTrackingData) {
      PanelClickEvent panelClickEvent = new PanelClickEvent(panelTrackingData.panelId, panelTrackingData.panelRowIndex, null);
      AnalyticsTracker.trackEvent(panelClickEvent);
   }

   /**
    * Sends the same PanelImpressionEvent that reportVisibleAssets begins with, so calling both for
    * one panel tracks it twice.
    */
   public static void reportPanelOpened(PanelTrackingData panelTrackingData) {
      AppUtils.checkParameterNotNull(panelTrackingData, "panelTrackingData");
      PanelImpressionEvent panelImpressionEvent = new PanelImpressionEvent(panelTrackingData.panelId, panelTrackingData.panelRowIndex, null);
      AnalyticsTracker.trackEvent(panelImpressionEvent);
   }
}
