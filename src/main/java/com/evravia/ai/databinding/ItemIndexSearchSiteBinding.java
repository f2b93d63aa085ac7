/*
 * Gives typed access to the views of the item_index_search_site layout and holds one bindable
 * site-data item for it. inflate and bind pass the layout id to the androidx ViewDataBinding
 * helpers. The concrete subclass receives the six views through the constructor and fills them
 * after setData. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones.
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

public abstract class ItemIndexSearchSiteBinding extends ViewDataBinding {

    /**
     * Holds the site item last given to setData, or null before the first call. getData returns it
     * and the bind pass reads it.
     */
    @Bindable
    protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData mData;

    /** views */
    public final View bg;
    public final TextView city;
    public final ImageView image;
    public final TextView intro;
    public final TextView name;
    public final LinearLayout tagList;

    /** inits method */
    protected ItemIndexSearchSiteBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, final View bg, final TextView city, final ImageView image,
                                         final TextView intro, final TextView name, final LinearLayout tagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.city = city;
        this.image = image;
        this.intro = intro;
        this.name = name;
        this.tagList = tagList;
    }

    /**
     * The concrete binding implements this so that storing the item also sets a dirty bit and
     * schedules a rebind.
     */
    public abstract void setData(IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData data);
    public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData getData() {
        return mData;
    }

    /** Inflates.*/
    @NonNull
    public static ItemIndexSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller must add
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndexSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_site, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIndexSearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndexSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and so no layout parameters from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_site, null, false, bindingComponent);
    }

    /** bind.*/
    public static ItemIndexSearchSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIndexSearchSiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_index_search_site.
        return (ItemIndexSearchSiteBinding)bind(bindingComponent, view, R.layout.item_index_search_site);
    }


}
