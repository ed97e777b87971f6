/*
 * get() returns holder.config after handing it to J6.h_2.v; holder must be assigned before the
 * first call, or get() throws NullPointerException.
 */
package app.di3;

import K7.ClientConfig;
import V7.ComponentHolder;
import V9.Provider;

public final class ClientProvider implements Provider {
    public ComponentHolder holder;

    @Override
    public final Object get() {
        ClientConfig clientConfig = this.holder.config;
        J6.h_2.v(clientConfig);
        return clientConfig;
    }
}
