/*
 * Holds typed references to the contact-us layout's views, including its top ConstraintLayout as
 * rootView, and offers the static ways to obtain them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal for activity_contact_us, and the bind overloads in the runtime
 * bind for that layout id. The instance returned is the subclass the runtime creates, whose
 * constructor fills every final field. Overloads that omit the component pass DataBindingUtil's
 * default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactPhone;

    @NonNull
    public final TextView contactPhoneText;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final TextView onlineCustomerService;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView qrCodeTitle;

    /**
     * The layout's top ConstraintLayout, held as a typed field like the other views.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView save;

    /**
     * Protected, so only generated subclasses construct it. They pass views already cast from the
     * mapped array, in this parameter order.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contactPhone, TextView contactPhoneText, TextView email, TextView emailText,
        ImageView iconBack, TextView onlineCustomerService, ImageView qrCode, TextView qrCodeTitle,
        ConstraintLayout rootView, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPhone = contactPhone;
        this.contactPhoneText = contactPhoneText;
        this.email = email;
        this.emailText = emailText;
        this.iconBack = iconBack;
        this.onlineCustomerService = onlineCustomerService;
        this.qrCode = qrCode;
        this.qrCodeTitle = qrCodeTitle;
        this.rootView = rootView;
        this.save = save;
    }

    /**
     * root gives layout params to the inflated root and becomes its parent when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    /**
     * Produces a detached hierarchy; the caller must place the root view into a parent.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_contact_us; the default component is
     * supplied.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding it creates for activity_contact_us.
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
