/*
 * Lets one Action1 serve as a SuccessListener, Consumer or Mapper. onSuccess invokes it the same
 * way for every kind. apply returns its value cast to the type its kind fixes. accept either
 * invokes it or, for kind 8, 9 or any unlisted kind, hands it with the value to a StbManagerBoss
 * helper. Nothing is checked at construction, so a null function or a wrong return type surfaces
 * only when a callback fires.
 */
package app.navigation2;

import app.analytics.AnalyticsEvent;
import app.functions.Action1;
import app.outcome.Result;
import app.rx.Consumer;
import app.rx.Mapper;
import app.state.ResultState;
import app.stream.ReactiveStream;
import app.tasks.SuccessListener;
import app.util.AppUtils;

import java.util.List;

import se.fennerel.teliaplay.mobile.NavigationActivity;
import se.dalnodex.player.dvb.stbmgr.StbManagerBoss;

/*  DelegatingCallback implements several callback interfaces (SuccessListener, Consumer, Mapper)
* by forwarding each callback to the provided function; the kind selects the cast of the result
* and whether the function is null-checked first.
**/
public final class DelegatingCallback implements SuccessListener, Consumer, Mapper {
    /**
     * The same number means different things per interface: 4 casts to AnalyticsEvent in apply but
     * only null-checks and invokes in accept, and onSuccess treats every value alike.
     */
    public final int kind;
    /**
     * Held as given; null checks happen per call, not here.
     */
    public final Action1 function;


    public DelegatingCallback(int k, Action1 function) {
        this.kind = k;
        this.function = function;
    }

    @Override
    public void onSuccess(Object obj) {
        // Every kind checks the function and invokes it; the function's return value is discarded.
        switch (this.kind) {
            case 0: {
                EmptyResultCallback emptyResultCallback = NavigationActivity.EMPTY_RESULT_CALLBACK;
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 1: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            default: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // The casts only check the type. A null result passes any of them, while kind 7 with a
        // function returning an Integer throws ClassCastException here. Kinds 0, 2, 3, 10 and any
        // unlisted kind expect a Boolean.
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Boolean)this.function.invoke(obj);
            case 1:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (List)this.function.invoke(obj);
            case 2:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Boolean)this.function.invoke(obj);
            case 3:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Boolean)this.function.invoke(obj);
            case 4:
                return (AnalyticsEvent)this.function.invoke(obj);
            case 5:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (List)this.function.invoke(obj);
            case 6:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (ResultState)this.function.invoke(obj);
            case 7:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (String)this.function.invoke(obj);
            case 8:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (ReactiveStream)this.function.invoke(obj);
            case 9:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Result)this.function.invoke(obj);
            case 10:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Boolean)this.function.invoke(obj);
            default:
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                return (Boolean)this.function.invoke(obj);
        }

    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 to 7 invoke the function directly and ignore what it returns.
        switch (this.kind) {
            case 0: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 1: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 2: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 3: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }

            case 4: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }

            case 5: {
                this.function.invoke(obj);
                return;
            }

            case 6: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }

            case 7: {
                AppUtils.checkParameterNotNull(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }

            case 8: {
                // Kinds 8 and 9 and any unlisted kind pass the function and value to
                // StbManagerBoss helpers without a null check here, leaving how the call happens
                // to them.
                StbManagerBoss.invokeNextAction(this.function, obj);
                return;
            }

            case 9: {
                StbManagerBoss.invokeResultAction(this.function, obj);
                return;
            }
            default: {
                StbManagerBoss.invokeSuccessAction(this.function, obj);
                return;
            }
        }
    }
}
