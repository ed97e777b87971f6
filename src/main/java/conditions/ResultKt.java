package conditions;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import java.util.Set;

/**
 * The type-condition helpers of the generated adapters: a fragment or inline fragment is read
 * when the object's __typename is one of its possible types. They stand for Apollo's
 * {@link BooleanExpressions#possibleTypes} and {@code evaluate} (with no response path).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static BooleanExpression typeCondition(String... typenames) {
        return BooleanExpressions.possibleTypes(typenames);
    }

    public static BooleanExpression possibleTypesOf(String... typenames) {
        return BooleanExpressions.possibleTypes(typenames);
    }

    public static boolean matches(BooleanExpression expression, Set<String> variables, String typename, AdapterContext adapterContext) {
        return BooleanExpressions.evaluate(expression, variables, typename, adapterContext, null);
    }

    public static boolean matchesType(BooleanExpression expression, Set<String> variables, String typename, AdapterContext adapterContext) {
        return matches(expression, variables, typename, adapterContext);
    }
}
