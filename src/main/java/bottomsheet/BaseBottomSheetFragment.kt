package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheets (the rental sheet, RentalSelectionBottomSheet): a Material bottom-sheet dialog fragment;
 * their dialogs' listeners close a sheet through this type (dismiss).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
