/*
 * Returns a program item's programId, used as its lazy list key.
 */
package epg.timeline.ui

class ProgramIdSelector {
    operator fun invoke(t: epg.timeline.ui.TableauProgramItem) = t.epgDatabaseProgram.programId
    companion object { val instance = ProgramIdSelector() }
}
