/*
 * A static initializer uses ServiceLoader to load every Plugin implementation visible to Plugin's
 * class loader and collects them into an array, while DEFAULT_FLAGS is fixed at 0.
 */
package app.flow;

import X9.E_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceLoader;
import qa.k_2;

public abstract class PluginRegistry {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // ServiceLoader creates providers lazily as the iterator advances, so collecting the list
        // is what instantiates each plugin.
        Iterator it = ServiceLoader.load(Plugin.class, Plugin.class.getClassLoader()).iterator();
        Collection pluginList = (Collection) k_2.A1(E_2.o1(it));
        Plugin[] plugins = (Plugin[]) pluginList.toArray(new Plugin[0]);
    }
}
