/*
 * Turns layout resource ids and root view tags into generated binding objects for seven layouts in
 * this module. getDataBinder maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant from 1 to 7. It then checks that the root view's tag equals "layout/<name>_0" and
 * builds the matching binding class. getLayoutId goes the other way, from that tag string to the
 * R.layout id, and convertBrIdToString maps BR numbers back to names. Layouts outside the table
 * get null or 0, and collectDependencies lists three further mappers from other modules.
 */
package com.ai.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseLayoutErrorBindingImpl;
import com.ai.utils.databinding.DialogBaseSimpleBindingImpl;
import com.ai.utils.databinding.DialogHomeCouponsBindingImpl;
import com.ai.utils.databinding.DialogLocationPermissionBindingImpl;
import com.ai.utils.databinding.ItemHomeCouponsBindingImpl;
import com.ai.utils.databinding.ItemSuggestionPhotoBindingImpl;
import com.ai.utils.databinding.PermissionDescriptionPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_BASELAYOUTERROR = 1;

  private static final int LAYOUT_DIALOGBASESIMPLE = 2;

  private static final int LAYOUT_DIALOGHOMECOUPONS = 3;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 4;

  private static final int LAYOUT_ITEMHOMECOUPONS = 5;

  private static final int LAYOUT_ITEMSUGGESTIONPHOTO = 6;

  private static final int LAYOUT_PERMISSIONDESCRIPTIONPOPUP = 7;

  /**
   * Holds seven entries, one per layout constant below; its initial capacity of 7 matches that
   * count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.base_layout_error, LAYOUT_BASELAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.dialog_base_simple, LAYOUT_DIALOGBASESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.dialog_home_coupons, LAYOUT_DIALOGHOMECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.dialog_location_permission, LAYOUT_DIALOGLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.item_home_coupons, LAYOUT_ITEMHOMECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.item_suggestion_photo, LAYOUT_ITEMSUGGESTIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.utils.R.layout.permission_description_popup, LAYOUT_PERMISSIONDESCRIPTIONPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is not in the table, so get yields 0, the
    // test fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error rather than as "not
      // ours".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUTERROR: {
          // The tag must match this exact string, ending in _0; any other value for a known layout
          // throws rather than returning null.
          if ("layout/base_layout_error_0".equals(tag)) {
            return new BaseLayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASESIMPLE: {
          if ("layout/dialog_base_simple_0".equals(tag)) {
            return new DialogBaseSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECOUPONS: {
          if ("layout/dialog_home_coupons_0".equals(tag)) {
            return new DialogHomeCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPERMISSION: {
          if ("layout/dialog_location_permission_0".equals(tag)) {
            return new DialogLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOUPONS: {
          if ("layout/item_home_coupons_0".equals(tag)) {
            return new ItemHomeCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONPHOTO: {
          if ("layout/item_suggestion_photo_0".equals(tag)) {
            return new ItemSuggestionPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONDESCRIPTIONPOPUP: {
          if ("layout/permission_description_popup_0".equals(tag)) {
            return new PermissionDescriptionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_description_popup is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layouts missing from the table, because each of the seven constants has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the method still ends in null,
      // since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The explicit null check avoids unboxing a missing map
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list size of 3 matches the three mappers added below; a new dependency mapper belongs in
    // this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so Java fills it only when convertBrIdToString first touches
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a layout added to one table
     * must be added to the other with a matching tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/base_layout_error_0", com.ai.utils.R.layout.base_layout_error);
      sKeys.put("layout/dialog_base_simple_0", com.ai.utils.R.layout.dialog_base_simple);
      sKeys.put("layout/dialog_home_coupons_0", com.ai.utils.R.layout.dialog_home_coupons);
      sKeys.put("layout/dialog_location_permission_0", com.ai.utils.R.layout.dialog_location_permission);
      sKeys.put("layout/item_home_coupons_0", com.ai.utils.R.layout.item_home_coupons);
      sKeys.put("layout/item_suggestion_photo_0", com.ai.utils.R.layout.item_suggestion_photo);
      sKeys.put("layout/permission_description_popup_0", com.ai.utils.R.layout.permission_description_popup);
    }
  }
}
