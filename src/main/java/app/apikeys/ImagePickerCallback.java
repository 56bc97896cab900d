package app.apikeys;

import android.content.Context;
import android.net.Uri;
import app.assistant.ChatViewModel;
import app.assistant.ShareImageCoroutine;
import app.chat.store.GeneratedImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback class with three uses chosen by kind: 0 shares an image, 1 stores the keys tree
 * URI, and any other value stores the image save tree URI.
 */
public final class ImagePickerCallback implements Function1 {
    public final Context $context;
    public final int kind;
    public final ChatViewModel $viewModel;

    public ImagePickerCallback(ChatViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = this.$context;
        ChatViewModel chatViewModel = this.$viewModel;
        switch (this.kind) {
            case 0:
                GeneratedImage generatedImage = (GeneratedImage) arg;
                Intrinsics.checkNotNullParameter(generatedImage, "image");
                Intrinsics.checkNotNullParameter(context, "context");
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareImageCoroutine(context, generatedImage, chatViewModel, null));
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) arg;
                // A null URI leaves the stored keys tree unchanged.
                if (uri != null) {
                    // Keep read access to the chosen tree
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable error) {
                        // A failed grant is passed to ResultKt.createFailure, but the URI is still stored, so
                        // access to it may not last across restarts.
                        ResultKt.createFailure(error);
                    }
                    String uriString = uri.toString();
                    chatViewModel.setKeysTreeUri(uriString);
                }
                return Unit.INSTANCE;
            default:
                Uri treeUri = (Uri) arg;
                // A null URI leaves the stored image save tree unchanged.
                if (treeUri != null) {
                    // Keep read and write access to the chosen tree
                    try {
                        // Flag 3 combines the read (1) and write (2) grant flags.
                        context.getContentResolver().takePersistableUriPermission(treeUri, 3);
                    } catch (Throwable error2) {
                        ResultKt.createFailure(error2);
                    }
                    String treeUriString = treeUri.toString();
                    chatViewModel.setImageSaveTreeUri(treeUriString);
                }
                return Unit.INSTANCE;
        }
    }
}
