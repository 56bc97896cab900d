// Stand-in: the row measure policy.
package s;

public final class d0_2 extends u0.MeasurePolicy {
    public d0_2() {
        super("row");
    }
}
