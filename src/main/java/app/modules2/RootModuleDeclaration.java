package app.modules2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/modules2/AppModules (the root module, joined last) builds its module from: it
 * declares no binding of its own and includes the launcher's module (navigationModule: NavigationActivity's,
 * KidsNavigationActivity's and ShellActivity's bindings, the navigation view model and the menu) and the message
 * bar's (messageBarModule), whose fragment the launcher's layout holds, and the account screen's (accountModule).
 */
public final class RootModuleDeclaration implements Function1<Module, Unit> {
    public static final RootModuleDeclaration INSTANCE = new RootModuleDeclaration();

    private RootModuleDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        module.includes(se.fennerel.teliaplay.mobile.NavigationModuleKt.getNavigationModule());
        module.includes(messagebar.MessageBarModuleKt.getMessageBarModule());
        module.includes(account.AccountModuleKt.getAccountModule());
        return Unit.INSTANCE;
    }
}
