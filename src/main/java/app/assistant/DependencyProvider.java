/*
 * Answers lazy requests from the main activity with one object per kind, either by reading
 * activity members or by building new objects around the activity. Kind 5 wraps a kind-4 instance,
 * so calling it later reports the activity fully drawn. The default kind builds a dispatcher. On
 * API 33 or later it also registers that dispatcher on the main thread, either at once or by
 * posting to the main looper.
 */
package app.assistant;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelProvider;

import b.A_2;

import com.quickknow.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy providers for {@link MainActivity}: view model store, factory, creation extras and back-press dispatcher.
 */
public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public DependencyProvider(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Unchecked cast: a value that is not a Factory fails with ClassCastException.
                return (ViewModelProvider.Factory) this.activity.t.getValue();

            case 1:
                return this.activity.f();

            case 2:
                return this.activity.e();

            case 3: {
                // Factory using the activity's intent extras as default arguments
                Application app = this.activity.getApplication();
                // A missing intent gives null arguments instead of failing.
                Bundle arguments = this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null;
                return new Q_2(app, this.activity, arguments);
            }

            case 4:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;

            case 5: {
                // Nothing is reported yet; kind 4 runs only when the wrapper invokes it.
                DependencyProvider reportFullyDrawn = new DependencyProvider(this.activity, 4);
                b.i_2 executor = this.activity.i;
                return new b.r_2(executor, reportFullyDrawn);
            }

            default: {
                H.t_2 callback = new H.t_2(this.activity, 5);
                A_2 dispatcher = new A_2(callback);
                // Below API 33 the dispatcher is returned without any registration.
                if(Build.VERSION.SDK_INT >= 33) {
                    // Register on the main thread
                    if(!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        // The posted runnable runs later, so the dispatcher is returned before
                        // that registration happens.
                        handler.post(new Z.a_2(this.activity, 1, dispatcher));
                    } else {
                        b.f_2 observer = new b.f_2(dispatcher, this.activity);
                        activity.d.a(observer);
                    }
                }

                return dispatcher;
            }
        }
    }
}
