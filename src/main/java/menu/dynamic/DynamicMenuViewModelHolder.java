/*
 * Holds the dependencies of the dynamic menu: the user data source, the navigator, the menu
 * manager and the event source. It also builds a task scope on the shared default background
 * dispatcher. All of these are fixed when the object is constructed.
 */
package menu.dynamic;

import app.coroutines.scope.ScopeFactory;

import app.navigation.MenuNavigator;

import app.ui.TaskScope;

import app.user.UserDataSource;

import app.util.AppUtils;

import menu.contract.MenuHolder;

import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager;

import app.coroutines.DispatcherRegistry;

import app.events.MenuEventSource;

import app.coroutines.scheduling.BackgroundDispatcher;

public final class DynamicMenuViewModelHolder implements MenuHolder {
    public final UserDataSource dataSource;
    public final MenuNavigator navigator;
    public final DynamicMenuManager menuManager;
    public final MenuEventSource eventSource;
    public final TaskScope coroutineScope;

    public DynamicMenuViewModelHolder(UserDataSource dataSource, MenuNavigator navigator, DynamicMenuManager menuManager, MenuEventSource eventSource) {
        // The dispatcher is not passed in; it is read from the registry and checked before any
        // field is assigned.
        BackgroundDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        AppUtils.checkParameterNotNull(dispatcher, "dispatcher");
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.menuManager = menuManager;
        this.eventSource = eventSource;
        // The scope is built last, from the same dispatcher that was checked above.
        this.coroutineScope = ScopeFactory.create(dispatcher);
    }
}
