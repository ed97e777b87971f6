package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * R8-outlined helpers the app's code shares (StringBuilder toString tails, the composite-key-hash
 * update of a layout node). One class for the 15 package aliases the decompiled code used.
 */
public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    /** appendAndBuild(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendAndToString(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndToString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendField(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendField(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendField(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendClosing(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendClosing(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendTextAndClose(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendTextAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTextAndClose(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** buildString(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String buildString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendValue(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendWithSuffix(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** concat(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendString(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendAndClose(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** finish(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** buildToString(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String buildToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildToString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** buildMessage(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String buildMessage(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildMessage(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendTail(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTail(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendSuffix(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendLast(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLast(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** applyKeyHash(hash, composer, hash, setter): the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash)
     *  once the caller has seen that the stored hash differs: remember it, then apply the setter. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** reconcile(hash, composer, hash, setter): the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash)
     *  once the caller has seen that the stored hash differs: remember it, then apply the setter. */
    public static void reconcile(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** reconcileCompositeKey(hash, composer, hash, setter): the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash)
     *  once the caller has seen that the stored hash differs: remember it, then apply the setter. */
    public static void reconcileCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * nameOf(code) = the name of the constant an R8-unboxed enum keeps as code (1-based; 0 is none). The
     * constants' names are in no file, so a constant is named by its code.
     */
    public static String nameOf(int code) {
        return String.valueOf(code);
    }
}
