/*
 * Handles a microphone action by checking RECORD_AUDIO through
 * TranscriptSupport.checkPermissionCompat. If the permission is granted, it toggles listening in
 * the view model; otherwise it asks for the permission through the captured launcher. kind only
 * picks the mode passed to toggleListening.
 */
package app.apikeys;

import android.content.Context;
import app.assistant.ChatMode;
import app.assistant.ChatViewModel;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.pm.PackageManager;

public final class RecordPermissionAction implements Function0 {
    /**
     * 0 selects ChatMode.CHAT, and every other value selects ChatMode.IMAGE.
     */
    public final int kind;
    public final Context context;
    public final c.ManagedActivityResultLauncher launcher;
    public final ChatViewModel viewModel;

    public RecordPermissionAction(Context context, c.ManagedActivityResultLauncher launcher, ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.viewModel = chatViewModel;
    }

    // Starts listening when the microphone permission is granted, otherwise asks for it.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Listening is toggled only when the permission is granted.
                if (TranscriptSupport.checkPermissionCompat(this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    this.viewModel.toggleListening(ChatMode.CHAT);
                } else {
                    // On this path toggleListening is not called; only the permission request is
                    // launched.
                    this.launcher.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            default:
                if (TranscriptSupport.checkPermissionCompat(this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    // Uses the same permission check and fallback as case 0; only the mode
                    // differs.
                    this.viewModel.toggleListening(ChatMode.IMAGE);
                } else {
                    this.launcher.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
        }
    }
}
