/*
 * Draws a list of parsed markdown blocks as one full-width column, with a layout per block type.
 * Code fences become a rounded card: a header row holds the language label and an icon button that
 * runs a UiActionTask, above scrollable monospace code. Headings are sized and coloured by level,
 * quotes get an accent bar, list items get a number or bullet marker, tables draw a header and
 * divider-separated rows, paragraphs become clickable text, and dividers are thin lines. Each
 * branch opens a replace group under its own key, emits nodes into the shared composer, and closes
 * exactly what it opened before the next block. Styled text and click actions are cached in
 * remembered slots, keyed on their inputs.
 */
package app.apikeys;

import I.TextKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.assistant.UiActionTask;
import theme.AppColors;
import app.transcript.ui.TranscriptSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function object called with the composer and the change flags. All captured
 * values are set once in the constructor and only read in invoke.
 */
public final class MessageBlocksContent implements Function2 {
    public final Context $context;
    public final X.Modifier $modifier;
    public final x0.c0_2 $clickHandler;
    public final List<MarkdownBlock> $blocks;
    /**
     * Packed colour used for code text, headings above level 2, list items, table rows and
     * paragraphs. Quotes and headings at level 2 or below use fixed theme colours instead.
     */
    public final long $textColor;

    public MessageBlocksContent(X.Modifier modifier, List blocks, long textColor, Context context, x0.c0_2 clickHandler) {
        this.$modifier = modifier;
        this.$blocks = blocks;
        this.$textColor = textColor;
        this.$context = context;
        this.$clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument is cast without a check, so anything other than L.ComposerImpl
        // fails with ClassCastException.
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        // The early return happens only when the low two bits of the change flags equal 2 and
        // composer.getSkipping() also holds. Any other flag value always runs the full body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
        // $modifier comes before the fill element in the chain, so anything it sets is applied
        // first and the column then takes the full available width.
        X.Modifier fillMaxWidth = this.$modifier.then(fillElement);
        s.d_2 arrangement = s.j_2.Top;
        X.g_2 alignment = X.Alignment.Start;
        s.u_2 columnMeasurePolicy = s.s_2.columnMeasurePolicy(arrangement, alignment, composer, 0);
        int hashCode = composer.compositeKeyHash;
        L.n0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        X.Modifier materializedFillMaxWidth = X.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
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
        L.d_2.set(composer, w0.j_2.SetModifier, materializedFillMaxWidth);
        // This group wraps the whole block loop and is closed just before the outer column node at
        // the end of invoke.
        composer.startReplaceGroup(-1763632692);
        // The running index exists only to compute isFirst, which removes the leading gap above a
        // heading or paragraph that opens the column.
        Iterator iterator = this.$blocks.iterator();
        // index counts the blocks already handled and starts at zero, so only the first block sees
        // isFirst as true.
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // nextIndex is taken before the overflow check, but index itself is only replaced at
            // the bottom of the body.
            int nextIndex = index + 1;
            // Index overflow
            if (index < 0) {
                // throwIndexOverflow always throws; the throw null after it never runs and only
                // marks the branch as exiting.
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each element is cast to MarkdownBlock. The branches below test its concrete type in
            // a fixed order, with DividerBlock checked last.
            final MarkdownBlock markdownBlock = (MarkdownBlock) next;
            // For the first block, heading top spacing is 0 instead of 12 and paragraph top spacing
            // is 0 instead of paddingSpace (5).
            final boolean isFirst = index == 0;
            if (markdownBlock instanceof CodeFence) {
                composer.startReplaceGroup(377301627);
                CodeFence codeFence = (CodeFence) markdownBlock;
                // The same full-width element is the base for the card, its header row and the
                // code text, so all three span the card's width.
                FillElement cardFill = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                // The chain runs padding, then a clip to an 8-radius rounded shape, then the
                // surface background, so the padding lies outside the painted rounded area.
                X.Modifier cardModifier = androidx.compose.foundation.BackgroundKt.background(TranscriptSupport.clip(androidx.compose.foundation.layout.PaddingKt.padding(cardFill, 0.0F, 6, 1), z.RoundedCornerShapeKt.RoundedCornerShape(8)), AppColors.surface, e0.J_2.RectangleShape);
                // The card is its own column node; its two children are the header row and the
                // code text, emitted in that order.
                s.u_2 columnMeasurePolicy2 = s.s_2.columnMeasurePolicy(s.j_2.Top, alignment, composer, 0);
                int hashCode2 = composer.compositeKeyHash;
                L.n0_2 currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                X.Modifier materializedFillMaxWidth2 = X.ComposedModifierKt.materializeModifier(composer, cardModifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor2 = w0.j_2.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.SetMeasurePolicy;
                L.d_2.set(composer, setMeasurePolicy, columnMeasurePolicy2);
                w0.h_2 setCompositionLocals = w0.j_2.SetResolvedCompositionLocals;
                L.d_2.set(composer, setCompositionLocals, currentCompositionLocalMap2);
                w0.h_2 setKeyHash = w0.j_2.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    A.n0_2.q(hashCode2, composer, hashCode2, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.SetModifier;
                L.d_2.set(composer, setModifier, materializedFillMaxWidth2);
                X.Modifier headerRowModifier = androidx.compose.foundation.layout.PaddingKt.padding(cardFill, 10, 0.0F, 2, 0.0F, 10);
                X.h_2 verticalAlignment = X.Alignment.CenterVertically;
                // The row centres its children vertically, so the label and the 28-sized button
                // share a midline.
                s.d0_2 rowMeasurePolicy = s.c0_2.rowMeasurePolicy(s.j_2.Start, verticalAlignment, composer, 48);
                int hashCode3 = composer.compositeKeyHash;
                L.n0_2 currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                X.Modifier materializedFillMaxWidth3 = X.ComposedModifierKt.materializeModifier(composer, headerRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                L.d_2.set(composer, setMeasurePolicy, rowMeasurePolicy);
                L.d_2.set(composer, setCompositionLocals, currentCompositionLocalMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                    A.n0_2.q(hashCode3, composer, hashCode3, setKeyHash);
                }
                L.d_2.set(composer, setModifier, materializedFillMaxWidth3);
                String lang = codeFence.lang;
                // The label becomes "code" whenever StringsKt.isBlank accepts lang. codeFence.lang itself
                // is never changed.
                if (StringsKt.isBlank(lang)) {
                    // Example: lang "  " shows "code", and lang "kotlin" shows "kotlin". The
                    // monospace family fetched next serves both this label and the code text.
                    lang = "code";
                }
                K0.GenericFontFamily monospace = K0.q_2.Monospace;
                TextKt.Text(lang, s.RowScope.a(), AppColors.secondaryText, TranscriptSupport.sp(11), null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130992);
                composer.startReplaceGroup(-319262575);
                x0.c0_2 clickHandler = this.$clickHandler;
                // The UiActionTask is rebuilt only when the click handler or this block changes, or
                // when nothing is stored yet. Otherwise the stored instance is reused across
                // recompositions.
                boolean isChanged = composer.changedInstance(clickHandler) | composer.changed(markdownBlock);
                Object value = composer.rememberedValue();
                if (isChanged || value == L.l_2.Empty) {
                    // The task captures the click handler and this fence, so pressing the button
                    // acts on this block's data rather than on a shared value.
                    value = new UiActionTask(clickHandler, 11, codeFence);
                    composer.updateRememberedValue(value);
                }
                composer.end(false);
                // The icon button runs the remembered task when pressed. It is 28 in each
                // dimension and uses KeyComposables.codeActionIcon as its content.
                I.y0.IconButton((Function0) value, androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 28), false, null, null, KeyComposables.codeActionIcon, composer, 196656, 28);
                // In each branch, every node opened after composer.startNode() is closed by end(true), and
                // every startReplaceGroup(key) group by end(false), in reverse order of opening. Here the row
                // closes, then the card column, then the branch group.
                composer.end(true);
                // The shown text is StringsKt.trimEnd applied to codeFence.code, not the raw field.
                String code = StringsKt.trimEnd(codeFence.code).toString();
                // Code text uses $textColor at sp(13) with an sp(18) line height, in the same
                // monospace family as the label.
                F0.TextStyle textStyle = new F0.TextStyle(this.$textColor, TranscriptSupport.sp(13), null, null, monospace, 0L, 0, TranscriptSupport.sp(18), 16646108);
                // rememberScrollState keeps the scroll offset in the composer, so it survives
                // recomposition. The composed modifier built from it sits before the text padding.
                n.ScrollState scrollState = m2.e_2.rememberScrollState(composer);
                TextKt.Text(code, androidx.compose.foundation.layout.PaddingKt.padding(X.ComposedModifierKt.composed(cardFill, new androidx.compose.foundation.f_2(scrollState, false, null, true, false)), 10, 0.0F, 10, 10, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                // Closes the card column node, then the code fence group opened at the start of
                // this branch.
                composer.end(true);
                composer.end(false);
            } else if (markdownBlock instanceof HeadingBlock) {
                composer.startReplaceGroup(379804319);
                HeadingBlock headingBlock = (HeadingBlock) markdownBlock;
                int level = headingBlock.level;
                // Level 1 gives sp(20), level 2 gives sp(18), and any other level, including 0 or
                // 6, falls to sp(16).
                long sp = level != 1 ? level != 2 ? TranscriptSupport.sp(16) : TranscriptSupport.sp(18) : TranscriptSupport.sp(20);
                // Levels 2 and below, including 0 or negative values, use the accent colour; level
                // 3 and above use $textColor.
                long headingColor = headingBlock.level <= 2 ? AppColors.accent : this.$textColor;
                composer.startReplaceGroup(-1234664725);
                String text = headingBlock.text;
                // Text and colour both key the cache, so a level change that switches colour
                // rebuilds the styled text even when the words stay the same.
                boolean isChanged2 = composer.changed(text) | composer.changed(headingColor);
                Object value2 = composer.rememberedValue();
                if (isChanged2 || value2 == L.l_2.Empty) {
                    value2 = TranscriptSupport.styledText(text, headingColor);
                    composer.updateRememberedValue(value2);
                }
                F0.AnnotatedString annotated = (F0.AnnotatedString) value2;
                composer.end(false);
                // This check guards the multiplication below, since an unspecified size has no
                // numeric value to scale.
                if (TranscriptSupport.isUnspecified(sp)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Line height is the size value times 1.3, packed with bits kept from sp. A size
                // value of 20 gives 26, and 16 gives 20.8.
                long lineHeight = TranscriptSupport.packTextUnit(sp & 1095216660480L, R0.TextUnit.getValue(sp) * 1.3f);
                // Headings are always bold, in the colour chosen above, with the computed line
                // height.
                F0.TextStyle textStyle2 = new F0.TextStyle(headingColor, sp, K0.FontWeight.Bold, null, null, 0L, 0, lineHeight, 16646136);
                X.Modifier headingModifier = androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 0.0F, isFirst ? 0.0F : 12, 0.0F, 5, 5);
                TextKt.Text(annotated, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle2, composer, 0, 0);
                composer.end(false);
            } else {
                // paddingSpace is declared in this else, so only the quote and paragraph branches
                // use it; code fences and headings carry their own literal spacings.
                float paddingSpace = 5;
                if (markdownBlock instanceof QuoteBlock) {
                    composer.startReplaceGroup(380922148);
                    QuoteBlock quoteBlock = (QuoteBlock) markdownBlock;
                    String quoteText = quoteBlock.text;
                    composer.startReplaceGroup(-1234638014);
                    // Only the text is a key here because the colour is the constant
                    // AppColors.secondaryText. Quotes ignore $textColor.
                    boolean isChanged3 = composer.changed(quoteText);
                    Object value3 = composer.rememberedValue();
                    if (isChanged3 || value3 == L.l_2.Empty) {
                        value3 = TranscriptSupport.styledText(quoteBlock.text, AppColors.secondaryText);
                        composer.updateRememberedValue(value3);
                    }
                    F0.AnnotatedString annotated2 = (F0.AnnotatedString) value3;
                    composer.end(false);
                    // The quote row is built on a full-width element and then padded with
                    // paddingSpace.
                    X.Modifier quoteRowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.g(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 0.0F, paddingSpace, 1);
                    // The row aligns its children to the top, so the accent bar and the first text
                    // line start together.
                    s.d0_2 rowMeasurePolicy2 = s.c0_2.rowMeasurePolicy(s.j_2.Start, X.Alignment.Top, composer, 0);
                    int hashCode4 = composer.compositeKeyHash;
                    L.n0_2 currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    X.Modifier materializedFillMaxWidth4 = X.ComposedModifierKt.materializeModifier(composer, quoteRowModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor4 = w0.j_2.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor4);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, rowMeasurePolicy2);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, currentCompositionLocalMap4);
                    w0.h_2 setCompositeKeyHash6 = w0.j_2.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode4)) {
                        A.n0_2.q(hashCode4, composer, hashCode4, setCompositeKeyHash6);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materializedFillMaxWidth4);
                    // The bar is 3 wide and fills the greatest height the row allows. It is
                    // clipped with radius 2 and painted in the accent colour.
                    X.Modifier accentBar = androidx.compose.foundation.layout.SizeKt.width(3).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight);
                    s.o_2.Box(androidx.compose.foundation.BackgroundKt.background(TranscriptSupport.clip(accentBar, z.RoundedCornerShapeKt.RoundedCornerShape(2)), AppColors.accent, e0.J_2.RectangleShape), composer, 0);
                    // Quote text is always secondaryText at sp(15) with an sp(22) line height,
                    // whatever $textColor holds.
                    F0.TextStyle textStyle3 = new F0.TextStyle(AppColors.secondaryText, TranscriptSupport.sp(15), null, new K0.FontStyle(1), null, 0L, 0, TranscriptSupport.sp(22), 16646132);
                    X.Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 10, 0.0F, 0.0F, 0.0F, 14);
                    TextKt.Text(annotated2, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle3, composer, 48, 0);
                    // Closes the quote row node, then the quote group.
                    composer.end(true);
                    composer.end(false);
                } else if (markdownBlock instanceof ListItemBlock) {
                    composer.startReplaceGroup(382212461);
                    ListItemBlock listItemBlock = (ListItemBlock) markdownBlock;
                    // Ordered items show the ordinal and a dot, so ordinal 3 gives "3.". Unordered
                    // items use "•" at indent 0, "◦" at indent 1, and "▪" at any other indent,
                    // including 2 or more.
                    final String bullet = listItemBlock.ordered ? listItemBlock.ordinal + "." : listItemBlock.indent == 0 ? "•" : listItemBlock.indent == 1 ? "◦" : "▪";
                    composer.startReplaceGroup(-1234585219);
                    String itemText = listItemBlock.text;
                    // The cache is keyed on the text and $textColor, the two inputs to styledText.
                    boolean isChanged4 = composer.changed(itemText) | composer.changed(this.$textColor);
                    Object value4 = composer.rememberedValue();
                    if (isChanged4 || value4 == L.l_2.Empty) {
                        value4 = TranscriptSupport.styledText(itemText, this.$textColor);
                        composer.updateRememberedValue(value4);
                    }
                    final F0.AnnotatedString annotated3 = (F0.AnnotatedString) value4;
                    composer.end(false);
                    FillElement fillMaxWidth5 = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // The first padding amount grows by 16 per indent level: indent 0 gives 4,
                    // indent 1 gives 20, indent 2 gives 36.
                    X.Modifier paddingModifier2 = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth5, (float) 4 + listItemBlock.indent * 16, 3, 0.0F, 3, 4);
                    s.d0_2 rowMeasurePolicy3 = s.c0_2.rowMeasurePolicy(s.j_2.Start, X.Alignment.Top, composer, 0);
                    int hashCode5 = composer.compositeKeyHash;
                    L.n0_2 currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    X.Modifier materializedFillMaxWidth5 = X.ComposedModifierKt.materializeModifier(composer, paddingModifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor5 = w0.j_2.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor5);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, rowMeasurePolicy3);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, currentCompositionLocalMap5);
                    w0.h_2 setCompositeKeyHash7 = w0.j_2.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode5)) {
                        A.n0_2.q(hashCode5, composer, hashCode5, setCompositeKeyHash7);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materializedFillMaxWidth5);
                    F0.TextStyle textStyle4 = new F0.TextStyle(this.$textColor, TranscriptSupport.sp(15), null, null, null, 0L, 0, TranscriptSupport.sp(22), 16646140);
                    // The marker sits in a fixed 20-wide slot, so item text at one indent starts
                    // at the same offset whether the marker is "•" or "12.".
                    TextKt.Text(bullet, androidx.compose.foundation.layout.SizeKt.width(20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 48, 0, 65532);
                    // The item text style matches the marker's style: $textColor, sp(15) and an
                    // sp(22) line height.
                    F0.TextStyle textStyle5 = new F0.TextStyle(this.$textColor, TranscriptSupport.sp(15), null, null, null, 0L, 0, TranscriptSupport.sp(22), 16646140);
                    composer.startReplaceGroup(-19566715);
                    // TextClickAction gets kind 0 here and kind 1 in the paragraph branch. It is
                    // rebuilt when the context or the styled text changes.
                    boolean isChanged5 = composer.changedInstance(this.$context) | composer.changed(annotated3);
                    Object value5 = composer.rememberedValue();
                    if (isChanged5 || value5 == L.l_2.Empty) {
                        value5 = new TextClickAction(0, annotated3, this.$context);
                        composer.updateRememberedValue(value5);
                    }
                    Function1 onClick = (Function1) value5;
                    composer.end(false);
                    // The styled text is drawn with the remembered click action, so taps go to the
                    // TextClickAction built with this context.
                    A.ClickableTextKt.ClickableText(annotated3, null, textStyle5, false, 0, 0, null, onClick, composer, 0, 122);
                    // Closes the list row node, then the list item group.
                    composer.end(true);
                    composer.end(false);
                } else if (markdownBlock instanceof TableBlock) {
                    composer.startReplaceGroup(384106189);
                    FillElement fillMaxWidth6 = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    float tableSpacing = 8;
                    // The table background is AppColors.surface passed through e0.u_2.copy with 0.5f,
                    // and the corners are clipped with the same 8 used for spacing.
                    X.Modifier tableModifier = androidx.compose.foundation.BackgroundKt.background(TranscriptSupport.clip(androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth6, 0.0F, tableSpacing, 1), z.RoundedCornerShapeKt.RoundedCornerShape(tableSpacing)), e0.u_2.copy(AppColors.surface, 0.5f), e0.J_2.RectangleShape);
                    // The table is a column node whose children are the header row followed by
                    // each data row.
                    s.u_2 columnMeasurePolicy3 = s.s_2.columnMeasurePolicy(s.j_2.Top, alignment, composer, 0);
                    int hashCode6 = composer.compositeKeyHash;
                    L.n0_2 currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
                    X.Modifier materializedFillMaxWidth6 = X.ComposedModifierKt.materializeModifier(composer, tableModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor6 = w0.j_2.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor6);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, columnMeasurePolicy3);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, currentCompositionLocalMap6);
                    w0.h_2 setCompositeKeyHash8 = w0.j_2.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode6)) {
                        A.n0_2.q(hashCode6, composer, hashCode6, setCompositeKeyHash8);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materializedFillMaxWidth6);
                    Table table = (Table) markdownBlock;
                    // The header row is drawn first with true as its third argument; the data rows
                    // below pass false.
                    TranscriptSupport.TableRow(table.header, this.$textColor, true, composer, 384);
                    composer.startReplaceGroup(-19546951);
                    // Each data row is preceded by a 1-high divider, so n rows give n dividers and
                    // none after the last. Two rows emit header, divider, row, divider, row. An
                    // empty rows list draws only the header.
                    Iterator rows = table.rows.iterator();
                    while (rows.hasNext()) {
                        List row = (List) rows.next();
                        s.o_2.Box(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 1), AppColors.divider, e0.J_2.RectangleShape), composer, 6);
                        TranscriptSupport.TableRow(row, this.$textColor, false, composer, 384);
                    }
                    // Closes the row-loop group, then the table column node, then the table group.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else if (markdownBlock instanceof ParagraphBlock) {
                    composer.startReplaceGroup(385046729);
                    ParagraphBlock paragraphBlock = (ParagraphBlock) markdownBlock;
                    String paragraphText = paragraphBlock.text;
                    composer.startReplaceGroup(-1234504451);
                    // Keyed on text and $textColor, like the list item cache, so a change to
                    // either rebuilds the styled text.
                    boolean isChanged6 = composer.changed(paragraphText) | composer.changed(this.$textColor);
                    Object value6 = composer.rememberedValue();
                    if (isChanged6 || value6 == L.l_2.Empty) {
                        value6 = TranscriptSupport.styledText(paragraphBlock.text, this.$textColor);
                        composer.updateRememberedValue(value6);
                    }
                    F0.AnnotatedString annotated4 = (F0.AnnotatedString) value6;
                    composer.end(false);
                    F0.TextStyle textStyle6 = new F0.TextStyle(this.$textColor, TranscriptSupport.sp(15), null, null, null, 0L, 0, TranscriptSupport.sp(22), 16646140);
                    X.Modifier paddingModifier3 = androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 0.0F, isFirst ? 0.0F : paddingSpace, 0.0F, paddingSpace, 5);
                    composer.startReplaceGroup(-1234483258);
                    // The action is rebuilt when the context instance or the styled text changes,
                    // since the action captures both.
                    boolean isChanged7 = composer.changedInstance(this.$context) | composer.changed(annotated4);
                    Object value7 = composer.rememberedValue();
                    if (isChanged7 || value7 == L.l_2.Empty) {
                        value7 = new TextClickAction(1, annotated4, this.$context);
                        composer.updateRememberedValue(value7);
                    }
                    Function1 onClick2 = (Function1) value7;
                    composer.end(false);
                    // Unlike the list item, the paragraph passes its padding modifier straight to
                    // ClickableText instead of wrapping the text in a row node.
                    A.ClickableTextKt.ClickableText(annotated4, paddingModifier3, textStyle6, false, 0, 0, null, onClick2, composer, 0, 120);
                    // Only a group is closed here, because the paragraph emits no node of its own.
                    composer.end(false);
                } else {
                    // Before throwing for an unhandled block type, the startReplaceGroup group is opened and
                    // closed so group bookkeeping stays balanced.
                    if (!(markdownBlock instanceof DividerBlock)) {
                        composer.startReplaceGroup(-1234750301);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(385846839);
                    // A divider is a full-width box, padded by 10 before its height is set to 1,
                    // and painted in the divider colour.
                    s.o_2.Box(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 10, 1), 1), AppColors.divider, e0.J_2.RectangleShape), composer, 6);
                    composer.end(false);
                }
            }
            // The index moves on only after the block's nodes and groups are closed, so isFirst is
            // true for exactly the first block of $blocks.
            index = nextIndex;
        }
        // Closes the loop group, then the outer column node. An empty $blocks still emits the
        // empty column.
        composer.end(false);
        composer.end(true);
        // Returns Unit on both exit paths; the rendered output goes into the composer, not into
        // the return value.
        return Unit.INSTANCE;
    }
}
