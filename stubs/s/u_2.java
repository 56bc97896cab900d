// Stand-in: the column measure policy.
package s;

public final class u_2 extends u0.MeasurePolicy {
    public u_2() {
        super("column");
    }
}
