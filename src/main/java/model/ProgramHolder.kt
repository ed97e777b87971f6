package model

import app.channels.ProgramMetadata

/** A programme as the player's media answers carry it (app.channels.ChannelRepository.fetchMediaSpec). */
class ProgramHolder(val program: ProgramMetadata)
