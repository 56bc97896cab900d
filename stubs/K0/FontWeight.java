// Stand-in: Compose's FontWeight; d is the weight, f is FontWeight.Normal, g Medium, h SemiBold, i Bold.
package K0;

public class FontWeight {
    public static final FontWeight f = new FontWeight(400);
    public static final FontWeight g = new FontWeight(500);
    public static final FontWeight h = new FontWeight(600);
    public static final FontWeight i = new FontWeight(700);

    public final int d;

    public FontWeight(int weight) {
        this.d = weight;
    }
}
