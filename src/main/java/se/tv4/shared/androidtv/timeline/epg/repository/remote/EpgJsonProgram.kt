package se.tv4.shared.androidtv.timeline.epg.repository.remote

/**
 * A program as the EPG service sends it, before it becomes a model.EpgDatabaseProgram row;
 * model.EpgResponse groups them by channel key. No caller reads its fields yet.
 */
class EpgJsonProgram
