/*
 * A fixed set of client action constants: continue-watching removal, favorite add and remove, and
 * the NPVR record, stop-record and delete variants.
 */
package app.model;

public enum ClientAction {
    CONTINUE_WATCHING_REMOVE,
    FAVORITE_ADD,
    FAVORITE_REMOVE,
    NPVR_DELETE_SEASON,
    NPVR_DELETE_SERIES,
    NPVR_DELETE_SINGLE,
    NPVR_RECORD_SERIES,
    NPVR_RECORD_SINGLE,
    NPVR_STOP_RECORD_SERIES,
    NPVR_STOP_RECORD_SINGLE;

    ClientAction() {
    }
}
