package unified.sender.tags;

import app.dispatch.FontLock;

public abstract class SenderLogTagsSecondary {
    public static final int DEFAULT_LEVEL = 0;

    static {
        // Builds the sender log tag; the result is not kept.
        String simpleName = FontLock.class.getSimpleName();
        // The tag reads "UnifiedSender::" followed by FontLock's simple class name.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("UnifiedSender");
        sb2.append("::");
        sb2.append(simpleName);
    }
}
