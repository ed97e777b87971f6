/*
 * Emits a search field layout: an outer node with 8 dp spacing holds a box, and the box contains
 * the text input and, while loading, a small loading indicator. Optional trailing content follows
 * the box inside the outer node. invoke builds both nodes by hand, so each startReusableNode needs
 * a matching endNode in nesting order. Text edits reach onValueChange through a remembered
 * handler, and the caller's changed bits are reshaped for the text field and the trailing lambda.
 */
package app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.screens.LoadingIndicator
import app.ui.components.AppTheme
import decoration.SearchFieldDecoration
import kotlin.jvm.internal.Lambda

class ChannelSearchFieldLambda(
  @JvmField val modifier: Modifier,
  @JvmField val trailingContent: ((Composer, Int) -> Unit)?,
  @JvmField val changed: Int,
  @JvmField val focusRequester: FocusRequester,
  @JvmField val loading: Boolean,
  @JvmField val text: String,
  @JvmField val onValueChange: (String) -> Unit,
  @JvmField val enabled: Boolean,
  @JvmField val showHint: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int)
  {
    // Skips only when the bits under 0xb equal 2, that is, bit 1 set and bits 0 and 3 clear.
    if ((flags and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val size = ChannelSearchConstants.size
      val spacing = ChannelSearchConstants.spacing
      // Room for four items and the gaps between them.
      val columnModifier = androidx.compose.foundation.layout.G0_2.o(modifier, 0.0f, (size + spacing) * 4 - spacing, 1)
      val columnPolicy = androidx.compose.foundation.layout.C_2.a(Arrangement.spacedBy(8.dp), e0.b_2.o, composer, 6)
      val columnKeyHash = composer.compoundKeyHash
      val columnLocals = composer.currentCompositionLocalMap
      val columnMaterialized = e0.a_2.d(composer, columnModifier)
      val nodeFactory = C0.k_2.b
      val validApplier = composer.applier is Applier<*>
      if (!validApplier) {
        Z5.a_2.Y()
      }
      // A node is reused on recomposition and created only while inserting. Its measure policy,
      // locals, key hash and modifier are then written in that order.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = C0.k_2.g
      Z5.a_2.g0(composer, columnPolicy, setMeasurePolicy)
      val setLocals = C0.k_2.f
      Z5.a_2.g0(composer, columnLocals, setLocals)
      val setKeyHash = C0.k_2.j
      // The key hash is written only on insertion or when it differs from the remembered value.
      if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        m8.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = C0.k_2.d
      Z5.a_2.g0(composer, columnMaterialized, setModifier)

      // The inner box is closed by the first endNode and the outer node by the last one, so the
      // indicator sits with the field and the trailing content sits after the box.
      val boxPolicy = androidx.compose.foundation.layout.t_2.e(e0.b_2.h, false)
      val boxKeyHash = composer.compoundKeyHash
      val boxLocals = composer.currentCompositionLocalMap
      val boxMaterialized = e0.a_2.d(composer, Modifier)
      if (!validApplier) {
        Z5.a_2.Y()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      Z5.a_2.g0(composer, boxPolicy, setMeasurePolicy)
      Z5.a_2.g0(composer, boxLocals, setLocals)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        m8.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
      }
      Z5.a_2.g0(composer, boxMaterialized, setModifier)

      // The field is dimmed while loading.
      val fieldModifier = Modifier.focusRequester(focusRequester).alpha(if (loading) 0.5f else 1.0f)
      val textStyle = AppTheme.typography(composer).input
      val keyboardOptions = J.b0_2(null, 8, 0, 123)
      val inputsChanged = composer.changed(text) or composer.changed(onValueChange)
      var valueChangeHandler = composer.rememberedValue()
      // The handler is rebuilt when either the text or onValueChange changes.
      if (inputsChanged || valueChangeHandler === Composer.Empty) {
        valueChangeHandler = { newText: String -> onValueChange(newText) }
        composer.updateRememberedValue(valueChangeHandler)
      }
      val decorationBox = a0.d_2.b(composer, 441679241, SearchFieldDecoration(1, text, showHint))
      J.i_2.a(
        text, valueChangeHandler as (String) -> Unit, fieldModifier, enabled, false, textStyle, keyboardOptions,
        null, true, 0, 0, null, null, null, null, decorationBox, composer,
        (changed and 0xe) or 0x6180000 or ((changed shr 9) and 0x1c00), 196608, 32400
      )
      // Replace groups around the optional content keep slot positions stable when loading flips
      // or trailingContent is null.
      composer.startReplaceGroup(321395587)
      if (loading) {
        LoadingIndicator(null, SizeVariant.SMALL, AppTheme.colors(composer).loadingIndicator, composer, 48, 1)
      }
      composer.endReplaceGroup()
      composer.endNode()

      composer.startReplaceGroup(1384632813)
      // Shifting right by 21 and masking with 0xe moves bits 22 to 24 of changed into bits 1 to 3,
      // the first-parameter slot of the trailing lambda.
      trailingContent?.invoke(composer, (changed shr 21) and 0xe)
      composer.endReplaceGroup()
      composer.endNode()
    }
  }
}
