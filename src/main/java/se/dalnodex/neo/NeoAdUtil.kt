/*
 * Builds a CoreAd from an SDK advert and its place in an ad break, then logs each field it set.
 * The ids come from the first custom-data node, or from a RemoteConfig parsed from the advert's
 * extensions when that node is absent.
 */
package se.dalnodex.neo

import ads.CoreAd
import admanagement.Advert as SdkListener
import config.RemoteConfig
import android.util.Log

class NeoAdUtil {

    companion object {
        private const val TAG = "NeoAdUtil"

        fun createYospaceCoreAd(
            advert: SdkListener,
            adGroup: Int,
            adIndex: Int,
            groupAdCount: Int,
            isLive: Boolean
        ): CoreAd {
            var customAdId: String? = null
            var campaignId: String? = null
            var advertiserId: String? = null

            // Any exception while reading ids is swallowed, so a CoreAd is still built, and ids
            // assigned before the failure are kept.
            try {
                val extraNode = advert.customData?.nodes?.getOrNull(0)

                if (extraNode != null) {
                    // On this path campaignId and advertiserId stay null.
                    customAdId = extraNode.value
                } else {
                    val remoteConfig = RemoteConfig(advert.extensions.toString())
                    customAdId = remoteConfig.customAdId
                    campaignId = remoteConfig.campaignId
                    advertiserId = remoteConfig.advertiserId
                }
            } catch (e: Exception) {
                // Ids that could not be read stay empty
            }

            return CoreAd().apply {
                // Live streams mark the ad as a break, and anything else is an over-content ad.
                this.adType = if (isLive) CoreAd.TYPE_AD_BREAK else CoreAd.TYPE_OVER_CONTENT

                // A missing property yields an empty string, so an advert with no AdTitle entry
                // gets a title of "".
                this.title = advert.properties.find { it.name == "AdTitle" }?.value ?: ""
                this.clickThroughUrl = advert.properties.find { it.name == "Survey" }?.value ?: ""
                this.campaignId = campaignId ?: ""
                this.customAdId = customAdId ?: ""
                this.adId = advert.id ?: ""
                // Unlike the other ids, advertiserId gets no default and may be null.
                this.advertiserId = advertiserId

                // The adGroup argument is stored as podIndex, and the log below prints it under
                // the adGroup label.
                this.podIndex = adGroup
                this.adIndex = adIndex
                this.groupAdCount = groupAdCount

                this.durationMs = advert.getDuration()
            }.also {
                Log.d(TAG, "--Created CoreAd--")
                Log.d(TAG, "adType: ${CoreAd.typeToString(it.adType)}")
                Log.d(TAG, "adTitle: ${it.title}")
                Log.d(TAG, "clickThroughUrl: ${it.clickThroughUrl}")
                Log.d(TAG, "campaignId: ${it.campaignId}")
                Log.d(TAG, "customAdId: ${it.customAdId}")
                Log.d(TAG, "adId: ${it.adId}")
                Log.d(TAG, "advertiserId: ${it.advertiserId}")

                Log.d(TAG, "adGroup: ${it.podIndex}")
                Log.d(TAG, "adIndex: ${it.adIndex}")
                Log.d(TAG, "groupAdCount: ${it.groupAdCount}")

                Log.d(TAG, "duration: ${it.durationMs}")
            }
        }
    }
}
