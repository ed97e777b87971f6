/*
 * Carries only a __typename string, so everything that identifies it comes from that string:
 * equality, hash and toString read nothing else.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class OnUnscheduleRecordingResultOk {
    public final String __typename;

    public OnUnscheduleRecordingResultOk(String __typename) {
        this.__typename = __typename;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnUnscheduleRecordingResultOk)) return false;
        OnUnscheduleRecordingResultOk other = (OnUnscheduleRecordingResultOk) o;
        // Two instances with the same __typename, or both null, are equal, and nothing else tells
        // them apart.
        return java.util.Objects.equals(this.__typename, other.__typename);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(__typename);
    }

    @Override
    public String toString() {
        return "OnUnscheduleRecordingResultOk(" + "__typename=" + __typename + ")";
    }
}
