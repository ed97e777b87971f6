/*
 * Inflates the settings selector layout and builds its binding. Each required child is looked up
 * by id, and a lookup that fails stops inflation with an exception naming the missing resource.
 * Only the root layout and the recycler view end up in the binding.
 */
package tv.settings.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import se.tv4.shared.mobile.base.view.ErrorView
import se.tv4.shared.mobile.settings.databinding.FragmentSettingsSelectorBinding

class SettingsSelectorInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsSelectorBinding {
    companion object {
        /**
         * A single shared instance; the class holds no state, so reuse needs no coordination.
         */
        @JvmField
        val inflater: SettingsSelectorInflater = SettingsSelectorInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingsSelectorBinding {
        // Always inflated detached and then added by hand when attachToParent is set; in that case
        // parent must be non-null or the !! throws.
        val view = inflater.inflate(2131624056, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Each lookup below either yields the view or returns the Nothing result of bindingFail,
        // which throws.
        val toolbarView = e_2.N(view, 2131427795)
            ?: return bindingFail(view, 2131427795)
        // Binds the included layout; the resulting binding is not kept
        H1.c_2.a.b(H1.f_2.I(H1.c_2.b), toolbarView, 2131624104)
        val errorView = e_2.N(view, 2131427811) as ErrorView?
            ?: return bindingFail(view, 2131427811)
        val progressIndicator = e_2.N(view, 2131428572) as CircularProgressIndicator?
            ?: return bindingFail(view, 2131428572)
        val recyclerView = e_2.N(view, 2131428786) as RecyclerView?
            ?: return bindingFail(view, 2131428786)
        // The error view and progress indicator are only checked for presence and are not kept in
        // the binding.
        return FragmentSettingsSelectorBinding(view as RelativeLayout, recyclerView)
    }

    private fun bindingFail(view: View, id: Int): Nothing {
        // The exception message carries the resource's full name instead of the raw id, which
        // makes the missing view identifiable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
