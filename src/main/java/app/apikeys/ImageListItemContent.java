package app.apikeys;

import app.assistant.ChatViewModel;
import app.chat.store.GeneratedImage;
import app.rows.ComposableRows;
import app.viewer.ResetScaleAction;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of the image list by index and wires a select action and a scale reset action to
 * it.
 */
public final class ImageListItemContent extends Lambda implements Function4 {
    public final List $imageList;
    public final List $providers;
    public final L.c0_2 $scaleState$delegate;
    public final ChatViewModel $viewModel;

    public ImageListItemContent(List imageList, ChatViewModel viewModel, List providers, L.c0_2 scaleState) {
        super(4);
        this.$imageList = imageList;
        this.$viewModel = viewModel;
        this.$providers = providers;
        this.$scaleState$delegate = scaleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        u.j_2 lazyItemScope = (u.j_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Fills in the change bits for the scope and index only when the caller left them unset.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if ((i & 147) != 146 || !composer.B()) {
            // The index must lie within $imageList, or List.get throws IndexOutOfBoundsException.
            GeneratedImage generatedImage = (GeneratedImage) this.$imageList.get(intValue);
            composer.U(293463038);
            composer.U(-544720200);
            // The select action is rebuilt when the view model, the providers list or the image
            // changes. The reset action below is rebuilt only when the image changes.
            boolean changed = composer.h(this.$viewModel) | composer.h(this.$providers) | composer.f(generatedImage);
            Object rememberedValue = composer.K();
            if (changed || rememberedValue == L.l_2.a) {
                rememberedValue = new SelectImageAction(this.$viewModel, this.$providers, generatedImage);
                composer.e0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.p(false);
            composer.U(-544717655);
            boolean changed2 = composer.f(generatedImage);
            Object rememberedValue2 = composer.K();
            if (changed2 || rememberedValue2 == L.l_2.a) {
                rememberedValue2 = new ResetScaleAction(generatedImage, this.$scaleState$delegate);
                composer.e0(rememberedValue2);
            }
            composer.p(false);
            ComposableRows.imageListItem(generatedImage, function0, (Function0) rememberedValue2, composer, 0);
            // Closes the U(293463038) group opened before the two remembered actions.
            composer.p(false);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
