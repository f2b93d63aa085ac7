/*
 * Picks the androidx data binding class to create for a layout of this module and converts between
 * root view tags, layout ids and property names. A layout resource id is first turned into a local
 * number from 1 to 20 through a static table. A switch on that number then checks the root view's
 * tag and builds the matching binding class. getLayoutId runs the reverse path from tag string to
 * layout id, and a second table turns property ids into names. Layouts missing from these tables
 * yield null or 0 rather than an error, and collectDependencies returns mapper instances from four
 * other packages.
 */
package com.evravia.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.pay.databinding.ActivityAutoRenewBindingImpl;
import com.evravia.pay.databinding.ActivityConfirmOrderBindingImpl;
import com.evravia.pay.databinding.ActivityOrderGiftOneBindingImpl;
import com.evravia.pay.databinding.ActivityOrderGiftOneMoreBindingImpl;
import com.evravia.pay.databinding.ActivitySelectCouponsBindingImpl;
import com.evravia.pay.databinding.DialogPayBindingImpl;
import com.evravia.pay.databinding.DialogProductBindingImpl;
import com.evravia.pay.databinding.DialogSubscriptionSuccessBindingImpl;
import com.evravia.pay.databinding.ItemAutoRenewBenefitBindingImpl;
import com.evravia.pay.databinding.ItemAutoRenewPackageBindingImpl;
import com.evravia.pay.databinding.ItemAutoRenewVipBenefitBindingImpl;
import com.evravia.pay.databinding.ItemAutoRenewVipBenefitImageBindingImpl;
import com.evravia.pay.databinding.ItemConfirmOrderIncludeBindingImpl;
import com.evravia.pay.databinding.ItemCouponsAvailableBindingImpl;
import com.evravia.pay.databinding.ItemCouponsUnavailableBindingImpl;
import com.evravia.pay.databinding.ItemGiftDiscountBindingImpl;
import com.evravia.pay.databinding.ItemOrderPackageBindingImpl;
import com.evravia.pay.databinding.ItemOrderPackageGiftBindingImpl;
import com.evravia.pay.databinding.ItemOrderPackageItemBindingImpl;
import com.evravia.pay.databinding.ItemProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 20 layouts start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean an unknown layout. Each value must be unique and must have a
   * case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAUTORENEW = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 2;

  private static final int LAYOUT_ACTIVITYORDERGIFTONE = 3;

  private static final int LAYOUT_ACTIVITYORDERGIFTONEMORE = 4;

  private static final int LAYOUT_ACTIVITYSELECTCOUPONS = 5;

  private static final int LAYOUT_DIALOGPAY = 6;

  private static final int LAYOUT_DIALOGPRODUCT = 7;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONSUCCESS = 8;

  private static final int LAYOUT_ITEMAUTORENEWBENEFIT = 9;

  private static final int LAYOUT_ITEMAUTORENEWPACKAGE = 10;

  private static final int LAYOUT_ITEMAUTORENEWVIPBENEFIT = 11;

  private static final int LAYOUT_ITEMAUTORENEWVIPBENEFITIMAGE = 12;

  private static final int LAYOUT_ITEMCONFIRMORDERINCLUDE = 13;

  private static final int LAYOUT_ITEMCOUPONSAVAILABLE = 14;

  private static final int LAYOUT_ITEMCOUPONSUNAVAILABLE = 15;

  private static final int LAYOUT_ITEMGIFTDISCOUNT = 16;

  private static final int LAYOUT_ITEMORDERPACKAGE = 17;

  private static final int LAYOUT_ITEMORDERPACKAGEGIFT = 18;

  private static final int LAYOUT_ITEMORDERPACKAGEITEM = 19;

  private static final int LAYOUT_ITEMPRODUCT = 20;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 20 matches the entries
   * put in the static block below, and the table is filled once at class initialization, before
   * any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without this entry getDataBinder returns null for the layout, and
    // without the tag entry getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew, LAYOUT_ACTIVITYAUTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_gift_one, LAYOUT_ACTIVITYORDERGIFTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_gift_one_more, LAYOUT_ACTIVITYORDERGIFTONEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupons, LAYOUT_ACTIVITYSELECTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product, LAYOUT_DIALOGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_success, LAYOUT_DIALOGSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_benefit, LAYOUT_ITEMAUTORENEWBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_package, LAYOUT_ITEMAUTORENEWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_vip_benefit, LAYOUT_ITEMAUTORENEWVIPBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_vip_benefit_image, LAYOUT_ITEMAUTORENEWVIPBENEFITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_include, LAYOUT_ITEMCONFIRMORDERINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_available, LAYOUT_ITEMCOUPONSAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_unavailable, LAYOUT_ITEMCOUPONSUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_discount, LAYOUT_ITEMGIFTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_package, LAYOUT_ITEMORDERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_package_gift, LAYOUT_ITEMORDERPACKAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_package_item, LAYOUT_ITEMORDERPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
  }

  /**
   * Builds the binding for a single root view: the layout resource id selects a case, and the
   * view's tag must be the exact string that layout expects. Layout ids not in
   * INTERNAL_LAYOUT_ID_LOOKUP return null without reading the tag or throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the SparseIntArray, which fails the next check and falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a root of one of this module's layouts with no
      // tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. Example: layoutId R.layout.dialog_pay maps to 6, case
      // LAYOUT_DIALOGPAY compares the tag with "layout/dialog_pay_0", and on a match returns a new
      // DialogPayBindingImpl built from component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTORENEW: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_auto_renew_0".equals(tag)) {
            return new ActivityAutoRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERGIFTONE: {
          if ("layout/activity_order_gift_one_0".equals(tag)) {
            return new ActivityOrderGiftOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_gift_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERGIFTONEMORE: {
          if ("layout/activity_order_gift_one_more_0".equals(tag)) {
            return new ActivityOrderGiftOneMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_gift_one_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUPONS: {
          if ("layout/activity_select_coupons_0".equals(tag)) {
            return new ActivitySelectCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCT: {
          if ("layout/dialog_product_0".equals(tag)) {
            return new DialogProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONSUCCESS: {
          if ("layout/dialog_subscription_success_0".equals(tag)) {
            return new DialogSubscriptionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTORENEWBENEFIT: {
          if ("layout/item_auto_renew_benefit_0".equals(tag)) {
            return new ItemAutoRenewBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_renew_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTORENEWPACKAGE: {
          if ("layout/item_auto_renew_package_0".equals(tag)) {
            return new ItemAutoRenewPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_renew_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTORENEWVIPBENEFIT: {
          if ("layout/item_auto_renew_vip_benefit_0".equals(tag)) {
            return new ItemAutoRenewVipBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_renew_vip_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTORENEWVIPBENEFITIMAGE: {
          if ("layout/item_auto_renew_vip_benefit_image_0".equals(tag)) {
            return new ItemAutoRenewVipBenefitImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_renew_vip_benefit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERINCLUDE: {
          if ("layout/item_confirm_order_include_0".equals(tag)) {
            return new ItemConfirmOrderIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_include is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSAVAILABLE: {
          if ("layout/item_coupons_available_0".equals(tag)) {
            return new ItemCouponsAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSUNAVAILABLE: {
          if ("layout/item_coupons_unavailable_0".equals(tag)) {
            return new ItemCouponsUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_unavailable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTDISCOUNT: {
          if ("layout/item_gift_discount_0".equals(tag)) {
            return new ItemGiftDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPACKAGE: {
          if ("layout/item_order_package_0".equals(tag)) {
            return new ItemOrderPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPACKAGEGIFT: {
          if ("layout/item_order_package_gift_0".equals(tag)) {
            return new ItemOrderPackageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPACKAGEITEM: {
          if ("layout/item_order_package_item_0".equals(tag)) {
            return new ItemOrderPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, because every case from 1 to 20
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant that takes several root views, reading the tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still needs a tag on the first view or this throws, even though no case
      // below builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout listed in this class the method returns null
      // once the tag check passes. Among the methods shown, only the single-view method builds
      // these bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its layout resource id. Example: "layout/item_product_0"
   * returns R.layout.item_product, while a null tag or any string not in InnerLayoutIdLookup
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same result as a missed lookup, without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which is mapped to 0 instead of being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id through InnerBrLookup. Ids 0 and 1 return "_all" and
   * "data", and any other id returns null because SparseArray.get is called without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding new instances of the mappers from four other packages, in
   * the fixed order they are added. The initial capacity of 4 matches the four adds.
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
   * Nested holder class: Java initializes it, and so fills sKeys, only on first access to sKeys.
   * The name table is therefore built only once convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys must stay equal to the constants in BR (_all = 0, data = 1) so each id converts to the
     * name declared there.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder compares against, so a tag renamed in
     * one place must be renamed in the other as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_auto_renew_0", com.evravia.pay.R.layout.activity_auto_renew);
      sKeys.put("layout/activity_confirm_order_0", com.evravia.pay.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_order_gift_one_0", com.evravia.pay.R.layout.activity_order_gift_one);
      sKeys.put("layout/activity_order_gift_one_more_0", com.evravia.pay.R.layout.activity_order_gift_one_more);
      sKeys.put("layout/activity_select_coupons_0", com.evravia.pay.R.layout.activity_select_coupons);
      sKeys.put("layout/dialog_pay_0", com.evravia.pay.R.layout.dialog_pay);
      sKeys.put("layout/dialog_product_0", com.evravia.pay.R.layout.dialog_product);
      sKeys.put("layout/dialog_subscription_success_0", com.evravia.pay.R.layout.dialog_subscription_success);
      sKeys.put("layout/item_auto_renew_benefit_0", com.evravia.pay.R.layout.item_auto_renew_benefit);
      sKeys.put("layout/item_auto_renew_package_0", com.evravia.pay.R.layout.item_auto_renew_package);
      sKeys.put("layout/item_auto_renew_vip_benefit_0", com.evravia.pay.R.layout.item_auto_renew_vip_benefit);
      sKeys.put("layout/item_auto_renew_vip_benefit_image_0", com.evravia.pay.R.layout.item_auto_renew_vip_benefit_image);
      sKeys.put("layout/item_confirm_order_include_0", com.evravia.pay.R.layout.item_confirm_order_include);
      sKeys.put("layout/item_coupons_available_0", com.evravia.pay.R.layout.item_coupons_available);
      sKeys.put("layout/item_coupons_unavailable_0", com.evravia.pay.R.layout.item_coupons_unavailable);
      sKeys.put("layout/item_gift_discount_0", com.evravia.pay.R.layout.item_gift_discount);
      sKeys.put("layout/item_order_package_0", com.evravia.pay.R.layout.item_order_package);
      sKeys.put("layout/item_order_package_gift_0", com.evravia.pay.R.layout.item_order_package_gift);
      sKeys.put("layout/item_order_package_item_0", com.evravia.pay.R.layout.item_order_package_item);
      sKeys.put("layout/item_product_0", com.evravia.pay.R.layout.item_product);
    }
  }
}
