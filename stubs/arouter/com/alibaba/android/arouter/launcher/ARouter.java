// Stand-in for ARouter (com.alibaba:arouter-api): builds Postcards and carries out navigation to
// the classes registered with @Route (see LogisticsCenter for how routes are found).
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean hasInit;

    private ARouter() {
    }

    /** Binds the router to this application; under Robolectric every test's new application. */
    public static void init(Application application) {
        LogisticsCenter.init(application);
        hasInit = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            // ARouter throws its InitException with this message, whereas the stub throws
            // IllegalStateException.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            // ARouter throws its HandlerException with this message, whereas the stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    /** No class of this app has @Autowired fields, so there is nothing to inject. */
    public void inject(Object thiz) {
    }

    /**
     * An activity is started with the card's extras and flags and null comes back; a fragment
     * (dialog) is created with the extras as its arguments; a service comes back as its single
     * instance. A path without a class gives null.
     */
    public Object navigation(Postcard postcard) {
        try {
            // No interceptor runs before completion here, unlike ARouter, which passes every card
            // that is not on the green channel through its interceptors.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            Log.w(TAG, e.getMessage());
            return null;
        }
        Class<?> destination = postcard.getDestination();
        if (postcard.getProvider() != null) {
            return postcard.getProvider();
        }
        if (Activity.class.isAssignableFrom(destination)) {
            Context context = LogisticsCenter.context();
            Intent intent = new Intent(context, destination);
            intent.putExtras(postcard.getExtras());
            if (postcard.getFlags() != 0) {
                intent.setFlags(postcard.getFlags());
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                context.startActivity(intent);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
            }
            return null;
        }
        if (Fragment.class.isAssignableFrom(destination)) {
            try {
                Fragment fragment = (Fragment) destination.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Fetch fragment instance error", e);
            }
        }
        return null;
    }
}
