/*
 * Empty implementation of EmptyMenuHolder with no fields or methods.
 */
package menu.dynamic;

import menu.contract.EmptyMenuHolder;

public final class DynamicMenuEmptyHolder implements EmptyMenuHolder {

}
