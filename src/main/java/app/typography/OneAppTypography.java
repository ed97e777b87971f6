/*
 * Holds thirty-four named J_2 values, one for each text role, in final fields set once by a
 * constructor that takes them in alphabetical order. Each argument is passed with its own name to
 * b_2.s before any field is assigned. equals compares same-named pairs through b_2.j, hashCode
 * folds the fields through c_2.d, and toString prints them, and all three walk the fields in the
 * constructor's alphabetical order. A new role must be added in each of these places.
 */
package app.typography;

import A8.c_2;

import K0.J_2;

import T6.b_2;

/**
 * Has no setters, so a caller that needs a different value for one role has to build a whole new
 * instance with all thirty-four arguments.
 */
public final class OneAppTypography {
    /**
     * Fields are declared in an order that matches neither the constructor nor the other methods,
     * and since each is assigned by name, reordering these declarations changes no behaviour.
     */
    public final J_2 contentTitleSmall;
    public final J_2 contentTitleTiny;
    public final J_2 headingPrimary;
    public final J_2 buttonText;
    public final J_2 textPrimary;
    public final J_2 headingLarge;
    public final J_2 navigationText;
    public final J_2 textEditorial;
    public final J_2 textLinkUnderlined;
    public final J_2 textOTT;
    public final J_2 contentDataSmall;
    public final J_2 contentDataParagraph;
    public final J_2 headingSecondary;
    public final J_2 headingTertiary;
    public final J_2 buttonTextAdditional;
    public final J_2 textSecondary;
    public final J_2 textSecondaryEmphasis;
    public final J_2 textFootnote;
    public final J_2 tabText;
    public final J_2 navigationTextEmphasis;
    public final J_2 textPrimaryEmphasis;
    public final J_2 tabBarTextEmphasis;
    public final J_2 contentData;
    public final J_2 textLink;
    public final J_2 contentLabelSmall;
    public final J_2 textLarge;
    public final J_2 tabTextEmphasis;
    public final J_2 tabBarText;
    public final J_2 subHeading;
    public final J_2 contentTitle;
    public final J_2 contentTitleLarge;
    public final J_2 contentTitleMedium;
    public final J_2 contentLabelFloating;
    public final J_2 contentLabel;

