/*
 * Turns Android layout resource ids into data-binding objects for 27 layouts, and answers the
 * reverse lookups from tag string to layout id and from BR id to name. A layout id is first
 * reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root
 * view's tag string and builds the matching binding class. getLayoutId reads the
 * InnerLayoutIdLookup table, which is built on first use, and convertBrIdToString reads
 * InnerBrLookup. Every table is static, filled once and never changed afterwards, and the three
 * layout tables must agree entry for entry. collectDependencies returns mappers from four other
 * packages.
 */
package com.evravia.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.databinding.ActivityChatBindingImpl;
import com.evravia.chat.databinding.ActivityChatLinkBindingImpl;
import com.evravia.chat.databinding.ActivityChatPhoneBindingImpl;
import com.evravia.chat.databinding.ActivityGameImagePreviewBindingImpl;
import com.evravia.chat.databinding.ActivityImagePreviewBindingImpl;
import com.evravia.chat.databinding.DialogChatLandscapeBindingImpl;
import com.evravia.chat.databinding.DialogChatMapBindingImpl;
import com.evravia.chat.databinding.DialogReportBindingImpl;
import com.evravia.chat.databinding.DialogStartChatBindingImpl;
import com.evravia.chat.databinding.DialogTripPlanningBindingImpl;
import com.evravia.chat.databinding.ItemAgentStyleBindingImpl;
import com.evravia.chat.databinding.ItemChatCameraCulturalBindingImpl;
import com.evravia.chat.databinding.ItemChatCameraCulturalSelectLeftBindingImpl;
import com.evravia.chat.databinding.ItemChatCardListBindingImpl;
import com.evravia.chat.databinding.ItemChatCardListItemBindingImpl;
import com.evravia.chat.databinding.ItemChatLeftBindingImpl;
import com.evravia.chat.databinding.ItemChatLinkBindingImpl;
import com.evravia.chat.databinding.ItemChatTourItemMoreBindingImpl;
import com.evravia.chat.databinding.ItemChatTourListGameBindingImpl;
import com.evravia.chat.databinding.ItemChatTourListGameImageBindingImpl;
import com.evravia.chat.databinding.ItemChatTourTipsBindingImpl;
import com.evravia.chat.databinding.ItemTripPlanAttractionBindingImpl;
import com.evravia.chat.databinding.ItemTripPlanBudgetBindingImpl;
import com.evravia.chat.databinding.ItemTripPlanStrengthBindingImpl;
import com.evravia.chat.databinding.PopClickChatBindingImpl;
import com.evravia.chat.databinding.ViewDialogView1BindingImpl;
import com.evravia.chat.databinding.ViewDialogViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every method reads the static tables, so any instance
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps. 0 is left free because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATLINK = 2;

  private static final int LAYOUT_ACTIVITYCHATPHONE = 3;

  private static final int LAYOUT_ACTIVITYGAMEIMAGEPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_DIALOGCHATLANDSCAPE = 6;

  private static final int LAYOUT_DIALOGCHATMAP = 7;

  private static final int LAYOUT_DIALOGREPORT = 8;

  private static final int LAYOUT_DIALOGSTARTCHAT = 9;

  private static final int LAYOUT_DIALOGTRIPPLANNING = 10;

  private static final int LAYOUT_ITEMAGENTSTYLE = 11;

  private static final int LAYOUT_ITEMCHATCAMERACULTURAL = 12;

  private static final int LAYOUT_ITEMCHATCAMERACULTURALSELECTLEFT = 13;

  private static final int LAYOUT_ITEMCHATCARDLIST = 14;

  private static final int LAYOUT_ITEMCHATCARDLISTITEM = 15;

  private static final int LAYOUT_ITEMCHATLEFT = 16;

  private static final int LAYOUT_ITEMCHATLINK = 17;

  private static final int LAYOUT_ITEMCHATTOURITEMMORE = 18;

  private static final int LAYOUT_ITEMCHATTOURLISTGAME = 19;

  private static final int LAYOUT_ITEMCHATTOURLISTGAMEIMAGE = 20;

  private static final int LAYOUT_ITEMCHATTOURTIPS = 21;

  private static final int LAYOUT_ITEMTRIPPLANATTRACTION = 22;

  private static final int LAYOUT_ITEMTRIPPLANBUDGET = 23;

  private static final int LAYOUT_ITEMTRIPPLANSTRENGTH = 24;

  private static final int LAYOUT_POPCLICKCHAT = 25;

  private static final int LAYOUT_VIEWDIALOGVIEW = 26;

  /**
   * Highest local id; every LAYOUT_ value must stay positive and distinct, or two layouts would
   * share a switch case.
   */
  private static final int LAYOUT_VIEWDIALOGVIEW1 = 27;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; the initial capacity of 27 matches
   * the 27 entries put below, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each R.layout id is put once. Adding a layout needs a new constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; if any one is left out, the two lookup
    // directions disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_link, LAYOUT_ACTIVITYCHATLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_phone, LAYOUT_ACTIVITYCHATPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_image_preview, LAYOUT_ACTIVITYGAMEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_landscape, LAYOUT_DIALOGCHATLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_map, LAYOUT_DIALOGCHATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_chat, LAYOUT_DIALOGSTARTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trip_planning, LAYOUT_DIALOGTRIPPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent_style, LAYOUT_ITEMAGENTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_camera_cultural, LAYOUT_ITEMCHATCAMERACULTURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_camera_cultural_select_left, LAYOUT_ITEMCHATCAMERACULTURALSELECTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_list, LAYOUT_ITEMCHATCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_card_list_item, LAYOUT_ITEMCHATCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_link, LAYOUT_ITEMCHATLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tour_item_more, LAYOUT_ITEMCHATTOURITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tour_list_game, LAYOUT_ITEMCHATTOURLISTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tour_list_game_image, LAYOUT_ITEMCHATTOURLISTGAMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tour_tips, LAYOUT_ITEMCHATTOURTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_plan_attraction, LAYOUT_ITEMTRIPPLANATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_plan_budget, LAYOUT_ITEMTRIPPLANBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_plan_strength, LAYOUT_ITEMTRIPPLANSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_click_chat, LAYOUT_POPCLICKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_view, LAYOUT_VIEWDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_view1, LAYOUT_VIEWDIALOGVIEW1);
  }

  /**
   * Builds the binding for one root view. layoutId selects the case, and the view's tag must then
   * equal that layout's expected string. For example, R.layout.dialog_report maps to local id 8,
   * the tag must be "layout/dialog_report_0", and a DialogReportBindingImpl is returned for the
   * view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put into the table comes back as 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this table skip the tag checks entirely and fall through to the null at the
    // end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a fixed string literal against the tag with equals. A tag that is not a
      // String therefore fails the test and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The expected tag is "layout/" plus the layout name plus "_0", the same string
          // registered for this layout in InnerLayoutIdLookup.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, so a tag belonging to
          // another layout shows up plainly.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATLINK: {
          if ("layout/activity_chat_link_0".equals(tag)) {
            return new ActivityChatLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATPHONE: {
          if ("layout/activity_chat_phone_0".equals(tag)) {
            return new ActivityChatPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEIMAGEPREVIEW: {
          if ("layout/activity_game_image_preview_0".equals(tag)) {
            return new ActivityGameImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATLANDSCAPE: {
          if ("layout/dialog_chat_landscape_0".equals(tag)) {
            return new DialogChatLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATMAP: {
          if ("layout/dialog_chat_map_0".equals(tag)) {
            return new DialogChatMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTCHAT: {
          if ("layout/dialog_start_chat_0".equals(tag)) {
            return new DialogStartChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIPPLANNING: {
          if ("layout/dialog_trip_planning_0".equals(tag)) {
            return new DialogTripPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trip_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENTSTYLE: {
          if ("layout/item_agent_style_0".equals(tag)) {
            return new ItemAgentStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCAMERACULTURAL: {
          if ("layout/item_chat_camera_cultural_0".equals(tag)) {
            return new ItemChatCameraCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_camera_cultural is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCAMERACULTURALSELECTLEFT: {
          if ("layout/item_chat_camera_cultural_select_left_0".equals(tag)) {
            return new ItemChatCameraCulturalSelectLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_camera_cultural_select_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCARDLIST: {
          if ("layout/item_chat_card_list_0".equals(tag)) {
            return new ItemChatCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCARDLISTITEM: {
          if ("layout/item_chat_card_list_item_0".equals(tag)) {
            return new ItemChatCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFT: {
          if ("layout/item_chat_left_0".equals(tag)) {
            return new ItemChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLINK: {
          if ("layout/item_chat_link_0".equals(tag)) {
            return new ItemChatLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTOURITEMMORE: {
          if ("layout/item_chat_tour_item_more_0".equals(tag)) {
            return new ItemChatTourItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_tour_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTOURLISTGAME: {
          if ("layout/item_chat_tour_list_game_0".equals(tag)) {
            return new ItemChatTourListGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_tour_list_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTOURLISTGAMEIMAGE: {
          if ("layout/item_chat_tour_list_game_image_0".equals(tag)) {
            return new ItemChatTourListGameImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_tour_list_game_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTOURTIPS: {
          if ("layout/item_chat_tour_tips_0".equals(tag)) {
            return new ItemChatTourTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_tour_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPPLANATTRACTION: {
          if ("layout/item_trip_plan_attraction_0".equals(tag)) {
            return new ItemTripPlanAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_plan_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPPLANBUDGET: {
          if ("layout/item_trip_plan_budget_0".equals(tag)) {
            return new ItemTripPlanBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_plan_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPPLANSTRENGTH: {
          if ("layout/item_trip_plan_strength_0".equals(tag)) {
            return new ItemTripPlanStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_plan_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCLICKCHAT: {
          if ("layout/pop_click_chat_0".equals(tag)) {
            return new PopClickChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_click_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGVIEW: {
          if ("layout/view_dialog_view_0".equals(tag)) {
            return new ViewDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_view is invalid. Received: " + tag);
        }
        // Last case, local id 27. Every case before it follows the same check-then-build-or-throw
        // pattern.
        case  LAYOUT_VIEWDIALOGVIEW1: {
          if ("layout/view_dialog_view1_0".equals(tag)) {
            return new ViewDialogView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_view1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the table, because every matched case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Array form of the lookup, taking several root views at once. Null or empty input returns null
   * before any table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same local-id lookup as in the single-view form; ids outside the table give 0
    // and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws. The other views in the array
      // are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding, so once the check passes, the result is null for every
    // layout id.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Null or unknown tags give 0.
   * For example, "layout/item_chat_left_0" gives R.layout.item_chat_left, while a tag not in the
   * table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that class and runs its static block. The
    // map is therefore built the first time a tag is resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found value; a missing key returns 0 instead of unboxing a null
    // Integer, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its field name: 0 gives "_all", 1 gives "data", and any other id gives
   * null, because that is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one newly created mapper per package. The list is
   * sized to 4 to match exactly these four entries, and they keep the order in which they are
   * added here.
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
   * Holder class whose static block runs the first time convertBrIdToString reads sKeys, so the
   * name table is built only when first needed.
   */
  private static class InnerBrLookup {
    /**
     * Entries must mirror the constants in BR: each key is a BR value and each string is that
     * field's name. Adding a BR field without adding it here makes its id resolve to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 pairs with _all and id 1 with data, the same values declared in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout table. Its keys are the same tag strings tested in getDataBinder,
   * and its values are the R.layout ids put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 27 is only a starting size for the HashMap, not a limit on how many entries
     * it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key wraps a layout name as "layout/<name>_0" and must match the literal in the
      // corresponding getDataBinder case exactly. A typo on only one side breaks a single
      // direction, tag to id or id to binding, while the other keeps working.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_link_0", R.layout.activity_chat_link);
      sKeys.put("layout/activity_chat_phone_0", R.layout.activity_chat_phone);
      sKeys.put("layout/activity_game_image_preview_0", R.layout.activity_game_image_preview);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/dialog_chat_landscape_0", R.layout.dialog_chat_landscape);
      sKeys.put("layout/dialog_chat_map_0", R.layout.dialog_chat_map);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_start_chat_0", R.layout.dialog_start_chat);
      sKeys.put("layout/dialog_trip_planning_0", R.layout.dialog_trip_planning);
      sKeys.put("layout/item_agent_style_0", R.layout.item_agent_style);
      sKeys.put("layout/item_chat_camera_cultural_0", R.layout.item_chat_camera_cultural);
      sKeys.put("layout/item_chat_camera_cultural_select_left_0", R.layout.item_chat_camera_cultural_select_left);
      sKeys.put("layout/item_chat_card_list_0", R.layout.item_chat_card_list);
      sKeys.put("layout/item_chat_card_list_item_0", R.layout.item_chat_card_list_item);
      sKeys.put("layout/item_chat_left_0", R.layout.item_chat_left);
      sKeys.put("layout/item_chat_link_0", R.layout.item_chat_link);
      sKeys.put("layout/item_chat_tour_item_more_0", R.layout.item_chat_tour_item_more);
      sKeys.put("layout/item_chat_tour_list_game_0", R.layout.item_chat_tour_list_game);
      sKeys.put("layout/item_chat_tour_list_game_image_0", R.layout.item_chat_tour_list_game_image);
      sKeys.put("layout/item_chat_tour_tips_0", R.layout.item_chat_tour_tips);
      sKeys.put("layout/item_trip_plan_attraction_0", R.layout.item_trip_plan_attraction);
      sKeys.put("layout/item_trip_plan_budget_0", R.layout.item_trip_plan_budget);
      sKeys.put("layout/item_trip_plan_strength_0", R.layout.item_trip_plan_strength);
      sKeys.put("layout/pop_click_chat_0", R.layout.pop_click_chat);
      sKeys.put("layout/view_dialog_view_0", R.layout.view_dialog_view);
      // Last of the 27 entries, matching local id 27 and the final switch case; each layout
      // appears in this table exactly once.
      sKeys.put("layout/view_dialog_view1_0", R.layout.view_dialog_view1);
    }
  }
}
