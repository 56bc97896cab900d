// Stand-in: Compose's FontWeight under its minified name; d is the weight, f is FontWeight.Normal.
package K0;

public final class k_2 {
    public static final k_2 f = new k_2(400);

    public final int d;

    public k_2(int weight) {
        this.d = weight;
    }
}
