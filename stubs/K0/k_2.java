// Stand-in: Compose's FontWeight under its minified name (also spelled K0.FontWeight); d is the weight, f is FontWeight.Normal, g Medium, h SemiBold, i Bold.
package K0;

public class k_2 {
    public static final k_2 f = new k_2(400);
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);

    public final int d;

    public k_2(int weight) {
        this.d = weight;
    }
}
