/*
 * Maps this module's data-binding layouts to their binding classes, so the data binding runtime
 * can turn an inflated view into a typed binding. getDataBinder first translates a layout id into
 * a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries the expected tag and hands the call to one of four switch methods, chosen by blocks of
 * fifty, which construct the binding. getLayoutId works the other way, from a tag string to a
 * layout id, and convertBrIdToString names the two binding variable ids. collectDependencies lists
 * the mappers of other modules, so layouts unknown here can be resolved by them.
 */
package com.evravia.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.databinding.ActivityAboutUsBindingImpl;
import com.evravia.ai.databinding.ActivityActivationCodeBindingImpl;
import com.evravia.ai.databinding.ActivityActivationCodeRecordBindingImpl;
import com.evravia.ai.databinding.ActivityAiShowBindingImpl;
import com.evravia.ai.databinding.ActivityAutoRenewDetailBindingImpl;
import com.evravia.ai.databinding.ActivityAutoRenewRecordBindingImpl;
import com.evravia.ai.databinding.ActivityBeanRecordBindingImpl;
import com.evravia.ai.databinding.ActivityChatPasswordBindingImpl;
import com.evravia.ai.databinding.ActivityClockInBindingImpl;
import com.evravia.ai.databinding.ActivityContactUsBindingImpl;
import com.evravia.ai.databinding.ActivityConversatinSearchAgentBindingImpl;
import com.evravia.ai.databinding.ActivityConversatinSearchHistoryBindingImpl;
import com.evravia.ai.databinding.ActivityHomeCityCouponBindingImpl;
import com.evravia.ai.databinding.ActivityHomeCityDetailBindingImpl;
import com.evravia.ai.databinding.ActivityHomeCityLicenceBindingImpl;
import com.evravia.ai.databinding.ActivityHomeThemeBindingImpl;
import com.evravia.ai.databinding.ActivityHotelBindingImpl;
import com.evravia.ai.databinding.ActivityHotelBookingBindingImpl;
import com.evravia.ai.databinding.ActivityHotelCheckBindingImpl;
import com.evravia.ai.databinding.ActivityHotelDetailBindingImpl;
import com.evravia.ai.databinding.ActivityHotelFacilityBindingImpl;
import com.evravia.ai.databinding.ActivityHotelLevelIntroBindingImpl;
import com.evravia.ai.databinding.ActivityHotelOrderBindingImpl;
import com.evravia.ai.databinding.ActivityHotelPhotoBindingImpl;
import com.evravia.ai.databinding.ActivityHotelSearchBindingImpl;
import com.evravia.ai.databinding.ActivityIndexSearchBindingImpl;
import com.evravia.ai.databinding.ActivityLandscapeBindingImpl;
import com.evravia.ai.databinding.ActivityLoginMainBindingImpl;
import com.evravia.ai.databinding.ActivityLoginPhoneBindingImpl;
import com.evravia.ai.databinding.ActivityLoginPhoneCodeBindingImpl;
import com.evravia.ai.databinding.ActivityMsgBindingImpl;
import com.evravia.ai.databinding.ActivityMuseumBindingImpl;
import com.evravia.ai.databinding.ActivityMyCardBindingImpl;
import com.evravia.ai.databinding.ActivityMyCeshiBindingImpl;
import com.evravia.ai.databinding.ActivityMyInformationBindingImpl;
import com.evravia.ai.databinding.ActivityMyOrderBindingImpl;
import com.evravia.ai.databinding.ActivityMyPhotoBindingImpl;
import com.evravia.ai.databinding.ActivityMyPhotoItemBindingImpl;
import com.evravia.ai.databinding.ActivityOrderDetailBindingImpl;
import com.evravia.ai.databinding.ActivityOrderHotelDetailBindingImpl;
import com.evravia.ai.databinding.ActivityOrderRefundApplyProductBindingImpl;
import com.evravia.ai.databinding.ActivityOrderRefundDetailHotelBindingImpl;
import com.evravia.ai.databinding.ActivityOrderRefundDetailProductBindingImpl;
import com.evravia.ai.databinding.ActivityPhotoFootPrintItemBindingImpl;
import com.evravia.ai.databinding.ActivityPhotoFootPrintPreviewBindingImpl;
import com.evravia.ai.databinding.ActivityPhotoPreviewBindingImpl;
import com.evravia.ai.databinding.ActivityProvinceBindingImpl;
import com.evravia.ai.databinding.ActivityReviewFootSprintBindingImpl;
import com.evravia.ai.databinding.ActivitySelectCountryBindingImpl;
import com.evravia.ai.databinding.ActivitySettingBindingImpl;
import com.evravia.ai.databinding.ActivitySettingPersonalInfoBindingImpl;
import com.evravia.ai.databinding.ActivitySettingPricacyManagementBindingImpl;
import com.evravia.ai.databinding.ActivitySkinThemeBindingImpl;
import com.evravia.ai.databinding.ActivitySuggestionBindingImpl;
import com.evravia.ai.databinding.ActivitySystemNotificationBindingImpl;
import com.evravia.ai.databinding.DialogBeanRecordTimeBindingImpl;
import com.evravia.ai.databinding.DialogBeanRecordTypeBindingImpl;
import com.evravia.ai.databinding.DialogCancelAccountBindingImpl;
import com.evravia.ai.databinding.DialogCheckVersionBindingImpl;
import com.evravia.ai.databinding.DialogFloatPermissionBindingImpl;
import com.evravia.ai.databinding.DialogHomeCityPhoneBindingImpl;
import com.evravia.ai.databinding.DialogHomeCitySortBindingImpl;
import com.evravia.ai.databinding.DialogHomeGuideBindingImpl;
import com.evravia.ai.databinding.DialogHotelCheckTimeBindingImpl;
import com.evravia.ai.databinding.DialogHotelCountBindingImpl;
import com.evravia.ai.databinding.DialogHotelLevelBindingImpl;
import com.evravia.ai.databinding.DialogHotelPhoneBindingImpl;
import com.evravia.ai.databinding.DialogHotelRefundConfirmBindingImpl;
import com.evravia.ai.databinding.DialogHotelTopBindingImpl;
import com.evravia.ai.databinding.DialogLandscapeTipsBindingImpl;
import com.evravia.ai.databinding.DialogMapSuggestionBindingImpl;
import com.evravia.ai.databinding.DialogMyCardRuleBindingImpl;
import com.evravia.ai.databinding.DialogProtocol1BindingImpl;
import com.evravia.ai.databinding.DialogProtocolBindingImpl;
import com.evravia.ai.databinding.FragmentConversationAiBindingImpl;
import com.evravia.ai.databinding.FragmentConversationBindingImpl;
import com.evravia.ai.databinding.FragmentConversationRongCloudBindingImpl;
import com.evravia.ai.databinding.FragmentHomeBindingImpl;
import com.evravia.ai.databinding.FragmentHomeChatBindingImpl;
import com.evravia.ai.databinding.FragmentHomeCityBindingImpl;
import com.evravia.ai.databinding.FragmentHomePhotoBindingImpl;
import com.evravia.ai.databinding.FragmentHomeRecommendBindingImpl;
import com.evravia.ai.databinding.FragmentHotelSearchHistoryBindingImpl;
import com.evravia.ai.databinding.FragmentHotelSearchResultBindingImpl;
import com.evravia.ai.databinding.FragmentIndexSearchAllBindingImpl;
import com.evravia.ai.databinding.FragmentIndexSearchHistoryBindingImpl;
import com.evravia.ai.databinding.FragmentMeBindingImpl;
import com.evravia.ai.databinding.FragmentProvinceBindingImpl;
import com.evravia.ai.databinding.ItemActivationCodeRecordBindingImpl;
import com.evravia.ai.databinding.ItemAutoRenewDetailBindingImpl;
import com.evravia.ai.databinding.ItemAutoRenewDetailCouponsBindingImpl;
import com.evravia.ai.databinding.ItemAutoRenewRecordBindingImpl;
import com.evravia.ai.databinding.ItemBeanRecordBindingImpl;
import com.evravia.ai.databinding.ItemBeanRecordTypeBindingImpl;
import com.evravia.ai.databinding.ItemConversationBindingImpl;
import com.evravia.ai.databinding.ItemConversationSearchHistoryBindingImpl;
import com.evravia.ai.databinding.ItemExploreFootBindingImpl;
import com.evravia.ai.databinding.ItemHomeBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityBannerBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityBottomBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityCounponBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityCounponListBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityCouponBottomBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityCouponMoreBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailBannerBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailFunctionBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailGiftBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailHotelBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailHotelMoreBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailRestaurantBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityDetailRestaurantMoreBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityFunctionBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityLicenceBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityListBindingImpl;
import com.evravia.ai.databinding.ItemHomeCitySearchHistoryBindingImpl;
import com.evravia.ai.databinding.ItemHomeCitySearchHotBindingImpl;
import com.evravia.ai.databinding.ItemHomeCitySearchResultBindingImpl;
import com.evravia.ai.databinding.ItemHomeCitySearchResultItemBindingImpl;
import com.evravia.ai.databinding.ItemHomeCitySortTypeBindingImpl;
import com.evravia.ai.databinding.ItemHomeCityTopBindingImpl;
import com.evravia.ai.databinding.ItemHomePhotoTypeBindingImpl;
import com.evravia.ai.databinding.ItemHomeThemeBottomBindingImpl;
import com.evravia.ai.databinding.ItemHomeThemeBottomListBindingImpl;
import com.evravia.ai.databinding.ItemHomeThemeBottomListItemBindingImpl;
import com.evravia.ai.databinding.ItemHomeThemeHorizontalBindingImpl;
import com.evravia.ai.databinding.ItemHotelCheckLocateContentBindingImpl;
import com.evravia.ai.databinding.ItemHotelCheckLocateTitleBindingImpl;
import com.evravia.ai.databinding.ItemHotelCheckTimeBindingImpl;
import com.evravia.ai.databinding.ItemHotelCheckTimeMonthDayBindingImpl;
import com.evravia.ai.databinding.ItemHotelFacilityBindingImpl;
import com.evravia.ai.databinding.ItemHotelLevelBindingImpl;
import com.evravia.ai.databinding.ItemHotelPhoneBindingImpl;
import com.evravia.ai.databinding.ItemHotelPhotoBindingImpl;
import com.evravia.ai.databinding.ItemHotelPhotoTypeBindingImpl;
import com.evravia.ai.databinding.ItemHotelPolicyBindingImpl;
import com.evravia.ai.databinding.ItemHotelPriceBindingImpl;
import com.evravia.ai.databinding.ItemHotelRoomBindingImpl;
import com.evravia.ai.databinding.ItemHotelRoomTypeBindingImpl;
import com.evravia.ai.databinding.ItemHotelSearchResultBindingImpl;
import com.evravia.ai.databinding.ItemHotelTimeMonthDayBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchAttractionBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchHistoryBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchHotBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchHotelBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchLocationBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchMuseumBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchProductBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchRestaurantBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchShowBindingImpl;
import com.evravia.ai.databinding.ItemIndexSearchSiteBindingImpl;
import com.evravia.ai.databinding.ItemMeBindingImpl;
import com.evravia.ai.databinding.ItemMuseumBindingImpl;
import com.evravia.ai.databinding.ItemMyCardDataUnuseBindingImpl;
import com.evravia.ai.databinding.ItemMyCardDataUsedBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderAllBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderCancelBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderFinishlBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderInProgressBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderInclueBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderRefundBindingImpl;
import com.evravia.ai.databinding.ItemMyOrderWaitingBindingImpl;
import com.evravia.ai.databinding.ItemOrderDetailBindingImpl;
import com.evravia.ai.databinding.ItemOrderRefundDetailCombinationBindingImpl;
import com.evravia.ai.databinding.ItemOrderRefundProgressBindingImpl;
import com.evravia.ai.databinding.ItemOrderRefundReasonBindingImpl;
import com.evravia.ai.databinding.ItemPhotoAiCameraBindingImpl;
import com.evravia.ai.databinding.ItemPhotoFootPrintBindingImpl;
import com.evravia.ai.databinding.ItemPhotoFootPrintItemBindingImpl;
import com.evravia.ai.databinding.ItemPlayTotalBindingImpl;
import com.evravia.ai.databinding.ItemPopExploreFootCityBindingImpl;
import com.evravia.ai.databinding.ItemPopPhotoModelBindingImpl;
import com.evravia.ai.databinding.ItemProvinceBannerBindingImpl;
import com.evravia.ai.databinding.ItemRongCloudConversationBindingImpl;
import com.evravia.ai.databinding.ItemSuggestionBindingImpl;
import com.evravia.ai.databinding.ItemSystemNotificationBindingImpl;
import com.evravia.ai.databinding.ItemSystemNotificationItemBindingImpl;
import com.evravia.ai.databinding.ItemThemeBindingImpl;
import com.evravia.ai.databinding.PopHotelCheckBindingImpl;
import com.evravia.ai.databinding.PopHotelCheckCheckLocateBindingImpl;
import com.evravia.ai.databinding.PopHotelLevelBindingImpl;
import com.evravia.ai.databinding.ServiceFloatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here answers only for this module's layouts and returns null or 0 for anything
 * else, which lets a merging mapper move on to the mappers from collectDependencies. All state is
 * static and filled during class or holder initialisation, and the shown code never writes it
 * afterwards. Instances therefore carry no fields of their own, and any instance behaves like any
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 on purpose: SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout of another module. Activity layouts take 1 to 55 in name
   * order, so activity_about_us is 1 and activity_system_notification is 55.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  
  private static final int LAYOUT_ACTIVITYACTIVATIONCODE = 2;
  
  private static final int LAYOUT_ACTIVITYACTIVATIONCODERECORD = 3;
  
  private static final int LAYOUT_ACTIVITYAISHOW = 4;
  
  private static final int LAYOUT_ACTIVITYAUTORENEWDETAIL = 5;
  
  private static final int LAYOUT_ACTIVITYAUTORENEWRECORD = 6;
  
  private static final int LAYOUT_ACTIVITYBEANRECORD = 7;
  
  private static final int LAYOUT_ACTIVITYCHATPASSWORD = 8;
  
  private static final int LAYOUT_ACTIVITYCLOCKIN = 9;
  
  private static final int LAYOUT_ACTIVITYCONTACTUS = 10;
  
  private static final int LAYOUT_ACTIVITYCONVERSATINSEARCHAGENT = 11;
  
  private static final int LAYOUT_ACTIVITYCONVERSATINSEARCHHISTORY = 12;
  
  private static final int LAYOUT_ACTIVITYHOMECITYCOUPON = 13;
  
  private static final int LAYOUT_ACTIVITYHOMECITYDETAIL = 14;
  
  private static final int LAYOUT_ACTIVITYHOMECITYLICENCE = 15;
  
  private static final int LAYOUT_ACTIVITYHOMETHEME = 16;
  
  private static final int LAYOUT_ACTIVITYHOTEL = 17;
  
  private static final int LAYOUT_ACTIVITYHOTELBOOKING = 18;
  
  private static final int LAYOUT_ACTIVITYHOTELCHECK = 19;
  
  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 20;
  
  private static final int LAYOUT_ACTIVITYHOTELFACILITY = 21;
  
  private static final int LAYOUT_ACTIVITYHOTELLEVELINTRO = 22;
  
  private static final int LAYOUT_ACTIVITYHOTELORDER = 23;
  
  private static final int LAYOUT_ACTIVITYHOTELPHOTO = 24;
  
  private static final int LAYOUT_ACTIVITYHOTELSEARCH = 25;
  
  private static final int LAYOUT_ACTIVITYINDEXSEARCH = 26;
  
  private static final int LAYOUT_ACTIVITYLANDSCAPE = 27;
  
  private static final int LAYOUT_ACTIVITYLOGINMAIN = 28;
  
  private static final int LAYOUT_ACTIVITYLOGINPHONE = 29;
  
  private static final int LAYOUT_ACTIVITYLOGINPHONECODE = 30;
  
  private static final int LAYOUT_ACTIVITYMSG = 31;
  
  private static final int LAYOUT_ACTIVITYMUSEUM = 32;
  
  private static final int LAYOUT_ACTIVITYMYCARD = 33;
  
  private static final int LAYOUT_ACTIVITYMYCESHI = 34;
  
  private static final int LAYOUT_ACTIVITYMYINFORMATION = 35;
  
  private static final int LAYOUT_ACTIVITYMYORDER = 36;
  
  private static final int LAYOUT_ACTIVITYMYPHOTO = 37;
  
  private static final int LAYOUT_ACTIVITYMYPHOTOITEM = 38;
  
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 39;
  
  private static final int LAYOUT_ACTIVITYORDERHOTELDETAIL = 40;
  
  private static final int LAYOUT_ACTIVITYORDERREFUNDAPPLYPRODUCT = 41;
  
  private static final int LAYOUT_ACTIVITYORDERREFUNDDETAILHOTEL = 42;
  
  private static final int LAYOUT_ACTIVITYORDERREFUNDDETAILPRODUCT = 43;
  
  private static final int LAYOUT_ACTIVITYPHOTOFOOTPRINTITEM = 44;
  
  private static final int LAYOUT_ACTIVITYPHOTOFOOTPRINTPREVIEW = 45;
  
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 46;
  
  private static final int LAYOUT_ACTIVITYPROVINCE = 47;
  
  private static final int LAYOUT_ACTIVITYREVIEWFOOTSPRINT = 48;
  
  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 49;
  
  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so activity_setting is built in
   * internalGetViewDataBinding0. The next constant, 51, gives (51 - 1) / 50 = 1 and moves to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 50;
  
  private static final int LAYOUT_ACTIVITYSETTINGPERSONALINFO = 51;
  
  private static final int LAYOUT_ACTIVITYSETTINGPRICACYMANAGEMENT = 52;
  
  private static final int LAYOUT_ACTIVITYSKINTHEME = 53;
  
  private static final int LAYOUT_ACTIVITYSUGGESTION = 54;
  
  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 55;
  
  /**
   * Dialog layouts follow the activities at 56 to 74, again in name order. A value only has to be
   * unique, positive and matched by a case in the block method that (value - 1) / 50 selects.
   */
  private static final int LAYOUT_DIALOGBEANRECORDTIME = 56;
  
  private static final int LAYOUT_DIALOGBEANRECORDTYPE = 57;
  
  private static final int LAYOUT_DIALOGCANCELACCOUNT = 58;
  
  private static final int LAYOUT_DIALOGCHECKVERSION = 59;
  
  private static final int LAYOUT_DIALOGFLOATPERMISSION = 60;
  
  private static final int LAYOUT_DIALOGHOMECITYPHONE = 61;
  
  private static final int LAYOUT_DIALOGHOMECITYSORT = 62;
  
  private static final int LAYOUT_DIALOGHOMEGUIDE = 63;
  
  private static final int LAYOUT_DIALOGHOTELCHECKTIME = 64;
  
  private static final int LAYOUT_DIALOGHOTELCOUNT = 65;
  
  private static final int LAYOUT_DIALOGHOTELLEVEL = 66;
  
  private static final int LAYOUT_DIALOGHOTELPHONE = 67;
  
  private static final int LAYOUT_DIALOGHOTELREFUNDCONFIRM = 68;
  
  private static final int LAYOUT_DIALOGHOTELTOP = 69;
  
  private static final int LAYOUT_DIALOGLANDSCAPETIPS = 70;
  
  private static final int LAYOUT_DIALOGMAPSUGGESTION = 71;
  
  private static final int LAYOUT_DIALOGMYCARDRULE = 72;
  
  private static final int LAYOUT_DIALOGPROTOCOL = 73;
  
  private static final int LAYOUT_DIALOGPROTOCOL1 = 74;
  
  /**
   * Fragment layouts run from 75 to 88. All of them fall in block 1, since (75 - 1) / 50 and (88 -
   * 1) / 50 both come to 1.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 75;
  
  private static final int LAYOUT_FRAGMENTCONVERSATIONAI = 76;
  
  private static final int LAYOUT_FRAGMENTCONVERSATIONRONGCLOUD = 77;
  
  private static final int LAYOUT_FRAGMENTHOME = 78;
  
  private static final int LAYOUT_FRAGMENTHOMECHAT = 79;
  
  private static final int LAYOUT_FRAGMENTHOMECITY = 80;
  
  private static final int LAYOUT_FRAGMENTHOMEPHOTO = 81;
  
  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 82;
  
  private static final int LAYOUT_FRAGMENTHOTELSEARCHHISTORY = 83;
  
  private static final int LAYOUT_FRAGMENTHOTELSEARCHRESULT = 84;
  
  private static final int LAYOUT_FRAGMENTINDEXSEARCHALL = 85;
  
  private static final int LAYOUT_FRAGMENTINDEXSEARCHHISTORY = 86;
  
  private static final int LAYOUT_FRAGMENTME = 87;
  
  private static final int LAYOUT_FRAGMENTPROVINCE = 88;
  
  
  /**
   * Item layouts start at 90. Each switch matches on these constants by value, so what matters for
   * a constant is only which range of fifty it falls in, not whether its neighbours are
   * consecutive.
   */
  private static final int LAYOUT_ITEMACTIVATIONCODERECORD = 90;
  
  private static final int LAYOUT_ITEMAUTORENEWDETAIL = 91;
  
  private static final int LAYOUT_ITEMAUTORENEWDETAILCOUPONS = 92;
  
  private static final int LAYOUT_ITEMAUTORENEWRECORD = 93;
  
  private static final int LAYOUT_ITEMBEANRECORD = 94;
  
  private static final int LAYOUT_ITEMBEANRECORDTYPE = 95;
  
  private static final int LAYOUT_ITEMCONVERSATION = 96;
  
  private static final int LAYOUT_ITEMCONVERSATIONSEARCHHISTORY = 97;
  
  private static final int LAYOUT_ITEMEXPLOREFOOT = 98;
  
  private static final int LAYOUT_ITEMHOME = 99;
  
  /**
   * 100 is the top of block 1, since (100 - 1) / 50 = 1, so item_home_city_banner is the last case
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHOMECITYBANNER = 100;
  
  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, so item_home_city_bottom and everything up to 150 is
   * built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMHOMECITYBOTTOM = 101;
  
  private static final int LAYOUT_ITEMHOMECITYCOUNPON = 102;
  
  private static final int LAYOUT_ITEMHOMECITYCOUNPONLIST = 103;
  
  private static final int LAYOUT_ITEMHOMECITYCOUPONBOTTOM = 104;
  
  private static final int LAYOUT_ITEMHOMECITYCOUPONMORE = 105;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILBANNER = 106;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILFUNCTION = 107;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILGIFT = 108;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILHOTEL = 109;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILHOTELMORE = 110;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILRESTAURANT = 111;
  
  private static final int LAYOUT_ITEMHOMECITYDETAILRESTAURANTMORE = 112;
  
  private static final int LAYOUT_ITEMHOMECITYFUNCTION = 113;
  
  private static final int LAYOUT_ITEMHOMECITYLICENCE = 114;
  
  private static final int LAYOUT_ITEMHOMECITYLIST = 115;
  
  private static final int LAYOUT_ITEMHOMECITYSEARCHHISTORY = 116;
  
  private static final int LAYOUT_ITEMHOMECITYSEARCHHOT = 117;
  
  private static final int LAYOUT_ITEMHOMECITYSEARCHRESULT = 118;
  
  private static final int LAYOUT_ITEMHOMECITYSEARCHRESULTITEM = 119;
  
  private static final int LAYOUT_ITEMHOMECITYSORTTYPE = 120;
  
  private static final int LAYOUT_ITEMHOMECITYTOP = 121;
  
  private static final int LAYOUT_ITEMHOMEPHOTOTYPE = 122;
  
  private static final int LAYOUT_ITEMHOMETHEMEBOTTOM = 123;
  
  private static final int LAYOUT_ITEMHOMETHEMEBOTTOMLIST = 124;
  
  private static final int LAYOUT_ITEMHOMETHEMEBOTTOMLISTITEM = 125;
  
  private static final int LAYOUT_ITEMHOMETHEMEHORIZONTAL = 126;
  
  
  /**
   * Hotel item layouts start at 128 and stay in block 2, followed by the index search items that
   * reach 150.
   */
  private static final int LAYOUT_ITEMHOTELCHECKLOCATECONTENT = 128;
  
  private static final int LAYOUT_ITEMHOTELCHECKLOCATETITLE = 129;
  
  private static final int LAYOUT_ITEMHOTELCHECKTIME = 130;
  
  private static final int LAYOUT_ITEMHOTELCHECKTIMEMONTHDAY = 131;
  
  private static final int LAYOUT_ITEMHOTELFACILITY = 132;
  
  private static final int LAYOUT_ITEMHOTELLEVEL = 133;
  
  private static final int LAYOUT_ITEMHOTELPHONE = 134;
  
  private static final int LAYOUT_ITEMHOTELPHOTO = 135;
  
  private static final int LAYOUT_ITEMHOTELPHOTOTYPE = 136;
  
  private static final int LAYOUT_ITEMHOTELPOLICY = 137;
  
  private static final int LAYOUT_ITEMHOTELPRICE = 138;
  
  private static final int LAYOUT_ITEMHOTELROOM = 139;
  
  private static final int LAYOUT_ITEMHOTELROOMTYPE = 140;
  
  private static final int LAYOUT_ITEMHOTELSEARCHRESULT = 141;
  
  private static final int LAYOUT_ITEMHOTELTIMEMONTHDAY = 142;
  
  private static final int LAYOUT_ITEMINDEXSEARCHATTRACTION = 143;
  
  private static final int LAYOUT_ITEMINDEXSEARCHHISTORY = 144;
  
  private static final int LAYOUT_ITEMINDEXSEARCHHOT = 145;
  
  private static final int LAYOUT_ITEMINDEXSEARCHHOTEL = 146;
  
  private static final int LAYOUT_ITEMINDEXSEARCHLOCATION = 147;
  
  private static final int LAYOUT_ITEMINDEXSEARCHMUSEUM = 148;
  
  private static final int LAYOUT_ITEMINDEXSEARCHPRODUCT = 149;
  
  private static final int LAYOUT_ITEMINDEXSEARCHRESTAURANT = 150;
  
  /**
   * 151 opens block 3: (151 - 1) / 50 = 3. From here on every constant, including the 184 at the
   * end of the list, is handled in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMINDEXSEARCHSHOW = 151;
  
  private static final int LAYOUT_ITEMINDEXSEARCHSITE = 152;
  
  private static final int LAYOUT_ITEMME = 153;
  
  private static final int LAYOUT_ITEMMUSEUM = 154;
  
  private static final int LAYOUT_ITEMMYCARDDATAUNUSE = 155;
  
  private static final int LAYOUT_ITEMMYCARDDATAUSED = 156;
  
  /**
   * The order-list item layouts take 157 to 162 without item_my_order_cancel, whose constant is
   * declared last with the value 184.
   */
  private static final int LAYOUT_ITEMMYORDERALL = 157;
  
  private static final int LAYOUT_ITEMMYORDERFINISHL = 158;
  
  private static final int LAYOUT_ITEMMYORDERINPROGRESS = 159;
  
  private static final int LAYOUT_ITEMMYORDERINCLUE = 160;
  
  private static final int LAYOUT_ITEMMYORDERREFUND = 161;
  
  private static final int LAYOUT_ITEMMYORDERWAITING = 162;
  
  private static final int LAYOUT_ITEMORDERDETAIL = 163;
  
  private static final int LAYOUT_ITEMORDERREFUNDDETAILCOMBINATION = 164;
  
  private static final int LAYOUT_ITEMORDERREFUNDPROGRESS = 165;
  
  private static final int LAYOUT_ITEMORDERREFUNDREASON = 166;
  
  private static final int LAYOUT_ITEMPHOTOAICAMERA = 167;
  
  private static final int LAYOUT_ITEMPHOTOFOOTPRINT = 168;
  
  private static final int LAYOUT_ITEMPHOTOFOOTPRINTITEM = 169;
  
  private static final int LAYOUT_ITEMPLAYTOTAL = 170;
  
  private static final int LAYOUT_ITEMPOPEXPLOREFOOTCITY = 171;
  
  private static final int LAYOUT_ITEMPOPPHOTOMODEL = 172;
  
  private static final int LAYOUT_ITEMPROVINCEBANNER = 173;
  
  private static final int LAYOUT_ITEMRONGCLOUDCONVERSATION = 174;
  
  private static final int LAYOUT_ITEMSUGGESTION = 175;
  
  private static final int LAYOUT_ITEMSYSTEMNOTIFICATION = 176;
  
  private static final int LAYOUT_ITEMSYSTEMNOTIFICATIONITEM = 177;
  
  private static final int LAYOUT_ITEMTHEME = 178;
  
  /**
   * The popup layouts take 179 to 181, and service_float takes 182, closing the name-ordered run.
   */
  private static final int LAYOUT_POPHOTELCHECK = 179;
  
  private static final int LAYOUT_POPHOTELCHECKCHECKLOCATE = 180;
  
  private static final int LAYOUT_POPHOTELLEVEL = 181;
  
  private static final int LAYOUT_SERVICEFLOAT = 182;
  
  /**
   * item_my_order_cancel breaks the name order with 184. It still lands in block 3 because (184 -
   * 1) / 50 = 3, and internalGetViewDataBinding3 has its case. Any new constant must keep (value -
   * 1) / 50 between 0 and 3, which means at most 200. Otherwise getDataBinder finds no block
   * method for it and returns null.
   */
  private static final int LAYOUT_ITEMMYORDERCANCEL = 184;
  
  
  /**
   * Translates layout ids such as R.layout.activity_about_us, which are large and sparse, into the
   * small internal ids above. It holds 181 entries within an initial capacity of 183. An absent
   * key reads as 0, which both getDataBinder overloads treat as a layout of another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(183);
  
  static {
    // Filled once, when the class initialises, so the table is complete before any getDataBinder
    // call reads it. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts does not matter. Each key is a different layout id, so no put overwrites
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_code, LAYOUT_ACTIVITYACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_code_record, LAYOUT_ACTIVITYACTIVATIONCODERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_show, LAYOUT_ACTIVITYAISHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew_detail, LAYOUT_ACTIVITYAUTORENEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew_record, LAYOUT_ACTIVITYAUTORENEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bean_record, LAYOUT_ACTIVITYBEANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_password, LAYOUT_ACTIVITYCHATPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversatin_search_agent, LAYOUT_ACTIVITYCONVERSATINSEARCHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversatin_search_history, LAYOUT_ACTIVITYCONVERSATINSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_coupon, LAYOUT_ACTIVITYHOMECITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_detail, LAYOUT_ACTIVITYHOMECITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_licence, LAYOUT_ACTIVITYHOMECITYLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_theme, LAYOUT_ACTIVITYHOMETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel, LAYOUT_ACTIVITYHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_booking, LAYOUT_ACTIVITYHOTELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_check, LAYOUT_ACTIVITYHOTELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_detail, LAYOUT_ACTIVITYHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_facility, LAYOUT_ACTIVITYHOTELFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_level_intro, LAYOUT_ACTIVITYHOTELLEVELINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_order, LAYOUT_ACTIVITYHOTELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_photo, LAYOUT_ACTIVITYHOTELPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_search, LAYOUT_ACTIVITYHOTELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_search, LAYOUT_ACTIVITYINDEXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landscape, LAYOUT_ACTIVITYLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone_code, LAYOUT_ACTIVITYLOGINPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_museum, LAYOUT_ACTIVITYMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ceshi, LAYOUT_ACTIVITYMYCESHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo, LAYOUT_ACTIVITYMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_item, LAYOUT_ACTIVITYMYPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_hotel_detail, LAYOUT_ACTIVITYORDERHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_apply_product, LAYOUT_ACTIVITYORDERREFUNDAPPLYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_detail_hotel, LAYOUT_ACTIVITYORDERREFUNDDETAILHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_detail_product, LAYOUT_ACTIVITYORDERREFUNDDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_foot_print_item, LAYOUT_ACTIVITYPHOTOFOOTPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_foot_print_preview, LAYOUT_ACTIVITYPHOTOFOOTPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_foot_sprint, LAYOUT_ACTIVITYREVIEWFOOTSPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_personal_info, LAYOUT_ACTIVITYSETTINGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pricacy_management, LAYOUT_ACTIVITYSETTINGPRICACYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_theme, LAYOUT_ACTIVITYSKINTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    // Dialog layout ids map to 56 through 74, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bean_record_time, LAYOUT_DIALOGBEANRECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bean_record_type, LAYOUT_DIALOGBEANRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_version, LAYOUT_DIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_permission, LAYOUT_DIALOGFLOATPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_city_phone, LAYOUT_DIALOGHOMECITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_city_sort, LAYOUT_DIALOGHOMECITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_guide, LAYOUT_DIALOGHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_check_time, LAYOUT_DIALOGHOTELCHECKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_count, LAYOUT_DIALOGHOTELCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_level, LAYOUT_DIALOGHOTELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_phone, LAYOUT_DIALOGHOTELPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_refund_confirm, LAYOUT_DIALOGHOTELREFUNDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotel_top, LAYOUT_DIALOGHOTELTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_landscape_tips, LAYOUT_DIALOGLANDSCAPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_suggestion, LAYOUT_DIALOGMAPSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_card_rule, LAYOUT_DIALOGMYCARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol1, LAYOUT_DIALOGPROTOCOL1);
    // Fragment layout ids map to 75 through 88; every one of them routes to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_ai, LAYOUT_FRAGMENTCONVERSATIONAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_rong_cloud, LAYOUT_FRAGMENTCONVERSATIONRONGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_chat, LAYOUT_FRAGMENTHOMECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_city, LAYOUT_FRAGMENTHOMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_photo, LAYOUT_FRAGMENTHOMEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_history, LAYOUT_FRAGMENTHOTELSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_result, LAYOUT_FRAGMENTHOTELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_search_all, LAYOUT_FRAGMENTINDEXSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_search_history, LAYOUT_FRAGMENTINDEXSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    // Item layout ids start here at 90 and run through block 1, block 2 and most of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activation_code_record, LAYOUT_ITEMACTIVATIONCODERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_detail, LAYOUT_ITEMAUTORENEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_detail_coupons, LAYOUT_ITEMAUTORENEWDETAILCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_renew_record, LAYOUT_ITEMAUTORENEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bean_record, LAYOUT_ITEMBEANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bean_record_type, LAYOUT_ITEMBEANRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_search_history, LAYOUT_ITEMCONVERSATIONSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_foot, LAYOUT_ITEMEXPLOREFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_banner, LAYOUT_ITEMHOMECITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_bottom, LAYOUT_ITEMHOMECITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_counpon, LAYOUT_ITEMHOMECITYCOUNPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_counpon_list, LAYOUT_ITEMHOMECITYCOUNPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_coupon_bottom, LAYOUT_ITEMHOMECITYCOUPONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_coupon_more, LAYOUT_ITEMHOMECITYCOUPONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_banner, LAYOUT_ITEMHOMECITYDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_function, LAYOUT_ITEMHOMECITYDETAILFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_gift, LAYOUT_ITEMHOMECITYDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_hotel, LAYOUT_ITEMHOMECITYDETAILHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_hotel_more, LAYOUT_ITEMHOMECITYDETAILHOTELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_restaurant, LAYOUT_ITEMHOMECITYDETAILRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_detail_restaurant_more, LAYOUT_ITEMHOMECITYDETAILRESTAURANTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_function, LAYOUT_ITEMHOMECITYFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_licence, LAYOUT_ITEMHOMECITYLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_list, LAYOUT_ITEMHOMECITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_history, LAYOUT_ITEMHOMECITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_hot, LAYOUT_ITEMHOMECITYSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_result, LAYOUT_ITEMHOMECITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_search_result_item, LAYOUT_ITEMHOMECITYSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_sort_type, LAYOUT_ITEMHOMECITYSORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_city_top, LAYOUT_ITEMHOMECITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_photo_type, LAYOUT_ITEMHOMEPHOTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_theme_bottom, LAYOUT_ITEMHOMETHEMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_theme_bottom_list, LAYOUT_ITEMHOMETHEMEBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_theme_bottom_list_item, LAYOUT_ITEMHOMETHEMEBOTTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_theme_horizontal, LAYOUT_ITEMHOMETHEMEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_check_locate_content, LAYOUT_ITEMHOTELCHECKLOCATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_check_locate_title, LAYOUT_ITEMHOTELCHECKLOCATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_check_time, LAYOUT_ITEMHOTELCHECKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_check_time_month_day, LAYOUT_ITEMHOTELCHECKTIMEMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_facility, LAYOUT_ITEMHOTELFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_level, LAYOUT_ITEMHOTELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_phone, LAYOUT_ITEMHOTELPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_photo, LAYOUT_ITEMHOTELPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_photo_type, LAYOUT_ITEMHOTELPHOTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_policy, LAYOUT_ITEMHOTELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_price, LAYOUT_ITEMHOTELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_room, LAYOUT_ITEMHOTELROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_room_type, LAYOUT_ITEMHOTELROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_search_result, LAYOUT_ITEMHOTELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_time_month_day, LAYOUT_ITEMHOTELTIMEMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_attraction, LAYOUT_ITEMINDEXSEARCHATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_history, LAYOUT_ITEMINDEXSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_hot, LAYOUT_ITEMINDEXSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_hotel, LAYOUT_ITEMINDEXSEARCHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_location, LAYOUT_ITEMINDEXSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_museum, LAYOUT_ITEMINDEXSEARCHMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_product, LAYOUT_ITEMINDEXSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_restaurant, LAYOUT_ITEMINDEXSEARCHRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_show, LAYOUT_ITEMINDEXSEARCHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_search_site, LAYOUT_ITEMINDEXSEARCHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, LAYOUT_ITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_museum, LAYOUT_ITEMMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_card_data_unuse, LAYOUT_ITEMMYCARDDATAUNUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_card_data_used, LAYOUT_ITEMMYCARDDATAUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_all, LAYOUT_ITEMMYORDERALL);
    // item_my_order_cancel is put here in name order, although its internal id is 184 rather than
    // a value between its neighbours 157 and 158. The lookup only needs the pairing to be right,
    // not the numbers to rise with the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_cancel, LAYOUT_ITEMMYORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_finishl, LAYOUT_ITEMMYORDERFINISHL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_in_progress, LAYOUT_ITEMMYORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_inclue, LAYOUT_ITEMMYORDERINCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_refund, LAYOUT_ITEMMYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_waiting, LAYOUT_ITEMMYORDERWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_detail_combination, LAYOUT_ITEMORDERREFUNDDETAILCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_progress, LAYOUT_ITEMORDERREFUNDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_reason, LAYOUT_ITEMORDERREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_ai_camera, LAYOUT_ITEMPHOTOAICAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_foot_print, LAYOUT_ITEMPHOTOFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_foot_print_item, LAYOUT_ITEMPHOTOFOOTPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_total, LAYOUT_ITEMPLAYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_explore_foot_city, LAYOUT_ITEMPOPEXPLOREFOOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_photo_model, LAYOUT_ITEMPOPPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_banner, LAYOUT_ITEMPROVINCEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rong_cloud_conversation, LAYOUT_ITEMRONGCLOUDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notification, LAYOUT_ITEMSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notification_item, LAYOUT_ITEMSYSTEMNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    // The popups and service_float map to 179 through 182, the highest ids in block 3 apart from
    // 184.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_hotel_check, LAYOUT_POPHOTELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_hotel_check_check_locate, LAYOUT_POPHOTELCHECKCHECKLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_hotel_level, LAYOUT_POPHOTELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_float, LAYOUT_SERVICEFLOAT);
  }
  
  /**
   * Builds bindings for internal ids 1 to 50, the activity layouts from activity_about_us to
   * activity_setting. getDataBinder calls it only when (internalId - 1) / 50 is 0, and only after
   * checking that the tag is non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the whole tag string. The tag is an Object from View.getTag, so a tag
    // that is not a String, or a String belonging to another layout, fails equals. The case then
    // throws instead of binding the view to the wrong class.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // For a view inflated from activity_about_us, internal id 1 gives (1 - 1) / 50 = 0 and the
        // tag is layout/activity_about_us_0. equals succeeds, and ActivityAboutUsBindingImpl is
        // built on that view with the caller's component.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout the id pointed to and echoes the received tag through
        // string concatenation. A failure therefore shows both what was expected and what the view
        // actually carried.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Id 2 reaches this method because (2 - 1) / 50 = 0. Its tag starts like the tag of id 3,
      // but equals compares the whole string, so a root from the record layout handed over with id
      // 2 throws.
      case  LAYOUT_ACTIVITYACTIVATIONCODE: {
        if ("layout/activity_activation_code_0".equals(tag)) {
          return new ActivityActivationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_code is invalid. Received: " + tag);
      }
      // Id 3 belongs to the record layout of the same feature. As in every case, the tag of the
      // sibling layout at id 2 fails the check here rather than building the wrong binding class.
      case  LAYOUT_ACTIVITYACTIVATIONCODERECORD: {
        if ("layout/activity_activation_code_record_0".equals(tag)) {
          return new ActivityActivationCodeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_code_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAISHOW: {
        if ("layout/activity_ai_show_0".equals(tag)) {
          return new ActivityAiShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_show is invalid. Received: " + tag);
      }
      // Id 5. The binding constructor receives the caller's component unchanged, and this method
      // adds no check of its own on it.
      case  LAYOUT_ACTIVITYAUTORENEWDETAIL: {
        if ("layout/activity_auto_renew_detail_0".equals(tag)) {
          return new ActivityAutoRenewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTORENEWRECORD: {
        if ("layout/activity_auto_renew_record_0".equals(tag)) {
          return new ActivityAutoRenewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew_record is invalid. Received: " + tag);
      }
      // activity_bean_record at id 7 and item_bean_record at id 94 are separate layouts. A tag
      // from one never satisfies the other's case, whichever block each sits in.
      case  LAYOUT_ACTIVITYBEANRECORD: {
        if ("layout/activity_bean_record_0".equals(tag)) {
          return new ActivityBeanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bean_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATPASSWORD: {
        if ("layout/activity_chat_password_0".equals(tag)) {
          return new ActivityChatPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_password is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. If the layout id passed to getDataBinder and the view's tag
      // disagree, the exception below names clock_in as the expected layout.
      case  LAYOUT_ACTIVITYCLOCKIN: {
        if ("layout/activity_clock_in_0".equals(tag)) {
          return new ActivityClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Ids 11 and 12 differ only in their last word, agent versus history. Each tag is compared
      // whole, so neither case can build the other's binding.
      case  LAYOUT_ACTIVITYCONVERSATINSEARCHAGENT: {
        if ("layout/activity_conversatin_search_agent_0".equals(tag)) {
          return new ActivityConversatinSearchAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversatin_search_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATINSEARCHHISTORY: {
        if ("layout/activity_conversatin_search_history_0".equals(tag)) {
          return new ActivityConversatinSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversatin_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECITYCOUPON: {
        if ("layout/activity_home_city_coupon_0".equals(tag)) {
          return new ActivityHomeCityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_city_coupon is invalid. Received: " + tag);
      }
      // Id 14 is one of the three home_city activities at 13 to 15, all of which lie together in
      // block 0.
      case  LAYOUT_ACTIVITYHOMECITYDETAIL: {
        if ("layout/activity_home_city_detail_0".equals(tag)) {
          return new ActivityHomeCityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_city_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECITYLICENCE: {
        if ("layout/activity_home_city_licence_0".equals(tag)) {
          return new ActivityHomeCityLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_city_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMETHEME: {
        if ("layout/activity_home_theme_0".equals(tag)) {
          return new ActivityHomeThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_theme is invalid. Received: " + tag);
      }
      // Id 17, activity_hotel. The tags of the longer hotel names at 18 to 25, such as
      // layout/activity_hotel_booking_0, all differ from layout/activity_hotel_0, so only this
      // layout's root passes.
      case  LAYOUT_ACTIVITYHOTEL: {
        if ("layout/activity_hotel_0".equals(tag)) {
          return new ActivityHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELBOOKING: {
        if ("layout/activity_hotel_booking_0".equals(tag)) {
          return new ActivityHotelBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_booking is invalid. Received: " + tag);
      }
      // Id 19. Layouts with similar names, item_hotel_check_time at 130 and pop_hotel_check at
      // 179, fall in blocks 2 and 3 and are checked there against their own tags.
      case  LAYOUT_ACTIVITYHOTELCHECK: {
        if ("layout/activity_hotel_check_0".equals(tag)) {
          return new ActivityHotelCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELDETAIL: {
        if ("layout/activity_hotel_detail_0".equals(tag)) {
          return new ActivityHotelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELFACILITY: {
        if ("layout/activity_hotel_facility_0".equals(tag)) {
          return new ActivityHotelFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_facility is invalid. Received: " + tag);
      }
      // Id 22: (22 - 1) / 50 = 0. dialog_hotel_level at 66, item_hotel_level at 133 and
      // pop_hotel_level at 181 are distinct layouts spread over blocks 1, 2 and 3, since 65 / 50 =
      // 1, 132 / 50 = 2 and 180 / 50 = 3.
      case  LAYOUT_ACTIVITYHOTELLEVELINTRO: {
        if ("layout/activity_hotel_level_intro_0".equals(tag)) {
          return new ActivityHotelLevelIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_level_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELORDER: {
        if ("layout/activity_hotel_order_0".equals(tag)) {
          return new ActivityHotelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELPHOTO: {
        if ("layout/activity_hotel_photo_0".equals(tag)) {
          return new ActivityHotelPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_photo is invalid. Received: " + tag);
      }
      // Id 25 is the last hotel activity. fragment_hotel_search_history and
      // fragment_hotel_search_result take 83 and 84 in block 1.
      case  LAYOUT_ACTIVITYHOTELSEARCH: {
        if ("layout/activity_hotel_search_0".equals(tag)) {
          return new ActivityHotelSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXSEARCH: {
        if ("layout/activity_index_search_0".equals(tag)) {
          return new ActivityIndexSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDSCAPE: {
        if ("layout/activity_landscape_0".equals(tag)) {
          return new ActivityLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape is invalid. Received: " + tag);
      }
      // Id 28 opens the three login activities at 28 to 30. Each has its own binding class and
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      // Id 30. Its tag is the tag of id 29 with _code inserted before the _0, and the full-string
      // comparison keeps the two apart.
      case  LAYOUT_ACTIVITYLOGINPHONECODE: {
        if ("layout/activity_login_phone_code_0".equals(tag)) {
          return new ActivityLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSEUM: {
        if ("layout/activity_museum_0".equals(tag)) {
          return new ActivityMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_museum is invalid. Received: " + tag);
      }
      // Id 33. The card rule dialog is id 72 and the two card data items are 155 and 156; they are
      // handled in blocks 1 and 3.
      case  LAYOUT_ACTIVITYMYCARD: {
        if ("layout/activity_my_card_0".equals(tag)) {
          return new ActivityMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCESHI: {
        if ("layout/activity_my_ceshi_0".equals(tag)) {
          return new ActivityMyCeshiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ceshi is invalid. Received: " + tag);
      }
      // Id 35. Like every case, this one either returns or throws, so control never falls through
      // into the next case.
      case  LAYOUT_ACTIVITYMYINFORMATION: {
        if ("layout/activity_my_information_0".equals(tag)) {
          return new ActivityMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Id 37. The next case, activity_my_photo_item at 38, sorts among the activity names, so it
      // gets a number in block 0 rather than one from the item range that starts at 90.
      case  LAYOUT_ACTIVITYMYPHOTO: {
        if ("layout/activity_my_photo_0".equals(tag)) {
          return new ActivityMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTOITEM: {
        if ("layout/activity_my_photo_item_0".equals(tag)) {
          return new ActivityMyPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHOTELDETAIL: {
        if ("layout/activity_order_hotel_detail_0".equals(tag)) {
          return new ActivityOrderHotelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_hotel_detail is invalid. Received: " + tag);
      }
      // Id 41 is the first of three refund activities at 41 to 43. A failed tag check throws
      // IllegalArgumentException, which is unchecked, so a caller sees it alongside the
      // RuntimeException for an untagged root.
      case  LAYOUT_ACTIVITYORDERREFUNDAPPLYPRODUCT: {
        if ("layout/activity_order_refund_apply_product_0".equals(tag)) {
          return new ActivityOrderRefundApplyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_apply_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREFUNDDETAILHOTEL: {
        if ("layout/activity_order_refund_detail_hotel_0".equals(tag)) {
          return new ActivityOrderRefundDetailHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_detail_hotel is invalid. Received: " + tag);
      }
      // Id 43. The product refund detail is a different layout from the hotel refund detail at id
      // 42; either tag handed to the other case throws.
      case  LAYOUT_ACTIVITYORDERREFUNDDETAILPRODUCT: {
        if ("layout/activity_order_refund_detail_product_0".equals(tag)) {
          return new ActivityOrderRefundDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOFOOTPRINTITEM: {
        if ("layout/activity_photo_foot_print_item_0".equals(tag)) {
          return new ActivityPhotoFootPrintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_foot_print_item is invalid. Received: " + tag);
      }
      // Id 45 sits next to activity_photo_preview at 46. The two tags differ in the middle, and
      // equals rejects either tag in the other case.
      case  LAYOUT_ACTIVITYPHOTOFOOTPRINTPREVIEW: {
        if ("layout/activity_photo_foot_print_preview_0".equals(tag)) {
          return new ActivityPhotoFootPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_foot_print_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      // Id 47. fragment_province at 88 and item_province_banner at 173 are handled in blocks 1 and
      // 3, since 87 / 50 = 1 and 172 / 50 = 3.
      case  LAYOUT_ACTIVITYPROVINCE: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWFOOTSPRINT: {
        if ("layout/activity_review_foot_sprint_0".equals(tag)) {
          return new ActivityReviewFootSprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_foot_sprint is invalid. Received: " + tag);
      }
      // Id 49, the second to last case of this block.
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method serves: (50 - 1) / 50 = 0, whereas 51 would already
      // give 1. The two setting activities with longer names therefore live in the next method,
      // despite sharing this prefix.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
    }
    // Reached when internalId falls in this block's range but matches no case. getDataBinder
    // passes the null on to its caller unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the last five activities, all dialogs and fragments, and the
   * item layouts up to item_home_city_banner. It keeps the same contract as
   * internalGetViewDataBinding0: a matching tag yields a new binding, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first id of block 1, since (51 - 1) / 50 = 1. Its layout name starts like
      // that of id 50 in the previous method, but its tag is longer and is checked only here.
      case  LAYOUT_ACTIVITYSETTINGPERSONALINFO: {
        if ("layout/activity_setting_personal_info_0".equals(tag)) {
          return new ActivitySettingPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_personal_info is invalid. Received: " + tag);
      }
      // Id 52. The case label is matched on the integer first, and only then is the tag string
      // compared; both must point to the same layout for a binding to come back.
      case  LAYOUT_ACTIVITYSETTINGPRICACYMANAGEMENT: {
        if ("layout/activity_setting_pricacy_management_0".equals(tag)) {
          return new ActivitySettingPricacyManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pricacy_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKINTHEME: {
        if ("layout/activity_skin_theme_0".equals(tag)) {
          return new ActivitySkinThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      // Id 55 ends the activity run. The next constant, 56, opens the dialogs within this same
      // method.
      case  LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      // Id 56 is the first dialog layout. Dialog roots pass the same check as activity roots: a
      // non-null tag equal to this layout's own tag string.
      case  LAYOUT_DIALOGBEANRECORDTIME: {
        if ("layout/dialog_bean_record_time_0".equals(tag)) {
          return new DialogBeanRecordTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bean_record_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBEANRECORDTYPE: {
        if ("layout/dialog_bean_record_type_0".equals(tag)) {
          return new DialogBeanRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bean_record_type is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1, so this case is in block 1 with the other dialogs.
      case  LAYOUT_DIALOGCANCELACCOUNT: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKVERSION: {
        if ("layout/dialog_check_version_0".equals(tag)) {
          return new DialogCheckVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_version is invalid. Received: " + tag);
      }
      // Id 60. service_float, id 182, is a different layout and is handled in block 3.
      case  LAYOUT_DIALOGFLOATPERMISSION: {
        if ("layout/dialog_float_permission_0".equals(tag)) {
          return new DialogFloatPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_float_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECITYPHONE: {
        if ("layout/dialog_home_city_phone_0".equals(tag)) {
          return new DialogHomeCityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_city_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECITYSORT: {
        if ("layout/dialog_home_city_sort_0".equals(tag)) {
          return new DialogHomeCitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_city_sort is invalid. Received: " + tag);
      }
      // Id 63. Construction happens only after equals succeeds, so a mismatched view is never
      // passed to a binding constructor.
      case  LAYOUT_DIALOGHOMEGUIDE: {
        if ("layout/dialog_home_guide_0".equals(tag)) {
          return new DialogHomeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOTELCHECKTIME: {
        if ("layout/dialog_hotel_check_time_0".equals(tag)) {
          return new DialogHotelCheckTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_check_time is invalid. Received: " + tag);
      }
      // Id 65 is among the hotel dialogs at 64 to 69, all of which sit in this block.
      case  LAYOUT_DIALOGHOTELCOUNT: {
        if ("layout/dialog_hotel_count_0".equals(tag)) {
          return new DialogHotelCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOTELLEVEL: {
        if ("layout/dialog_hotel_level_0".equals(tag)) {
          return new DialogHotelLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOTELPHONE: {
        if ("layout/dialog_hotel_phone_0".equals(tag)) {
          return new DialogHotelPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_phone is invalid. Received: " + tag);
      }
      // Id 68. A mismatch here produces the message "The tag for dialog_hotel_refund_confirm is
      // invalid. Received: " followed by the tag's toString.
      case  LAYOUT_DIALOGHOTELREFUNDCONFIRM: {
        if ("layout/dialog_hotel_refund_confirm_0".equals(tag)) {
          return new DialogHotelRefundConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_refund_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOTELTOP: {
        if ("layout/dialog_hotel_top_0".equals(tag)) {
          return new DialogHotelTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_top is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANDSCAPETIPS: {
        if ("layout/dialog_landscape_tips_0".equals(tag)) {
          return new DialogLandscapeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_landscape_tips is invalid. Received: " + tag);
      }
      // Id 71. activity_suggestion at 54 and item_suggestion at 175 use other tags and are matched
      // by other cases.
      case  LAYOUT_DIALOGMAPSUGGESTION: {
        if ("layout/dialog_map_suggestion_0".equals(tag)) {
          return new DialogMapSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYCARDRULE: {
        if ("layout/dialog_my_card_rule_0".equals(tag)) {
          return new DialogMyCardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_card_rule is invalid. Received: " + tag);
      }
      // Id 73, dialog_protocol, sorts before dialog_protocol1. The two tags differ only by the
      // digit before _0, and equals keeps them apart.
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      // Id 74 is the last dialog. Both protocol dialogs land in this method because (73 - 1) / 50
      // and (74 - 1) / 50 are both 1.
      case  LAYOUT_DIALOGPROTOCOL1: {
        if ("layout/dialog_protocol1_0".equals(tag)) {
          return new DialogProtocol1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol1 is invalid. Received: " + tag);
      }
      // Id 75 opens the fragment layouts, 75 to 88, all inside block 1.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONAI: {
        if ("layout/fragment_conversation_ai_0".equals(tag)) {
          return new FragmentConversationAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_ai is invalid. Received: " + tag);
      }
      // Id 77, the third conversation fragment. The tags of ids 75, 76 and 77 share a start and
      // are told apart only by their full text.
      case  LAYOUT_FRAGMENTCONVERSATIONRONGCLOUD: {
        if ("layout/fragment_conversation_rong_cloud_0".equals(tag)) {
          return new FragmentConversationRongCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_rong_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 79. fragment_home at 78 has the shorter tag layout/fragment_home_0, which this case
      // rejects.
      case  LAYOUT_FRAGMENTHOMECHAT: {
        if ("layout/fragment_home_chat_0".equals(tag)) {
          return new FragmentHomeChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECITY: {
        if ("layout/fragment_home_city_0".equals(tag)) {
          return new FragmentHomeCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPHOTO: {
        if ("layout/fragment_home_photo_0".equals(tag)) {
          return new FragmentHomePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_photo is invalid. Received: " + tag);
      }
      // Id 82. The home fragments take 78 to 82 in name order: home, chat, city, photo and
      // recommend.
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSEARCHHISTORY: {
        if ("layout/fragment_hotel_search_history_0".equals(tag)) {
          return new FragmentHotelSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search_history is invalid. Received: " + tag);
      }
      // Id 84. item_hotel_search_result is id 141, and its case is in block 2.
      case  LAYOUT_FRAGMENTHOTELSEARCHRESULT: {
        if ("layout/fragment_hotel_search_result_0".equals(tag)) {
          return new FragmentHotelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEXSEARCHALL: {
        if ("layout/fragment_index_search_all_0".equals(tag)) {
          return new FragmentIndexSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEXSEARCHHISTORY: {
        if ("layout/fragment_index_search_history_0".equals(tag)) {
          return new FragmentIndexSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // Id 88 is the last fragment; the item layouts that follow start at 90.
      case  LAYOUT_FRAGMENTPROVINCE: {
        if ("layout/fragment_province_0".equals(tag)) {
          return new FragmentProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
      }
      // Id 90 is the first of the item layouts. (90 - 1) / 50 = 1 keeps it in this block, while
      // the item layouts as a whole continue into blocks 2 and 3.
      case  LAYOUT_ITEMACTIVATIONCODERECORD: {
        if ("layout/item_activation_code_record_0".equals(tag)) {
          return new ItemActivationCodeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activation_code_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTORENEWDETAIL: {
        if ("layout/item_auto_renew_detail_0".equals(tag)) {
          return new ItemAutoRenewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_renew_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTORENEWDETAILCOUPONS: {
        if ("layout/item_auto_renew_detail_coupons_0".equals(tag)) {
          return new ItemAutoRenewDetailCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_renew_detail_coupons is invalid. Received: " + tag);
      }
      // Id 93. activity_auto_renew_record is id 6 in block 0, and each of the two accepts only its
      // own tag.
      case  LAYOUT_ITEMAUTORENEWRECORD: {
        if ("layout/item_auto_renew_record_0".equals(tag)) {
          return new ItemAutoRenewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_renew_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEANRECORD: {
        if ("layout/item_bean_record_0".equals(tag)) {
          return new ItemBeanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bean_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEANRECORDTYPE: {
        if ("layout/item_bean_record_type_0".equals(tag)) {
          return new ItemBeanRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bean_record_type is invalid. Received: " + tag);
      }
      // Id 96. item_conversation_search_history at 97 has a longer tag and its own case.
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATIONSEARCHHISTORY: {
        if ("layout/item_conversation_search_history_0".equals(tag)) {
          return new ItemConversationSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLOREFOOT: {
        if ("layout/item_explore_foot_0".equals(tag)) {
          return new ItemExploreFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_foot is invalid. Received: " + tag);
      }
      // Id 99, the next to last case of this method.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this method serves: (100 - 1) / 50 = 1. 101 would give 2 and is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMHOMECITYBANNER: {
        if ("layout/item_home_city_banner_0".equals(tag)) {
          return new ItemHomeCityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_banner is invalid. Received: " + tag);
      }
    }
    // Reached for an id in the 51 to 100 range with no case here. The null travels back through
    // getDataBinder to its caller.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the item layouts from item_home_city_bottom to
   * item_index_search_restaurant, with the same tag check in every case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first case of block 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOMECITYBOTTOM: {
        if ("layout/item_home_city_bottom_0".equals(tag)) {
          return new ItemHomeCityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYCOUNPON: {
        if ("layout/item_home_city_counpon_0".equals(tag)) {
          return new ItemHomeCityCounponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_counpon is invalid. Received: " + tag);
      }
      // Id 103. Its tag extends the tag of id 102 with _list, and a root from either layout
      // satisfies only its own case.
      case  LAYOUT_ITEMHOMECITYCOUNPONLIST: {
        if ("layout/item_home_city_counpon_list_0".equals(tag)) {
          return new ItemHomeCityCounponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_counpon_list is invalid. Received: " + tag);
      }
      // Id 104: (104 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOMECITYCOUPONBOTTOM: {
        if ("layout/item_home_city_coupon_bottom_0".equals(tag)) {
          return new ItemHomeCityCouponBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_coupon_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYCOUPONMORE: {
        if ("layout/item_home_city_coupon_more_0".equals(tag)) {
          return new ItemHomeCityCouponMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_coupon_more is invalid. Received: " + tag);
      }
      // Id 106 opens the detail items at 106 to 112, all of which are in this block.
      case  LAYOUT_ITEMHOMECITYDETAILBANNER: {
        if ("layout/item_home_city_detail_banner_0".equals(tag)) {
          return new ItemHomeCityDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYDETAILFUNCTION: {
        if ("layout/item_home_city_detail_function_0".equals(tag)) {
          return new ItemHomeCityDetailFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYDETAILGIFT: {
        if ("layout/item_home_city_detail_gift_0".equals(tag)) {
          return new ItemHomeCityDetailGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_gift is invalid. Received: " + tag);
      }
      // Id 109. The _more variant at 110 carries a longer tag and has a different binding class.
      case  LAYOUT_ITEMHOMECITYDETAILHOTEL: {
        if ("layout/item_home_city_detail_hotel_0".equals(tag)) {
          return new ItemHomeCityDetailHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYDETAILHOTELMORE: {
        if ("layout/item_home_city_detail_hotel_more_0".equals(tag)) {
          return new ItemHomeCityDetailHotelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_hotel_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYDETAILRESTAURANT: {
        if ("layout/item_home_city_detail_restaurant_0".equals(tag)) {
          return new ItemHomeCityDetailRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_restaurant is invalid. Received: " + tag);
      }
      // Id 112, the last of the detail items.
      case  LAYOUT_ITEMHOMECITYDETAILRESTAURANTMORE: {
        if ("layout/item_home_city_detail_restaurant_more_0".equals(tag)) {
          return new ItemHomeCityDetailRestaurantMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_detail_restaurant_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYFUNCTION: {
        if ("layout/item_home_city_function_0".equals(tag)) {
          return new ItemHomeCityFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYLICENCE: {
        if ("layout/item_home_city_licence_0".equals(tag)) {
          return new ItemHomeCityLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_licence is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOMECITYLIST: {
        if ("layout/item_home_city_list_0".equals(tag)) {
          return new ItemHomeCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYSEARCHHISTORY: {
        if ("layout/item_home_city_search_history_0".equals(tag)) {
          return new ItemHomeCitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYSEARCHHOT: {
        if ("layout/item_home_city_search_hot_0".equals(tag)) {
          return new ItemHomeCitySearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_search_hot is invalid. Received: " + tag);
      }
      // Id 118. The longer-named item_home_city_search_result_item at 119 is matched by the next
      // case, with its own tag.
      case  LAYOUT_ITEMHOMECITYSEARCHRESULT: {
        if ("layout/item_home_city_search_result_0".equals(tag)) {
          return new ItemHomeCitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYSEARCHRESULTITEM: {
        if ("layout/item_home_city_search_result_item_0".equals(tag)) {
          return new ItemHomeCitySearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_search_result_item is invalid. Received: " + tag);
      }
      // Id 120. dialog_home_city_sort at 62 is a separate layout in block 1.
      case  LAYOUT_ITEMHOMECITYSORTTYPE: {
        if ("layout/item_home_city_sort_type_0".equals(tag)) {
          return new ItemHomeCitySortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_sort_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECITYTOP: {
        if ("layout/item_home_city_top_0".equals(tag)) {
          return new ItemHomeCityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_city_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPHOTOTYPE: {
        if ("layout/item_home_photo_type_0".equals(tag)) {
          return new ItemHomePhotoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_photo_type is invalid. Received: " + tag);
      }
      // Id 123 opens the theme items at 123 to 126.
      case  LAYOUT_ITEMHOMETHEMEBOTTOM: {
        if ("layout/item_home_theme_bottom_0".equals(tag)) {
          return new ItemHomeThemeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_theme_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETHEMEBOTTOMLIST: {
        if ("layout/item_home_theme_bottom_list_0".equals(tag)) {
          return new ItemHomeThemeBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_theme_bottom_list is invalid. Received: " + tag);
      }
      // Id 125 has the longest of three nested names at 123, 124 and 125. Each tag is matched
      // whole, so a root from the shorter layouts is rejected here.
      case  LAYOUT_ITEMHOMETHEMEBOTTOMLISTITEM: {
        if ("layout/item_home_theme_bottom_list_item_0".equals(tag)) {
          return new ItemHomeThemeBottomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_theme_bottom_list_item is invalid. Received: " + tag);
      }
      // Id 126, the last theme item.
      case  LAYOUT_ITEMHOMETHEMEHORIZONTAL: {
        if ("layout/item_home_theme_horizontal_0".equals(tag)) {
          return new ItemHomeThemeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_theme_horizontal is invalid. Received: " + tag);
      }
      // Id 128 starts the hotel item layouts, which run to 142 inside this block.
      case  LAYOUT_ITEMHOTELCHECKLOCATECONTENT: {
        if ("layout/item_hotel_check_locate_content_0".equals(tag)) {
          return new ItemHotelCheckLocateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_check_locate_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELCHECKLOCATETITLE: {
        if ("layout/item_hotel_check_locate_title_0".equals(tag)) {
          return new ItemHotelCheckLocateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_check_locate_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELCHECKTIME: {
        if ("layout/item_hotel_check_time_0".equals(tag)) {
          return new ItemHotelCheckTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_check_time is invalid. Received: " + tag);
      }
      // Id 131. item_hotel_time_month_day at 142 lacks check_ in its tag and has a separate case.
      case  LAYOUT_ITEMHOTELCHECKTIMEMONTHDAY: {
        if ("layout/item_hotel_check_time_month_day_0".equals(tag)) {
          return new ItemHotelCheckTimeMonthDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_check_time_month_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELFACILITY: {
        if ("layout/item_hotel_facility_0".equals(tag)) {
          return new ItemHotelFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELLEVEL: {
        if ("layout/item_hotel_level_0".equals(tag)) {
          return new ItemHotelLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPHONE: {
        if ("layout/item_hotel_phone_0".equals(tag)) {
          return new ItemHotelPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_phone is invalid. Received: " + tag);
      }
      // Id 135. item_hotel_photo_type at 136 and activity_hotel_photo at 24 use their own tags.
      case  LAYOUT_ITEMHOTELPHOTO: {
        if ("layout/item_hotel_photo_0".equals(tag)) {
          return new ItemHotelPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPHOTOTYPE: {
        if ("layout/item_hotel_photo_type_0".equals(tag)) {
          return new ItemHotelPhotoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_photo_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPOLICY: {
        if ("layout/item_hotel_policy_0".equals(tag)) {
          return new ItemHotelPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPRICE: {
        if ("layout/item_hotel_price_0".equals(tag)) {
          return new ItemHotelPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_price is invalid. Received: " + tag);
      }
      // Id 139. The next case, 140, is item_hotel_room_type, whose tag is longer.
      case  LAYOUT_ITEMHOTELROOM: {
        if ("layout/item_hotel_room_0".equals(tag)) {
          return new ItemHotelRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELROOMTYPE: {
        if ("layout/item_hotel_room_type_0".equals(tag)) {
          return new ItemHotelRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELSEARCHRESULT: {
        if ("layout/item_hotel_search_result_0".equals(tag)) {
          return new ItemHotelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_search_result is invalid. Received: " + tag);
      }
      // Id 142, the last hotel item.
      case  LAYOUT_ITEMHOTELTIMEMONTHDAY: {
        if ("layout/item_hotel_time_month_day_0".equals(tag)) {
          return new ItemHotelTimeMonthDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_time_month_day is invalid. Received: " + tag);
      }
      // Id 143 opens the ten index search items at 143 to 152. They split as 8 here and 2 in block
      // 3, because 150 is this block's top.
      case  LAYOUT_ITEMINDEXSEARCHATTRACTION: {
        if ("layout/item_index_search_attraction_0".equals(tag)) {
          return new ItemIndexSearchAttractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_attraction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSEARCHHISTORY: {
        if ("layout/item_index_search_history_0".equals(tag)) {
          return new ItemIndexSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSEARCHHOT: {
        if ("layout/item_index_search_hot_0".equals(tag)) {
          return new ItemIndexSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_hot is invalid. Received: " + tag);
      }
      // Id 146. The tag for id 145 ends in hot_0 and this one ends in hotel_0, and equals tells
      // them apart.
      case  LAYOUT_ITEMINDEXSEARCHHOTEL: {
        if ("layout/item_index_search_hotel_0".equals(tag)) {
          return new ItemIndexSearchHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSEARCHLOCATION: {
        if ("layout/item_index_search_location_0".equals(tag)) {
          return new ItemIndexSearchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSEARCHMUSEUM: {
        if ("layout/item_index_search_museum_0".equals(tag)) {
          return new ItemIndexSearchMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_museum is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2.
      case  LAYOUT_ITEMINDEXSEARCHPRODUCT: {
        if ("layout/item_index_search_product_0".equals(tag)) {
          return new ItemIndexSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_product is invalid. Received: " + tag);
      }
      // Id 150 is the top of block 2: (150 - 1) / 50 = 2. The next index search item, 151, moves
      // to block 3.
      case  LAYOUT_ITEMINDEXSEARCHRESTAURANT: {
        if ("layout/item_index_search_restaurant_0".equals(tag)) {
          return new ItemIndexSearchRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_restaurant is invalid. Received: " + tag);
      }
    }
    // Reached for an id in the 101 to 150 range with no case here. The caller then gets null, the
    // same answer as for a layout of another module.
    return null;
  }

  /**
   * Handles internal ids 151 through 182, from item_index_search_show to service_float.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Matches ids 151 to 182 and also 184, for item_my_order_cancel, which getDataBinder sends
    // here because (184 - 1) / 50 = 3. Case order inside a switch does not affect which case runs,
    // so that case can stay in name order.
    switch(internalId) {
      // Id 151 is the first case of the last block, since (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMINDEXSEARCHSHOW: {
        if ("layout/item_index_search_show_0".equals(tag)) {
          return new ItemIndexSearchShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSEARCHSITE: {
        if ("layout/item_index_search_site_0".equals(tag)) {
          return new ItemIndexSearchSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_search_site is invalid. Received: " + tag);
      }
      // Id 153. fragment_me is id 87 in block 1.
      case  LAYOUT_ITEMME: {
        if ("layout/item_me_0".equals(tag)) {
          return new ItemMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSEUM: {
        if ("layout/item_museum_0".equals(tag)) {
          return new ItemMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_museum is invalid. Received: " + tag);
      }
      // Id 155. item_my_card_data_used at 156 shares all but the last word of this tag.
      case  LAYOUT_ITEMMYCARDDATAUNUSE: {
        if ("layout/item_my_card_data_unuse_0".equals(tag)) {
          return new ItemMyCardDataUnuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_card_data_unuse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCARDDATAUSED: {
        if ("layout/item_my_card_data_used_0".equals(tag)) {
          return new ItemMyCardDataUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_card_data_used is invalid. Received: " + tag);
      }
      // Id 157 begins the order-list items, which continue at 158 after the cancel case that
      // follows.
      case  LAYOUT_ITEMMYORDERALL: {
        if ("layout/item_my_order_all_0".equals(tag)) {
          return new ItemMyOrderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_all is invalid. Received: " + tag);
      }
      // Id 184 sits here in name order between 157 and 158. (184 - 1) / 50 = 3 sends it to this
      // method, and the case is found by its value, so its place in the switch has no effect.
      case  LAYOUT_ITEMMYORDERCANCEL: {
        if ("layout/item_my_order_cancel_0".equals(tag)) {
          return new ItemMyOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_cancel is invalid. Received: " + tag);
      }
      // Id 158: (158 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYORDERFINISHL: {
        if ("layout/item_my_order_finishl_0".equals(tag)) {
          return new ItemMyOrderFinishlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_finishl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERINPROGRESS: {
        if ("layout/item_my_order_in_progress_0".equals(tag)) {
          return new ItemMyOrderInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_in_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERINCLUE: {
        if ("layout/item_my_order_inclue_0".equals(tag)) {
          return new ItemMyOrderInclueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_inclue is invalid. Received: " + tag);
      }
      // Id 161. Other refund layouts, at 41 to 43, 68 and 164 to 166, each keep a separate tag.
      case  LAYOUT_ITEMMYORDERREFUND: {
        if ("layout/item_my_order_refund_0".equals(tag)) {
          return new ItemMyOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERWAITING: {
        if ("layout/item_my_order_waiting_0".equals(tag)) {
          return new ItemMyOrderWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_waiting is invalid. Received: " + tag);
      }
      // Id 163. activity_order_detail is id 39 in block 0.
      case  LAYOUT_ITEMORDERDETAIL: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new ItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUNDDETAILCOMBINATION: {
        if ("layout/item_order_refund_detail_combination_0".equals(tag)) {
          return new ItemOrderRefundDetailCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_detail_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUNDPROGRESS: {
        if ("layout/item_order_refund_progress_0".equals(tag)) {
          return new ItemOrderRefundProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_progress is invalid. Received: " + tag);
      }
      // Id 166, the last of the order refund items at 164 to 166.
      case  LAYOUT_ITEMORDERREFUNDREASON: {
        if ("layout/item_order_refund_reason_0".equals(tag)) {
          return new ItemOrderRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOAICAMERA: {
        if ("layout/item_photo_ai_camera_0".equals(tag)) {
          return new ItemPhotoAiCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_ai_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOFOOTPRINT: {
        if ("layout/item_photo_foot_print_0".equals(tag)) {
          return new ItemPhotoFootPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_foot_print is invalid. Received: " + tag);
      }
      // Id 169. activity_photo_foot_print_item at 44 has the activity_ prefix in its tag and is
      // checked in block 0.
      case  LAYOUT_ITEMPHOTOFOOTPRINTITEM: {
        if ("layout/item_photo_foot_print_item_0".equals(tag)) {
          return new ItemPhotoFootPrintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_foot_print_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYTOTAL: {
        if ("layout/item_play_total_0".equals(tag)) {
          return new ItemPlayTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPEXPLOREFOOTCITY: {
        if ("layout/item_pop_explore_foot_city_0".equals(tag)) {
          return new ItemPopExploreFootCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_explore_foot_city is invalid. Received: " + tag);
      }
      // Id 172. Despite pop in its name, this is an item_ layout and takes its number from the
      // item range.
      case  LAYOUT_ITEMPOPPHOTOMODEL: {
        if ("layout/item_pop_photo_model_0".equals(tag)) {
          return new ItemPopPhotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_photo_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCEBANNER: {
        if ("layout/item_province_banner_0".equals(tag)) {
          return new ItemProvinceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRONGCLOUDCONVERSATION: {
        if ("layout/item_rong_cloud_conversation_0".equals(tag)) {
          return new ItemRongCloudConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rong_cloud_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new ItemSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      // Id 176. Its _item variant at 177 and activity_system_notification at 55 are separate
      // cases.
      case  LAYOUT_ITEMSYSTEMNOTIFICATION: {
        if ("layout/item_system_notification_0".equals(tag)) {
          return new ItemSystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMNOTIFICATIONITEM: {
        if ("layout/item_system_notification_item_0".equals(tag)) {
          return new ItemSystemNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_notification_item is invalid. Received: " + tag);
      }
      // Id 178, the last item_ layout.
      case  LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      // Id 179 opens the pop_ layouts at 179 to 181.
      case  LAYOUT_POPHOTELCHECK: {
        if ("layout/pop_hotel_check_0".equals(tag)) {
          return new PopHotelCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_hotel_check is invalid. Received: " + tag);
      }
      case  LAYOUT_POPHOTELCHECKCHECKLOCATE: {
        if ("layout/pop_hotel_check_check_locate_0".equals(tag)) {
          return new PopHotelCheckCheckLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_hotel_check_check_locate is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3.
      case  LAYOUT_POPHOTELLEVEL: {
        if ("layout/pop_hotel_level_0".equals(tag)) {
          return new PopHotelLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_hotel_level is invalid. Received: " + tag);
      }
      // Id 182, the last name in order: (182 - 1) / 50 = 3.
      case  LAYOUT_SERVICEFLOAT: {
        if ("layout/service_float_0".equals(tag)) {
          return new ServiceFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_float is invalid. Received: " + tag);
      }
    }
    // Reached for an id in block 3 with no case here; the null goes back through getDataBinder.
    return null;
  }

  /**
   * Single-root entry point. When layoutId is not one of this module's layouts, it returns null
   * without reading the tag, so the caller can try another mapper. For a known layout it either
   * returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and every internal id is at least 1, so 0
    // means the layout belongs elsewhere. For example, R.layout.activity_setting maps to 50 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag on the root view is the only evidence that the view was inflated from the layout
      // the id names. It is read only after the id is known to belong here.
      Object tag = view.getTag();
      // Throwing here instead of returning null keeps the caller from treating an untagged root of
      // a known layout as a layout of some other module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal ids in blocks of fifty: 1 to 50 go to block 0, 51 to 100
      // to block 1, 101 to 150 to block 2 and 151 to 200 to block 3. For example, id 100 gives 99
      // / 50 = 1, id 101 gives 100 / 50 = 2, and id 184 gives 183 / 50 = 3.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 is the last one. An id above 200 would give 4 or more, match no case and end in
        // the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a block method that found no case. Null tells the
    // caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root variant used for layouts whose binding spans several views. No layout of this
   * module has several roots, so every known layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before the
    // layout lookup runs.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-root overload; 0 again means a layout of another module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. A known layout whose first view is untagged still
      // throws below, before the switch is reached.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no labels, so control always leaves it and reaches the return null.
      switch(internalId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag such as layout/activity_about_us_0 into
   * R.layout.activity_about_us. That id, fed back into getDataBinder, maps to internal id 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a key of the table, so it gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that holder class and fills its map.
    // HashMap.get returns null for a tag this module does not declare.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 before
    // the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id of this module; only 0 and 1 have names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any other id, and that null goes straight back to the
    // caller. Unlike getLayoutId, which turns a miss into 0, no default is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on. A merging mapper can then
   * resolve the layouts and ids for which every method above answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the 18 mappers added below, so the list never grows while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // Each call builds new mapper instances and a new list; nothing is cached, and changes a
    // caller makes to the returned list do not reach later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.activities.DataBinderMapperImpl());
    result.add(new com.evravia.buryingpoint.DataBinderMapperImpl());
    result.add(new com.evravia.cameraview.DataBinderMapperImpl());
    result.add(new com.evravia.chat.DataBinderMapperImpl());
    result.add(new com.evravia.language.DataBinderMapperImpl());
    result.add(new com.evravia.map.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.evravia.oaid.DataBinderMapperImpl());
    result.add(new com.evravia.offline.DataBinderMapperImpl());
    result.add(new com.evravia.pay.DataBinderMapperImpl());
    result.add(new com.evravia.photopreview.DataBinderMapperImpl());
    result.add(new com.evravia.quickLogin.DataBinderMapperImpl());
    result.add(new com.evravia.realtimeaudio.DataBinderMapperImpl());
    result.add(new com.evravia.rongcloud.DataBinderMapperImpl());
    result.add(new com.evravia.share.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapperImpl loads. The JVM's class initialisation rules also make that build happen
   * only once, even when several threads call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Two entries, matching its initial capacity of 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The data binding library reserves id 0, named _all, for a change to every property of a
      // binding at once.
      sKeys.put(0, "_all");
      // Id 1 maps to the variable name data, so convertBrIdToString(1) returns "data" and
      // convertBrIdToString(2) returns null.
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. Like InnerBrLookup, it is filled
   * once, on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 181 entries fit the initial capacity of 183. HashMap rounds that capacity up to 256 buckets,
     * whose resize threshold at the default load factor of 0.75 is 192, so filling the map never
     * triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(183);

    static {
      // Each key is the exact tag that the binding switches compare against, and each value is a
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. A layout added to one of
      // the three tables but not the others breaks the round trip from tag to binding.
      sKeys.put("layout/activity_about_us_0", com.evravia.ai.R.layout.activity_about_us);
      sKeys.put("layout/activity_activation_code_0", com.evravia.ai.R.layout.activity_activation_code);
      sKeys.put("layout/activity_activation_code_record_0", com.evravia.ai.R.layout.activity_activation_code_record);
      sKeys.put("layout/activity_ai_show_0", com.evravia.ai.R.layout.activity_ai_show);
      sKeys.put("layout/activity_auto_renew_detail_0", com.evravia.ai.R.layout.activity_auto_renew_detail);
      sKeys.put("layout/activity_auto_renew_record_0", com.evravia.ai.R.layout.activity_auto_renew_record);
      sKeys.put("layout/activity_bean_record_0", com.evravia.ai.R.layout.activity_bean_record);
      sKeys.put("layout/activity_chat_password_0", com.evravia.ai.R.layout.activity_chat_password);
      sKeys.put("layout/activity_clock_in_0", com.evravia.ai.R.layout.activity_clock_in);
      sKeys.put("layout/activity_contact_us_0", com.evravia.ai.R.layout.activity_contact_us);
      sKeys.put("layout/activity_conversatin_search_agent_0", com.evravia.ai.R.layout.activity_conversatin_search_agent);
      sKeys.put("layout/activity_conversatin_search_history_0", com.evravia.ai.R.layout.activity_conversatin_search_history);
      sKeys.put("layout/activity_home_city_coupon_0", com.evravia.ai.R.layout.activity_home_city_coupon);
      sKeys.put("layout/activity_home_city_detail_0", com.evravia.ai.R.layout.activity_home_city_detail);
      sKeys.put("layout/activity_home_city_licence_0", com.evravia.ai.R.layout.activity_home_city_licence);
      sKeys.put("layout/activity_home_theme_0", com.evravia.ai.R.layout.activity_home_theme);
      sKeys.put("layout/activity_hotel_0", com.evravia.ai.R.layout.activity_hotel);
      sKeys.put("layout/activity_hotel_booking_0", com.evravia.ai.R.layout.activity_hotel_booking);
      sKeys.put("layout/activity_hotel_check_0", com.evravia.ai.R.layout.activity_hotel_check);
      sKeys.put("layout/activity_hotel_detail_0", com.evravia.ai.R.layout.activity_hotel_detail);
      sKeys.put("layout/activity_hotel_facility_0", com.evravia.ai.R.layout.activity_hotel_facility);
      sKeys.put("layout/activity_hotel_level_intro_0", com.evravia.ai.R.layout.activity_hotel_level_intro);
      sKeys.put("layout/activity_hotel_order_0", com.evravia.ai.R.layout.activity_hotel_order);
      sKeys.put("layout/activity_hotel_photo_0", com.evravia.ai.R.layout.activity_hotel_photo);
      sKeys.put("layout/activity_hotel_search_0", com.evravia.ai.R.layout.activity_hotel_search);
      sKeys.put("layout/activity_index_search_0", com.evravia.ai.R.layout.activity_index_search);
      sKeys.put("layout/activity_landscape_0", com.evravia.ai.R.layout.activity_landscape);
      sKeys.put("layout/activity_login_main_0", com.evravia.ai.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_phone_0", com.evravia.ai.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_phone_code_0", com.evravia.ai.R.layout.activity_login_phone_code);
      sKeys.put("layout/activity_msg_0", com.evravia.ai.R.layout.activity_msg);
      sKeys.put("layout/activity_museum_0", com.evravia.ai.R.layout.activity_museum);
      sKeys.put("layout/activity_my_card_0", com.evravia.ai.R.layout.activity_my_card);
      sKeys.put("layout/activity_my_ceshi_0", com.evravia.ai.R.layout.activity_my_ceshi);
      sKeys.put("layout/activity_my_information_0", com.evravia.ai.R.layout.activity_my_information);
      sKeys.put("layout/activity_my_order_0", com.evravia.ai.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_photo_0", com.evravia.ai.R.layout.activity_my_photo);
      sKeys.put("layout/activity_my_photo_item_0", com.evravia.ai.R.layout.activity_my_photo_item);
      sKeys.put("layout/activity_order_detail_0", com.evravia.ai.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_hotel_detail_0", com.evravia.ai.R.layout.activity_order_hotel_detail);
      sKeys.put("layout/activity_order_refund_apply_product_0", com.evravia.ai.R.layout.activity_order_refund_apply_product);
      sKeys.put("layout/activity_order_refund_detail_hotel_0", com.evravia.ai.R.layout.activity_order_refund_detail_hotel);
      sKeys.put("layout/activity_order_refund_detail_product_0", com.evravia.ai.R.layout.activity_order_refund_detail_product);
      sKeys.put("layout/activity_photo_foot_print_item_0", com.evravia.ai.R.layout.activity_photo_foot_print_item);
      sKeys.put("layout/activity_photo_foot_print_preview_0", com.evravia.ai.R.layout.activity_photo_foot_print_preview);
      sKeys.put("layout/activity_photo_preview_0", com.evravia.ai.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_province_0", com.evravia.ai.R.layout.activity_province);
      sKeys.put("layout/activity_review_foot_sprint_0", com.evravia.ai.R.layout.activity_review_foot_sprint);
      sKeys.put("layout/activity_select_country_0", com.evravia.ai.R.layout.activity_select_country);
      sKeys.put("layout/activity_setting_0", com.evravia.ai.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_personal_info_0", com.evravia.ai.R.layout.activity_setting_personal_info);
      sKeys.put("layout/activity_setting_pricacy_management_0", com.evravia.ai.R.layout.activity_setting_pricacy_management);
      sKeys.put("layout/activity_skin_theme_0", com.evravia.ai.R.layout.activity_skin_theme);
      sKeys.put("layout/activity_suggestion_0", com.evravia.ai.R.layout.activity_suggestion);
      sKeys.put("layout/activity_system_notification_0", com.evravia.ai.R.layout.activity_system_notification);
      // Dialog tags; their layout ids map onward to internal ids 56 to 74.
      sKeys.put("layout/dialog_bean_record_time_0", com.evravia.ai.R.layout.dialog_bean_record_time);
      sKeys.put("layout/dialog_bean_record_type_0", com.evravia.ai.R.layout.dialog_bean_record_type);
      sKeys.put("layout/dialog_cancel_account_0", com.evravia.ai.R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_check_version_0", com.evravia.ai.R.layout.dialog_check_version);
      sKeys.put("layout/dialog_float_permission_0", com.evravia.ai.R.layout.dialog_float_permission);
      sKeys.put("layout/dialog_home_city_phone_0", com.evravia.ai.R.layout.dialog_home_city_phone);
      sKeys.put("layout/dialog_home_city_sort_0", com.evravia.ai.R.layout.dialog_home_city_sort);
      sKeys.put("layout/dialog_home_guide_0", com.evravia.ai.R.layout.dialog_home_guide);
      sKeys.put("layout/dialog_hotel_check_time_0", com.evravia.ai.R.layout.dialog_hotel_check_time);
      sKeys.put("layout/dialog_hotel_count_0", com.evravia.ai.R.layout.dialog_hotel_count);
      sKeys.put("layout/dialog_hotel_level_0", com.evravia.ai.R.layout.dialog_hotel_level);
      sKeys.put("layout/dialog_hotel_phone_0", com.evravia.ai.R.layout.dialog_hotel_phone);
      sKeys.put("layout/dialog_hotel_refund_confirm_0", com.evravia.ai.R.layout.dialog_hotel_refund_confirm);
      sKeys.put("layout/dialog_hotel_top_0", com.evravia.ai.R.layout.dialog_hotel_top);
      sKeys.put("layout/dialog_landscape_tips_0", com.evravia.ai.R.layout.dialog_landscape_tips);
      sKeys.put("layout/dialog_map_suggestion_0", com.evravia.ai.R.layout.dialog_map_suggestion);
      sKeys.put("layout/dialog_my_card_rule_0", com.evravia.ai.R.layout.dialog_my_card_rule);
      sKeys.put("layout/dialog_protocol_0", com.evravia.ai.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_protocol1_0", com.evravia.ai.R.layout.dialog_protocol1);
      // Fragment tags; their layout ids map onward to internal ids 75 to 88.
      sKeys.put("layout/fragment_conversation_0", com.evravia.ai.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_conversation_ai_0", com.evravia.ai.R.layout.fragment_conversation_ai);
      sKeys.put("layout/fragment_conversation_rong_cloud_0", com.evravia.ai.R.layout.fragment_conversation_rong_cloud);
      sKeys.put("layout/fragment_home_0", com.evravia.ai.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_chat_0", com.evravia.ai.R.layout.fragment_home_chat);
      sKeys.put("layout/fragment_home_city_0", com.evravia.ai.R.layout.fragment_home_city);
      sKeys.put("layout/fragment_home_photo_0", com.evravia.ai.R.layout.fragment_home_photo);
      sKeys.put("layout/fragment_home_recommend_0", com.evravia.ai.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_hotel_search_history_0", com.evravia.ai.R.layout.fragment_hotel_search_history);
      sKeys.put("layout/fragment_hotel_search_result_0", com.evravia.ai.R.layout.fragment_hotel_search_result);
      sKeys.put("layout/fragment_index_search_all_0", com.evravia.ai.R.layout.fragment_index_search_all);
      sKeys.put("layout/fragment_index_search_history_0", com.evravia.ai.R.layout.fragment_index_search_history);
      sKeys.put("layout/fragment_me_0", com.evravia.ai.R.layout.fragment_me);
      sKeys.put("layout/fragment_province_0", com.evravia.ai.R.layout.fragment_province);
      // Item tags begin here; their layout ids map onward to internal ids from 90 upward.
      sKeys.put("layout/item_activation_code_record_0", com.evravia.ai.R.layout.item_activation_code_record);
      sKeys.put("layout/item_auto_renew_detail_0", com.evravia.ai.R.layout.item_auto_renew_detail);
      sKeys.put("layout/item_auto_renew_detail_coupons_0", com.evravia.ai.R.layout.item_auto_renew_detail_coupons);
      sKeys.put("layout/item_auto_renew_record_0", com.evravia.ai.R.layout.item_auto_renew_record);
      sKeys.put("layout/item_bean_record_0", com.evravia.ai.R.layout.item_bean_record);
      sKeys.put("layout/item_bean_record_type_0", com.evravia.ai.R.layout.item_bean_record_type);
      sKeys.put("layout/item_conversation_0", com.evravia.ai.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_search_history_0", com.evravia.ai.R.layout.item_conversation_search_history);
      sKeys.put("layout/item_explore_foot_0", com.evravia.ai.R.layout.item_explore_foot);
      sKeys.put("layout/item_home_0", com.evravia.ai.R.layout.item_home);
      sKeys.put("layout/item_home_city_banner_0", com.evravia.ai.R.layout.item_home_city_banner);
      sKeys.put("layout/item_home_city_bottom_0", com.evravia.ai.R.layout.item_home_city_bottom);
      sKeys.put("layout/item_home_city_counpon_0", com.evravia.ai.R.layout.item_home_city_counpon);
      sKeys.put("layout/item_home_city_counpon_list_0", com.evravia.ai.R.layout.item_home_city_counpon_list);
      sKeys.put("layout/item_home_city_coupon_bottom_0", com.evravia.ai.R.layout.item_home_city_coupon_bottom);
      sKeys.put("layout/item_home_city_coupon_more_0", com.evravia.ai.R.layout.item_home_city_coupon_more);
      sKeys.put("layout/item_home_city_detail_banner_0", com.evravia.ai.R.layout.item_home_city_detail_banner);
      sKeys.put("layout/item_home_city_detail_function_0", com.evravia.ai.R.layout.item_home_city_detail_function);
      sKeys.put("layout/item_home_city_detail_gift_0", com.evravia.ai.R.layout.item_home_city_detail_gift);
      sKeys.put("layout/item_home_city_detail_hotel_0", com.evravia.ai.R.layout.item_home_city_detail_hotel);
      sKeys.put("layout/item_home_city_detail_hotel_more_0", com.evravia.ai.R.layout.item_home_city_detail_hotel_more);
      sKeys.put("layout/item_home_city_detail_restaurant_0", com.evravia.ai.R.layout.item_home_city_detail_restaurant);
      sKeys.put("layout/item_home_city_detail_restaurant_more_0", com.evravia.ai.R.layout.item_home_city_detail_restaurant_more);
      sKeys.put("layout/item_home_city_function_0", com.evravia.ai.R.layout.item_home_city_function);
      sKeys.put("layout/item_home_city_licence_0", com.evravia.ai.R.layout.item_home_city_licence);
      sKeys.put("layout/item_home_city_list_0", com.evravia.ai.R.layout.item_home_city_list);
      sKeys.put("layout/item_home_city_search_history_0", com.evravia.ai.R.layout.item_home_city_search_history);
      sKeys.put("layout/item_home_city_search_hot_0", com.evravia.ai.R.layout.item_home_city_search_hot);
      sKeys.put("layout/item_home_city_search_result_0", com.evravia.ai.R.layout.item_home_city_search_result);
      sKeys.put("layout/item_home_city_search_result_item_0", com.evravia.ai.R.layout.item_home_city_search_result_item);
      sKeys.put("layout/item_home_city_sort_type_0", com.evravia.ai.R.layout.item_home_city_sort_type);
      sKeys.put("layout/item_home_city_top_0", com.evravia.ai.R.layout.item_home_city_top);
      sKeys.put("layout/item_home_photo_type_0", com.evravia.ai.R.layout.item_home_photo_type);
      sKeys.put("layout/item_home_theme_bottom_0", com.evravia.ai.R.layout.item_home_theme_bottom);
      sKeys.put("layout/item_home_theme_bottom_list_0", com.evravia.ai.R.layout.item_home_theme_bottom_list);
      sKeys.put("layout/item_home_theme_bottom_list_item_0", com.evravia.ai.R.layout.item_home_theme_bottom_list_item);
      sKeys.put("layout/item_home_theme_horizontal_0", com.evravia.ai.R.layout.item_home_theme_horizontal);
      sKeys.put("layout/item_hotel_check_locate_content_0", com.evravia.ai.R.layout.item_hotel_check_locate_content);
      sKeys.put("layout/item_hotel_check_locate_title_0", com.evravia.ai.R.layout.item_hotel_check_locate_title);
      sKeys.put("layout/item_hotel_check_time_0", com.evravia.ai.R.layout.item_hotel_check_time);
      sKeys.put("layout/item_hotel_check_time_month_day_0", com.evravia.ai.R.layout.item_hotel_check_time_month_day);
      sKeys.put("layout/item_hotel_facility_0", com.evravia.ai.R.layout.item_hotel_facility);
      sKeys.put("layout/item_hotel_level_0", com.evravia.ai.R.layout.item_hotel_level);
      sKeys.put("layout/item_hotel_phone_0", com.evravia.ai.R.layout.item_hotel_phone);
      sKeys.put("layout/item_hotel_photo_0", com.evravia.ai.R.layout.item_hotel_photo);
      sKeys.put("layout/item_hotel_photo_type_0", com.evravia.ai.R.layout.item_hotel_photo_type);
      sKeys.put("layout/item_hotel_policy_0", com.evravia.ai.R.layout.item_hotel_policy);
      sKeys.put("layout/item_hotel_price_0", com.evravia.ai.R.layout.item_hotel_price);
      sKeys.put("layout/item_hotel_room_0", com.evravia.ai.R.layout.item_hotel_room);
      sKeys.put("layout/item_hotel_room_type_0", com.evravia.ai.R.layout.item_hotel_room_type);
      sKeys.put("layout/item_hotel_search_result_0", com.evravia.ai.R.layout.item_hotel_search_result);
      sKeys.put("layout/item_hotel_time_month_day_0", com.evravia.ai.R.layout.item_hotel_time_month_day);
      sKeys.put("layout/item_index_search_attraction_0", com.evravia.ai.R.layout.item_index_search_attraction);
      sKeys.put("layout/item_index_search_history_0", com.evravia.ai.R.layout.item_index_search_history);
      sKeys.put("layout/item_index_search_hot_0", com.evravia.ai.R.layout.item_index_search_hot);
      sKeys.put("layout/item_index_search_hotel_0", com.evravia.ai.R.layout.item_index_search_hotel);
      sKeys.put("layout/item_index_search_location_0", com.evravia.ai.R.layout.item_index_search_location);
      sKeys.put("layout/item_index_search_museum_0", com.evravia.ai.R.layout.item_index_search_museum);
      sKeys.put("layout/item_index_search_product_0", com.evravia.ai.R.layout.item_index_search_product);
      sKeys.put("layout/item_index_search_restaurant_0", com.evravia.ai.R.layout.item_index_search_restaurant);
      sKeys.put("layout/item_index_search_show_0", com.evravia.ai.R.layout.item_index_search_show);
      sKeys.put("layout/item_index_search_site_0", com.evravia.ai.R.layout.item_index_search_site);
      sKeys.put("layout/item_me_0", com.evravia.ai.R.layout.item_me);
      sKeys.put("layout/item_museum_0", com.evravia.ai.R.layout.item_museum);
      sKeys.put("layout/item_my_card_data_unuse_0", com.evravia.ai.R.layout.item_my_card_data_unuse);
      sKeys.put("layout/item_my_card_data_used_0", com.evravia.ai.R.layout.item_my_card_data_used);
      sKeys.put("layout/item_my_order_all_0", com.evravia.ai.R.layout.item_my_order_all);
      // item_my_order_cancel appears here in name order; its layout id maps onward to internal id
      // 184.
      sKeys.put("layout/item_my_order_cancel_0", com.evravia.ai.R.layout.item_my_order_cancel);
      sKeys.put("layout/item_my_order_finishl_0", com.evravia.ai.R.layout.item_my_order_finishl);
      sKeys.put("layout/item_my_order_in_progress_0", com.evravia.ai.R.layout.item_my_order_in_progress);
      sKeys.put("layout/item_my_order_inclue_0", com.evravia.ai.R.layout.item_my_order_inclue);
      sKeys.put("layout/item_my_order_refund_0", com.evravia.ai.R.layout.item_my_order_refund);
      sKeys.put("layout/item_my_order_waiting_0", com.evravia.ai.R.layout.item_my_order_waiting);
      sKeys.put("layout/item_order_detail_0", com.evravia.ai.R.layout.item_order_detail);
      sKeys.put("layout/item_order_refund_detail_combination_0", com.evravia.ai.R.layout.item_order_refund_detail_combination);
      sKeys.put("layout/item_order_refund_progress_0", com.evravia.ai.R.layout.item_order_refund_progress);
      sKeys.put("layout/item_order_refund_reason_0", com.evravia.ai.R.layout.item_order_refund_reason);
      sKeys.put("layout/item_photo_ai_camera_0", com.evravia.ai.R.layout.item_photo_ai_camera);
      sKeys.put("layout/item_photo_foot_print_0", com.evravia.ai.R.layout.item_photo_foot_print);
      sKeys.put("layout/item_photo_foot_print_item_0", com.evravia.ai.R.layout.item_photo_foot_print_item);
      sKeys.put("layout/item_play_total_0", com.evravia.ai.R.layout.item_play_total);
      sKeys.put("layout/item_pop_explore_foot_city_0", com.evravia.ai.R.layout.item_pop_explore_foot_city);
      sKeys.put("layout/item_pop_photo_model_0", com.evravia.ai.R.layout.item_pop_photo_model);
      sKeys.put("layout/item_province_banner_0", com.evravia.ai.R.layout.item_province_banner);
      sKeys.put("layout/item_rong_cloud_conversation_0", com.evravia.ai.R.layout.item_rong_cloud_conversation);
      sKeys.put("layout/item_suggestion_0", com.evravia.ai.R.layout.item_suggestion);
      sKeys.put("layout/item_system_notification_0", com.evravia.ai.R.layout.item_system_notification);
      sKeys.put("layout/item_system_notification_item_0", com.evravia.ai.R.layout.item_system_notification_item);
      sKeys.put("layout/item_theme_0", com.evravia.ai.R.layout.item_theme);
      // Popup tags; their layout ids map onward to internal ids 179 to 181.
      sKeys.put("layout/pop_hotel_check_0", com.evravia.ai.R.layout.pop_hotel_check);
      sKeys.put("layout/pop_hotel_check_check_locate_0", com.evravia.ai.R.layout.pop_hotel_check_check_locate);
      sKeys.put("layout/pop_hotel_level_0", com.evravia.ai.R.layout.pop_hotel_level);
      // service_float is the last entry. Its layout id maps onward to internal id 182, which is
      // handled in block 3.
      sKeys.put("layout/service_float_0", com.evravia.ai.R.layout.service_float);
    }
  }
}
