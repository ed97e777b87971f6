package app.search;

import app.model.ContentType;

// Maps capability ordinals to the case labels used when handling the capability result.
public abstract class ClientCapabilityMapping {
    public static final int[] $SwitchMap$app$model$ContentType;

    static {
        // ContentType needs at least three constants, or these writes go out of bounds. Unset
        // slots stay 0, which no case uses.
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ContentType = mapping;
    }
}
