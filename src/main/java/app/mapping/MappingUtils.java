package app.mapping;

import app.graphql2.Label;
import app.graphql2.series.CreditValue;
import app.model.ContentLabel;
import app.model.Person;

/** Conversions of GetMobileSeries values into the app's models, for the series detail mapper. */
public final class MappingUtils {

    private MappingUtils() {
    }

    /** A credit of the episode (its credit items): the credited person with id, name and role. */
    public static Person toCredit(CreditValue credit) {
        return new Person(credit.id, credit.name, credit.role);
    }

    /** A label with text as a ContentLabel; a label without text stands for none (the mapper drops it). */
    public static ContentLabel toContentLabel(Label label) {
        return label == null || label.text == null ? null : new ContentLabel(label.text);
    }
}
