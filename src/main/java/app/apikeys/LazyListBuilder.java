/*
 * Builds the conversation list and image grid content, handles a storage permission result, and
 * turns a tap into a zoom coroutine; `kind` picks one and fixes how the three stored objects are
 * cast. Kinds 0 and 1 add one interval covering the whole list. Kind 2 consumes the image waiting
 * for permission.
 */
package app.apikeys;

import android.content.Context;

import app.assistant.ChatViewModel;
import app.assistant.ImageSaveCoroutine;
import app.assistant.UiState;
import app.ai.ResultMapper;
import app.chat.store.GeneratedImage;
import app.screens.ChatScreens;

import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

// One-argument lambdas of the chat screens; `kind` selects which one runs:
// list content, grid content, the storage permission result and the
// tap-to-zoom handler.
public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final Object source;
    public final Object viewModelOrScope;
    public final Object extra;

    /**
     * Per kind, source is a UiState (0), a List (1), a MutableState (2) or a pointer input scope
     * (other). viewModelOrScope is a ChatViewModel except in the last case, where it is a
     * CoroutineScope. extra is a SimpleDateFormat, MutableState, Context or ZoomGestureState in
     * the same order.
     */
    public LazyListBuilder(Object source, Object viewModelOrScope, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.viewModelOrScope = viewModelOrScope;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                t.LazyListIntervalContent lazyListScope = (t.LazyListIntervalContent) scope;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = ((UiState) source).conversations;
                ResultMapper resultMapper = new ResultMapper(2);
                // The count is read once from the list as it is now; an empty list adds an
                // interval of size zero.
                int size = list.size();
                A.l_2 keyLambda = new A.l_2(resultMapper, 19, list);
                ListContentType typeLambda = new ListContentType(1, list);
                ConversationItemContent itemContent = new ConversationItemContent(list, (ChatViewModel) viewModelOrScope, (SimpleDateFormat) extra);
                T.ComposableLambdaImpl itemComposable = new T.ComposableLambdaImpl(-632812321, itemContent, true);
                t.LazyListInterval listInterval = new t.LazyListInterval(keyLambda, typeLambda, itemComposable);
                lazyListScope.a.a(size, listInterval);
                return Unit.INSTANCE;
            case 1:
                u.LazyGridIntervalContent lazyGridScope = (u.LazyGridIntervalContent) scope;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                ResultMapper resultMapper2 = new ResultMapper(3);
                // The image list is passed twice to ImageListItemContent.
                List images = (List) source;
                int size2 = images.size();
                A.l_2 keyLambda2 = new A.l_2(resultMapper2, 20, images);
                ListContentType typeLambda2 = new ListContentType(2, images);
                ImageListItemContent gridItemContent = new ImageListItemContent(images, (ChatViewModel) viewModelOrScope, images, (L.MutableState) extra);
                T.ComposableLambdaImpl itemComposable2 = new T.ComposableLambdaImpl(699646206, gridItemContent, true);
                u.LazyGridInterval gridInterval = new u.LazyGridInterval(keyLambda2, u.g_2.f, typeLambda2, itemComposable2);
                lazyGridScope.b.a(size2, gridInterval);
                return Unit.INSTANCE;
            case 2:
                boolean granted = ((Boolean) scope).booleanValue();
                L.MutableState mutableState = (L.MutableState) source;
                // The pending image is read and cleared before the grant is checked, so each
                // permission result uses it at most once, whatever the outcome.
                GeneratedImage generatedImage = (GeneratedImage) mutableState.getValue();
                mutableState.setValue(null);
                ChatViewModel chatViewModel = (ChatViewModel) viewModelOrScope;
                // Three outcomes: granted with an image starts a save, and denied with an image
                // posts the permission message. With no image nothing happens, granted or not.
                if (!granted || generatedImage == null) {
                    if (generatedImage != null) {
                        MutableStateFlow stateFlow;
                        Object value;
                        do {
                            // The copy carries the permission message. If another update lands
                            // between the read and the write, compareAndSet fails and the copy is
                            // remade from the newer state.
                            stateFlow = chatViewModel.uiState;
                        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0f, 0, null, "Storage permission is needed to save images", false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -8193, 4194303)));
                    }
                } else {
                    Context context = (Context) extra;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The save is launched in the view model's scope, not in a composition scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSaveCoroutine(context, generatedImage, chatViewModel, null));
                }
                return Unit.INSTANCE;
            default:
                d0.Offset tapOffset = (d0.Offset) scope;
                long packedSize = ((q0.PointerInputScope) source).z;
                // The high 32 bits go to toSize as its first argument and the low 32 bits as its
                // second. A packed value with 1024 in the high half and 768 in the low half gives
                // 1024 and 768.
                long imageSize = ChatScreens.toSize((int) (packedSize >> 32), (int) (4294967295L & packedSize));
                // The centre is half of each dimension, so a 1024 by 768 size gives (512, 384).
                long center = o0.c_2.packFloats(d0.Size.getWidth(imageSize) / 2.0f, d0.Size.getHeight(imageSize) / 2.0f);
                ZoomGestureState zoomGestureState = (ZoomGestureState) extra;
                // Every tap launches a new ImageZoomCoroutine into the scope stored in
                // viewModelOrScope.
                BuildersKt.launch((CoroutineScope) viewModelOrScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageZoomCoroutine(zoomGestureState, center, tapOffset, imageSize, null));
                return Unit.INSTANCE;
        }
    }
}
