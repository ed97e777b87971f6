package app.sports.config;

import store.LazyStore;
import helpers.ViewUtils;

public abstract class PrimaryFlagHolder {
    public static final LazyStore PRIMARY_FLAG = ViewUtils.storeOf(FlagValues.PRIMARY);
}
