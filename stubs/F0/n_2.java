// Stand-in: Compose's MultiParagraph under its minified name; h is its paragraph infos (F0.q_2).
package F0;

import java.util.ArrayList;

public final class n_2 {
    public final ArrayList h;

    public n_2(ArrayList paragraphInfos) {
        this.h = paragraphInfos;
    }
}
