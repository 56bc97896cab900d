// Stand-in: Compose's MeasurePolicy: only which layout it stands for (column, row or box).
package u0;

public class MeasurePolicy {
    public final String type;

    public MeasurePolicy(String type) {
        this.type = type;
    }
}
