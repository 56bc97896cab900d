/*
 * Coroutine body that exports an image file under a new timestamped PNG name. If the settings hold
 * a non-blank folder URI under "image_save_tree_uri", it saves there through
 * ImageExporter.saveToFolder; otherwise it saves to the gallery with the configured image folder.
 * Any exception thrown along the way is caught and returned as a failure inside a Result rather
 * than thrown.
 */
package app.images;

import app.chat.store.AppSettings;

import core.Result;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.content.Context;

import java.io.File;
import kotlin.text.StringsKt;

public final class SaveImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final File file;
    public final AppSettings prefs;
    public final Context context;

    public SaveImageAction(File file, AppSettings prefs, Context context, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveImageAction action = new SaveImageAction(this.file, this.prefs, this.context, completion);
        // The scope passed to create is kept on the new instance so that invokeSuspend can read
        // it.
        action.scope = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveImageAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            if (!this.file.exists()) {
                // Thrown inside the try block, so a missing file ends up as a failed Result
                // instead of escaping the coroutine.
                throw new IllegalStateException("Image file is gone");
            }
            // Takes the form quickknow_ followed by the current epoch milliseconds and .png,
            // giving a new name on each call.
            String displayName = "quickknow_" + System.currentTimeMillis() + ".png";
            String userFolderUri = this.prefs.prefs.getString("image_save_tree_uri", null);
            // Both null and whitespace-only values count as no folder, so a stored "  " falls
            // through to the gallery branch.
            if (!(userFolderUri == null || StringsKt.isBlank(userFolderUri))) {
                outcome = userFolderUri;
            } else {
                outcome = null;
            }
            // A folder picked by the user wins over the default gallery location.
            if (outcome != null) {
                outcome = ImageExporter.saveToFolder(this.context, this.file, displayName, (String) outcome);
            } else {
                outcome = ImageExporter.saveToGallery(this.context, this.file, displayName, this.prefs.getImageSaveFolder());
            }
        } catch (Throwable t) {
            // Every Throwable, including the missing-file error above, becomes a failure value.
            outcome = ResultKt.createFailure(t);
        }
        // Wraps either the exporter's return value or the failure, so the caller has to check the
        // Result.
        return new Result(outcome);
    }
}