    /**
     * Every parameter has the same type J_2, so the compiler cannot catch two arguments passed in
     * swapped positions, and a caller must follow this exact alphabetical order or roles will be
     * silently exchanged.
     */
    public OneAppTypography(
            J_2 buttonText,
            J_2 buttonTextAdditional,
            J_2 contentData,
            J_2 contentDataParagraph,
            J_2 contentDataSmall,
            J_2 contentLabel,
            J_2 contentLabelFloating,
            J_2 contentLabelSmall,
            J_2 contentTitle,
            J_2 contentTitleLarge,
            J_2 contentTitleMedium,
            J_2 contentTitleSmall,
            J_2 contentTitleTiny,
            J_2 headingLarge,
            J_2 headingPrimary,
            J_2 headingSecondary,
            J_2 headingTertiary,
            J_2 navigationText,
            J_2 navigationTextEmphasis,
            J_2 subHeading,
            J_2 tabBarText,
            J_2 tabBarTextEmphasis,
            J_2 tabText,
            J_2 tabTextEmphasis,
            J_2 textEditorial,
            J_2 textFootnote,
            J_2 textLarge,
            J_2 textLink,
            J_2 textLinkUnderlined,
            J_2 textOTT,
            J_2 textPrimary,
            J_2 textPrimaryEmphasis,
            J_2 textSecondary,
            J_2 textSecondaryEmphasis
    ) {
        // All thirty-four calls run before the first assignment below, so whatever b_2.s does with
        // an argument happens while the object still holds no state; the string passed is the
        // parameter's own name, so keep it in step if a parameter is renamed.
        b_2.s(buttonText, "buttonText");
        b_2.s(buttonTextAdditional, "buttonTextAdditional");
        b_2.s(contentData, "contentData");
        b_2.s(contentDataParagraph, "contentDataParagraph");
        b_2.s(contentDataSmall, "contentDataSmall");
        b_2.s(contentLabel, "contentLabel");
        b_2.s(contentLabelFloating, "contentLabelFloating");
        b_2.s(contentLabelSmall, "contentLabelSmall");
        b_2.s(contentTitle, "contentTitle");
        b_2.s(contentTitleLarge, "contentTitleLarge");
        b_2.s(contentTitleMedium, "contentTitleMedium");
        b_2.s(contentTitleSmall, "contentTitleSmall");
        b_2.s(contentTitleTiny, "contentTitleTiny");
        b_2.s(headingLarge, "headingLarge");
        b_2.s(headingPrimary, "headingPrimary");
        b_2.s(headingSecondary, "headingSecondary");
        b_2.s(headingTertiary, "headingTertiary");
        b_2.s(navigationText, "navigationText");
        b_2.s(navigationTextEmphasis, "navigationTextEmphasis");
        b_2.s(subHeading, "subHeading");
        b_2.s(tabBarText, "tabBarText");
        b_2.s(tabBarTextEmphasis, "tabBarTextEmphasis");
        b_2.s(tabText, "tabText");
        b_2.s(tabTextEmphasis, "tabTextEmphasis");
        b_2.s(textEditorial, "textEditorial");
        b_2.s(textFootnote, "textFootnote");
        b_2.s(textLarge, "textLarge");
        b_2.s(textLink, "textLink");
        b_2.s(textLinkUnderlined, "textLinkUnderlined");
        b_2.s(textOTT, "textOTT");
        b_2.s(textPrimary, "textPrimary");
        b_2.s(textPrimaryEmphasis, "textPrimaryEmphasis");
        b_2.s(textSecondary, "textSecondary");
        b_2.s(textSecondaryEmphasis, "textSecondaryEmphasis");
        // Each field takes the argument of the same name; a role left out here would stay null
        // even though its argument went through b_2.s above.
        this.buttonText = buttonText;
        this.buttonTextAdditional = buttonTextAdditional;
        this.contentData = contentData;
        this.contentDataParagraph = contentDataParagraph;
        this.contentDataSmall = contentDataSmall;
        this.contentLabel = contentLabel;
        this.contentLabelFloating = contentLabelFloating;
        this.contentLabelSmall = contentLabelSmall;
        this.contentTitle = contentTitle;
        this.contentTitleLarge = contentTitleLarge;
        this.contentTitleMedium = contentTitleMedium;
        this.contentTitleSmall = contentTitleSmall;
        this.contentTitleTiny = contentTitleTiny;
        this.headingLarge = headingLarge;
        this.headingPrimary = headingPrimary;
        this.headingSecondary = headingSecondary;
        this.headingTertiary = headingTertiary;
        this.navigationText = navigationText;
        this.navigationTextEmphasis = navigationTextEmphasis;
        this.subHeading = subHeading;
        this.tabBarText = tabBarText;
        this.tabBarTextEmphasis = tabBarTextEmphasis;
        this.tabText = tabText;
        this.tabTextEmphasis = tabTextEmphasis;
        this.textEditorial = textEditorial;
        this.textFootnote = textFootnote;
        this.textLarge = textLarge;
        this.textLink = textLink;
        this.textLinkUnderlined = textLinkUnderlined;
        this.textOTT = textOTT;
        this.textPrimary = textPrimary;
        this.textPrimaryEmphasis = textPrimaryEmphasis;
        this.textSecondary = textSecondary;
        this.textSecondaryEmphasis = textSecondaryEmphasis;
    }

