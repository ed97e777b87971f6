/*
 * Reads the arguments of one operation out of a shared OperationBuffer, offsetting each requested
 * index by intBase or objectBase, which this class never sets itself.
 */
package app.compose.slots;

public final class OperationArgs {
    public int index;
    public int intBase;
    public int objectBase;
    public final OperationBuffer data;

    public OperationArgs(OperationBuffer data) {
        this.data = data;
    }

    public final int getInt(int argIndex) {
        return data.ints[intBase + argIndex];
    }

    public final Object getObject(int argIndex) {
        return data.objects[objectBase + argIndex];
    }
}
