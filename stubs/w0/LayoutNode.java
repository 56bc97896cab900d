// Stand-in: Compose's LayoutNode: one node of the composed tree, made into an Android View after each composition.
package w0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class LayoutNode {
    /** column, row, box, flow, lazy, dialog, text, button, chip, field, switch, image, progress, canvas, spacer */
    public String type;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public X.Modifier modifier;
    public String text;
    /** the text with its styles and links (an AnnotatedString's), when it has them */
    public CharSequence styled;
    public long color;
    public float sp;
    public int typeface;
    public boolean mono;
    public Object onClick;
    public Object onValueChange;
    public Object value;
    public boolean checked;
    public boolean enabled = true;
    public Object image;

    public LayoutNode(String type) {
        this.type = type;
    }

    /** The last dialog in this tree (a modal covers the screen), else this node. */
    public LayoutNode modal() {
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode dialog = children.get(i).modal();
            if (dialog != children.get(i) || "dialog".equals(dialog.type)) {
                return dialog;
            }
        }
        return this;
    }

    /** The texts of this node and its children, joined. */
    public String allText() {
        StringBuilder out = new StringBuilder(text == null ? "" : text);
        for (LayoutNode child : children) {
            String inner = child.allText();
            if (!inner.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(inner);
            }
        }
        return out.toString();
    }

    /**
     * Each node becomes its own Android View tree on every call, whereas Compose measures and
     * draws all its nodes itself inside one host view.
     */
    public View view(Context context) {
        View view = null;
        ViewGroup group = null;
        switch (type) {
            case "column", "flow", "lazy", "dialog" -> {
                group = new LinearLayout(context);
                ((LinearLayout) group).setOrientation(LinearLayout.VERTICAL);
            }
            case "row" -> {
                group = new LinearLayout(context);
                ((LinearLayout) group).setOrientation(LinearLayout.HORIZONTAL);
            }
            case "text" -> {
                TextView label = new TextView(context);
                style(label);
                view = label;
            }
            case "button", "chip" -> {
                // Only a button or chip holding a single text becomes an Android Button, and any
                // other content goes into a clickable LinearLayout, whereas Compose draws the same
                // Material surface around any content.
                if (children.size() == 1 && "text".equals(children.get(0).type)) {
                    Button button = new Button(context);
                    button.setAllCaps(false);
                    children.get(0).style(button);
                    button.setSelected(checked);
                    if (checked) {
                        button.setBackgroundColor(0xFFB3D4FF);
                    }
                    view = button;
                } else {
                    group = new LinearLayout(context);
                    group.setClickable(true);
                }
            }
            case "field" -> {
                EditText field = new EditText(context);
                String shown = value instanceof L0.TextFieldValue ? ((L0.TextFieldValue) value).a_3.a : (String) value;
                field.setText(shown);
                // The child texts, such as a label or placeholder, become the hint and are then
                // cleared, whereas Compose composes them as content of their own.
                field.setHint(allText());
                field.setEnabled(enabled);
                field.setSelection(shown.length());
                field.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    public void afterTextChanged(Editable s) {
                        String edited = s.toString();
                        // The reported selection is always a cursor after the last character,
                        // whereas Compose's text field reports where the cursor really is.
                        long end = ((long) edited.length() << 32) | edited.length();
                        ((Function1) onValueChange).invoke(value instanceof L0.TextFieldValue ? new L0.TextFieldValue(edited, end, 0) : edited);
                    }
                });
                children.clear();
                view = field;
            }
            case "switch" -> {
                Switch toggle = new Switch(context);
                toggle.setChecked(checked);
                toggle.setOnCheckedChangeListener((button, isChecked) -> ((Function1) onValueChange).invoke(isChecked));
                view = toggle;
            }
            case "image" -> {
                ImageView picture = new ImageView(context);
                if (image instanceof Bitmap) {
                    picture.setImageBitmap((Bitmap) image);
                } else if (image instanceof Integer) {
                    picture.setImageResource((Integer) image);
                } else if (image instanceof android.graphics.drawable.Drawable) {
                    picture.setImageDrawable((android.graphics.drawable.Drawable) image);
                }
                picture.setContentDescription(text);
                view = picture;
            }
            case "progress" -> view = new ProgressBar(context);
            case "canvas" -> view = new View(context) {
                @Override
                protected void onDraw(android.graphics.Canvas canvas) {
                    if (getWidth() > 0 && getHeight() > 0) {
                        ((Function1) onValueChange).invoke(new g0.DrawScope(canvas, ((long) Float.floatToRawIntBits(getWidth()) << 32) | Float.floatToRawIntBits(getHeight())));
                    }
                }
            };
            case "box" -> group = new FrameLayout(context);
            default -> view = new View(context);
        }
        if (group != null) {
            for (LayoutNode child : children) {
                group.addView(child.view(context), child.params(group instanceof LinearLayout ? ((LinearLayout) group).getOrientation() : -1));
            }
            view = group;
            if ("lazy".equals(type)) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(group);
                view = scroll;
            }
        }
        if (onClick != null) {
            view.setOnClickListener(v -> ((Function0) onClick).invoke());
            view.setEnabled(enabled);
        }
        apply(view);
        return view;
    }

    void style(TextView label) {
        label.setText(styled != null ? styled : text);
        if (color != 0L && color != 16L) {
            label.setTextColor((int) (color >>> 32));
        }
        if (sp > 0) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        label.setTypeface(mono ? Typeface.MONOSPACE : Typeface.DEFAULT, typeface);
    }

    public float px(float dp) {
        // Uses the system display density rather than the context's, whereas Compose takes its
        // density from LocalDensity.
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** Size, fill and weight as layout params in a parent of the given orientation (-1: a frame). */
    ViewGroup.LayoutParams params(int orientation) {
        int unspecified = "spacer".equals(type) ? 0 : -2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unspecified, unspecified);
        for (X.Modifier element : X.Modifier.elements(modifier)) {
            switch (element.kind) {
                case "width" -> params.width = (int) px(element.v[0]);
                case "height" -> params.height = (int) px(element.v[0]);
                case "fill" -> {
                    if (element.v[0] != 2) {
                        params.width = -1;
                    }
                    if (element.v[0] != 1) {
                        params.height = -1;
                    }
                }
                case "weight" -> {
                    params.weight = element.v[0];
                    if (orientation == LinearLayout.HORIZONTAL) {
                        params.width = 0;
                    } else if (orientation == LinearLayout.VERTICAL) {
                        params.height = 0;
                    }
                }
                default -> { }
            }
        }
        if (params.width == -2 && fillsWidth()) {
            params.width = -1;
        }
        return orientation == -1 ? new FrameLayout.LayoutParams(params.width, params.height) : params;
    }

    /** As in Compose, a node without a width of its own is as wide as a child that fills the width. */
    boolean fillsWidth() {
        for (X.Modifier element : X.Modifier.elements(modifier)) {
            if ("width".equals(element.kind) || "weight".equals(element.kind)) {
                return false;
            }
            if ("fill".equals(element.kind) && element.v[0] != 2) {
                return true;
            }
        }
        for (LayoutNode child : children) {
            if (child.fillsWidth()) {
                return true;
            }
        }
        return false;
    }

    /** Padding, background, clickable, graphicsLayer's scale and translation, and the tap and pinch handlers of pointerInput (one scope for all of a view's). */
    void apply(View view) {
        int[] padding = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        q0.PointerInputScope scope = new q0.PointerInputScope();
        for (X.Modifier element : X.Modifier.elements(modifier)) {
            switch (element.kind) {
                case "padding" -> {
                    for (int side = 0; side < 4; side++) {
                        padding[side] += (int) px(element.v[side]);
                    }
                }
                case "background" -> view.setBackgroundColor((int) (((Long) element.arg) >>> 32));
                case "clickable" -> view.setOnClickListener(v -> ((Function0) element.arg).invoke());
                case "pointerInput" -> {
                    // The pointerInput block runs once each time the view is built, and it gets
                    // taps and pinches through Android gesture detectors that feed scope, whereas
                    // Compose feeds the block raw pointer events and restarts it when its keys
                    // change.
                    BuildersKt.launch(L.d_2.main, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> ((Function2) element.arg).invoke(scope, continuation));
                    android.view.ScaleGestureDetector pinch = new android.view.ScaleGestureDetector(view.getContext(), new android.view.ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        public boolean onScale(android.view.ScaleGestureDetector detector) {
                            return scope.transform(detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
                        }
                    });
                    GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                        public boolean onDown(MotionEvent event) {
                            return true;
                        }

                        public boolean onSingleTapConfirmed(MotionEvent event) {
                            return scope.tap(scope.onTap, event);
                        }

                        public boolean onDoubleTap(MotionEvent event) {
                            return scope.tap(scope.onDoubleTap, event);
                        }
                    });
                    view.setOnTouchListener((v, event) -> {
                        scope.z = ((long) v.getWidth() << 32) | v.getHeight();
                        pinch.onTouchEvent(event);
                        return detector.onTouchEvent(event);
                    });
                }
                case "graphicsLayer" -> {
                    e0.GraphicsLayerScope layer = new e0.GraphicsLayerScope();
                    ((Function1) element.arg).invoke(layer);
                    // Only scale and translation are copied, so any alpha, rotation or other layer
                    // property that the block sets is dropped, though Compose's graphicsLayer
                    // applies them.
                    view.setScaleX(layer.scaleX);
                    view.setScaleY(layer.scaleY);
                    view.setTranslationX(layer.translationX);
                    view.setTranslationY(layer.translationY);
                }
                default -> { }
            }
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
