package se.tv4.shared.core;

import wa.C_2;

public abstract class ApplicationScopes {
    /**
     * Created once at class load and shared by every user of it.
     */
    public static final ApplicationScope applicationScope = new ApplicationScope(J6.h_2.c(C_2.s()));
}
