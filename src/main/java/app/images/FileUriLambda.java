/*
 * Coroutine body that turns a file into a shareable content URI through FileProvider, using the
 * authority formed from the app's package name plus ".fileprovider". create makes a fresh instance
 * carrying the same context and file, and invoke runs that instance's body at once.
 */
package app.images;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;

    public FileUriLambda(Context context, File file, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming scope value is not needed, so only context, file and completion are carried
        // over.
        return new FileUriLambda(this.context, this.file, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileUriLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        // This authority has to match a FileProvider declared by the app; otherwise getUriForFile
        // throws IllegalArgumentException.
        String authority = context.getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(context, authority, this.file);
    }
}
