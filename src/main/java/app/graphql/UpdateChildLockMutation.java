/*
 * Builds the UpdateChildLock operation for the Apollo runtime. It supplies the fixed document with
 * its derived id and name, writes the enabled and pinCode variables, and hands the response to
 * UpdateChildLockAdapter through an ObjectAdapter. Instances are immutable values compared by both
 * variables.
 */
package app.graphql;

import app.graphql.adapter.UpdateChildLockAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Objects;

/**
 * Turns the account's child lock on with a PIN, or off (the parental-control settings' view model). Named in no
 * file; written from its data adapter, UpdateChildLockAdapter (updateChildLock: UpdateChildLockResultOk with the
 * lock's enabled flag, or an error type: UpdateChildLockResultMalformedPinCodeError,
 * UpdateChildLockResultNoPinCodeAllowedError). Its variables: whether the lock is on and, to turn it on, the PIN.
 */
public final class UpdateChildLockMutation implements Mutation {
    public static final String OPERATION_DOCUMENT = "mutation UpdateChildLock($enabled: Boolean!, $pinCode: String) "
            + "{ updateChildLock(enabled: $enabled, pinCode: $pinCode) { __typename ... on UpdateChildLockResultOk { enabled } } }";
    /**
     * Derived once, at class load, from the document text by GetPageQuery.sha256; id() returns
     * this value.
     */
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "UpdateChildLock";

    public final boolean enabled;
    /**
     * May be null; the document declares $pinCode as a nullable String.
     */
    public final String pinCode;

    public UpdateChildLockMutation(boolean enabled, String pinCode) {
        this.enabled = enabled;
        this.pinCode = pinCode;
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        writer.name("enabled");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, this.enabled);
        // A null pinCode leaves the variable out entirely rather than writing null; for example,
        // new UpdateChildLockMutation(false, null) writes only the enabled name and its false
        // value.
        if (this.pinCode != null) {
            writer.name("pinCode");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.pinCode);
        }
    }

    @Override
    public Adapter adapter() {
        // The false flag has ObjectAdapter read the object straight from the stream without
        // buffering it first; ObjectAdapter itself opens and closes the object around
        // UpdateChildLockAdapter.
        return new ObjectAdapter(UpdateChildLockAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // The root field comes from Poster.rootField, given the Mutation type name.
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateChildLockMutation)) return false;
        UpdateChildLockMutation that = (UpdateChildLockMutation) other;
        // Two mutations are equal when both the flag and the PIN match, a null PIN matching only a
        // null one.
        return this.enabled == that.enabled && Objects.equals(this.pinCode, that.pinCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.pinCode);
    }

    @Override
    public String toString() {
        return "UpdateChildLockMutation(enabled=" + this.enabled + ", pinCode=" + this.pinCode + ")";
    }
}