    /**
     * A reference match returns true at once; any object that is not a OneAppTypography, null
     * included because instanceof is false for null, returns false; otherwise each same-named pair
     * goes through b_2.j, and the first pair for which it is false ends the method with false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneAppTypography)) {
            return false;
        }
        // The cast cannot throw here because the instanceof test has already turned away every
        // other type.
        OneAppTypography otherTheme = (OneAppTypography) other;
        // Pairs are checked in constructor order with an early return on each, so a difference in
        // buttonText decides the result before any later role is looked at.
        if (!b_2.j(this.buttonText, otherTheme.buttonText)) {
            return false;
        }
        if (!b_2.j(this.buttonTextAdditional, otherTheme.buttonTextAdditional)) {
            return false;
        }
        if (!b_2.j(this.contentData, otherTheme.contentData)) {
            return false;
        }
        if (!b_2.j(this.contentDataParagraph, otherTheme.contentDataParagraph)) {
            return false;
        }
        if (!b_2.j(this.contentDataSmall, otherTheme.contentDataSmall)) {
            return false;
        }
        if (!b_2.j(this.contentLabel, otherTheme.contentLabel)) {
            return false;
        }
        if (!b_2.j(this.contentLabelFloating, otherTheme.contentLabelFloating)) {
            return false;
        }
        if (!b_2.j(this.contentLabelSmall, otherTheme.contentLabelSmall)) {
            return false;
        }
        if (!b_2.j(this.contentTitle, otherTheme.contentTitle)) {
            return false;
        }
        if (!b_2.j(this.contentTitleLarge, otherTheme.contentTitleLarge)) {
            return false;
        }
        if (!b_2.j(this.contentTitleMedium, otherTheme.contentTitleMedium)) {
            return false;
        }
        if (!b_2.j(this.contentTitleSmall, otherTheme.contentTitleSmall)) {
            return false;
        }
        if (!b_2.j(this.contentTitleTiny, otherTheme.contentTitleTiny)) {
            return false;
        }
        if (!b_2.j(this.headingLarge, otherTheme.headingLarge)) {
            return false;
        }
        if (!b_2.j(this.headingPrimary, otherTheme.headingPrimary)) {
            return false;
        }
        if (!b_2.j(this.headingSecondary, otherTheme.headingSecondary)) {
            return false;
        }
        if (!b_2.j(this.headingTertiary, otherTheme.headingTertiary)) {
            return false;
        }
        if (!b_2.j(this.navigationText, otherTheme.navigationText)) {
            return false;
        }
        if (!b_2.j(this.navigationTextEmphasis, otherTheme.navigationTextEmphasis)) {
            return false;
        }
        if (!b_2.j(this.subHeading, otherTheme.subHeading)) {
            return false;
        }
        if (!b_2.j(this.tabBarText, otherTheme.tabBarText)) {
            return false;
        }
        if (!b_2.j(this.tabBarTextEmphasis, otherTheme.tabBarTextEmphasis)) {
            return false;
        }
        if (!b_2.j(this.tabText, otherTheme.tabText)) {
            return false;
        }
        if (!b_2.j(this.tabTextEmphasis, otherTheme.tabTextEmphasis)) {
            return false;
        }
        if (!b_2.j(this.textEditorial, otherTheme.textEditorial)) {
            return false;
        }
        if (!b_2.j(this.textFootnote, otherTheme.textFootnote)) {
            return false;
        }
        if (!b_2.j(this.textLarge, otherTheme.textLarge)) {
            return false;
        }
        if (!b_2.j(this.textLink, otherTheme.textLink)) {
            return false;
        }
        if (!b_2.j(this.textLinkUnderlined, otherTheme.textLinkUnderlined)) {
            return false;
        }
        if (!b_2.j(this.textOTT, otherTheme.textOTT)) {
            return false;
        }
        if (!b_2.j(this.textPrimary, otherTheme.textPrimary)) {
            return false;
        }
        if (!b_2.j(this.textPrimaryEmphasis, otherTheme.textPrimaryEmphasis)) {
            return false;
        }
        if (!b_2.j(this.textSecondary, otherTheme.textSecondary)) {
            return false;
        }
        if (!b_2.j(this.textSecondaryEmphasis, otherTheme.textSecondaryEmphasis)) {
            return false;
        }
        // Reached only when b_2.j held for all thirty-four pairs.
        return true;
    }

    /**
     * Builds the hash in the same alphabetical order equals uses, seeding with buttonText and
     * ending with textSecondaryEmphasis; any role added to equals needs a matching step here, or
     * the two methods stop covering the same fields when instances serve as map keys or set
     * members.
     */
    @Override
    public int hashCode() {
        // Calls hashCode on buttonText directly, so a null field throws NullPointerException here;
        // the multiply by 31 readies the seed for the next step, so if buttonText.hashCode() were
        // 2 the result would start at 62.
        int result = this.buttonText.hashCode() * 31;
        // Each of the thirty-two middle roles goes through c_2.d with the running result and 31,
        // one line per role; moving a line changes the value produced for the very same fields.
        result = c_2.d(this.buttonTextAdditional, result, 31);
        result = c_2.d(this.contentData, result, 31);
        result = c_2.d(this.contentDataParagraph, result, 31);
        result = c_2.d(this.contentDataSmall, result, 31);
        result = c_2.d(this.contentLabel, result, 31);
        result = c_2.d(this.contentLabelFloating, result, 31);
        result = c_2.d(this.contentLabelSmall, result, 31);
        result = c_2.d(this.contentTitle, result, 31);
        result = c_2.d(this.contentTitleLarge, result, 31);
        result = c_2.d(this.contentTitleMedium, result, 31);
        result = c_2.d(this.contentTitleSmall, result, 31);
        result = c_2.d(this.contentTitleTiny, result, 31);
        result = c_2.d(this.headingLarge, result, 31);
        result = c_2.d(this.headingPrimary, result, 31);
        result = c_2.d(this.headingSecondary, result, 31);
        result = c_2.d(this.headingTertiary, result, 31);
        result = c_2.d(this.navigationText, result, 31);
        result = c_2.d(this.navigationTextEmphasis, result, 31);
        result = c_2.d(this.subHeading, result, 31);
        result = c_2.d(this.tabBarText, result, 31);
        result = c_2.d(this.tabBarTextEmphasis, result, 31);
        result = c_2.d(this.tabText, result, 31);
        result = c_2.d(this.tabTextEmphasis, result, 31);
        result = c_2.d(this.textEditorial, result, 31);
        result = c_2.d(this.textFootnote, result, 31);
        result = c_2.d(this.textLarge, result, 31);
        result = c_2.d(this.textLink, result, 31);
        result = c_2.d(this.textLinkUnderlined, result, 31);
        result = c_2.d(this.textOTT, result, 31);
        result = c_2.d(this.textPrimary, result, 31);
        result = c_2.d(this.textPrimaryEmphasis, result, 31);
        result = c_2.d(this.textSecondary, result, 31);
        // The last role is added with no further multiply and, like the seed, calls hashCode
        // directly, so a null there also throws NullPointerException; int overflow wraps silently,
        // as Java arithmetic does.
        return result + this.textSecondaryEmphasis.hashCode();
    }

