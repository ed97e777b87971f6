package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity;

/**
 * The restart lambdas of the compiled composables (one class, the kind picks the owner): a recomposition runs the
 * owner's content again with the flags it was first called with, marked as forced. Kind 18 is the programme
 * sheet's Content.
 */
public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int changed;
    public final int kind;

    public RestartBlock(Object owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 18) {
            ((EpgProgramBottomSheetActivity) owner).Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No composable restarts as kind " + kind);
    }
}
