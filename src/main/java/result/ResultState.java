package result;

/**
 * State of a request as the screens show it: Idle before anything is asked, Loading while it
 * runs, then SuccessResult with the results or ErrorResult with the throwable. The four
 * subclasses in this package are the only states.
 */
public abstract class ResultState {
    ResultState() {
    }
}
