/*
 * Checks that the channel-numbers flag of EpgPreferences reads false on a fresh application
 * context, and that a value set through one instance is read back by a separate instance built
 * later.
 */
package se.tv4.shared.androidtv.timeline.epg.repository

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EpgPreferencesTest {
    @Test
    fun channelNumbersSettingIsOffUntilStoredAndSurvivesANewInstance() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(EpgPreferences(context).shouldShowChannelNumbers)
        EpgPreferences(context).shouldShowChannelNumbers = true
        assertTrue(EpgPreferences(context).shouldShowChannelNumbers)
    }
}
