// Stand-in: Compose's MeasurePolicy: only which layout it stands for (column, row or box).
package u0;

public class G {
    public final String type;

    public G(String type) {
        this.type = type;
    }
}
