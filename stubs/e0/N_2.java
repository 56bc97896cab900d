// Stand-in: Compose's Shape under its minified name; m is createOutline(size, layoutDirection, density).
package e0;

import R0.b_2;
import R0.k_2;

public interface N_2 {
    H_2 m(long size, k_2 layoutDirection, b_2 density);
}
