package app.profile

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Builder lambdas of the profile navigation: LONG configures popUpTo,
 * FLOAT navigates with popUpTo("/profiles"), the others configure a nav argument.
 */
enum class ProfileNavGraph : Function1<Any, Unit> {
    DEFAULT, STRING, BOOL, LONG, FLOAT, FIVE, SIX;

    override fun invoke(post: Any) {
        when (this) {
            LONG -> (post as PopUpToBuilder).a = false
            // The LONG entry configures this popUpTo.
            FLOAT -> (post as NavOptionsBuilder).popUpTo("/profiles", LONG)
            else -> configure(post as NavArgumentBuilder)
        }
    }

    /**
     * Every entry calls the same builder method.
     */
    fun configure(to: NavArgumentBuilder) {
        when (this) {
            DEFAULT -> to.a()
            else -> to.a()
        }
    }
}