    /**
     * Lists every role as name=value in constructor order; string concatenation turns each J_2
     * into text through its own toString and writes a null field as the text null.
     */
    @Override
    public String toString() {
        return "OneAppTypography(buttonText=" + this.buttonText + ", buttonTextAdditional=" + this.buttonTextAdditional + ", contentData=" + this.contentData + ", contentDataParagraph=" + this.contentDataParagraph + ", contentDataSmall=" + this.contentDataSmall + ", contentLabel=" + this.contentLabel + ", contentLabelFloating=" + this.contentLabelFloating + ", contentLabelSmall=" + this.contentLabelSmall + ", contentTitle=" + this.contentTitle + ", contentTitleLarge=" + this.contentTitleLarge + ", contentTitleMedium=" + this.contentTitleMedium + ", contentTitleSmall=" + this.contentTitleSmall + ", contentTitleTiny=" + this.contentTitleTiny + ", headingLarge=" + this.headingLarge + ", headingPrimary=" + this.headingPrimary + ", headingSecondary=" + this.headingSecondary + ", headingTertiary=" + this.headingTertiary + ", navigationText=" + this.navigationText + ", navigationTextEmphasis=" + this.navigationTextEmphasis + ", subHeading=" + this.subHeading + ", tabBarText=" + this.tabBarText + ", tabBarTextEmphasis=" + this.tabBarTextEmphasis + ", tabText=" + this.tabText + ", tabTextEmphasis=" + this.tabTextEmphasis + ", textEditorial=" + this.textEditorial + ", textFootnote=" + this.textFootnote + ", textLarge=" + this.textLarge + ", textLink=" + this.textLink + ", textLinkUnderlined=" + this.textLinkUnderlined + ", textOTT=" + this.textOTT + ", textPrimary=" + this.textPrimary + ", textPrimaryEmphasis=" + this.textPrimaryEmphasis + ", textSecondary=" + this.textSecondary + ", textSecondaryEmphasis=" + this.textSecondaryEmphasis + ')';
    }
}
