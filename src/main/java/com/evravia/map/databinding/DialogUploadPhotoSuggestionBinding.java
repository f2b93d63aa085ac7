/*
 * Declares typed references to the nine views of the dialog_upload_photo_suggestion layout and the
 * static methods that inflate or bind that layout and return it as this type. The constructor
 * stores each view argument in a public final field of the same name. Every inflate and bind
 * overload ends in a library call that is given R.layout.dialog_upload_photo_suggestion. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the concrete subclass
 * supplies the views.
 */
package com.evravia.map.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.R;

public abstract class DialogUploadPhotoSuggestionBinding extends ViewDataBinding {

    /**
     * The subclass passes the nine views by position, so they must arrive in this order; several
     * parameters share TextView or ConstraintLayout, so swapping two of those still compiles and
     * runs but puts the wrong view in a field.
     */
    protected DialogUploadPhotoSuggestionBinding(Object _bindingComponent,
                                                 View _root,
                                                 int _localFieldCount
            ,
                                                 @NonNull TextView confirm,
                                                 @NonNull ImageView exampleImage,
                                                 @NonNull TextView exampleRight,
                                                 @NonNull TextView exampleWrong,
                                                 @NonNull TextView intro,
                                                 @NonNull ConstraintLayout layout,
                                                 @NonNull ConstraintLayout layoutRoot,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull TextView title

                                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.exampleImage = exampleImage;
        this.exampleRight = exampleRight;
        this.exampleWrong = exampleWrong;
        this.intro = intro;
        this.layout = layout;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.title = title;

    }
    /**
     * Each field is assigned once in the constructor and never changes afterwards.
     */
    public final TextView confirm;
public final ImageView exampleImage;
public final TextView exampleRight;
public final TextView exampleWrong;
public final TextView intro;
public final ConstraintLayout layout;
public final ConstraintLayout layoutRoot;
public final RecyclerView recyclerView;
public final TextView title;

    @NonNull
    public static DialogUploadPhotoSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUploadPhotoSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (DialogUploadPhotoSuggestionBinding)inflateInternal(inflater, R.layout.dialog_upload_photo_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUploadPhotoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUploadPhotoSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogUploadPhotoSuggestionBinding)inflateInternal(inflater, R.layout.dialog_upload_photo_suggestion, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, again using the
     * default component.
     */
    public static DialogUploadPhotoSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUploadPhotoSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id and casts the result to
        // this type.
        return (DialogUploadPhotoSuggestionBinding)bind(component, view, R.layout.dialog_upload_photo_suggestion);
    }
}
