/*
 * Declares typed references to the fourteen views of the fragment_ai_camera_history_item layout,
 * along with the static methods that inflate or bind that layout and return it as this type. The
 * constructor stores each view argument in a public final field; the layout argument goes into the
 * field named layout_2. Every inflate and bind overload ends in a library call given
 * R.layout.fragment_ai_camera_history_item. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.map.R;

public abstract class FragmentAiCameraHistoryItemBinding extends ViewDataBinding {

    /**
     * The fourteen view parameters must arrive in exactly this order. The implementation supplies
     * them positionally by cast, so a mismatch appears as a ClassCastException or as the wrong
     * view in a field.
     */
    protected FragmentAiCameraHistoryItemBinding(Object _bindingComponent,
                                                 View _root,
                                                 int _localFieldCount
            ,
                                                 @NonNull ImageView close,
                                                 @NonNull TextView compare,
                                                 @NonNull ImageView compareImage,
                                                 @NonNull TextView download,
                                                 @NonNull TextView hdIntro,
                                                 @NonNull ImageView iconBack,
                                                 @NonNull ConstraintLayout layout,
                                                 @NonNull View makeBg,
                                                 @NonNull ImageView nextImage,
                                                 @NonNull TextView noWatermark,
                                                 @NonNull ImageView prevImage,
                                                 @NonNull TextView result,
                                                 @NonNull TextView title,
                                                 @NonNull ViewPager2 viewPager

                                                 ) {
        // The local field count passes straight through to the superclass and sets how many
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.compare = compare;
        this.compareImage = compareImage;
        this.download = download;
        this.hdIntro = hdIntro;
        this.iconBack = iconBack;
        // The layout parameter is stored in the field named layout_2.
        this.layout_2 = layout;
        this.makeBg = makeBg;
        this.nextImage = nextImage;
        this.noWatermark = noWatermark;
        this.prevImage = prevImage;
        this.result = result;
        this.title = title;
        this.viewPager = viewPager;

    }
    /**
     * Each of these fields is assigned once in the constructor and never changes.
     */
    public final ImageView close;
    public final TextView compare;
public final ImageView compareImage;
public final TextView download;
public final TextView hdIntro;
public final ImageView iconBack;
public final ConstraintLayout layout_2;
/**
 * Declared as a plain View, so callers get no widget-specific methods through this field.
 */
public final View makeBg;
public final ImageView nextImage;
public final TextView noWatermark;
public final ImageView prevImage;
public final TextView result;
public final TextView title;
/**
 * Typed as ViewPager2, so paging and adapter setup go through that class's API.
 */
public final ViewPager2 viewPager;

    @NonNull
    public static FragmentAiCameraHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiCameraHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (FragmentAiCameraHistoryItemBinding)inflateInternal(inflater, R.layout.fragment_ai_camera_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAiCameraHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiCameraHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAiCameraHistoryItemBinding)inflateInternal(inflater, R.layout.fragment_ai_camera_history_item, null, false, component);
    }
    /**
     * Wraps a view that is already inflated rather than creating one, using the default component.
     */
    public static FragmentAiCameraHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiCameraHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id and casts it to this type.
        return (FragmentAiCameraHistoryItemBinding)bind(component, view, R.layout.fragment_ai_camera_history_item);
    }
}
