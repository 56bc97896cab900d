// Stand-in: Compose's MultiParagraph; h is its paragraph infos (F0.ParagraphInfo).
package F0;

import java.util.ArrayList;

public final class MultiParagraph {
    public final ArrayList h;

    public MultiParagraph(ArrayList paragraphInfos) {
        // Stores the list it is given, whereas Compose's MultiParagraph lays out each paragraph
        // itself to build this list.
        this.h = paragraphInfos;
    }
}
