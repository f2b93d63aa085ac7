/*
 * Data-binding base for view_dialog_view1 that exposes fifteen views: a PAGView, three plain
 * Views, five TextViews, four ImageViews, a ConstraintLayout and a RecyclerView. It declares no
 * bindable variables, and the concrete class sets the text labels. Static inflate and bind
 * factories build or attach the layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

import org.libpag.PAGView;

public abstract class ViewDialogView1Binding extends ViewDataBinding {
    /**
     * Typed as PAGView from org.libpag, so that library must be present when the layout is
     * inflated.
     */
    @NonNull
    public final PAGView audioPag;
    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View audioPagBg;
    @NonNull
    public final android.widget.TextView chatTipsTitle;
    /**
     * Also a plain View, despite the name; callers get no keyboard-specific API from this field.
     */
    @NonNull
    public final android.view.View keyBoardView;
    @NonNull
    public final android.widget.ImageView keyboard;
    @NonNull
    public final android.widget.TextView loading;
    @NonNull
    public final android.widget.TextView pressSpeak;
    @NonNull
    public final android.widget.ImageView speak;
    @NonNull
    public final android.view.View talkBg;
    /**
     * Declared as a TextView, so text editing methods of EditText are not reachable through this
     * field without a cast.
     */
    @NonNull
    public final android.widget.TextView talkEditText;
    @NonNull
    public final android.widget.ImageView talkPerson;
    @NonNull
    public final android.widget.ImageView talkTips;
    @NonNull
    public final android.widget.TextView tipsChange;
    /**
     * A ConstraintLayout that holds views of its own, so callers can show or hide it as a group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tipsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tipsRecyclerView;
  /**
   * The subclass must pass views in exactly this parameter order, which differs from their
   * array-slot order.
   */
  protected ViewDialogView1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , PAGView audioPag, android.view.View audioPagBg, android.widget.TextView chatTipsTitle
      , android.view.View keyBoardView, android.widget.ImageView keyboard
      , android.widget.TextView loading, android.widget.TextView pressSpeak
      , android.widget.ImageView speak, android.view.View talkBg, android.widget.TextView talkEditText
      , android.widget.ImageView talkPerson, android.widget.ImageView talkTips
      , android.widget.TextView tipsChange, androidx.constraintlayout.widget.ConstraintLayout tipsLayout
      , androidx.recyclerview.widget.RecyclerView tipsRecyclerView
  ) {
    // The concrete class passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPag = audioPag;
    this.audioPagBg = audioPagBg;
    this.chatTipsTitle = chatTipsTitle;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.loading = loading;
    this.pressSpeak = pressSpeak;
    this.speak = speak;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.talkPerson = talkPerson;
    this.talkTips = talkTips;
    this.tipsChange = tipsChange;
    this.tipsLayout = tipsLayout;
    this.tipsRecyclerView = tipsRecyclerView;
  }

  @NonNull
    public static ViewDialogView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot true adds the view to root, and false uses root only for layout parameters.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDialogView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Delegates to the data binding runtime, which inflates view_dialog_view1 and creates the
      // concrete binding for it.
      return ViewDataBinding.<ViewDialogView1Binding>inflateInternal(inflater, R.layout.view_dialog_view1, root, attachToRoot, component);
    }
  @NonNull
    public static ViewDialogView1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDialogView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given: the view is detached and gets no parent layout parameters.
      return ViewDataBinding.<ViewDialogView1Binding>inflateInternal(inflater, R.layout.view_dialog_view1, null, false, component);
    }
  @NonNull
    public static ViewDialogView1Binding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDialogView1Binding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view from view_dialog_view1; otherwise the runtime cannot return this binding
      // type for the cast.
      return (ViewDialogView1Binding)bind(component, view, R.layout.view_dialog_view1);
    }
}
