/*
 * Hosts the chat screen in a plain Activity and keeps the pieces a ComponentActivity would
 * otherwise supply: a ViewModelStore, a lazily made ChatViewModel, a list of lifecycle observers
 * and a back-press dispatcher. onCreate installs the composed content. Permission and activity
 * results are both routed to ManagedActivityResultLauncher.result, keyed by request code.
 * onDestroy disposes the composition and clears the store only when the destruction is not a
 * configuration change.
 */
package com.quickknow.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.assistant.ChatViewModel;
import app.assistant.ContentLambda;
import app.assistant.DependencyProvider;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import android.content.pm.PackageManager;

/**
 * The start: the chat screen inside the app theme, over a {@link ChatViewModel} made as
 * {@code by viewModels()} makes it. The ComponentActivity parts that the minifier merged into this
 * class (t, i, d, e(), f() and the back-press dispatcher) are here in their plainest form.
 */
public final class MainActivity extends Activity {
    /** ComponentActivity's lifecycle registry: the observers added to it. */
    public static final class Registry {
        public final ArrayList<Object> observers = new ArrayList<>();

        /**
         * Observers are kept in insertion order, and a plain ArrayList keeps duplicates too.
         */
        public void a(Object observer) {
            observers.add(observer);
        }
    }

    public final Registry d = new Registry();
    /** reportFullyDrawnExecutor */
    public final b.i_2 i = new b.i_2();
    /** defaultViewModelProviderFactory */
    public final Lazy t = LazyKt.lazy(new DependencyProvider(this, 3));
    /** onBackPressedDispatcher */
    public final Lazy backDispatcher = LazyKt.lazy(new DependencyProvider(this, 6));
    /**
     * Owned by this instance. Clearing it in onDestroy clears every view model held in it.
     */
    public final ViewModelStore store = new ViewModelStore();
    /** by viewModels(): the store, factory and extras providers */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class),
            new DependencyProvider(this, 1), new DependencyProvider(this, 0), new DependencyProvider(this, 2));

    /** viewModelStore */
    public final ViewModelStore f() {
        return this.store;
    }

    /** defaultViewModelCreationExtras (the factory holds the application) */
    public final CreationExtras e() {
        // Always empty, so view models built through this path get no extras from the activity.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including the one after a configuration change, with a null
        // parent composition.
        c.ComponentActivityKt.setContent(this, null, new ContentLambda(this, 1));
    }

    /**
     * The dispatcher is created lazily, so the first back press creates it if nothing has read it
     * before.
     */
    @Override
    public void onBackPressed() {
        ((b.A_2) this.backDispatcher.getValue()).onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result counts: the result is true only when at least one result
        // came back and it is PERMISSION_GRANTED. An empty array, as a cancelled request gives,
        // reports false.
        c.ManagedActivityResultLauncher.result(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A URI is passed on only when the activity returned RESULT_OK with an Intent.
        // Cancellation or a missing Intent passes null, and getData() itself may also be null.
        c.ManagedActivityResultLauncher.result(requestCode, resultCode == RESULT_OK && data != null ? data.getData() : null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dispose call comes after super.onDestroy and runs on every destruction,
        // configuration changes included.
        c.ComponentActivityKt.dispose(this);
        // Clearing during a configuration change would drop the view models with it, so only a
        // final destruction clears them.
        if (!isChangingConfigurations()) {
            this.store.clear();
        }
    }
}
