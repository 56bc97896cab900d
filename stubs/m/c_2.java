// Stand-in: Compose's Animatable: holds its value (nothing animates).
package m;

public final class c_2 {
    public Object value;

    public c_2(Object initial, Object converter, Object threshold, int mask) {
        this.value = initial;
    }

    public Object d() {
        return value;
    }
}
