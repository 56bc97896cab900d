package app.images;

import core.Unit;

import coroutines.SuspendLambda;

import continuation.Completion;

import functions.Collector;

import async.CoroutineScope;

import results.Coroutines;

import paths.PathStrategy;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Turns the file into a content URI under the app's FileProvider authority.
 */
public final class FileUriLambda extends SuspendLambda implements Collector {
    public final Context context;
    public final File file;

    public FileUriLambda(Context context, File file, Completion completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Completion create(Completion completion, Object value) {
        return new FileUriLambda(this.context, this.file, completion);
    }

    @Override
    public final Object device(Object p1, Object p2) {
        return ((FileUriLambda) create((Completion) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        Context context = this.context;
        // The authority is the package name plus ".fileprovider", so the provider must be declared
        // with that name.
        String authority = context.getPackageName() + ".fileprovider";
        File file = this.file;
        PathStrategy strategy = FileProvider.getPathStrategy(context, authority);
        String canonicalPath;
        try {
            // The canonical path resolves links and "..", so the prefix checks against roots
            // compare real locations.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Pick the longest configured root that contains the file.
        Map.Entry mostSpecific = null;
        for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            if (PathStrategy.belongsToRoot(canonicalPath, rootPath)
                    && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                mostSpecific = root;
            }
        }
        // A file outside every configured root cannot be shared and raises
        // IllegalArgumentException.
        if (mostSpecific == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = ((File) mostSpecific.getValue()).getPath();
        // Root "/data/files" with path "/data/files/img/a.png" gives "img/a.png"; a root ending in
        // "/" has no separator to skip.
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        // The root name is fully encoded, while the relative path keeps "/" unescaped so its
        // segments survive.
        String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
        return new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
    }
}
