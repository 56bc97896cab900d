// Stand-in: the box of kotlin.Result under a renamed class; value is the outcome (a value, or a failure made by createFailure).
package core;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
