package app.ui.components;

import android.os.Parcel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * R8-merged outlines of the app's own code (= app.ui.components.N_2): data-class hashCode steps,
 * toString tails, Parcel writes of nullable ints. The Koin registration members (define,
 * registerSingle, registerFactory, defineFactory, isCreatedAtStart) come from the koin sweep.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** combine(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** combineHash(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** combineList(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** combineLong(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** combineString(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** combineFloat(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int combineFloat(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashString(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashStep(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashLong(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashList(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** m(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int m(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** mix(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** addLongHash(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int addLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** addStringHash(x, h, m) = (h + x.hashCode()) * m : one step of a data-class hashCode. */
    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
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

    /** appendWithSuffix(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(String prefix, Object value, String suffix) {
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

    /** appendEnd(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendEnd(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendEnd(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendObjectAndClose(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendObjectAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendObjectAndClose(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendListEnd(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendListEnd(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendListEnd(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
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

    /** appendList(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendList(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendList(String prefix, Object value, String suffix) {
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

    /** appendLast(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLast(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendAndFinish(sb, x, suffix) = sb.append(x).append(suffix).toString() (R8 outline of a toString tail). */
    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndFinish(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** appendAll(sb, a, b, c, d): appends the four values in order. */
    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** writeFlaggedInt(out, flag, v): writes the presence flag, then the int (the null case is written by the caller). */
    public static void writeFlaggedInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value.intValue());
    }

    /** writeNonNullInt(out, flag, v): writes the presence flag, then the int (the null case is written by the caller). */
    public static void writeNonNullInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value.intValue());
    }

    /** writePresentInt(out, flag, v): writes the presence flag, then the int (the null case is written by the caller). */
    public static void writePresentInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value.intValue());
    }

    // --- Koin Module.single / factory outlines (koin sweep, /tmp/sweep/koin/HashCombiner-members.txt) ---

    /** Module.single outline: wraps the definition in a SingleInstanceFactory and indexes it. */
    public static <T> SingleInstanceFactory<T> define(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static <T> SingleInstanceFactory<T> registerSingle(BeanDefinition<T> definition, Module module) {
        return define(definition, module);
    }

    /** Module.factory outline: wraps the definition in a FactoryInstanceFactory and indexes it. */
    public static <T> FactoryInstanceFactory<T> defineFactory(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static <T> FactoryInstanceFactory<T> registerFactory(BeanDefinition<T> definition, Module module) {
        return defineFactory(definition, module);
    }

    /** Module._createdAtStart (Kotlin-internal, @PublishedApi; its JVM getter is public). */
    public static boolean isCreatedAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
