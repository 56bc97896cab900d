// Stand-in: kotlin.collections.builders.ListBuilder under its minified name.
package V1;

import java.util.ArrayList;

public final class b_2 extends ArrayList {
}
