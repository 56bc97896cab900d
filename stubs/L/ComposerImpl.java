// Stand-in: Compose's ComposerImpl, the readable name of L.p_2 (one implementation there).
package L;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public class ComposerImpl extends p_2 {
    public ComposerImpl(ViewGroup host, Function2 content) {
        super(host, content);
    }
}
