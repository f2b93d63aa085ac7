/*
 * Holds typed references to the chat screen's views and one bindable chat item, so callers reach
 * views without lookups. All the static inflate and bind methods pass the activity_chat layout id
 * to the data binding library. The library returns the concrete subclass, which maps inflated
 * views into this constructor and implements setData. The constructor only stores the views it is
 * handed, so the subclass decides which inflated view lands in which field. Callers change the
 * item through setData and read it back through getData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.ai.R;
import com.evravia.chat.model.AiChatOpenData;

public abstract class ActivityChatBinding extends ViewDataBinding {
  public final View arrowLeftLine;

  public final View arrowRightLine;

  public final TextView arrowText;

  public final LinearLayout bottomLayout;

  public final ImageView chatBg;

  public final RecyclerView chatRecyclerView;

  public final ImageView iconBack;

  public final View keyBoardView;

  public final ImageView keyboard;

  public final LinearLayout layoutPoint;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout moreLayout;

  public final ViewPager2 moreViewpager;

  public final TextView photoCultural;

  public final ImageView photoCulturalCamera;

  public final ImageView photoCulturalChattingClose;

  public final ConstraintLayout photoCulturalChattingItemLayout;

  public final ConstraintLayout photoCulturalChattingLayout;

  public final TextView plan;

  public final TextView pressSpeak;

  public final ImageView sendText;

  public final ImageView speak;

  public final ImageView stopAi;

  public final View talkBg;

  public final EditText talkEditText;

  public final ImageView talkMore;

  public final TextView title;

  public final View topBg;

  /**
   * Chat item currently shown; null until setData runs. When bindings execute, the subclass reads
   * the item's title and its agent's chat background image from it.
   */
  @Bindable
  protected AiChatOpenData.AiChatOpenItemData mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes zero, so no listeners are registered on the data item.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowLeftLine, View arrowRightLine, TextView arrowText, LinearLayout bottomLayout,
      ImageView chatBg, RecyclerView chatRecyclerView, ImageView iconBack, View keyBoardView,
      ImageView keyboard, LinearLayout layoutPoint, ConstraintLayout layoutRoot,
      ConstraintLayout moreLayout, ViewPager2 moreViewpager, TextView photoCultural,
      ImageView photoCulturalCamera, ImageView photoCulturalChattingClose,
      ConstraintLayout photoCulturalChattingItemLayout,
      ConstraintLayout photoCulturalChattingLayout, TextView plan, TextView pressSpeak,
      ImageView sendText, ImageView speak, ImageView stopAi, View talkBg, EditText talkEditText,
      ImageView talkMore, TextView title, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeftLine = arrowLeftLine;
    this.arrowRightLine = arrowRightLine;
    this.arrowText = arrowText;
    this.bottomLayout = bottomLayout;
    this.chatBg = chatBg;
    this.chatRecyclerView = chatRecyclerView;
    this.iconBack = iconBack;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.layoutPoint = layoutPoint;
    this.layoutRoot = layoutRoot;
    this.moreLayout = moreLayout;
    this.moreViewpager = moreViewpager;
    this.photoCultural = photoCultural;
    this.photoCulturalCamera = photoCulturalCamera;
    this.photoCulturalChattingClose = photoCulturalChattingClose;
    this.photoCulturalChattingItemLayout = photoCulturalChattingItemLayout;
    this.photoCulturalChattingLayout = photoCulturalChattingLayout;
    this.plan = plan;
    this.pressSpeak = pressSpeak;
    this.sendText = sendText;
    this.speak = speak;
    this.stopAi = stopAi;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.talkMore = talkMore;
    this.title = title;
    this.topBg = topBg;
  }

  /**
   * Returns the last value given to setData, which may be null.
   */
  public AiChatOpenData.AiChatOpenItemData getData() {
    return mData;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setData(AiChatOpenData.AiChatOpenItemData data);

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_chat; the cast relies on the library returning
    // this layout's binding class for that id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
