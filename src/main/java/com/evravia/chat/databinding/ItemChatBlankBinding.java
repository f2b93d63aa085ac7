package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravia.chat.R;

/**
 * A view binding class for the layout {@code item_chat_blank},
 * whose root element is a {@link ConstraintLayout}.
 */
public final class ItemChatBlankBinding implements ViewBinding {

    /** The root view which this class can manage. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Private Constructor */
    private ItemChatBlankBinding(@NonNull final ConstraintLayout rootView) {
        // Kept as the only reference; the layout has no child views with ids to hold.
        this.rootView = rootView;
    }

    /**
     * Get the root view which this binding class can manage.
     *
     * @return the {@link ConstraintLayout} root view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate the {@code item_chat_blank} layout without a parent and bind it.
     *
     * @param layoutInflater the {@link LayoutInflater} instance to inflate the view, it must be not {@code null}.
     * @return the binding for the inflated view.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    @CheckResult
    public static ItemChatBlankBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the {@code item_chat_blank} layout and bind it.
     *
     * @param layoutInflater the {@link LayoutInflater} instance to inflate the view, it must be not {@code null}.
     * @param viewGroup the parent used for the layout parameters of the inflated view.
     * @param attachToRoot {@code true} to add the inflated view to {@code viewGroup}.
     * @return the binding for the inflated view.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @NonNull
    @CheckResult
    public static ItemChatBlankBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Always inflates with attachToRoot false, so layout params come from viewGroup while the
        // add stays under explicit control below.
        final View rootView = layoutInflater.inflate(R.layout.item_chat_blank, viewGroup, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and viewGroup is null.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Bind an already inflated {@code item_chat_blank} root view.
     *
     * @param rootView the {@link android.view.View} which should be bound.
     * @return the {@link ItemChatBlankBinding} instance for {@code rootView}.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static ItemChatBlankBinding bind(@NonNull final View rootView) {
        // An explicit check keeps a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root of the view is a ConstraintLayout.
        return new ItemChatBlankBinding((ConstraintLayout) rootView);
    }
}
