/*
 * Packs several unrelated one-argument callbacks into one class. kind chooses what invoke does and
 * how it reads the two Object fields. Kind 0 handles a text field edit, and kind 1 fills the API
 * key settings LazyColumn. Kind 2 calls removeCallbacks, and any other kind unlocks a Mutex.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

/**
 * The meaning and field types depend on kind. A $state or $result of the wrong type throws
 * ClassCastException in h.
 */
public final class MultiCaseCallback implements Function1 {
    /**
     * Set at construction and never changed afterwards. It fixes which casts invoke applies to
     * $state and $result.
     */
    public final int kind;
    public final Object $result;
    public final Object $state;

    /**
     * Always kind 1, with the UI state as $result and the view model as $state.
     */
    public MultiCaseCallback(UiState uiState, ChatViewModel viewModel) {
        this.kind = 1;
        this.$result = uiState;
        this.$state = viewModel;
    }

    /**
     * The caller must pair kind with matching field types. For example, kind 0 needs a
     * MutableState as result and a ChatViewModel as state.
     */
    public MultiCaseCallback(Object state, int kind, Object result) {
        this.kind = kind;
        this.$state = state;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                L0.TextFieldValue textFieldValue = (L0.TextFieldValue) arg;
                // Kind 0 first stores the whole TextFieldValue in the state, then passes one
                // string taken from it to the view model as the draft.
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                ((L.MutableState) this.$result).setValue(textFieldValue);
                ((ChatViewModel) this.$state).setDraft(textFieldValue.a_3.a);
                return Unit.INSTANCE;
            case 1:
                t.LazyListIntervalContent lazyListScope = (t.LazyListIntervalContent) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list shows items in the order they are added here, so the header always
                // comes first.
                t.LazyListIntervalContent.item(lazyListScope, ComposeLambdas.apiKeysHeader);
                ChatViewModel chatViewModel = (ChatViewModel) this.$state;
                UiState uiState = (UiState) this.$result;
                // Each row is a StateItemContent built from the same UiState and view model but
                // with its own kind. Kinds 6 to 14 come first and kinds 3 to 5 last, twelve rows
                // in all.
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-804177202, new StateItemContent(uiState, 6, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-1372149425, new StateItemContent(uiState, 7, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-1940121648, new StateItemContent(uiState, 8, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(1786873425, new StateItemContent(uiState, 9, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(1218901202, new StateItemContent(uiState, 10, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(650928979, new StateItemContent(uiState, 11, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(82956756, new StateItemContent(uiState, 12, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-485015467, new StateItemContent(uiState, 13, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-1052987690, new StateItemContent(uiState, 14, chatViewModel), true));
                // Kinds 3, 4 and 5 are added after 14, so these three rows sit at the bottom of
                // the list.
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(533687568, new StateItemContent(uiState, 3, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-34284655, new StateItemContent(uiState, 4, chatViewModel), true));
                t.LazyListIntervalContent.item(lazyListScope, new T.ComposableLambdaImpl(-602256878, new StateItemContent(uiState, 5, chatViewModel), true));
                return Unit.INSTANCE;
            // Kind 2 calls removeCallbacks on the f field of $state, passing $result.
            case 2:
                ((r2.c_2) this.$state).f.removeCallbacks((f1.y_2) this.$result);
                return Unit.INSTANCE;
            default:
                // Any other kind passes the e field of the y2.b_2 result to unlock on the
                // Mutex state.
                Object value = ((y2.b_2) this.$result).e;
                ((Mutex) this.$state).unlock(value);
                return Unit.INSTANCE;
        }
    }
}
