/*
 * Code-entry view in which one EditText holds the typed code and four or six TextView boxes show
 * it, one character per box, masked when hideDigits is set. The constructor inflates and binds the
 * layout, reads XML attributes, attaches a text watcher and a focus listener to the EditText, then
 * hides the fifth and sixth boxes unless sixDigitView is set. When the text length is exactly 4 or
 * 6, notifyCodeCompleteCallbacks hides the keyboard, clears focus and passes the code to the
 * callback; otherwise it calls onDismiss. The remaining methods switch the assistive text,
 * progress bar and box alpha between error, success and busy states.
 */
package se.tv4.shared.core.view;

import kotlin.LazyKt;

import androidx.core.content.ContextCompat;
import app.ui.CapabilityComponentsKt;

import app.countdown.DigitInputViewCompanion;
import app.countdown.CountDownCallbacks;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import focus.FocusChangeDispatcher;

import java.util.Iterator;
import java.util.List;

import se.tv4.shared.core.StyleableAttributes;


import viewbinding.DigitInputBinding;



@Keep
public final class DigitInputView extends LinearLayout {
    public static final int $stable = 8;
    private static final int FOUR_DIGIT = 4;
    public static final DigitInputViewCompanion Companion = new DigitInputViewCompanion();
    /**
     * Shown in place of every entered character while hideDigits is true; boxes past the code's
     * length stay empty either way.
     */
    private static final String PASSWORD_MASK_CHAR = "•";
    /**
     * Box alpha used both while busy and while input is disabled; 1.0 restores full opacity.
     */
    private static final float PROGRESS_ALPHA = 0.5f;
    private static final int SIX_DIGIT = 6;
    /**
     * Null until setOnCodeCompleteCallback is called; while null, both completion and dismissal
     * are silently dropped.
     */
    private CountDownCallbacks codeCompleteCallback;
    /**
     * Read on every updateDigitViews call, so a change takes effect at the next refresh of the
     * boxes, not at once.
     */
    public boolean hideDigits;
    public final DigitInputBinding binding;
    /**
     * The list order decides which box shows which character index. Entries may be null, and every
     * loop over the list skips null entries.
     */
    private final kotlin.Lazy digitViewsDelegate = LazyKt.lazy(new DispatchingLambdaDigitInput(11, this));
    /**
     * Decides whether completion needs 6 or 4 characters and whether the fifth and sixth boxes
     * show. updateVisibility is private and runs only in the constructor, so changing this later
     * does not re-show or re-hide those boxes.
     */
    public boolean sixDigitView;

