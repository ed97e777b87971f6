/*
 * Lets check-state change callbacks be passed around under this type without adding any members.
 */
package app.listener;

import android.widget.CompoundButton;

public interface CheckChangeListener extends CompoundButton.OnCheckedChangeListener
{


}
