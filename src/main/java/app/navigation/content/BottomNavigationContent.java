/*
 * Parcelable base type for the content kinds that a bottom-navigation launch can carry.
 */
package app.navigation.content;

import android.os.Parcelable;

public abstract class BottomNavigationContent implements Parcelable {
}
