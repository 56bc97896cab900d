// Stand-in: Compose's Shape; m is createOutline(size, layoutDirection, density).
package e0;

import R0.Density;
import R0.LayoutDirection;

public interface Shape {
    Outline m(long size, LayoutDirection layoutDirection, Density density);
}
