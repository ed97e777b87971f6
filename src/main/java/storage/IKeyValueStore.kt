package storage

import api.SelectedChannels

/** The user's stored choices that the player's channel requests send: the selected regional channels. */
interface IKeyValueStore {
    val preferences: SelectedChannels
}
