package app.sports.config;

import store.LazyStore;
import helpers.ViewUtils;

public abstract class SecondaryFlagHolder {
    public static final LazyStore SECONDARY_FLAG = ViewUtils.storeOf(FlagValues.SECONDARY);
}
