package app.constants;

import app.store.LazyStore;
import app.view.ViewUtils;

public abstract class SharedConstants {
    /**
     * One lazy store built from the factory singleton, shared through this static field.
     */
    public static final LazyStore defaultInstance = ViewUtils.createLazyStore(DefaultInstanceFactory.INSTANCE);
}
