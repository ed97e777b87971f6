package config;

import java.util.ArrayList;

/**
 * One rule of a header parser's configuration: the response header it reads (key, or any of the
 * lower-case names in conditions), the regex whose groups it extracts (mapping) and what the
 * groups become (extractionType).
 */
public final class HeaderRule {
    /** What a rule's first (and second) group become. */
    public enum ExtractionType {
        PRIMARY,
        SECONDARY,
        PRIMARY_THEN_SECONDARY,
        SECONDARY_THEN_PRIMARY,
        HOST
    }

    public final String key;
    public final ArrayList<String> conditions;
    public final String mapping;
    public final ExtractionType extractionType;

    public HeaderRule(String key, ArrayList<String> conditions, String mapping, ExtractionType extractionType) {
        this.key = key;
        this.conditions = conditions;
        this.mapping = mapping;
        this.extractionType = extractionType;
    }
}
