/*
 * Binds the activity_language layout: a ConstraintLayout root holding the iconBack image and the
 * recyclerView list. inflate creates the root detached, optionally adds it to a parent, and hands
 * it to bind. bind resolves both children by id, back button first, and throws naming the first
 * missing one, so every returned binding holds non-null views.
 */
package com.evravia.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.language.R;

/**
 * View binding for the language list screen: a back button and the list.
 */
public final class ActivityLanguageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, which checks each view first.
     */
    private ActivityLanguageBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final ImageView iconBack, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is applied by hand below, so the inflater is always told false; parent
        // still supplies layout params when present.
        final View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it names the view that
            // failed.
            id = R.id.icon_back;
            final ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root fails here with
            // ClassCastException.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, iconBack, recyclerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception means the layout lacks a required id. For example, if icon_back were
        // absent from activity_language, the message would carry that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
