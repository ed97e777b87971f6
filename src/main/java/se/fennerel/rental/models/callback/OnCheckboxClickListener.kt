package se.fennerel.rental.models.callback

import android.widget.CompoundButton

/** A rental sheet's terms checkbox listener (RentalSelectionBottomSheet.onCheckedChanged): told when the box is ticked or cleared. */
interface OnCheckboxClickListener : CompoundButton.OnCheckedChangeListener
