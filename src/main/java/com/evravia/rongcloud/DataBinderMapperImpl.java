/*
 * Turns an inflated layout into its data-binding object for 21 layouts of this module, and answers
 * reverse lookups from tag strings and property ids back to names and resource ids. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local index, which
 * picks a switch case. That case checks that the root view's tag is the exact string for that
 * layout before it builds the matching binding class. getLayoutId and convertBrIdToString read two
 * lazily built static tables instead. collectDependencies hands back four other mappers, so
 * lookups can reach layouts outside this module.
 */
package com.evravia.rongcloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.databinding.ActivityRongCloudChatBindingImpl;
import com.evravia.rongcloud.databinding.ActivityRongCloudCityBindingImpl;
import com.evravia.rongcloud.databinding.ActivityRongCloudConversationSearchBindingImpl;
import com.evravia.rongcloud.databinding.ActivityRongCloudGroupMemberBindingImpl;
import com.evravia.rongcloud.databinding.ActivityRongCloudNameBindingImpl;
import com.evravia.rongcloud.databinding.ActivityRongCloudSettingBindingImpl;
import com.evravia.rongcloud.databinding.DialogRongCloudHomePageBindingImpl;
import com.evravia.rongcloud.databinding.DialogRongCloudRecommendGroupBindingImpl;
import com.evravia.rongcloud.databinding.DialogRongCloudRemindBindingImpl;
import com.evravia.rongcloud.databinding.DialogRongCloudTagBindingImpl;
import com.evravia.rongcloud.databinding.ItemChatMoreViewPagerItemBindingImpl;
import com.evravia.rongcloud.databinding.ItemEmotionBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudConversationSearchBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudGroupMemberBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudLeftCityBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudRecommendGroupBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudRemindBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudSelectCityGroupBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudSettingMemberBindingImpl;
import com.evravia.rongcloud.databinding.ItemRongCloudTagBindingImpl;
import com.evravia.rongcloud.databinding.PopRongCloudLongClickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static and filled once, so one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 21 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. The check at getDataBinder therefore reads 0 as "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYRONGCLOUDCHAT = 1;

  private static final int LAYOUT_ACTIVITYRONGCLOUDCITY = 2;

  private static final int LAYOUT_ACTIVITYRONGCLOUDCONVERSATIONSEARCH = 3;

  private static final int LAYOUT_ACTIVITYRONGCLOUDGROUPMEMBER = 4;

  private static final int LAYOUT_ACTIVITYRONGCLOUDNAME = 5;

  private static final int LAYOUT_ACTIVITYRONGCLOUDSETTING = 6;

  private static final int LAYOUT_DIALOGRONGCLOUDHOMEPAGE = 7;

  private static final int LAYOUT_DIALOGRONGCLOUDRECOMMENDGROUP = 8;

  private static final int LAYOUT_DIALOGRONGCLOUDREMIND = 9;

  private static final int LAYOUT_DIALOGRONGCLOUDTAG = 10;

  private static final int LAYOUT_ITEMCHATMOREVIEWPAGERITEM = 11;

  private static final int LAYOUT_ITEMEMOTION = 12;

  private static final int LAYOUT_ITEMRONGCLOUDCONVERSATIONSEARCH = 13;

  private static final int LAYOUT_ITEMRONGCLOUDGROUPMEMBER = 14;

  private static final int LAYOUT_ITEMRONGCLOUDLEFTCITY = 15;

  private static final int LAYOUT_ITEMRONGCLOUDRECOMMENDGROUP = 16;

  private static final int LAYOUT_ITEMRONGCLOUDREMIND = 17;

  private static final int LAYOUT_ITEMRONGCLOUDSELECTCITYGROUP = 18;

  private static final int LAYOUT_ITEMRONGCLOUDSETTINGMEMBER = 19;

  private static final int LAYOUT_ITEMRONGCLOUDTAG = 20;

  private static final int LAYOUT_POPRONGCLOUDLONGCLICK = 21;

  /**
   * The capacity of 21 matches the 21 put calls below. Keys are R.layout resource ids, and values
   * are the local indexes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout here also needs a new index constant, a switch case in getDataBinder, and a
    // tag entry in InnerLayoutIdLookup. Otherwise the layout is silently treated as unknown or
    // gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_chat, LAYOUT_ACTIVITYRONGCLOUDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_city, LAYOUT_ACTIVITYRONGCLOUDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_conversation_search, LAYOUT_ACTIVITYRONGCLOUDCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_group_member, LAYOUT_ACTIVITYRONGCLOUDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_name, LAYOUT_ACTIVITYRONGCLOUDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_cloud_setting, LAYOUT_ACTIVITYRONGCLOUDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rong_cloud_home_page, LAYOUT_DIALOGRONGCLOUDHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rong_cloud_recommend_group, LAYOUT_DIALOGRONGCLOUDRECOMMENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rong_cloud_remind, LAYOUT_DIALOGRONGCLOUDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rong_cloud_tag, LAYOUT_DIALOGRONGCLOUDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_more_view_pager_item, LAYOUT_ITEMCHATMOREVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion, LAYOUT_ITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_conversation_search, LAYOUT_ITEMRONGCLOUDCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_group_member, LAYOUT_ITEMRONGCLOUDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_left_city, LAYOUT_ITEMRONGCLOUDLEFTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_recommend_group, LAYOUT_ITEMRONGCLOUDRECOMMENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_remind, LAYOUT_ITEMRONGCLOUDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_select_city_group, LAYOUT_ITEMRONGCLOUDSELECTCITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_setting_member, LAYOUT_ITEMRONGCLOUDSETTINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_tag, LAYOUT_ITEMRONGCLOUDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_rong_cloud_long_click, LAYOUT_POPRONGCLOUDLONGCLICK);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId belongs to none of
   * the 21 layouts, and throws when the layout is known but the root tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_emotion maps to 12 and enters the switch. Any id not put in the
    // static block maps to 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to be ours, so foreign layouts with no tag
      // return null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout. A view inflated from
      // one layout but passed with another layout's id throws IllegalArgumentException, and the
      // message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRONGCLOUDCHAT: {
          // String.equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the throw rather than causing a cast error.
          if("layout/activity_rong_cloud_chat_0".equals(tag)) {
            return new ActivityRongCloudChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCLOUDCITY: {
          if("layout/activity_rong_cloud_city_0".equals(tag)) {
            return new ActivityRongCloudCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCLOUDCONVERSATIONSEARCH: {
          if("layout/activity_rong_cloud_conversation_search_0".equals(tag)) {
            return new ActivityRongCloudConversationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_conversation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCLOUDGROUPMEMBER: {
          if("layout/activity_rong_cloud_group_member_0".equals(tag)) {
            return new ActivityRongCloudGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCLOUDNAME: {
          if("layout/activity_rong_cloud_name_0".equals(tag)) {
            return new ActivityRongCloudNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCLOUDSETTING: {
          if("layout/activity_rong_cloud_setting_0".equals(tag)) {
            return new ActivityRongCloudSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_cloud_setting is invalid. Received: " + tag);
        }
        // The dialog layouts, indexes 7 to 10, follow the same rule: exact tag match or
        // IllegalArgumentException, with no fallback between cases.
        case  LAYOUT_DIALOGRONGCLOUDHOMEPAGE: {
          if("layout/dialog_rong_cloud_home_page_0".equals(tag)) {
            return new DialogRongCloudHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rong_cloud_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRONGCLOUDRECOMMENDGROUP: {
          if("layout/dialog_rong_cloud_recommend_group_0".equals(tag)) {
            return new DialogRongCloudRecommendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rong_cloud_recommend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRONGCLOUDREMIND: {
          if("layout/dialog_rong_cloud_remind_0".equals(tag)) {
            return new DialogRongCloudRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rong_cloud_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRONGCLOUDTAG: {
          if("layout/dialog_rong_cloud_tag_0".equals(tag)) {
            return new DialogRongCloudTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rong_cloud_tag is invalid. Received: " + tag);
        }
        // The item layouts, indexes 11 to 20, are checked the same way. Each successful match
        // creates a new binding object for the given view on every call.
        case  LAYOUT_ITEMCHATMOREVIEWPAGERITEM: {
          if("layout/item_chat_more_view_pager_item_0".equals(tag)) {
            return new ItemChatMoreViewPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_more_view_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOTION: {
          if("layout/item_emotion_0".equals(tag)) {
            return new ItemEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDCONVERSATIONSEARCH: {
          if("layout/item_rong_cloud_conversation_search_0".equals(tag)) {
            return new ItemRongCloudConversationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_conversation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDGROUPMEMBER: {
          if("layout/item_rong_cloud_group_member_0".equals(tag)) {
            return new ItemRongCloudGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDLEFTCITY: {
          if("layout/item_rong_cloud_left_city_0".equals(tag)) {
            return new ItemRongCloudLeftCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_left_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDRECOMMENDGROUP: {
          if("layout/item_rong_cloud_recommend_group_0".equals(tag)) {
            return new ItemRongCloudRecommendGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_recommend_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDREMIND: {
          if("layout/item_rong_cloud_remind_0".equals(tag)) {
            return new ItemRongCloudRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDSELECTCITYGROUP: {
          if("layout/item_rong_cloud_select_city_group_0".equals(tag)) {
            return new ItemRongCloudSelectCityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_select_city_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDSETTINGMEMBER: {
          if("layout/item_rong_cloud_setting_member_0".equals(tag)) {
            return new ItemRongCloudSettingMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_setting_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRONGCLOUDTAG: {
          if("layout/item_rong_cloud_tag_0".equals(tag)) {
            return new ItemRongCloudTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rong_cloud_tag is invalid. Received: " + tag);
        }
        // The last index, 21, closes the range. A new layout would need index 22, a lookup entry
        // and a case here.
        case  LAYOUT_POPRONGCLOUDLONGCLICK: {
          if("layout/pop_rong_cloud_long_click_0".equals(tag)) {
            return new PopRongCloudLongClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rong_cloud_long_click is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // index either returns or throws inside its case.
    return null;
  }

  /**
   * This multi-root overload returns null for a null or empty array. For any known layout it still
   * returns null, unless views[0] has no tag, in which case it throws, since no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, with 0 meaning "not found". A null tag
   * returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes its static table, so the 21 entries are
    // built only when a tag lookup is actually made. An unknown string, for example
    // "layout/item_emotion_1", gives null and is turned into 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a property id to its name through InnerBrLookup. For example, 0 gives "_all" and 1
   * gives "data", while any other id gives null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four new mapper instances, so callers may change it
   * without affecting later calls. The capacity of 4 matches the four add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in this package's BR class (0 to "_all", 1 to "data"). An id added to BR
   * needs a matching entry here, or convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id. Each key
   * must be exactly the string compared in the matching switch case of getDataBinder, so a tag
   * that one method accepts is also resolved by the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0", and each value is the
      // resource id used as the key for the same layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_rong_cloud_chat_0", R.layout.activity_rong_cloud_chat);
      sKeys.put("layout/activity_rong_cloud_city_0", R.layout.activity_rong_cloud_city);
      sKeys.put("layout/activity_rong_cloud_conversation_search_0", R.layout.activity_rong_cloud_conversation_search);
      sKeys.put("layout/activity_rong_cloud_group_member_0", R.layout.activity_rong_cloud_group_member);
      sKeys.put("layout/activity_rong_cloud_name_0", R.layout.activity_rong_cloud_name);
      sKeys.put("layout/activity_rong_cloud_setting_0", R.layout.activity_rong_cloud_setting);
      sKeys.put("layout/dialog_rong_cloud_home_page_0", R.layout.dialog_rong_cloud_home_page);
      sKeys.put("layout/dialog_rong_cloud_recommend_group_0", R.layout.dialog_rong_cloud_recommend_group);
      sKeys.put("layout/dialog_rong_cloud_remind_0", R.layout.dialog_rong_cloud_remind);
      sKeys.put("layout/dialog_rong_cloud_tag_0", R.layout.dialog_rong_cloud_tag);
      sKeys.put("layout/item_chat_more_view_pager_item_0", R.layout.item_chat_more_view_pager_item);
      sKeys.put("layout/item_emotion_0", R.layout.item_emotion);
      sKeys.put("layout/item_rong_cloud_conversation_search_0", R.layout.item_rong_cloud_conversation_search);
      sKeys.put("layout/item_rong_cloud_group_member_0", R.layout.item_rong_cloud_group_member);
      sKeys.put("layout/item_rong_cloud_left_city_0", R.layout.item_rong_cloud_left_city);
      sKeys.put("layout/item_rong_cloud_recommend_group_0", R.layout.item_rong_cloud_recommend_group);
      sKeys.put("layout/item_rong_cloud_remind_0", R.layout.item_rong_cloud_remind);
      sKeys.put("layout/item_rong_cloud_select_city_group_0", R.layout.item_rong_cloud_select_city_group);
      sKeys.put("layout/item_rong_cloud_setting_member_0", R.layout.item_rong_cloud_setting_member);
      sKeys.put("layout/item_rong_cloud_tag_0", R.layout.item_rong_cloud_tag);
      sKeys.put("layout/pop_rong_cloud_long_click_0", R.layout.pop_rong_cloud_long_click);
    }
  }
}
