/*
 * Abstract base holding a public, mutable label, set by constructor or left null.
 */
package app.labels;

public abstract class LabeledValue {
    public String label;

    public LabeledValue(String str) {
        this.label = str;
    }

    public LabeledValue() {
    }
}
