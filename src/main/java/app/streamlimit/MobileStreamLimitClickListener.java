/*
 * Click handler for the stream-limit screen whose integer action picks one of three behaviours.
 * Actions 0 and 1 emit ErrorContent or ReadyContent on the fragment's EventFlowViewModel events
 * flow. Any other value runs an inlined navigate-by-action on the fragment's NavController. That
 * path resolves the action from the top destination, copies its default arguments, pops when the
 * action has no target, and otherwise looks up and navigates to the target.
 */
package app.streamlimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.dispatch.NavBackStack;

import app.util.AppUtils;

import browse.content.ErrorContent;
import browse.content.EventFlowViewModel;
import browse.content.ReadyContent;

import com.bumptech.glide.load.engine.l_2;

import logging.Logger;

import navhost.FragmentNavigation;

import navigation.NavAction;
import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavOptions;

import resources.ResourceUtils;

import se.tv4.shared.concurrentstreams.mobile.MobileStreamLimitFragment;

public final class MobileStreamLimitClickListener implements View.OnClickListener {

    public final MobileStreamLimitFragment fragment;
    /**
     * 0 and 1 select which content event to emit; every other value, not just 2, selects
     * navigation.
     */
    public final int action;

    public MobileStreamLimitClickListener(MobileStreamLimitFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {

        MobileStreamLimitFragment fragment = this.fragment;
        EventFlowViewModel fragmentViewModel;
        int ignored = MobileStreamLimitFragment.defaultFlags;

        switch (this.action) {
            case 0:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Object viewModel = fragment.viewModel.getValue();
                fragmentViewModel = (EventFlowViewModel) viewModel;

                ErrorContent content = ErrorContent.INSTANCE;
                fragmentViewModel.events.emit(content);
                return;
            case 1:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                viewModel = fragment.viewModel.getValue();

                ((EventFlowViewModel) viewModel).events.emit(ReadyContent.INSTANCE);
                return;
            default:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                NavController navController = FragmentNavigation.findNavController(fragment);
                AppUtils.checkParameterNotNull(navController, "<this>");
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigation runs only while the current destination has this id, so a second
                // click after leaving that screen falls through to the warning instead of
                // navigating twice.
                if (currentDestination != null && currentDestination.id == 2131428210) {
                    NavBackStack backStack = navController.backStack;
                    NavDestination currentNode;
                    // The action is looked up on the back stack's top destination, falling back to
                    // the graph itself when the stack is empty.
                    if (backStack.isEmpty()) {
                        currentNode = navController.graph;
                    } else {
                        currentNode = ((NavBackStackEntry) backStack.last()).destination;
                    }
                    // A null node leaves nothing to resolve the action against, so this throws
                    // IllegalStateException naming the controller.
                    if (currentNode == null) {
                        throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController "
                                + navController + ".");
                    }
                    NavAction navAction = currentNode.getAction();
                    Bundle arguments = null;
                    NavOptions navOptions;
                    int destinationId;
                    // With an action, its options, target id and default arguments drive the rest.
                    // Default arguments are copied into a fresh Bundle, so the action's own Bundle
                    // is not the one handed to navigate.
                    if (navAction != null) {
                        navOptions = navAction.options;
                        Bundle defaultArguments = navAction.defaultArguments;
                        destinationId = navAction.destinationId;
                        if (defaultArguments != null) {
                            arguments = new Bundle();
                            arguments.putAll(defaultArguments);
                        }
                    } else {
                        // Without an action, the fixed id is used directly as the destination,
                        // with no options and no arguments.
                        destinationId = 2131427410;
                        navOptions = null;
                    }
                    // An action without a destination only pops the back stack
                    if (destinationId == 0 && navOptions != null) {
                        String popUpToRoute = navOptions.popUpToRoute;
                        int popUpToId = navOptions.popUpToId;
                        // popUpToId -1 and a null route both mean no pop target. With neither set,
                        // control falls through to the destination-id check below, which throws
                        // because the id is 0.
                        if (popUpToId != -1 || popUpToRoute != null) {
                            boolean inclusive = navOptions.inclusive;
                            if (popUpToRoute != null) {
                                NavController.popBackStack(navController, popUpToRoute, inclusive);
                                return;
                            }
                            // The destination-changed callback is dispatched only when
                            // popBackStackInternal returns true; a route target was already
                            // handled above and takes precedence over an id.
                            if (popUpToId != -1 && navController.popBackStackInternal(popUpToId, inclusive, false)) {
                                navController.dispatchOnDestinationChanged();
                            }
                            return;
                        }
                    }
                    if (destinationId == 0) {
                        throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
                                .toString());
                    }
                    // Null means the target cannot be found in the controller's graph; the
                    // exception message differs by whether an action was resolved.
                    NavDestination destination = navController.findDestination(destinationId);
                    if (destination == null) {
                        int unsetId = NavDestination.UNSET_ID;
                        Context context = navController.context;
                        String destinationName = ResourceUtils.getResourceName(context, destinationId);
                        if (navAction == null) {
                            throw new IllegalArgumentException("Navigation action/destination " + destinationName
                                    + " cannot be found from the current destination " + currentNode);
                        }
                        // With an action, the message names both the resolved target and the fixed
                        // action id, each turned into a resource name through the controller's
                        // context.
                        String message = l_2.s("Navigation destination ", destinationName, " referenced from action ")
                                .append(ResourceUtils.getResourceName(context, 2131427410))
                                .append(" cannot be found from the current destination ").append(currentNode).toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Passes the copied arguments, which are null when the action has none, and
                    // the action's options, which are null without an action.
                    navController.navigate(destination, arguments, navOptions);
                } else {
                    Logger.INSTANCE.warn("Could not navigate to the destination with action: 2131427410");
                }
                return;
        }
    }
}
