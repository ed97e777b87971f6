/*
 * Wraps a map from string keys to parsed EpgJsonProgram lists.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model

import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgJsonProgram

data class EpgResponse(
    val map: HashMap<String, List<EpgJsonProgram>>
)
