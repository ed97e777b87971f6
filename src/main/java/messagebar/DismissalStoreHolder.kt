/*
 * Gives every Context one DataStore of id lists, stored in dismissed_ids.pb and read and written
 * through IdListSerializer.
 */
package messagebar

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.sports.proto.IdListMessage
import serializers.IdListSerializer

internal val Context.dismissedIdsStore: DataStore<IdListMessage> by dataStore(fileName = "dismissed_ids.pb", serializer = IdListSerializer())
