/*
 * Gives typed access to the views of the item_museum layout and holds one bindable museum item.
 * inflate and bind pass the layout id to the androidx ViewDataBinding helpers. The concrete
 * subclass receives the six views in its constructor and fills them after setData. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.MuseumData;

public abstract class ItemMuseumBinding extends ViewDataBinding {

    /**
     * Holds the museum item last given to setData, or null before the first call. getData returns
     * it and the bind pass reads it.
     */
    @Bindable
    protected MuseumData.MuseumItemData mData;

    /** views */
    public final View bg;
    public final ImageView image;
    public final TextView intro;
    public final TextView label;
    public final TextView name;
    public final TextView popularity;

    /** inits method */
    protected ItemMuseumBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, final View bg, final ImageView image, final TextView intro,
                                final TextView label, final TextView name, final TextView popularity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image = image;
        this.intro = intro;
        this.label = label;
        this.name = name;
        this.popularity = popularity;
    }

    /**
     * The concrete binding implements this so that storing the item also marks the views dirty and
     * requests a rebind.
     */
    public abstract void setData(MuseumData.MuseumItemData data);
    public MuseumData.MuseumItemData getData() {
        return mData;
    }

    /** Inflates.*/
    @NonNull
    public static ItemMuseumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMuseumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_museum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMuseumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMuseumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_museum, null, false, bindingComponent);
    }

    /** bind.*/
    public static ItemMuseumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMuseumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from item_museum.
        return (ItemMuseumBinding)bind(bindingComponent, view, R.layout.item_museum);
    }


}
