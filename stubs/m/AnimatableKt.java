// Stand-in: Compose's Animatable(Float).
package m;

public final class AnimatableKt {
    public static Animatable Animatable(float initial) {
        // Passes null converter and threshold, where Compose uses Float.VectorConverter.
        return new Animatable(initial, null, null, 0);
    }
}
