// Stand-in: Compose's Animatable: holds its value, which jumps to its targets (nothing animates).
package m;

public final class Animatable {
    public Object value;

    public Animatable(Object initial, Object converter, Object threshold, int mask) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    /** snapTo, and animateTo without the animation: the value jumps to the target, and the content recomposes. */
    public void snapTo(Object target) {
        value = target;
        L.ComposerImpl.invalidate();
    }
}
