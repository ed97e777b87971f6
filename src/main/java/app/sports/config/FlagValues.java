package app.sports.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/sports/config/PrimaryFlagHolder and SecondaryFlagHolder builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class FlagValues implements Function1<Module, Unit> {
    public static final FlagValues PRIMARY = new FlagValues();
    public static final FlagValues SECONDARY = new FlagValues();

    private FlagValues() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
