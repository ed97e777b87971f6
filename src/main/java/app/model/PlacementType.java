package app.model;

/**
 * Where an action entry is placed (Placement, ActionMetadata.placement); it travels in a parcel by
 * name. PLAY is the one constant callers name: CapabilityListFragment keeps only PLAY actions
 * out of its list.
 */
public enum PlacementType {
    PLAY
}
