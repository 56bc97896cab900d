// Stand-in: Compose's FontWeight, the readable name of K0.k_2 (one implementation there).
package K0;

public final class FontWeight extends k_2 {
    public static final FontWeight h = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
