package app.dispatch;

/**
 * Switch map for the unboxed uuid type (1 CONFIGURATION_UUID, 2 OCQ_UUID, 3 C_UUID, see
 * EnumStringMappers.uuidTypeName): indexed by the type's ordinal, it gives the case number.
 */
public final class UuidTypeSwitch {
    public static final int[] cases = {1, 2, 3};

    private UuidTypeSwitch() {
    }
}
