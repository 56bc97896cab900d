// Stand-in: Compose's AndroidClipboardManager over the system clipboard.
package x0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidClipboardManager implements c0_2 {
    final ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setText(F0.AnnotatedString text) {
        // Copies plain text only; Compose's manager also keeps span styles.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.a));
    }

    public F0.AnnotatedString getText() {
        ClipData clip = clipboard.getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : new F0.AnnotatedString(String.valueOf(clip.getItemAt(0).getText()), null, 6);
    }
}
