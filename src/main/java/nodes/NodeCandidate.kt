package nodes

/** Something a node is asked whether it accepts (AppUtils.accepts). */
interface NodeCandidate
