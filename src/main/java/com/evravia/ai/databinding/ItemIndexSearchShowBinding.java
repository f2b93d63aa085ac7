/*
 * Gives typed access to the views of the item_index_search_show layout and holds one bindable
 * show-data item for it. Callers get an instance from inflate or bind, which pass the layout id to
 * the androidx ViewDataBinding helpers. The concrete subclass receives the views through the
 * constructor and fills them after setData. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.IndexSearchAllData;

public abstract class ItemIndexSearchShowBinding extends ViewDataBinding {

    /**
     * Holds the item last given to setData, or null before the first call. getData returns it and
     * the bind pass reads it.
     */
    @Bindable
    protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData mData;

    /** views */
    public final View bg;
    public final ImageView image;
    public final TextView name;
    public final TextView popularity;
    public final LinearLayout tagList;

    /** inits method */
    protected ItemIndexSearchShowBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, final View bg, final ImageView image, final TextView name,
                                         final TextView popularity, final LinearLayout tagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image = image;
        this.name = name;
        this.popularity = popularity;
        this.tagList = tagList;
    }

    /**
     * The concrete binding implements this so that storing the item also marks the views dirty and
     * schedules a rebind.
     */
    public abstract void setData(IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData data);
    public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData getData() {
        return mData;
    }

    /** Inflates.*/
    @NonNull
    public static ItemIndexSearchShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndexSearchShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIndexSearchShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndexSearchShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view is created detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_show, null, false, bindingComponent);
    }

    /** bind.*/
    public static ItemIndexSearchShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIndexSearchShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout. The cast holds only
        // for views of item_index_search_show.
        return (ItemIndexSearchShowBinding)bind(bindingComponent, view, R.layout.item_index_search_show);
    }


}
