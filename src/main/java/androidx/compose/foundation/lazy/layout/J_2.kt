/*
 * Implements one two-argument function object whose behaviour is chosen by the integer tag d, with
 * e and f holding the values each branch needs. invoke handles tags 1, 3 and 14 itself: a
 * measure-scope adapter, a running scroll-delta accumulator and a paging-hint update. Every other
 * tag goes to a(), which treats the arguments as a composer and a change bitmask and switches on d
 * again to emit composable content. That content includes lazy-item content, selection handles,
 * popups, styled buttons and several screen bodies. The types of e and f depend on the tag, so
 * building an instance with a mismatched tag and captured values fails with a ClassCastException
 * on first call.
 */
package androidx.compose.foundation.lazy.layout

import D0.P0_2
import O.b1_2
import O.q2_2
import android.os.Bundle
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.p1_2
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.C0_2
import androidx.paging.L1_2
import com.google.android.gms.internal.measurement.h1_2
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.mobile.details.ContentDetailPageActivity
import se.tv4.shared.profiles.mobile.childlock.ChildLockActivity
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import app.dispatch.O1_2

/**
 * Two-argument function whose behaviour is selected by [d]; [e] and [f] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class J_2(@JvmField val d: Int, @JvmField val e: Any?, @JvmField val f: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only tags 1, 3 and 14 are handled inline. Tags 0, 2 and every other value are forwarded to
     * a(), after casting p1 to the composer and p2 to an Int bitmask. Those branches always return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (d) {
            0 -> {
                // Tag 0 (and 2 and the else branch below) forwards unchanged to a(), where the
                // real per-tag body lives.
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                // Tag 1 wraps the incoming scope in an S_2 bound to the captured L_2, so the
                // captured function f is called with that wrapper instead of the raw scope.
                val scope = p1 as A0.q0_2
                // The packed constraints value is taken out of the X0.a_2 argument and wrapped
                // again in a new X0.a_2 before being passed on. f therefore receives the same
                // value, and its result must be an A0.P_2 or the cast fails.
                val constraints = (p2 as X0.a_2).a
                val measureScope = S_2(e as L_2, scope)
                return (f as (Any?, Any?) -> Any?).invoke(measureScope, X0.a_2(constraints)) as A0.P_2
            }

            2 -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return Unit
            }

            3 -> {
                // Tag 3 treats p1 as a new absolute position, and previous.d holds the position
                // already accounted for. p2 is converted but not used.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = e as kotlin.jvm.internal.v_2
                // Only the difference since the last accepted position is offered to f, so
                // repeated calls never offer the same distance twice once it has been accepted.
                val delta = floatValue - previous.d
                val consumed = (f as A.n0_2).a(delta)
                // previous.d advances only by what f reports as consumed, not by the full delta.
                // Example: previous.d=10 and p1=25 give delta 15; if a() returns 12, previous.d
                // becomes 22, and a later call with p1=25 offers the remaining 3.
                previous.d = previous.d + consumed
                return Unit
            }

            14 -> {
                val prependHint = p1 as androidx.paging.L_2
                val appendHint = p2 as androidx.paging.L_2
                // Tag 14 uses the load direction in e to choose which holder gets the hint:
                // PREPEND updates p1, and every other value updates p2.
                if (e as androidx.paging.W_2 == androidx.paging.W_2.PREPEND) {
                    // The hint is stored in the holder even when it is null, which clears any
                    // earlier hint. b.e is called only for a non-null hint, so a null hint is
                    // never pushed on.
                    val hint = f as L1_2?
                    prependHint.a = hint
                    if (hint != null) {
                        // Only the holder selected by e is touched. The other holder keeps
                        // whatever hint it already had.
                        prependHint.b.e(hint)
                    }
                } else {
                    val hint = f as L1_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.e(hint)
                    }
                }
                // Returns Unit whichever branch ran, matching the other inline tags.
                return Unit
            }

            else -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits the composable body for the current tag. Almost every branch first checks the low bits
     * of changed: when (changed and mask) == 2 and the composer's B() returns true, Q() is called
     * and the body is skipped. Tags 0 to 11 use mask 3, and tags 12 and above use 0x0b. Example:
     * changed=6 passes the check under both masks (6&3=2, 6&0x0b=2), while changed=10 passes it
     * under mask 3 (10&3=2) but not under 0x0b (10&0x0b=10). Tags 1, 3 and 14 reach the else
     * branch here only if a() is called directly.
     */
    fun a(composer: androidx.compose.runtime.n_2, changed: Int) {
        // The sentinel that L() returns for an unfilled slot. Each cached object below is read
        // back with L() and rebuilt and stored with g0() only when its key changed or the slot
        // still holds this sentinel.
        val empty = androidx.compose.runtime.m_2.d
        val modifierCompanion = e0.o_2.b
        when (d) {
            0 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 0 shows one lazy-layout item. cachedContent.c holds the index last used and
                // cachedContent.a the item key, and the provider is fetched again from
                // contentFactory.b on every run.
                val contentFactory = e as L_2
                val itemProvider = contentFactory.b.invoke() as M_2
                val cachedContent = f as K_2
                var index = cachedContent.c
                val itemCount = itemProvider.c()
                val key = cachedContent.a
                // The cached index is trusted only while it is in range and still maps to the same
                // key. Otherwise the provider searches by key. Example: cached index 5 with only 3
                // items fails the range test; if the key is now at index 1, c becomes 1.
                if (index >= itemCount || itemProvider.a(index) != key) {
                    index = itemProvider.b(key)
                    // A failed search (-1) leaves the stored index unchanged, so a later run can
                    // try again, and the content is not emitted this time.
                    if (index != -1) {
                        cachedContent.c = index
                    }
                }
                val isValid = index != -1
                val composerImpl = composer as androidx.compose.runtime.r_2
                // isValid is recorded with Z() and h() before branching. Each W() opened inside
                // the branch is closed by its own r(false), and the outer group is closed by
                // r(false) and u(), so the calls stay matched whichever branch runs.
                composerImpl.Z(isValid)
                val validChanged = composerImpl.h(isValid)
                composerImpl.W(-869707859)
                if (isValid) {
                    composerImpl.W(-2120139493)
                    // The item is emitted with the index that was just checked, together with the
                    // cached key, so moved items keep their key.
                    r_2.g(itemProvider, contentFactory.a, index, cachedContent.a, composerImpl, 0)
                    composerImpl.r(false)
                } else {
                    composerImpl.o(validChanged)
                }
                composerImpl.r(false)
                composerImpl.u()
                // The dispose callback is rebuilt only when the cachedContent instance changes.
                // Otherwise the stored M_2 is reused.
                val contentChanged = composerImpl.i(cachedContent)
                var disposeEffect = composerImpl.L()
                if (contentChanged || disposeEffect == empty) {
                    disposeEffect = androidx.collection.M_2(14, cachedContent)
                    composerImpl.g0(disposeEffect)
                }
                // The effect is tied to the item key, so a different key for the same slot
                // registers a fresh callback.
                androidx.compose.runtime.t_2.a(key, disposeEffect as (Any?) -> Any?, composerImpl)
                return
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 2 refreshes state.b before running the captured content, so the content
                // always reads the value computed in this pass.
                val state = e as k0_2
                val value = com.bumptech.glide.c_2.x(composer)
                // The new value must be written before f is invoked; swapping the two lines would
                // make the content see the previous pass's value.
                state.b.value = value
                (f as (Any?, Any?, Any?) -> Any?).invoke(state, composer, 0)
                return
            }

            4 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (e as (Any?, Any?) -> Any?).invoke(composer, 0)
                // Tag 4 first runs the captured content e, then adds selection handles on top only
                // when manager.g() and manager.d() are both true.
                val manager = f as N.e0_2
                if (manager.g() && manager.d()) {
                    val selection = manager.e()
                    // Handles are drawn only for a non-null selection whose two ends differ. A
                    // collapsed selection (both ends equal) falls through to the empty group at
                    // the end.
                    if (selection != null && selection.a != selection.b) {
                        val composerImpl = composer as androidx.compose.runtime.r_2
                        composerImpl.W(-882227523)
                        // The selection is read a second time. A null result still opens its own
                        // W() group, so the group structure stays the same either way.
                        val current = manager.e()
                        if (current == null) {
                            composerImpl.W(-882188681)
                        } else {
                            composerImpl.W(-882188680)
                            composerImpl.W(1495564482)
                            // The list holds true and then false, so the start handle is composed
                            // before the end handle in each pass.
                            val handles: List<*> = com.google.android.material.internal.j_2.z(arrayOf(true, false))
                            val size = handles.size
                            for (index in 0 until size) {
                                val isStartHandle = handles[index] as Boolean
                                // The drag observer is cached per handle, keyed on isStartHandle,
                                // so each of the two handles keeps its own observer across passes.
                                val observerChanged = composerImpl.h(isStartHandle)
                                var observer = composerImpl.L()
                                if (observerChanged || observer == empty) {
                                    observer = N.b0_2(isStartHandle, manager)
                                    composerImpl.g0(observer)
                                }
                                val dragObserver = observer as J.m0_2
                                val providerChanged = composerImpl.h(isStartHandle)
                                var positionProvider = composerImpl.L()
                                if (providerChanged || positionProvider == empty) {
                                    // The position provider tells the handles apart by the second
                                    // argument to N.C_2: 0 for the start handle and 1 for the end
                                    // handle.
                                    positionProvider = if (isStartHandle) N.C_2(manager, 0) else N.C_2(manager, 1)
                                    composerImpl.g0(positionProvider)
                                }
                                // The direction passed on comes from the selection end that
                                // matches this handle, current.a for the start and current.b for
                                // the end.
                                val offsetProvider = positionProvider as () -> Any?
                                val direction = if (isStartHandle) current.a.a else current.b.a
                                val handleProvider = N.F_2(offsetProvider)
                                val dragObserverChanged = composerImpl.i(dragObserver)
                                var pointerInput = composerImpl.L()
                                // The pointer-input block depends only on the drag observer, so it
                                // is rebuilt exactly when a new observer instance was stored
                                // above.
                                if (dragObserverChanged || pointerInput == empty) {
                                    pointerInput = N.B_2(dragObserver, null)
                                    composerImpl.g0(pointerInput)
                                }
                                val handleModifier = x0.E_2.a(
                                    modifierCompanion,
                                    dragObserver,
                                    pointerInput as (Any?, Any?) -> Any?
                                )
                                Z5.a_2.m(
                                    handleProvider,
                                    isStartHandle,
                                    direction,
                                    current.c,
                                    0L,
                                    handleModifier,
                                    composerImpl,
                                    0,
                                    16
                                )
                            }
                            // The three r(false) calls close, in reverse order, the W() groups
                            // opened for the handle list, the non-null branch and the selection
                            // branch.
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                        composerImpl.r(false)
                        return
                    }
                }
                // When no handles are drawn, an empty group is opened and closed at once, so both
                // outcomes leave a group at this point.
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(-880741817)
                composerImpl.r(false)
                return
            }

            5 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 5 builds a row-style layout node: the modifier combines a G0_2 sizing step
                // with the w0_2 value in e, and the measure policy is built from a fixed
                // arrangement and alignment.
                val modifier = androidx.compose.foundation.layout.b_2.s(
                    G0_2.a(modifierCompanion, R.p_2.c, R.p_2.d),
                    e as w0_2
                )
                val arrangement = androidx.compose.foundation.layout.o_2.e
                val alignment = e0.b_2.n
                val content = f as (Any?, Any?, Any?) -> Any?
                val measurePolicy: D0_2 = B0_2.b(arrangement, alignment, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.r_2
                // The node sequence, repeated in tags 11, 15 and 16, reads the hash P and the
                // local map n(), then materializes the modifier. It creates or reuses the node
                // (m(constructor) when O is true, otherwise j0()), then sets measure policy,
                // locals, hash and modifier in that order, runs the content and finally calls
                // r(true).
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.k_2.b
                // The node steps only go ahead when composerImpl.a is an f_2.
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                Z5.a_2.g0(composer, measurePolicy, C0.k_2.g)
                Z5.a_2.g0(composer, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                // The hash setter runs only when O is true or the stored slot differs from P,
                // which avoids rewriting an unchanged hash.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z5.a_2.g0(composer, materialized, C0.k_2.d)
                // The content receives the row scope object F0_2.a as its first argument and the
                // flag 6.
                content.invoke(F0_2.a, composer, 6)
                composerImpl.r(true)
                return
            }

            6 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                Z8.e_2.u(e)
                throw NullPointerException()
            }

            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 7 passes the r0 value and the captured map straight to Z5.a_2.l with zero
                // flags.
                Z5.a_2.l((e as r0.N_2) as r0.L_2, f as Map<*, *>, composer, 0, 0)
                return
            }

            8 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 8 shows f only while the boolean in A0.C_2.f is true, using the same Z/W/o/u
                // group pattern as tag 0.
                val visible = (e as A0.C_2).f.value as Boolean
                val content = f as (Any?, Any?) -> Any?
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.Z(visible)
                val visibleChanged = composerImpl.h(visible)
                composerImpl.W(-869707859)
                if (visible) {
                    content.invoke(composerImpl, 0)
                } else {
                    // When hidden, o() is given whether the flag changed, in place of emitting
                    // content.
                    composerImpl.o(visibleChanged)
                }
                composerImpl.r(false)
                composerImpl.u()
                return
            }

            9 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 9 forwards the two captured strings as-is.
                L5.e_2.P(e as String, f as String, composer)
                return
            }

            10 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 10 draws an icon button whose click handler is built from the captured array
                // and state.
                val icon = W0.b_2.a
                val items = e as Array<Any?>
                val composerImpl = composer as androidx.compose.runtime.r_2
                val itemsChanged = composerImpl.i(items)
                val state = f as androidx.compose.runtime.i0_2
                var onClick = composerImpl.L()
                // The click lambda is rebuilt only when the items array instance changes. The
                // state in f is captured when the lambda is first built and is not part of the
                // cache check.
                if (itemsChanged || onClick == empty) {
                    onClick = w.l_2(23, state, items)
                    composerImpl.g0(onClick)
                }
                b1_2.a(icon, onClick as () -> Any?, null, null, null, null, 0L, 0L, null, composerImpl, 6, 508)
                return
            }

            11 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 11 composes popup content. The semantics modifier comes from a1.b_2.h, and
                // the layout callback is cached per popup layout instance.
                val semanticsModifier = I0.n_2.b(modifierCompanion, false, a1.b_2.h)
                val popupLayout = e as a1.s_2
                val composerImpl = composer as androidx.compose.runtime.r_2
                val popupChanged = composerImpl.i(popupLayout)
                var onPositioned = composerImpl.L()
                if (popupChanged || onPositioned == empty) {
                    onPositioned = a1.h_2(popupLayout, 1)
                    composerImpl.g0(onPositioned)
                }
                // The float passed with the modifier is 1.0 when popupLayout.canCalculatePosition
                // is true and 0.0 otherwise, so the value changes as soon as that flag flips.
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.l(semanticsModifier, onPositioned as (Any?) -> Any?),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // The content lambda wraps the f state holder under a fixed key and is invoked
                // with flag 6 inside the node built below, using the same sequence as tag 5.
                val content = a0.d_2.c(606497925, R.o0_2(f as p1_2, 3), composerImpl)
                val measurePolicy = a1.d_2.c
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.d(composerImpl, modifier)
                val constructor = C0.k_2.b
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                Z5.a_2.g0(composerImpl, measurePolicy, C0.k_2.g)
                Z5.a_2.g0(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z5.a_2.g0(composerImpl, materialized, C0.k_2.d)
                content.invoke(composerImpl, 6)
                composerImpl.r(true)
                return
            }

            12 -> {
                // Tags 12 onwards use mask 0x0b, so bit 3 of changed also has to be clear before
                // the skip check can pass.
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (e as l2.l_2).o.invoke(f as j2.n_2, composer, 8)
                return
            }

            13 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 13 takes the destination from the back-stack entry and calls its content
                // with the scope in f and the entry itself.
                val entry = e as j2.n_2
                val destination = entry.e as l2.h_2
                val scope = f as t.o_2
                destination.n.invoke(scope, entry, composer, 72)
                return
            }

            15 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 15 derives a pressed flag from the interaction source in e and reads it
                // again for the icon colour and for the background colour.
                val pressed = ed.h_2.a(e as C.l_2, composer, 6)
                val iconColor: Long
                // Each of the four colour reads chooses R8.a_2.a when the value read by l(P0_2.a)
                // is true, and otherwise uses the palette from Te.c_2.b. Pressed gives icon J0 and
                // background B0; not pressed gives icon I0 and background I.
                if (pressed.value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    composerImpl.X(1781526166)
                    composerImpl.X(-170418828)
                    val colors = if (composerImpl.l(P0_2.a) as Boolean) R8.a_2.a else composerImpl.l(Te.c_2.b) as Q8.a_2
                    composerImpl.r(false)
                    iconColor = colors.J0
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    composerImpl.X(1781526238)
                    composerImpl.X(-170418828)
                    val colors = if (composerImpl.l(P0_2.a) as Boolean) R8.a_2.a else composerImpl.l(Te.c_2.b) as Q8.a_2
                    composerImpl.r(false)
                    iconColor = colors.I0
                    composerImpl.r(false)
                }
                val backgroundColor: Long
                if (pressed.value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    composerImpl.X(1781526349)
                    composerImpl.X(-170418828)
                    val colors = if (composerImpl.l(P0_2.a) as Boolean) R8.a_2.a else composerImpl.l(Te.c_2.b) as Q8.a_2
                    composerImpl.r(false)
                    backgroundColor = colors.B0
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    composerImpl.X(1781526417)
                    composerImpl.X(-170418828)
                    val colors = if (composerImpl.l(P0_2.a) as Boolean) R8.a_2.a else composerImpl.l(Te.c_2.b) as Q8.a_2
                    composerImpl.r(false)
                    backgroundColor = colors.I
                    composerImpl.r(false)
                }
                // The box centres its child with e0.b_2.h. Its modifier sizes f, clips it, and
                // then fills it with the chosen background colour and shape.
                val alignment = e0.b_2.h
                val modifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.ui.draw.a_2.b(G0_2.j(f as e0.r_2, cd.a_2.a), I.g_2.a),
                    backgroundColor,
                    l0.S_2.a
                )
                val measurePolicy = androidx.compose.foundation.layout.t_2.e(alignment, false)
                val composerImpl = composer as androidx.compose.runtime.r_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.k_2.b
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                Z5.a_2.g0(composer, measurePolicy, C0.k_2.g)
                Z5.a_2.g0(composer, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z5.a_2.g0(composer, materialized, C0.k_2.d)
                val iconsComposer = composer as androidx.compose.runtime.r_2
                iconsComposer.X(907771312)
                // The icon set is looked up under the same preview-or-theme rule, inside its own
                // group. The icon itself is drawn from a fixed drawable resource with iconColor.
                val icons = if (iconsComposer.l(P0_2.a) as Boolean) R8.c_2.a else iconsComposer.l(Te.c_2.c) as R8.b_2
                iconsComposer.r(false)
                wa.C_2.j(2131231417, null, iconColor, G0_2.j(modifierCompanion, 32), composer, 3072, 2)
                composerImpl.r(true)
                return
            }

            16 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 16 builds a box whose modifier chain adds the j0.p_2 value from e, then the
                // other focus-related modifiers, and ends with a focus target element.
                val modifier = androidx.compose.ui.focus.a_2.j(
                    androidx.compose.ui.focus.a_2.l(modifierCompanion, e as j0.p_2)
                        .j(androidx.compose.foundation.c_2.a),
                    y.u_2.f
                ).j(FocusTargetNode.FocusTargetElement.b)
                // The content in f is invoked inside the box with flag 0, after the same node
                // sequence as tag 5.
                val content = f as (Any?, Any?) -> Any?
                val measurePolicy = androidx.compose.foundation.layout.t_2.e(e0.b_2.d, false)
                val composerImpl = composer as androidx.compose.runtime.r_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.k_2.b
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                Z5.a_2.g0(composer, measurePolicy, C0.k_2.g)
                Z5.a_2.g0(composer, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Z5.a_2.g0(composer, materialized, C0.k_2.d)
                content.invoke(composer, 0)
                composerImpl.r(true)
                return
            }

            17 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 17 reads the palette under the preview-or-theme rule and uses its J0 colour
                // for the button.
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.X(-170418828)
                val colors = if (composerImpl.l(P0_2.a) as Boolean) R8.a_2.a else composerImpl.l(Te.c_2.b) as Q8.a_2
                composerImpl.r(false)
                val buttonColors = O.S_2.c(colors.J0, composer, 5)
                // The click action wraps the q2_2 value from e. The label is a composable lambda
                // built from the string in f under a fixed key.
                e7.b_2.i(
                    Nb.a_2(13, e as q2_2),
                    null,
                    buttonColors,
                    a0.d_2.b(composer, -1889692458, Cf.Q_2(f as String, 0)),
                    composer,
                    805306368,
                    382
                )
                return
            }

            18 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 18 renders a detail page inside the activity's current theme.
                val activity = e as ContentDetailPageActivity
                // The view model's q stream is turned into composition state, so the page
                // recomposes when it emits.
                val pageState = zh.g_2.t(activity.viewModel().q, composer)
                val theme = activity.appTheme.value as Se.a_2
                // The page content captures f, the activity and that state, and is passed to the
                // theme's a() as its content.
                val content = a0.d_2.b(composer, -405111973, z.r_2(f as Pf.o_2, activity, pageState, 4))
                (theme as Mb.b_2).a(content, composer, 70)
                return
            }

            19 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 19 hosts navigation with the screen's controller, using f as the string
                // argument and a lambda bound to the screen.
                val screen = e as Sf.b_2
                val navHostController = screen.navHostController
                za.r0_2.F(navHostController, Pf.i0_2(2, screen), f as String, composer, 8, 0)
                return
            }

            20 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 20 shows the programme's start and end times. When f is null, both media
                // fields passed on are null.
                val program = e as EpgDatabaseProgram
                val startTime = program.startTime
                val endTime = program.endTime
                val media = f as EpgMedia?
                Vf.n_2.a(
                    startTime,
                    endTime,
                    false,
                    media?.mediaPlayerData,
                    media?.recordingsType,
                    false,
                    null,
                    composer,
                    384,
                    96
                )
                return
            }

            21 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val info = e as Bd.i_2?
                val primaryText = info?.d
                // With no info in e, all three texts and the target are null, and no click handler
                // is created.
                val secondaryText = info?.e
                val tertiaryText = info?.f
                val target: Dd.l0_2? = info?.g
                // A click handler exists only when the info has a target, so rows without one
                // cannot be clicked.
                val onClick: eb.c_2? = if (target != null) {
                    eb.c_2(21, f as ng.o_2, target)
                } else {
                    null
                }
                za.r0_2.E(null, primaryText, secondaryText, tertiaryText, onClick, composer, 0, 1)
                return
            }

            22 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 22 resolves a settings view model inside a group that r(false) closes just
                // after the lookup.
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.X(-1072256281)
                // Composition fails with IllegalStateException when no ViewModelStoreOwner is
                // available, and likewise below when the dependency-injection application has not
                // been started.
                val owner = b2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = Ba.a_2.q0(owner, composerImpl)
                val koinApplication = cb.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = koinApplication.a.b
                // Only a back-stack entry supplies arguments. Any other owner, or an entry with
                // null arguments, falls back to the default extras.
                val entry = owner as? j2.n_2
                val arguments: Bundle? = entry?.a()
                val extras: a2.b_2? = if (arguments != null) za.r0_2.d3(arguments, owner) else null
                val viewModelStore: C0_2 = owner.viewModelStore
                val viewModel = wa.C_2.S(
                    oi.u_2::class,
                    viewModelStore,
                    null,
                    extras ?: defaultExtras,
                    null,
                    koinScope,
                    null
                )
                composerImpl.r(false)
                val settingsViewModel = viewModel as oi.u_2
                // The environment field of the collected state decides the label: a non-null value
                // for which p0 returns true against "pilot" gives "Pilot", and null or any other
                // value gives "Prod".
                val environment = (zh.g_2.t(settingsViewModel.m, composerImpl).value as oi.n_2).k
                val environmentLabel =
                    if (environment != null && ra.k_2.p0(environment, "pilot", false)) "Pilot" else "Prod"
                // The list in e, the label and a callback bound to the view model and the
                // ComposeView in f are passed together.
                h1_2.f(
                    e as List<*>,
                    environmentLabel,
                    Qe.g_2(16, settingsViewModel, f as ComposeView),
                    null,
                    composerImpl,
                    0,
                    8
                )
                return
            }

            23 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 23 draws one menu row: the title is resolved from item.a, and the click
                // callback wraps the item with the function in f.
                val item = e as ch.a_2
                val title = O1_2.K(item.a, composer)
                val onClick = ah.a_2(2, item, f as (Any?) -> Any?)
                S6.b_2.l(title, null, item.b, false, item.c, null, false, onClick, composer, 0, 106)
                return
            }

            24 -> {
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Tag 24 feeds the child-lock screen the activity's profile id and name, the d
                // field of the current state and three callbacks bound to the activity.
                val activity = e as ChildLockActivity
                val profileId = activity.profileId
                val profileName = activity.profileName
                J6.h_2.a(
                    profileId,
                    profileName,
                    Pf.i0_2(23, activity),
                    ((f as p1_2).value as Vh.j_2).d,
                    Qh.c_2(activity, 0),
                    Qh.c_2(activity, 1),
                    composer,
                    0
                )
                return
            }

            else -> {
                // The else branch renders the profile screen for any tag without its own case,
                // including tag 25 and above.
                if ((changed and 0x0000000b) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // A fresh nav controller is remembered here, and its graph starts at "/profiles",
                // the same route passed to the screen below.
                val navController = S0.j_2.X(emptyArray<j2.U_2>(), composer)
                za.r0_2.n3(
                    navController,
                    com.google.android.material.internal.j_2.y("/profiles"),
                    Rh.o_2.d,
                    composer,
                    392,
                    0
                )
                val activity = e as ProfileActivity
                val viewModel = activity.viewModel()
                val uiState = f as p1_2
                // uiState.value is read again for each field rather than once and stored.
                val profiles = (uiState.value as Vh.j_2).b
                val profileSelection = (uiState.value as Vh.j_2).b()
                val currentProfile = (uiState.value as Vh.j_2).a
                // A missing current profile, or one whose h is null, counts as ADULT.
                val profileType = currentProfile?.h ?: Th.a_2.ADULT
                val screenMode = (uiState.value as Vh.j_2).e
                val extraItems = (uiState.value as Vh.j_2).c
                val remoteConfig = activity.viewModel().f.e as g8.b_2
                // The remote-config value for max_number_of_profiles is converted with toInt()
                // before being passed on.
                val maxNumberOfProfiles = remoteConfig.e("max_number_of_profiles").toInt()
                // Selection is forced when either the intent extra or the state's f flag is true.
                // The extra defaults to false when absent.
                val forceSelection = activity.intent.getBooleanExtra("intent_extra_force_selection", false) ||
                    (uiState.value as Vh.j_2).f
                com.bumptech.glide.d_2.r(
                    navController,
                    "/profiles",
                    viewModel,
                    profileSelection,
                    profiles,
                    profileType,
                    screenMode,
                    extraItems,
                    Rh.j_2(1, activity),
                    Rh.p_2(activity, 0),
                    Rh.p_2(activity, 1),
                    Rh.p_2(activity, 2),
                    Rh.p_2(activity, 3),
                    Rh.p_2(activity, 4),
                    Rh.p_2(activity, 5),
                    maxNumberOfProfiles,
                    forceSelection,
                    composer,
                    16810504,
                    0
                )
                return
            }
        }
    }
}
