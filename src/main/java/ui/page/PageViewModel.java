/*
 * Abstract, empty ViewModel base that adds no members of its own.
 */
package ui.page;

import androidx.lifecycle.ViewModel;

public abstract class PageViewModel extends ViewModel {
}
