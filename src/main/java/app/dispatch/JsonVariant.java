/*
 * Holds one of three JSON record shapes in three shared slots, chosen by kind. The shapes are an
 * engagement (id, next evaluation time, type), a pre-evaluation with two condition lists, and a
 * typed value with a conversions list. The parsing constructor fills value, firstPayload and
 * secondPayload from a JSONObject for the given kind. toJsonString writes those slots back under
 * the same keys. Both directions catch exceptions and pass the message to TaskDispatcher.logError
 * instead of throwing, so bad input yields partly filled slots or an empty string.
 */
package app.dispatch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import json.JsonStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonVariant implements JsonConvertible {

    /**
     * Selects the record shape. It is final and set once by a constructor, while the three payload
     * slots stay plain mutable fields.
     */
    public final int kind;

    // Creates an empty engagement entry.
    public JsonVariant() {

        // Kind 0 with all slots null matches the engagement branch of both toJsonString and the
        // parsing constructor.
        this.kind = 0;
        this.value = null;
        this.firstPayload = null;
        this.secondPayload = null;

    }

    // Serializes the fields as JSON according to kind; returns "" if that fails.
    @Override
    public final String toJsonString() {

        int kind = this.kind;
        // Starts as the empty string, so any exception inside a branch returns "" and discards the
        // partly built text.
        String result = "";
        // Kind 0 writes an engagement and kind 1 a pre-evaluation. Every other value, including
        // the kind 2 produced by parsing, takes the typed-value default branch.
        switch (kind) {

            case 0: {

                try {
                    StringBuilder builder = new StringBuilder();
                    builder.append("{\"engagementId\":");

                    String engagementId = JsonStrings.quote((String) this.value);
                    builder.append(engagementId);

                    builder.append(",\"nextEvaluationTime\":");
                    // The Long cast selects StringBuilder.append(Object), so an absent time is
                    // written as the bare JSON null.
                    builder.append((Long) this.firstPayload);

                    builder.append(",\"engagementType\":");
                    EngagementType engagementType = (EngagementType) this.secondPayload;
                    String typeName;
                    // The null check avoids calling toString on an absent type; JsonStrings.quote
                    // then receives null.
                    if (engagementType != null) {

                        typeName = engagementType.toString();
                    } else {

                        typeName = null;
                    }

                    String quotedType = JsonStrings.quote(typeName);
                    builder.append(quotedType);

                    builder.append("}");
                    result = builder.toString();
                } catch (Exception e) {

                    String message = e.getMessage();
                    TaskDispatcher.logError(message);
                }

                return result;
            }
            case 1: {

                try {
                    StringBuilder builder = new StringBuilder();

                    builder.append("{\"preEvaluation\":");

                    PreEvaluation preEvaluation = (PreEvaluation) this.value;
                    String preEvaluationJson;
                    // A present pre-evaluation embeds its own toJsonString output unquoted. An
                    // absent one writes the literal null.
                    if (preEvaluation != null) {

                        preEvaluationJson = preEvaluation.toJsonString();
                    } else {

                        preEvaluationJson = "null";
                    }
                    builder.append(preEvaluationJson);

                    builder.append(",\"triggerRules\":");

                    FontLock triggerRulesLock = FontLock.getInstance();
                    // If the slot holds something other than an ArrayList, the cast throws
                    // ClassCastException, which the catch logs before returning "".
                    ArrayList triggerRules = (ArrayList) this.firstPayload;

                    String triggerRulesJson = FontLock.listToJson(triggerRules);
                    builder.append(triggerRulesJson);

                    builder.append(",\"nextEvaluationTime\":");

                    FontLock evaluationTimeLock = FontLock.getInstance();
                    ArrayList nextEvaluationTime = (ArrayList) this.secondPayload;

                    // In this shape nextEvaluationTime is a list converted like triggerRules,
                    // unlike the plain number written for kind 0.
                    String nextEvaluationTimeJson = FontLock.listToJson(nextEvaluationTime);
                    builder.append(nextEvaluationTimeJson);

                    builder.append("}");
                    result = builder.toString();
                } catch (Exception e) {

                    String message = e.getMessage();
                    TaskDispatcher.logError(message);
                }

                return result;
            }
            default: {

                try {
                    StringBuilder builder = new StringBuilder();

                    builder.append("{\"value\":");

                    String quotedValue = JsonStrings.quote((String) this.value);
                    builder.append(quotedValue);

                    builder.append(",\"type\":");

                    ValueType valueType = (ValueType) this.firstPayload;
                    // The ternary keeps toString off a null type, passing null to
                    // JsonStrings.quote instead.
                    String typeName = valueType != null ? valueType.toString() : null;
                    String quotedType = JsonStrings.quote(typeName);
                    builder.append(quotedType);

                    builder.append(",\"conversions\":");

                    FontLock conversionsLock = FontLock.getInstance();
                    List conversions = (ArrayList) this.secondPayload;

                    // Stays the bare text null when no list is held, so the conversions key is
                    // always emitted.
                    String conversionsJson = "null";
                    if (conversions != null) {

                        StringBuilder listBuilder = new StringBuilder();
                        listBuilder.append("[");

                        int index = 0;

                        // Builds the array by hand with a comma after every element but the last:
                        // two entries give "[a,b]" and an empty list gives "[]".
                        while (index < conversions.size()) {

                            // An element that is not a Conversion throws ClassCastException, and
                            // the whole method then returns "".
                            String conversionJson = ((Conversion) conversions.get(index)).toJsonString();
                            listBuilder.append(conversionJson);

                            if (index < conversions.size() - 1) {

                                listBuilder.append(',');
                            }

                            index++;
                        }

                        listBuilder.append("]");

                        conversionsJson = listBuilder.toString();
                    }

                    builder.append(conversionsJson);

                    builder.append("}");
                    result = builder.toString();
                } catch (Exception e) {

                    String message = e.getMessage();
                    TaskDispatcher.logError(message);
                }

                return result;
            }
        }
    }

    // Parses the fields belonging to the given kind from JSON; errors are logged.
    public JsonVariant(JSONObject param1, int kind) throws JSONException {

        // Stored before any parsing, so the kind is kept even when every field read fails.
        this.kind = kind;

        // Kind 1 reads pre-evaluation data and kind 2 reads typed-value data. Every other kind,
        // including 0, reads engagement data.
        if (kind != 1) {

            if (kind == 2) {

                try {
                    // Each key is read only when present and not JSON null, so a missing key
                    // leaves its slot null instead of throwing.
                    if (param1.has("value") && !param1.isNull("value")) {

                        this.value = param1.getString("value");
                    }

                    if (param1.has("type") && !param1.isNull("type")) {

                        String type = param1.getString("type");
                        ValueType valueType = null;

                        if (type != null) {

                            // Uppercasing with Locale.ROOT makes the match case-insensitive
                            // regardless of the device locale, so "integer" and "Integer" both
                            // give INTEGER.
                            String upperType = type.toUpperCase(Locale.ROOT);

                            switch (upperType) {
                                case "STRING":
                                    valueType = ValueType.STRING;
                                    break;
                                case "INTEGER":
                                    valueType = ValueType.INTEGER;
                                    break;
                                case "BOOLEAN":
                                    valueType = ValueType.BOOLEAN;
                                    break;
                                case "DOUBLE":
                                    valueType = ValueType.DOUBLE;
                                    break;
                                // An unrecognized name leaves valueType null, and null is still
                                // stored into firstPayload.
                                default:
                                    break;
                            }
                        }

                        this.firstPayload = valueType;
                    }

                    if (param1.has("conversions") && !param1.isNull("conversions")) {

                        FontLock conversionsLock = FontLock.getInstance();
                        JSONArray conversionsArray = param1.getJSONArray("conversions");

                        ArrayList conversions = null;

                        if (conversionsArray != null) {

                            conversions = new ArrayList();

                            int index = 0;

                            while (index < conversionsArray.length()) {

                                try {
                                    Conversion conversion = new Conversion(conversionsArray.getJSONObject(index));
                                    conversions.add(conversion);
                                } catch (JSONException e) {

                                    String message = e.getMessage();
                                    TaskDispatcher.logError(message);

                                    break;
                                }

                                index++;
                            }
                        }

                        // Assigned even when the loop stopped early, so a partial list is kept.
                        this.secondPayload = conversions;
                    }
                } catch (Exception e) {

                    // Slots assigned before the failing key keep their values and later ones stay
                    // null. The declared JSONException never escapes this body.
                    String message = e.getMessage();
                    TaskDispatcher.logError(message);
                }
            } else {

                try {
                    if (param1.has("engagementId") && !param1.isNull("engagementId")) {

                        this.value = param1.getString("engagementId");
                    }

                    if (param1.has("nextEvaluationTime") && !param1.isNull("nextEvaluationTime")) {

                        long nextEvaluationTime = param1.getLong("nextEvaluationTime");

                        // The long is boxed to Long here, matching the Long cast in toJsonString.
                        this.firstPayload = nextEvaluationTime;
                    }

                    if (param1.has("engagementType") && !param1.isNull("engagementType")) {

                        String engagementType = param1.getString("engagementType");

                        EngagementType type = null;
                        // The match is exact and case-sensitive, so any other string, such as
                        // "Form", stores null.
                        if ("form".equals(engagementType)) {

                            type = EngagementType.form;
                        } else if ("appRating".equals(engagementType)) {

                            type = EngagementType.appRating;
                        }

                        this.secondPayload = type;
                    }
                } catch (Exception e) {

                    String message = e.getMessage();
                    TaskDispatcher.logError(message);
                }
            }
        } else {

            try {
                if (param1.has("preEvaluation") && !param1.isNull("preEvaluation")) {

                    JSONObject preEvaluation = param1.getJSONObject("preEvaluation");
                    this.value = new PreEvaluation(preEvaluation);
                }

                if (param1.has("triggerRules") && !param1.isNull("triggerRules")) {

                    FontLock triggerRulesLock = FontLock.getInstance();
                    // Both lists pass the JsonCondition class name to FontLock.listFromJson.
                    String className = JsonCondition.class.getName();
                    JSONArray triggerRules = param1.getJSONArray("triggerRules");

                    this.firstPayload = FontLock.listFromJson(className, triggerRules);
                }

                if (param1.has("nextEvaluationTime") && !param1.isNull("nextEvaluationTime")) {

                    FontLock evaluationTimeLock = FontLock.getInstance();
                    String className = JsonCondition.class.getName();
                    JSONArray nextEvaluationTime = param1.getJSONArray("nextEvaluationTime");

                    // Here nextEvaluationTime is a JSON array, unlike the number read for
                    // engagements.
                    this.secondPayload = FontLock.listFromJson(className, nextEvaluationTime);
                }
            } catch (Exception e) {

                String message = e.getMessage();
                TaskDispatcher.logError(message);
            }
        }
    }

    // Payload fields; what they hold depends on kind.
    public Object value;
    /**
     * Holds the nextEvaluationTime Long for kind 0, the triggerRules list for kind 1, and the
     * ValueType for the typed-value shape.
     */
    public Serializable firstPayload;
    /**
     * Holds the EngagementType for kind 0, the nextEvaluationTime list for kind 1, and the
     * conversions list for the typed-value shape.
     */
    public Serializable secondPayload;
}
