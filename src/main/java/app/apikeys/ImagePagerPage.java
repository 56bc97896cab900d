/*
 * Composes one pager page. It remembers a zoom state for the page and records it in the shared
 * map, then loads the page's bitmap. It builds a centred layout node whose modifier carries a tap
 * handler and a transform handler, both driven by a remembered coroutine scope and that zoom
 * state. While the bitmap is null a small white progress indicator is shown; once it exists, the
 * image is drawn fitted through a graphics layer built from the zoom state. The zoom state, tap
 * toggle and scope are made on the page's first composition and reused afterwards.
 */
package app.apikeys;

import androidx.compose.foundation.layout.FillElement;

import app.chat.store.GeneratedImage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

// One page of the full-screen image pager: a zoomable image, or a
// placeholder while no bitmap is available. Tapping the image toggles
// `overlayVisible`. The page's zoom state is stored in `zoomStates` under
// the page index.
public final class ImagePagerPage implements Function4 {
    public final List<GeneratedImage> pages;
    public final V.SnapshotStateMap zoomStates;
    public final L.MutableState overlayVisible;

    public ImagePagerPage(List<GeneratedImage> pages, V.SnapshotStateMap zoomStates, L.MutableState overlayVisible) {
        this.pages = pages;
        this.zoomStates = zoomStates;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        w.PagerScope pagerScope = (w.PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        final L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        composer.startReplaceGroup(-1709946523);
        composer.startReplaceGroup(-785831809);
        // The zoom state lives as long as this page stays in the composition. A page that leaves
        // and is composed again starts with a new one.
        Object zoomSlot = composer.rememberedValue();
        L.W_2 empty = L.l_2.Empty;
        if (zoomSlot == empty) {
            zoomSlot = new ZoomGestureState();
            composer.updateRememberedValue(zoomSlot);
        }
        ZoomGestureState zoom = (ZoomGestureState) zoomSlot;
        composer.end(false);
        composer.end(false);
        // The put runs on every composition, so the map entry for this index always points at the
        // zoom state remembered here now, replacing any earlier entry.
        zoomStates.put(page, zoom);
        List<GeneratedImage> pages = this.pages;
        // A null result selects the progress branch below. pages.get(page) throws when the index
        // lies outside the list.
        e0.AndroidImageBitmap bitmap = ImageUtils.loadCachedBitmap(pages.get(page).path, 2048, composer, 48);
        X.n_2 modifier = X.n_2.a;
        FillElement template = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
        composer.startReplaceGroup(1806362403);
        Object tapSlot = composer.rememberedValue();
        // Built once and never rebuilt, so it keeps flipping the overlayVisible it was first
        // given.
        if (tapSlot == empty) {
            tapSlot = new StateToggleAction(overlayVisible, 6);
            composer.updateRememberedValue(tapSlot);
        }
        Function0 onTapImage = (Function0) tapSlot;
        composer.end(false);
        Intrinsics.checkNotNullParameter(template, "<this>");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        Intrinsics.checkNotNullParameter(onTapImage, "onTap");
        composer.startReplaceGroup(-713774153);
        Object scopeSlot = composer.rememberedValue();
        // The scope is created once and kept, and both gesture handlers below receive this same
        // scope.
        if (scopeSlot == empty) {
            CoroutineScope scope = L.d_2.createCompositionCoroutineScope(composer);
            L.y_2 scopeHolder = new L.y_2(scope);
            composer.updateRememberedValue(scopeHolder);
            scopeSlot = scopeHolder;
        }
        CoroutineScope coroutineScope = ((L.y_2) scopeSlot).d;
        composer.startReplaceGroup(306097237);
        boolean tapChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(zoom);
        Object tapHandlerSlot = composer.rememberedValue();
        // Rebuilt only when the scope or the zoom state is a different instance, since
        // changedInstance compares by identity.
        if (tapChanged || tapHandlerSlot == empty) {
            tapHandlerSlot = new TapGestureHandler(coroutineScope, zoom, onTapImage, null);
            composer.updateRememberedValue(tapHandlerSlot);
        }
        Function2 tapHandler = (Function2) tapHandlerSlot;
        composer.end(false);
        // The tap handler's pointer input goes on first, and the transform handler's is chained
        // onto the result; both are keyed by zoom.
        X.Modifier tapModifier = q0.SuspendingPointerInputFilterKt.pointerInput(template, zoom, tapHandler);
        composer.startReplaceGroup(306137857);
        boolean transformChanged = composer.changedInstance(zoom) | composer.changedInstance(coroutineScope);
        Object transformSlot = composer.rememberedValue();
        if (transformChanged || transformSlot == empty) {
            transformSlot = new TransformGestureHandler(zoom, coroutineScope, null);
            composer.updateRememberedValue(transformSlot);
        }
        Function2 transformHandler = (Function2) transformSlot;
        composer.end(false);
        X.Modifier gestureModifier = q0.SuspendingPointerInputFilterKt.pointerInput(tapModifier, zoom, transformHandler);
        composer.end(false);
        u0.MeasurePolicy boxMeasurePolicy = s.o_2.e(X.Alignment.Center, false);
        int compositeKeyHash = composer.compositeKeyHash;
        L.n0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        X.Modifier materializedModifier = X.ComposedModifierKt.materializeModifier(composer, gestureModifier);
        w0.k_2.c.getClass();
        w0.i_2 nodeConstructor = w0.j_2.Constructor;
        // A node is created when inserting and reused otherwise. Its measure policy, composition
        // locals and modifier are then set on every pass.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        L.d_2.set(composer, w0.j_2.SetMeasurePolicy, boxMeasurePolicy);
        L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, currentCompositionLocalMap);
        w0.h_2 setCompositeKeyHash = w0.j_2.SetCompositeKeyHash;
        // The key hash is written only for a new node or when the remembered hash differs from the
        // current one.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            A.n0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        L.d_2.set(composer, w0.j_2.SetModifier, materializedModifier);
        if (bitmap == null) {
            composer.startReplaceGroup(690974276);
            I.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(modifier, 28), e0.u_2.White, 2, 0L, 0, composer, 438);
            composer.end(false);
        } else {
            composer.startReplaceGroup(691214371);
            String description = pages.get(page).prompt;
            // A description for which StringsKt.isBlank holds is replaced with a fixed label, so the image
            // always gets non-empty text.
            if (StringsKt.isBlank(description)) {
                description = "Generated image";
            }
            composer.startReplaceGroup(1407779545);
            boolean zoomChanged = composer.changedInstance(zoom);
            Object layerSlot = composer.rememberedValue();
            // The layer block is rebuilt only when a different zoom state instance arrives. It
            // becomes the graphics-layer block of the image's modifier.
            if (zoomChanged || layerSlot == empty) {
                layerSlot = new GraphicsLambda(zoom, 1);
                composer.updateRememberedValue(layerSlot);
            }
            Function1 layerBlock = (Function1) layerSlot;
            composer.end(false);
            l1.ImageKt.Image(bitmap, description, androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(template, layerBlock), u0.ContentScale.Fit, composer, 24576);
            composer.end(false);
        }
        // The true argument pairs with startNode above. All replace groups opened earlier are
        // already closed by this point.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
