/*
 * Inflates the content page layout into a FocusConstraintLayout and wraps it in a
 * TvFragmentContentPageBinding. The object is a three-argument function taking the inflater, the
 * parent and an attach flag, so it can be passed wherever such a binding factory function is
 * expected. Every required child view is looked up by id, and a missing one stops the build with a
 * NullPointerException naming the resource before any binding exists.
 */
package app.mediadetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import databinding.TvFragmentContentPageBinding
import se.tv4.shared.androidtv.base.view.FadeEdgeLayout
import se.tv4.shared.androidtv.base.view.FocusConstraintLayout

internal object ContentPageBindingFactory : Function3<LayoutInflater, ViewGroup, Boolean, TvFragmentContentPageBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): TvFragmentContentPageBinding {
    // Inflation always passes false for attaching so that inflate returns the layout root itself,
    // which can then be cast to FocusConstraintLayout; attaching is done by hand just below.
    val root = inflater.inflate(R.layout.tv_fragment_content_page, parent, false) as
        FocusConstraintLayout
    // With attachToParent true the root joins parent before any of the id checks run, so a missing
    // view throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root)
    }
    // Each lookup below follows one pattern: findViewById searches the inflated tree, and on null
    // the id's full resource name, of the form package:id/detailsCol, is appended to the exception
    // message.
    val detailsCol: FrameLayout? = root.findViewById(R.id.detailsCol)
    if (detailsCol == null) {
      val missingId = root.resources.getResourceName(R.id.detailsCol)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val descriptionScrollView: FadeEdgeLayout? = root.findViewById(R.id.descriptionScrollView)
    if (descriptionScrollView == null) {
      val missingId = root.resources.getResourceName(R.id.descriptionScrollView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val detailsFragmentContainer: FrameLayout? = root.findViewById(R.id.detailsFragmentContainer)
    if (detailsFragmentContainer == null) {
      val missingId = root.resources.getResourceName(R.id.detailsFragmentContainer)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val nestedHorizontalScroll: FrameLayout? = root.findViewById(R.id.nestedHorizontalScroll)
    if (nestedHorizontalScroll == null) {
      val missingId = root.resources.getResourceName(R.id.nestedHorizontalScroll)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val nestedScrollView: FadeEdgeLayout? = root.findViewById(R.id.nestedScrollView)
    if (nestedScrollView == null) {
      val missingId = root.resources.getResourceName(R.id.nestedScrollView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val pageDescription: TextView? = root.findViewById(R.id.pageDescription)
    if (pageDescription == null) {
      val missingId = root.resources.getResourceName(R.id.pageDescription)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val pageHorizontalGuideline: Guideline? = root.findViewById(R.id.pageHorizontalGuideline)
    if (pageHorizontalGuideline == null) {
      val missingId = root.resources.getResourceName(R.id.pageHorizontalGuideline)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val pageTitle: TextView? = root.findViewById(R.id.pageTitle)
    if (pageTitle == null) {
      val missingId = root.resources.getResourceName(R.id.pageTitle)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The constructor takes root followed by detailsCol, detailsFragmentContainer,
    // nestedScrollView and pageTitle by position, so reordering these arguments would bind the
    // wrong views.
    return TvFragmentContentPageBinding(
      root,
      detailsCol,
      detailsFragmentContainer,
      nestedScrollView,
      pageTitle,
    )
  }
}
