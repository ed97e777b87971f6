package analytics.mixpanel;

import kotlin.jvm.functions.Function1;

/** The session id's character transform (SessionManager.startNewSession): each hex character as text. */
public final class HexCharTransform implements Function1<Character, CharSequence> {
    public static final HexCharTransform INSTANCE = new HexCharTransform();

    @Override
    public CharSequence invoke(Character character) {
        return String.valueOf(character.charValue());
    }
}
