/*
 * Builds one chat list row. invoke receives the item scope, the row index, the composer and the
 * change flags, takes the message at that index from $items, and emits a column holding a message
 * bubble. Under the final assistant message, that column also holds a sources section. The
 * streaming flag and the sources condition both compare the message id with the id of the last
 * element of $allItems, so a row gets either one only when it carries that id. The viewer callback
 * and the source action are kept in the composer's remembered slots, so each keeps the same
 * function object across recompositions until the view model or context instance changes.
 */
package app.apikeys;

import app.support.MemberReference;

import android.content.Context;

import java.util.List;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.chat.store.ChatMessage;
import app.transcript.ui.TranscriptSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A four-argument function object: super(4) records that arity, and the fields hold the values
 * captured by the constructor, which invoke only reads.
 */
public final class ChatItemContent extends Lambda implements Function4 {
    public final UiState $viewState;
    public final List<ChatMessage> $items;
    public final List<ChatMessage> $allItems;
    public final ChatViewModel $viewModel;
    public final Context $context;

    public ChatItemContent(List items, UiState uiState, List allItems, ChatViewModel chatViewModel, Context context) {
        super(4);
        this.$items = items;
        this.$viewState = uiState;
        this.$allItems = allItems;
        this.$viewModel = chatViewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        // Each argument is cast to its expected type, so a caller passing anything else fails with
        // ClassCastException before any composition work starts.
        t.LazyItemScope item = (t.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Item changes set bit 4 (or 2 when unchanged) and index changes set bit 32 (or 16). The
        // body is skipped only when the masked value is 146 and composer.getSkipping() holds.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside $items makes get throw IndexOutOfBoundsException. The skip branch
            // above never reads the list.
            final ChatMessage message = this.$items.get(index);
            composer.startReplaceGroup(-62474973);
            X.n_2 modifier = X.n_2.a;
            s.u_2 columnMeasurePolicy = s.s_2.columnMeasurePolicy(s.j_2.Top, X.Alignment.Start, composer, 0);
            int hashCode = composer.compositeKeyHash;
            L.n0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            X.Modifier materializedModifier = X.ComposedModifierKt.materializeModifier(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.Constructor;
            // Emit the column node, then set its measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.set(composer, w0.j_2.SetMeasurePolicy, columnMeasurePolicy);
            L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, currentCompositionLocalMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                A.n0_2.q(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            L.d_2.set(composer, w0.j_2.SetModifier, materializedModifier);
            // The message counts as streaming only while the view state streams and its id matches
            // the $allItems element chosen by CollectionsKt.last. The match is by id, not identity.
            boolean isStreamingLast = this.$viewState.isStreaming && Intrinsics.areEqual(message.id, CollectionsKt.last(this.$allItems).id);
            composer.startReplaceGroup(1194878059);
            ChatViewModel chatViewModel = this.$viewModel;
            // The member reference is built only on first composition or when a different view
            // model instance arrives. Otherwise the remembered one is reused, so the bubble sees a
            // stable callback.
            boolean viewModelChanged = composer.changedInstance(chatViewModel);
            Object openViewer = composer.rememberedValue();
            if (viewModelChanged || openViewer == L.l_2.Empty) {
                MemberReference reference = new MemberReference(1, chatViewModel, ChatViewModel.class, "openViewerForPath", "openViewerForPath(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(reference);
                openViewer = reference;
            }
            FunctionReferenceImpl openViewerFunction = (FunctionReferenceImpl) openViewer;
            composer.end(false);
            // The reference is passed as a one-argument function; its descriptor shows it takes a
            // String path and returns nothing.
            TranscriptSupport.MessageBubble(message, isStreamingLast, (Function1) openViewerFunction, composer, 0);
            composer.startReplaceGroup(1194886223);
            // Sources are shown only under the last message when it is from the assistant.
            if (Intrinsics.areEqual(message.role, "assistant") && Intrinsics.areEqual(message.id, CollectionsKt.last(this.$allItems).id)) {
                // Reaching here means CollectionsKt.last returned, so $allItems was non-empty. On
                // an empty list it throws NoSuchElementException instead.
                List sources = this.$viewState.searchSources;
                String sourcesMessage = this.$viewState.searchNote;
                // Either condition is enough: an empty source list with a non-null note still
                // draws the section, while an empty list with a null note draws nothing.
                if (!sources.isEmpty() || sourcesMessage != null) {
                    composer.startReplaceGroup(1194897366);
                    Context context = this.$context;
                    boolean contextChanged = composer.changedInstance(context);
                    Object value = composer.rememberedValue();
                    if (contextChanged || value == L.l_2.Empty) {
                        // The OpenSourceAction is created for the current context and reused until
                        // a different context instance is seen.
                        value = new OpenSourceAction(context);
                        composer.updateRememberedValue(value);
                    }
                    Function1 onSourceClick = (Function1) value;
                    composer.end(false);
                    TranscriptSupport.SourcesSection(sources, sourcesMessage, onSourceClick, composer, 0);
                }
            }
            // These three calls close, in reverse order, the sources group, the column node and
            // the outer replace group. The groups around the two remembered values were already
            // closed right after their lookups.
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
