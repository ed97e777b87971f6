package app.tracking.events;

/**
 * Base class for every event. It owns indices 0 and 1 for all subclass serializers.
 */
public abstract class TrackingEvent {

    public static final TrackingEventCompanion Companion = new TrackingEventCompanion();

    public static final W9.e_2 serializerLazy = G6.d_2.t0(W9.f_2.PUBLICATION,
            new TrackingEventSerializerProvider());

    public final String eventName;

    public final String frameworkVersion;

    public TrackingEvent(final String eventName) {
        this.eventName = eventName;
        // Every instance carries the same version, so the check below skips it unless
        // output.a(...) is true.
        this.frameworkVersion = "1.0.1";
    }

    public static final void write$Self(final TrackingEvent self, final La.a_2 output, final Ka.f_2 fSerialDesc) {
        // The event name is always written at index 0.
        output.u(fSerialDesc, 0, self.eventName);
        // the version is only written when defaults are encoded or it differs from the default
        if (output.a(fSerialDesc) || !T6.b_2.j(self.frameworkVersion, "1.0.1")) {
            output.u(fSerialDesc, 1, self.frameworkVersion);
        }
    }
}
