/*
 * Fades a packed colour by scaling its alpha.
 */
package app.transcript.ui;

public final class ColorAlpha {
    /**
     * The color with its alpha multiplied by alpha. NaN, or an alpha of 1 or more, leaves the
     * color as it is.
     */
    public static long modulate(long color, float alpha) {
        // NaN fails every comparison, so it is tested separately. Returning early for 1 or more
        // also keeps alpha from ever being raised.
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        // The top byte is read as alpha. For example, 0xFF at alpha 0.5 gives 255 / 255 × 0.5 =
        // 0.5, which is passed along with the colour to e0.u_2.copy.
        return e0.u_2.copy(color, ((color >>> 56) / 255.0f) * alpha);
    }
}
