package conditions;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.BooleanExpression;
import java.util.Set;

/** Type conditions of the generated adapters, under the names some of them use (see {@link ResultKt}). */
public final class TypeConditions {
    private TypeConditions() {
    }

    public static BooleanExpression typeSetOf(String... typenames) {
        return ResultKt.typeCondition(typenames);
    }

    public static boolean evaluate(BooleanExpression expression, Set<String> variables, String typename, AdapterContext adapterContext) {
        return ResultKt.matches(expression, variables, typename, adapterContext);
    }
}
