/*
 * Attribute id arrays passed as the styleable sets when the custom views read their XML
 * attributes.
 */
package se.tv4.shared.core;

public abstract class StyleableAttributes {
    public static final int[] tagAttributes = {2130969241, 2130970456, 2130970689};
    public static final int[] digitInputAttributes = {2130969437, 2130970422};
    public static final int[] labelAttributes = {2130969835};
}
