/*
 * View binding for activity_pdf, wrapping a root ConstraintLayout that holds a back icon, a
 * PDFView and a title TextView. inflate always inflates without attaching and adds the root to the
 * parent only when asked. bind then looks up each child by id and throws, naming the first missing
 * id, if any lookup fails.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evravia.ai.R;

public final class ActivityPdfBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, which has already checked that each view
     * exists.
     */
    private ActivityPdfBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final ImageView iconBack, @NonNull final PDFView pdfView,
        @NonNull final TextView title) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.pdfView = pdfView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater from attaching; attaching happens just below through addView,
        // which throws NullPointerException if attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id naming the first view
        // not found; checks run in the order icon_back, pdfView, title.
        missingId: {
            id = R.id.icon_back;
            final ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.pdfView;
            final PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityPdfBinding((ConstraintLayout) rootView, iconBack, pdfView, title
            );
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
