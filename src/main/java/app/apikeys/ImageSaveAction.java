/*
 * Serves as one of two callbacks, chosen by which constructor built it. The list constructor (kind
 * 0) fills a lazy column from a list and a UiState. The constructor taking a MutableState and a
 * launcher (kind 1) handles a request to save a GeneratedImage. The shared fields change type with
 * kind: state and target hold the list and UiState for kind 0, and the MutableState and permission
 * launcher for kind 1. Kind 1 either stores the image and requests storage permission, or starts
 * ImageSaveCoroutine in the view model's scope.
 */
package app.apikeys;

import android.content.Context;
import android.os.Build;
import app.assistant.ChatViewModel;
import app.assistant.ImageSaveCoroutine;
import app.assistant.UiState;
import app.chat.store.GeneratedImage;
import app.ai.ResultMapper;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImageSaveAction implements Function1 {
    public final int kind;
    public final Object state;
    public final Object target;
    public final Context context;
    public final ChatViewModel viewModel;

    public ImageSaveAction(List list, UiState uiState, ChatViewModel chatViewModel, Context context) {
        this.kind = 0;
        this.state = list;
        this.target = uiState;
        this.viewModel = chatViewModel;
        this.context = context;
    }

    public ImageSaveAction(Context context, L.MutableState mutableState, c.ManagedActivityResultLauncher launcher, ChatViewModel chatViewModel) {
        this.kind = 1;
        this.context = context;
        this.state = mutableState;
        this.target = launcher;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                t.LazyListIntervalContent lazyListScope = (t.LazyListIntervalContent) receiver;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.state;
                boolean isEmpty = list.isEmpty();
                ChatViewModel chatViewModel = this.viewModel;
                UiState uiState = (UiState) this.target;
                // An empty list adds one extra item, built from StateItemContent, ahead of the
                // list interval.
                if (isEmpty) {
                    StateItemContent emptyItem = new StateItemContent(uiState, 1, chatViewModel);
                    t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-482385765, emptyItem, true));
                }
                // The list items are always added, even with size 0, and are keyed through
                // ResultMapper.
                ResultMapper itemKeys = new ResultMapper(1);
                int size = list.size();
                A.l_2 keyFactory = new A.l_2(itemKeys, 18, list);
                ListContentType contentType = new ListContentType(0, list);
                ChatItemContent chatItemContent = new ChatItemContent(list, uiState, list, chatViewModel, this.context);
                T.ComposableLambdaImpl itemContent = new T.ComposableLambdaImpl(-632812321, chatItemContent, true);
                t.LazyListInterval interval = new t.LazyListInterval(keyFactory, contentType, itemContent);
                lazyListScope.a.a(size, interval);
                // Items are added in this order: the optional empty item, the list rows, then a
                // trailing status item while streaming or transcribing. When both flags are false,
                // no status item is added.
                if (uiState.isStreaming || uiState.isTranscribing) {
                    StatusItemContent statusItem = new StatusItemContent(uiState, 1);
                    t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-542759086, statusItem, true));
                }
                return Unit.INSTANCE;
            default:
                GeneratedImage image = (GeneratedImage) receiver;
                // Any non-null image is accepted; its contents are not checked here.
                Intrinsics.checkNotNullParameter(image, "image");
                // Before Android 10 saving needs the storage permission: remember the image and ask for it first.
                if (Build.VERSION.SDK_INT < 29 && TranscriptSupport.checkPermissionCompat(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ((L.MutableState) this.state).setValue(image);
                    ((c.ManagedActivityResultLauncher) this.target).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    // This runs on API 29 and above, or when checkPermissionCompat returns 0 (the
                    // granted value). The save coroutine starts in viewModelScope, so its lifetime
                    // follows the view model rather than this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSaveCoroutine(this.context, image, this.viewModel, null));
                }
                return Unit.INSTANCE;
        }
    }
}
