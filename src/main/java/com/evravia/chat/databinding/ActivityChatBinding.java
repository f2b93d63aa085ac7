/*
 * Declares the typed view handle for the R.layout.activity_chat screen and the single bindable
 * AiChatOpenItemData variable that drives it. Callers get an instance through one of the static
 * inflate or bind factories, all of which end in ViewDataBinding so the layout is matched to its
 * concrete binding class. Once built, each public view field holds the view for the matching
 * layout id, ready for direct use. Pushing a new item through setData is the only way the header
 * title and chat background refresh; every other view here is wired up by the caller.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

import com.evravia.chat.R;
import com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData;

/**
 * Abstract so that the concrete subclass supplies setData and the actual binding logic, while
 * callers work only against this type and its public view fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final View arrowLeftLine;

  @NonNull
  public final View arrowRightLine;

  @NonNull
  public final TextView arrowText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View keyBoardView;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ViewPager2 moreViewpager;

  @NonNull
  public final TextView photoCultural;

  @NonNull
  public final ImageView photoCulturalAutoAudio;

  @NonNull
  public final ImageView photoCulturalChattingClose;

  @NonNull
  public final ConstraintLayout photoCulturalChattingLayout;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView pressSpeak;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final ImageView stopAi;

  @NonNull
  public final TextView style;

  @NonNull
  public final View talkBg;

  @NonNull
  public final EditText talkEditText;

  @NonNull
  public final ImageView talkMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  /**
   * The current screen item, written by the subclass setData and read back by getData; null until
   * set, in which case the concrete binding shows no title and passes a null background image.
   */
  @Bindable
  protected AiChatOpenItemData mData;

  /**
   * Receives every view already looked up by the subclass and stores each in its final field, so
   * the fields never change after construction.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowLeftLine, View arrowRightLine, TextView arrowText, LinearLayout bottomLayout,
      ImageView chatBg, RecyclerView chatRecyclerView, ImageView iconBack, View keyBoardView,
      ImageView keyboard, LinearLayout layoutPoint, ConstraintLayout layoutRoot,
      ConstraintLayout moreLayout, ViewPager2 moreViewpager, TextView photoCultural,
      ImageView photoCulturalAutoAudio, ImageView photoCulturalChattingClose,
      ConstraintLayout photoCulturalChattingLayout, TextView plan, TextView pressSpeak,
      HorizontalScrollView scrollLayout, ImageView sendText, ImageView speak, ImageView stopAi,
      TextView style, View talkBg, EditText talkEditText, ImageView talkMore, TextView title,
      View topBg) {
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
    this.photoCulturalAutoAudio = photoCulturalAutoAudio;
    this.photoCulturalChattingClose = photoCulturalChattingClose;
    this.photoCulturalChattingLayout = photoCulturalChattingLayout;
    this.plan = plan;
    this.pressSpeak = pressSpeak;
    this.scrollLayout = scrollLayout;
    this.sendText = sendText;
    this.speak = speak;
    this.stopAi = stopAi;
    this.style = style;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.talkMore = talkMore;
    this.title = title;
    this.topBg = topBg;
  }

  /**
   * Stores the item and schedules a rebind; the title and background only follow the new value
   * once the pending bindings execute.
   */
  public abstract void setData(@Nullable AiChatOpenItemData data);

  @Nullable
  public AiChatOpenItemData getData() {
    return mData;
  }

  /**
   * Uses the app-wide default binding component, so no custom component has to be threaded through
   * at each call site.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths land here with the fixed activity_chat layout; attachToRoot and root
    // behave as in LayoutInflater.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root view
    // still needs to be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_chat, for example by setContentView, wraps
   * it in a binding instead of inflating again.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from activity_chat, since the layout id picks
    // the binding class.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
