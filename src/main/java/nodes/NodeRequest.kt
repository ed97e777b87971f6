package nodes

/** A request a node evaluates (AppUtils.evaluate). */
interface NodeRequest
