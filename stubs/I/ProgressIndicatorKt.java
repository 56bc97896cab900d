// Stand-in: material3's indeterminate CircularProgressIndicator: a ProgressBar.
package I;

public final class ProgressIndicatorKt {
    public static void CircularProgressIndicator(X.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, L.ComposerImpl composer, int changed) {
        // Colour, stroke width, track colour and stroke cap are ignored, unlike material3.
        composer.leaf("progress", modifier);
    }
}
