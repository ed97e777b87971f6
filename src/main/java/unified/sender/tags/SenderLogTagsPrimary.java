package unified.sender.tags;

import app.sender.PrimarySender;

public abstract class SenderLogTagsPrimary {
    public static final int DEFAULT_LEVEL = 0;

    static {
        // Builds the sender log tag; the result is not kept.
        String simpleName = PrimarySender.class.getSimpleName();
        // The tag reads "UnifiedSender::" followed by PrimarySender's simple class name.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("UnifiedSender");
        sb2.append("::");
        sb2.append(simpleName);
    }
}