    public DigitInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot false and then added explicitly, so the inflated
        // ConstraintLayout becomes a child of this LinearLayout.
        View inflate = LayoutInflater.from(context).inflate(2131624102, this, false);
        addView(inflate);
        // id reported when a required child view is missing
        int i = 2131427745;
        TextView assistiveText = (TextView) ViewBindings.findChildViewById(inflate, 2131427745);
        if (assistiveText != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = 2131427747;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131427747);
            if (progressBar != null) {
                i = 2131427748;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131427748);
                if (editText != null) {
                    // The fifth and sixth boxes are looked up without a null check, so four-digit
                    // layouts that lack them still bind; updateVisibility and the box loops handle
                    // their absence.
                    TextView digitFive = (TextView) ViewBindings.findChildViewById(inflate, 2131427749);
                    i = 2131427750;
                    TextView digitFour = (TextView) ViewBindings.findChildViewById(inflate, 2131427750);
                    if (digitFour != null) {
                        i = 2131427751;
                        TextView digitOne = (TextView) ViewBindings.findChildViewById(inflate, 2131427751);
                        if (digitOne != null) {
                            TextView digitSix = (TextView) ViewBindings.findChildViewById(inflate, 2131427752);
                            i = 2131427753;
                            TextView digitThree = (TextView) ViewBindings.findChildViewById(inflate, 2131427753);
                            if (digitThree != null) {
                                i = 2131427754;
                                TextView digitTwo = (TextView) ViewBindings.findChildViewById(inflate, 2131427754);
                                if (digitTwo != null) {
                                    this.binding = new DigitInputBinding(constraintLayout, assistiveText, progressBar, editText, digitFive, digitFour, digitOne, digitSix, digitThree, digitTwo);
                                    Resources.Theme theme = context.getTheme();
                                    // Attributes are read before updateVisibility runs, so any
                                    // flag the callback sets from XML is in place when the extra
                                    // boxes are shown or hidden.
                                    CapabilityComponentsKt.withStyledAttributes(theme, attributeSet, StyleableAttributes.digitInputAttributes, new SwitchLambdaDigitInput(20, this));
                                    setUpDigitInputView();
                                    updateVisibility();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; i then holds the id assigned just before the
        // failed lookup. For example, if the progress bar is absent, i was set to its id one line
        // earlier, so its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Public static bridge to the private focus handler, callable from outside this class.
     */
    public static void handleFocusChange(DigitInputView digitInputView, View view, boolean hasFocus) {
        setUpDigitInputView$lambda$2$lambda$1(digitInputView, view, hasFocus);
    }

    private final List<TextView> getDigitViews() {
        return (List) this.digitViewsDelegate.getValue();
    }

    /**
     * The match is exact, not a minimum. With sixDigitView false, 4 characters count as complete,
     * while 3 or 5 do not.
     */
    private final boolean isCodeComplete() {
        int i;
        if (this.sixDigitView) {
            i = 6;
        } else {
            i = 4;
        }
        if (this.binding.digitInputView.getText().length() == i) {
            return true;
        }
        return false;
    }

    public final void notifyCodeCompleteCallbacks() {
        // On an incomplete code, the callback receives onDismiss and never onSelected.
        if (isCodeComplete()) {
            String code = getCode();
            Context context = getContext();
            InputMethodManager inputMethodManager = null;
            Object systemService = null;
            if (context != null) {
                systemService = context.getSystemService("input_method");
            }
            // The instanceof test turns a null or unexpected service into a no-op instead of a
            // crash.
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager)systemService;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            clearFocus();
            CountDownCallbacks countDownCallbacks = this.codeCompleteCallback;
            if (countDownCallbacks != null) {
                countDownCallbacks.onSelected(code);
            }
        } else {
            CountDownCallbacks callback = this.codeCompleteCallback;
            if (callback != null) {
                callback.onDismiss();
            }
        }
    }

    private final void setDigitViewsAlpha(float alpha) {
        Iterator it = getDigitViews().iterator();
        while (it.hasNext()) {
            View view = (View) ((TextView) it.next());
            if (view == null) {
                continue;
            }
            view.setAlpha(alpha);
        }
    }

    /**
     * Both listeners hang off the single EditText; the boxes get no input listeners of their own.
     */
    private final void setUpDigitInputView() {
        EditText editText = this.binding.digitInputView;
        editText.addTextChangedListener(new DigitInputTextWatcher(this, editText));
        editText.setOnFocusChangeListener(new FocusChangeDispatcher(3, this));
    }

    /**
     * Gaining focus hides the assistive text and, if the code is complete, wipes it so entry
     * restarts; losing focus keeps the code. For example, focusing a full four-digit field clears
     * it, and updateDigitViewsFocus then selects box 0 because the code length is 0.
     */
    private static final void setUpDigitInputView$lambda$2$lambda$1(DigitInputView digitInputView, View view, boolean hasFocus) {
        if (hasFocus) {
            digitInputView.hideIndicatorAndText();
        }
        if (hasFocus && digitInputView.isCodeComplete()) {
            digitInputView.clearCode();
        }
        digitInputView.updateDigitViewsFocus(hasFocus);
    }

    /**
     * Writes character i of code into box i, the mask when hideDigits is set, and empty text past
     * the code's end. For example, "12" over four boxes gives "1", "2", "", "" with hideDigits
     * false, or two masks and two blanks with it true. Characters beyond the box count are not
     * shown.
     */
    public final void updateDigitViews(String code) {
        int index = 0;
        for (Object obj : getDigitViews()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (View) ((TextView) obj);
            if (view != null) {
                String digitText;
                if (index < code.length()) {
                    if (this.hideDigits) {
                        digitText = PASSWORD_MASK_CHAR;
                    } else {
                        digitText = String.valueOf(code.charAt(index));
                    }
                } else {
                    digitText = "";
                }
                ((TextView)view).setText(digitText);
            }
            index = nextIndex;
        }
    }

    /**
     * Selects only the box whose index equals the current code length, which is the next entry
     * slot, and only while focused. For example, "123" in four boxes selects box 3, while a full
     * code selects none because no index equals 4.
     */
    public final void updateDigitViewsFocus(boolean hasFocus) {
        int i = 0;
        int nextIndex;
        for (Object obj : getDigitViews()) {
            nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            TextView textView = (TextView) obj;
            if (textView != null) {
                boolean isSelected;
                if ((i == getCode().length()) && hasFocus) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }

                textView.setSelected(isSelected);
            }
            i = nextIndex;
        }
    }

    /**
     * Only the fifth and sixth boxes toggle; GONE, unlike INVISIBLE, removes their space in
     * four-digit mode.
     */
    private final void updateVisibility() {
        DigitInputBinding inputBinding = this.binding;
        TextView textView = inputBinding.digitFive;
        if (textView != null) {
            textView.setVisibility(this.sixDigitView ? View.VISIBLE : View.GONE);
        }
        TextView sixthDigit = inputBinding.digitSix;
        if (sixthDigit != null) {
            sixthDigit.setVisibility(this.sixDigitView ? View.VISIBLE : View.GONE);
        }
    }

    public final void clearCode() {
        // Clearing the Editable notifies the EditText's text watchers, so DigitInputTextWatcher
        // sees this like any other edit.
        this.binding.digitInputView.getText().clear();
    }

    public final String getCode() {
        return this.binding.digitInputView.getText().toString();
    }

    public final void hideIndicatorAndText() {
        TextView textView = this.binding.digitInputAssistiveText;
        // 4 is View.INVISIBLE, which keeps the text's space so the layout does not shift.
        textView.setVisibility(4);
    }

    public final void hideProgressIndicator() {
        setDigitViewsAlpha(1.0f);
        ProgressBar progressBar = this.binding.digitInputProgressIndicator;
        // Hidden with INVISIBLE, so the bar keeps its space.
        progressBar.setVisibility(4);
    }

    /**
     * Disabling both blocks the EditText and dims the boxes. Enabling restores full alpha even if
     * the progress bar is still showing.
     */
    public final void setInputEnabled(boolean enabled) {
        this.binding.digitInputView.setEnabled(enabled);
        float alpha;
        if (enabled) {
            alpha = 1.0f;
        } else {
            alpha = PROGRESS_ALPHA;
        }
        setDigitViewsAlpha(alpha);
    }

    public final void setOnCodeCompleteCallback(CountDownCallbacks callback) {
        this.codeCompleteCallback = callback;
    }

    /**
     * Also hides the progress bar and restores box alpha before showing the message.
     * showPositiveFeedback does the same but leaves the progress state alone.
     */
    public final void showError(String text) {
        hideProgressIndicator();
        TextView textView = this.binding.digitInputAssistiveText;
        Context context = textView.getContext();
        Context themedContext = textView.getContext();
        // The theme attribute is resolved to a color resource, which ContextCompat turns into a
        // color int.
        int colorResId = themes.UiHelpers.resolveThemeResourceId(themedContext, 2130969000);
        textView.setTextColor(ContextCompat.getColor(context, colorResId));
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    public final void showKeyboard() {
        EditText editText = this.binding.digitInputView;
        InputMethodManager inputMethodManager = null;
        Object systemService = null;
        Context context = editText.getContext();
        if (context != null) {
            systemService = context.getSystemService("input_method");
        }
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager)systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    public final void showPositiveFeedback(String text) {
        TextView textView = this.binding.digitInputAssistiveText;
        Context context = textView.getContext();
        Context themedContext = textView.getContext();
        int colorResId = themes.UiHelpers.resolveThemeResourceId(themedContext, 2130969074);
        textView.setTextColor(ContextCompat.getColor(context, colorResId));
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Dims the boxes and shows the bar; hideProgressIndicator or showError undo both.
     */
    public final void showProgressIndicator() {
        setDigitViewsAlpha(PROGRESS_ALPHA);
        ProgressBar progressBar = this.binding.digitInputProgressIndicator;
        progressBar.setVisibility(View.VISIBLE);
    }
}
