// Stand-in for the device's screen and its user, as a console: starts MainActivity in Robolectric against the stand-in server, with
// the device's storage in target/device; after each command it prints what the app started (a page, a share), the toasts shown,
// the texts and controls on screen, and saves a PNG of the activity's views. The device's time passes as real time does, also
// while the person is silent, when a change on screen is printed too. Commands: tap LABEL, type [FIELD:] TEXT (\n a line
// break), back, say SENTENCE (heard by the microphone), pick FOLDER (the folder picker's answer), restart (close and reopen the
// app), quit. The person allows the permissions the app asks for.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import app.assistant.ChatViewModel;
import app.assistant.UiState;

import com.quickknow.app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h720dp", shadows = {RecorderShadow.class, RecognizerShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Console {
    ActivityController<MainActivity> app;
    Activity activity;
    String shown;
    int screens;
    Object answered;
    int toasts;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        HttpServer server = StandInServer.start(0);
        System.setProperty("quickknow.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Device.install(new File("target/device").getAbsoluteFile());
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        settle(activity);
        show();
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException ignored) {
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        for (String line; ; ) {
            // While the person is silent the device goes on, as after an empty line.
            boolean silent = (line = lines.poll()) == null;
            line = silent ? "" : line.trim();
            String argument = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
            if (line.startsWith("quit")) {
                break;
            } else if (line.startsWith("tap ")) {
                // A tap reaches the app only as a click or a link's onClick and never as touch
                // events, so views that read raw touches do not see it.
                if (!tap(activity.getWindow().getDecorView(), argument)) {
                    System.out.println("No control labelled \"" + argument + "\"");
                }
            } else if (line.startsWith("type ")) {
                int colon = argument.indexOf(':');
                View root = activity.getWindow().getDecorView();
                View field = colon < 0 ? first(root, EditText.class) : find(root, argument.substring(0, colon).trim());
                // The whole text arrives at once through setText, whereas a person's typing would
                // change the field once per character.
                if (field instanceof EditText) {
                    ((EditText) field).setText((colon < 0 ? argument : argument.substring(colon + 1).trim()).replace("\\n", "\n"));
                } else {
                    System.out.println("No field" + (colon < 0 ? "" : " labelled \"" + argument.substring(0, colon).trim() + "\""));
                }
            } else if (line.equals("back")) {
                // Calls onBackPressed directly; no back key event or back gesture is sent.
                activity.onBackPressed();
            } else if (line.startsWith("say ")) {
                Microphone.say(argument);
            } else if (line.startsWith("pick ")) {
                if (!pick(activity, argument)) {
                    System.out.println("No folder picker is open");
                }
            } else if (line.equals("restart")) {
                // The person closes the app and opens it again: a new activity and view model on the same storage and preferences.
                activity.finish();
                app.pause().stop().destroy();
                app = Robolectric.buildActivity(MainActivity.class).setup();
                activity = app.get();
            } else if (!line.isEmpty()) {
                System.out.println("Commands: tap LABEL | type [FIELD:] TEXT | back | say SENTENCE | pick FOLDER | restart | quit");
                continue;
            }
            allow();
            settle(activity);
            if (silent && (personsTurn(activity) || screen(activity).equals(shown))) {
                continue; // a change on screen shows once it is still and the person's turn is over
            }
            // Only the latest toast's text is printed, even when several toasts appeared since the
            // last screen.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            for (Intent started; (started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                // No permission dialog is ever shown, because allow answers each request.
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                    System.out.println(describe(started));
                }
            }
            if (activity.isFinishing()) {
                System.out.println("(the app has closed)");
                break;
            }
            show();
        }
        server.stop(0);
    }

    /** The person allows the permission the app last asked for (once per request). */
    void allow() {
        // Every permission asked for is granted, and the int array of zeros reports
        // PERMISSION_GRANTED for each one, whereas a real person could refuse.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
    }

    /** What the app started: a page's action and URL, or a shared file's type and URI. */
    static String describe(Intent intent) {
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri stream = (shared != null ? shared : intent).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        return stream != null ? "(the app shares " + (shared != null ? shared : intent).getType() + " " + stream + ")"
                : "(the app opens " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()) + ")";
    }

    /**
     * Runs the main looper until what the screen shows has not changed for a while and the app is at rest: no spinner shows and
     * its state says it is not answering, searching, transcribing, improving a prompt or generating an image (a minute at most);
     * or, while it records or its recognizer listens, until the screen is still: it is the person's turn. The device's clock
     * follows real time meanwhile, so delays and timeouts happen as on a phone. Each frame moves Robolectric's clock on, so
     * work that repeats on it (a recording's level) keeps the looper busy: its tasks run a few at a time, between looks at the
     * screen.
     */
    public static void settle(Activity activity) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis(), deviceStart = SystemClock.uptimeMillis();
        long deadline = start + 60_000;
        long stillSince = start;
        String seen = null;
        while (System.currentTimeMillis() < deadline) {
            for (long end = System.currentTimeMillis() + 100; System.currentTimeMillis() < end; ) {
                long now = deviceStart + System.currentTimeMillis() - start, next = looper.getNextScheduledTaskTime().toMillis();
                if (!looper.isIdle() || next != 0 && next <= now) {
                    looper.runOneTask();
                } else {
                    ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, now - SystemClock.uptimeMillis())));
                    break;
                }
            }
            // The screen is looked at only between bursts of tasks, so a change that appears and
            // disappears within one burst is never printed.
            String shown = screen(activity);
            if (!shown.equals(seen)) {
                seen = shown;
                stillSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stillSince > 400 && (personsTurn(activity)
                    || !busy(activity) && first(activity.getWindow().getDecorView(), ProgressBar.class) == null)) {
                return;
            }
            // While the thread sleeps no task runs, so tasks that fall due in this pause run late,
            // in the next burst, once the clock catches up with real time.
            Thread.sleep(20);
        }
    }

    static UiState state(Activity activity) {
        return (UiState) ((ChatViewModel) ((MainActivity) activity).viewModel.getValue()).uiState.getValue();
    }

    static boolean busy(Activity activity) {
        UiState state = state(activity);
        return state.isStreaming || state.isSearchingWeb || state.isTranscribing || state.isImprovingPrompt || state.isGeneratingImage;
    }

    /** The app records, or its speech recognizer listens: the person is to speak. */
    static boolean personsTurn(Activity activity) {
        return state(activity).isRecording || RecognizerShadow.listener() != null;
    }

    static String screen(Activity activity) {
        StringBuilder shown = new StringBuilder();
        print(activity.getWindow().getDecorView(), "", shown);
        return shown.toString();
    }

    /** Answers the open folder picker with the device's folder of that name (made when missing). */
    public static boolean pick(Activity activity, String folder) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            return false;
        }
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Folders.pick(folder)));
        return true;
    }

    /** Prints what the screen shows and saves it as a PNG. */
    void show() throws Exception {
        View root = activity.getWindow().getDecorView();
        shown = screen(activity);
        System.out.print("----\n" + shown);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/screen-" + (++screens) + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- " + file.getPath());
    }

    public static String label(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            return text != null && text.length() > 0 || hint == null ? String.valueOf(text) : hint.toString();
        }
        return view.getContentDescription() == null ? "" : view.getContentDescription().toString();
    }

    static void print(View view, String indent, StringBuilder out) {
        // Only visibility is checked, so views scrolled out of sight or covered by others are
        // still listed, unlike what a person sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "[field \"" + ((EditText) view).getHint() + "\": " + ((EditText) view).getText() + "]";
        } else if (view instanceof Switch) {
            line = "[switch " + (((Switch) view).isChecked() ? "on" : "off") + "]";
        } else if (view instanceof Button) {
            line = "[" + label(view) + "]" + (view.isSelected() ? " (selected)" : "") + (view.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof TextView) {
            line = label(view) + (view.hasOnClickListeners() ? "  (link)" : "");
        } else if (view instanceof ImageView) {
            line = "(image" + (view.getContentDescription() == null ? "" : ": " + view.getContentDescription()) + ")";
        } else if (view instanceof ProgressBar) {
            line = "(working…)";
        } else if (view instanceof ViewGroup && view.hasOnClickListeners()) {
            ArrayList<String> texts = new ArrayList<>();
            collect(view, texts);
            View icon = first(view, ImageView.class);
            if (texts.isEmpty() && icon != null) {
                texts.add(label(icon));
            }
            line = "[" + String.join(" ", texts) + "]" + (view.isSelected() ? " (selected)" : "");
        }
        if (line != null) {
            out.append(indent).append(line).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (((ViewGroup) view).getChildCount() > 1 ? "  " : ""), out);
            }
        }
    }

    static void collect(View view, ArrayList<String> texts) {
        if (view instanceof TextView) {
            texts.add(label(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Clicks the link that reads so, else the control labelled so (or the control around that label), or toggles the switch in
     * the row that holds that label.
     */
    public static boolean tap(View root, String label) {
        ArrayList<View> views = new ArrayList<>();
        all(root, views);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned text) {
                for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equalsIgnoreCase(label)) {
                        link.onClick(view);
                        return true;
                    }
                }
            }
        }
        View view = find(root, label);
        while (view != null && !view.hasOnClickListeners()) {
            if (view instanceof LinearLayout row && row.getOrientation() == LinearLayout.HORIZONTAL && first(row, Switch.class) != null) {
                ((Switch) first(row, Switch.class)).toggle();
                return true;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The first view labelled so (text, hint or description; a field also by its hint when it holds text), else the first whose label holds it. */
    public static View find(View root, String wanted) {
        ArrayList<View> views = new ArrayList<>();
        all(root, views);
        for (boolean whole : new boolean[]{true, false}) {
            for (View view : views) {
                CharSequence hint = view instanceof EditText ? ((EditText) view).getHint() : null;
                for (String name : new String[]{label(view), hint == null ? "" : hint.toString()}) {
                    // A loose label picks the first view in tree order whose label contains it,
                    // whereas a person would choose among several such views.
                    if (whole ? name.equalsIgnoreCase(wanted) : !wanted.isEmpty() && name.toLowerCase().contains(wanted.toLowerCase())) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    public static void all(View view, ArrayList<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static View first(View view, Class<?> type) {
        ArrayList<View> views = new ArrayList<>();
        all(view, views);
        for (View candidate : views) {
            if (type.isInstance(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
