/*
 * Holds one shared DefaultValues instance, created when this class is initialized.
 */
package app.content.model;

public abstract class AdapterDefaults {
    public static final app.content.model.DefaultValues emptyInstance = new app.content.model.DefaultValues();
}
