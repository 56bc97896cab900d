// Stand-in: kotlin.NoWhenBranchMatchedException under its minified name.
package B0;

import kotlin.NoWhenBranchMatchedException;

public final class e_2 extends NoWhenBranchMatchedException {
    public e_2(int variant) {
    }
}
