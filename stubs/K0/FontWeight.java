// Stand-in: Compose's FontWeight; d is the weight, f is FontWeight.Normal, g Medium, h SemiBold, i Bold.
package K0;

public class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);

    public final int d;

    /**
     * No range check: Compose's FontWeight throws for a weight outside 1 to 1000.
     */
    public FontWeight(int weight) {
        this.d = weight;
    }
}
