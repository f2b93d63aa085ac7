/*
 * Resolves views inflated from this package's layouts to their typed binding classes for the data
 * binding runtime. A static table turns each R.layout id into a dense internal number from 1 to
 * 69. getDataBinder requires a tag on the view, picks one of two switch helpers by that number,
 * and the helper builds the binding only when the tag equals the one string expected for that
 * layout, throwing otherwise. getLayoutId runs the reverse direction, from tag string to R.layout
 * id, and convertBrIdToString maps the two binding variable ids to names, both through nested
 * tables built on first use. collectDependencies returns five further mapper instances from other
 * packages.
 */
package com.evravia.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.databinding.ActivityBaiduMapBindingImpl;
import com.evravia.map.databinding.ActivityBaiduPathBindingImpl;
import com.evravia.map.databinding.ActivityBaiduPreviewAllPathBindingImpl;
import com.evravia.map.databinding.ActivityCityLocationBindingImpl;
import com.evravia.map.databinding.ActivityGoogleMapBindingImpl;
import com.evravia.map.databinding.ActivityIdentifyImageBindingImpl;
import com.evravia.map.databinding.ActivityIdentifyImageResultDetailBindingImpl;
import com.evravia.map.databinding.ActivityIdentifyImageResultMoreBindingImpl;
import com.evravia.map.databinding.ActivityMapBindingImpl;
import com.evravia.map.databinding.ActivityMapReportBindingImpl;
import com.evravia.map.databinding.ActivityMapReportLocationBindingImpl;
import com.evravia.map.databinding.ActivityMapReportRecordBindingImpl;
import com.evravia.map.databinding.ActivityMuseumDetailBindingImpl;
import com.evravia.map.databinding.ActivityVideoBindingImpl;
import com.evravia.map.databinding.DialogMapAddFootBindingImpl;
import com.evravia.map.databinding.DialogMapDetailBindingImpl;
import com.evravia.map.databinding.DialogMapLandscapeBindingImpl;
import com.evravia.map.databinding.DialogMapReportErrorBindingImpl;
import com.evravia.map.databinding.DialogMapReportSelectSiteBindingImpl;
import com.evravia.map.databinding.DialogMapRescueBindingImpl;
import com.evravia.map.databinding.DialogMapStarFeedbackBindingImpl;
import com.evravia.map.databinding.DialogMapTipsBindingImpl;
import com.evravia.map.databinding.DialogMapWcBindingImpl;
import com.evravia.map.databinding.DialogOfflineOpenSubscribeBindingImpl;
import com.evravia.map.databinding.DialogOfflineTipsBindingImpl;
import com.evravia.map.databinding.DialogOfflineUpdateTipsBindingImpl;
import com.evravia.map.databinding.DialogSelectCityBindingImpl;
import com.evravia.map.databinding.DialogSelectCnOverseasCityBindingImpl;
import com.evravia.map.databinding.DialogSelectNavBindingImpl;
import com.evravia.map.databinding.DialogSelectPhotoBindingImpl;
import com.evravia.map.databinding.DialogSelectPhotoRuleBindingImpl;
import com.evravia.map.databinding.DialogUploadPhotoSuggestionBindingImpl;
import com.evravia.map.databinding.DialogVideoCollectionBindingImpl;
import com.evravia.map.databinding.FragmentAiCameraHistoryBindingImpl;
import com.evravia.map.databinding.FragmentAiCameraHistoryItemBindingImpl;
import com.evravia.map.databinding.FragmentAiCameraStep1BindingImpl;
import com.evravia.map.databinding.FragmentAiCameraStep2BindingImpl;
import com.evravia.map.databinding.FragmentAiCameraStep3BindingImpl;
import com.evravia.map.databinding.FragmentAiCameraStepFailBindingImpl;
import com.evravia.map.databinding.FragmentAiCameraStepSuccessBindingImpl;
import com.evravia.map.databinding.ItemAddFootSuggestionPhotoBindingImpl;
import com.evravia.map.databinding.ItemAiCameraHistoryBindingImpl;
import com.evravia.map.databinding.ItemAiCameraPhotoBindingImpl;
import com.evravia.map.databinding.ItemAiCameraPhotoSuggestionBindingImpl;
import com.evravia.map.databinding.ItemAiCameraSizeBindingImpl;
import com.evravia.map.databinding.ItemAiCameraStyleBindingImpl;
import com.evravia.map.databinding.ItemHomePhotoStyleBindingImpl;
import com.evravia.map.databinding.ItemHomePhotoStyleItemBindingImpl;
import com.evravia.map.databinding.ItemIdentifyImageResultMoreBindingImpl;
import com.evravia.map.databinding.ItemLeftCityLocationBindingImpl;
import com.evravia.map.databinding.ItemMapPathCardBindingImpl;
import com.evravia.map.databinding.ItemMapPathRecordBindingImpl;
import com.evravia.map.databinding.ItemMapRecordBindingImpl;
import com.evravia.map.databinding.ItemMapReportBindingImpl;
import com.evravia.map.databinding.ItemMapReportRecordBindingImpl;
import com.evravia.map.databinding.ItemMapReportSelectSiteBindingImpl;
import com.evravia.map.databinding.ItemMidCityLocationBindingImpl;
import com.evravia.map.databinding.ItemMidCityLocationItemBindingImpl;
import com.evravia.map.databinding.ItemMuseumDetailCulturalRelicImageBindingImpl;
import com.evravia.map.databinding.ItemMuseumDetailExplainBindingImpl;
import com.evravia.map.databinding.ItemRightCityLocationBindingImpl;
import com.evravia.map.databinding.ItemVideoCollectionBindingImpl;
import com.evravia.map.databinding.ItemVideoCollectionTagBindingImpl;
import com.evravia.map.databinding.LayoutMarkIconBindingImpl;
import com.evravia.map.databinding.LayoutMarkItemIconBigBindingImpl;
import com.evravia.map.databinding.LayoutMarkItemIconBindingImpl;
import com.evravia.map.databinding.LayoutMarkItemImageBigBindingImpl;
import com.evravia.map.databinding.LayoutMarkItemImageSmallBindingImpl;
import com.evravia.map.databinding.LayoutMarkItemTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class or nested-class
 * initialization. An unlisted layout gives null from either getDataBinder, an unknown tag gives 0
 * from getLayoutId, and an unknown variable id gives null from convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 69 with no gaps, in the same order as the static block and the
   * switch cases. 0 is never used because the lookup table returns 0 for an unknown R.layout id,
   * and getDataBinder treats anything not above 0 as not found. Numbers 1 to 50 are built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBAIDUMAP = 1;

  private static final int LAYOUT_ACTIVITYBAIDUPATH = 2;

  private static final int LAYOUT_ACTIVITYBAIDUPREVIEWALLPATH = 3;

  private static final int LAYOUT_ACTIVITYCITYLOCATION = 4;

  private static final int LAYOUT_ACTIVITYGOOGLEMAP = 5;

  private static final int LAYOUT_ACTIVITYIDENTIFYIMAGE = 6;

  private static final int LAYOUT_ACTIVITYIDENTIFYIMAGERESULTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYIDENTIFYIMAGERESULTMORE = 8;

  private static final int LAYOUT_ACTIVITYMAP = 9;

  private static final int LAYOUT_ACTIVITYMAPREPORT = 10;

  private static final int LAYOUT_ACTIVITYMAPREPORTLOCATION = 11;

  private static final int LAYOUT_ACTIVITYMAPREPORTRECORD = 12;

  private static final int LAYOUT_ACTIVITYMUSEUMDETAIL = 13;

  private static final int LAYOUT_ACTIVITYVIDEO = 14;

  private static final int LAYOUT_DIALOGMAPADDFOOT = 15;

  private static final int LAYOUT_DIALOGMAPDETAIL = 16;

  private static final int LAYOUT_DIALOGMAPLANDSCAPE = 17;

  private static final int LAYOUT_DIALOGMAPREPORTERROR = 18;

  private static final int LAYOUT_DIALOGMAPREPORTSELECTSITE = 19;

  private static final int LAYOUT_DIALOGMAPRESCUE = 20;

  private static final int LAYOUT_DIALOGMAPSTARFEEDBACK = 21;

  private static final int LAYOUT_DIALOGMAPTIPS = 22;

  private static final int LAYOUT_DIALOGMAPWC = 23;

  private static final int LAYOUT_DIALOGOFFLINEOPENSUBSCRIBE = 24;

  private static final int LAYOUT_DIALOGOFFLINETIPS = 25;

  private static final int LAYOUT_DIALOGOFFLINEUPDATETIPS = 26;

  private static final int LAYOUT_DIALOGSELECTCITY = 27;

  private static final int LAYOUT_DIALOGSELECTCNOVERSEASCITY = 28;

  private static final int LAYOUT_DIALOGSELECTNAV = 29;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 30;

  private static final int LAYOUT_DIALOGSELECTPHOTORULE = 31;

  private static final int LAYOUT_DIALOGUPLOADPHOTOSUGGESTION = 32;

  private static final int LAYOUT_DIALOGVIDEOCOLLECTION = 33;

  private static final int LAYOUT_FRAGMENTAICAMERAHISTORY = 34;

  private static final int LAYOUT_FRAGMENTAICAMERAHISTORYITEM = 35;

  private static final int LAYOUT_FRAGMENTAICAMERASTEP1 = 36;

  private static final int LAYOUT_FRAGMENTAICAMERASTEP2 = 37;

  private static final int LAYOUT_FRAGMENTAICAMERASTEP3 = 38;

  private static final int LAYOUT_FRAGMENTAICAMERASTEPFAIL = 39;

  private static final int LAYOUT_FRAGMENTAICAMERASTEPSUCCESS = 40;

  private static final int LAYOUT_ITEMADDFOOTSUGGESTIONPHOTO = 41;

  private static final int LAYOUT_ITEMAICAMERAHISTORY = 42;

  private static final int LAYOUT_ITEMAICAMERAPHOTO = 43;

  private static final int LAYOUT_ITEMAICAMERAPHOTOSUGGESTION = 44;

  private static final int LAYOUT_ITEMAICAMERASIZE = 45;

  private static final int LAYOUT_ITEMAICAMERASTYLE = 46;

  private static final int LAYOUT_ITEMHOMEPHOTOSTYLE = 47;

  private static final int LAYOUT_ITEMHOMEPHOTOSTYLEITEM = 48;

  private static final int LAYOUT_ITEMIDENTIFYIMAGERESULTMORE = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division. If a constant is renumbered, its case must sit in the helper for the block
   * that getDataBinder computes from the new number.
   */
  private static final int LAYOUT_ITEMLEFTCITYLOCATION = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1. This and every later constant up to 69
   * must have its case in internalGetViewDataBinding1, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMMAPPATHCARD = 51;

  private static final int LAYOUT_ITEMMAPPATHRECORD = 52;

  private static final int LAYOUT_ITEMMAPRECORD = 53;

  private static final int LAYOUT_ITEMMAPREPORT = 54;

  private static final int LAYOUT_ITEMMAPREPORTRECORD = 55;

  private static final int LAYOUT_ITEMMAPREPORTSELECTSITE = 56;

  private static final int LAYOUT_ITEMMIDCITYLOCATION = 57;

  private static final int LAYOUT_ITEMMIDCITYLOCATIONITEM = 58;

  private static final int LAYOUT_ITEMMUSEUMDETAILCULTURALRELICIMAGE = 59;

  private static final int LAYOUT_ITEMMUSEUMDETAILEXPLAIN = 60;

  private static final int LAYOUT_ITEMRIGHTCITYLOCATION = 61;

  private static final int LAYOUT_ITEMVIDEOCOLLECTION = 62;

  private static final int LAYOUT_ITEMVIDEOCOLLECTIONTAG = 63;

  private static final int LAYOUT_LAYOUTMARKICON = 64;

  private static final int LAYOUT_LAYOUTMARKITEMICON = 65;

  private static final int LAYOUT_LAYOUTMARKITEMICONBIG = 66;

  private static final int LAYOUT_LAYOUTMARKITEMIMAGEBIG = 67;

  private static final int LAYOUT_LAYOUTMARKITEMIMAGESMALL = 68;

  /**
   * Highest internal number. The count of 69 also sizes INTERNAL_LAYOUT_ID_LOOKUP and the
   * InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_LAYOUTMARKITEMTEXT = 69;

  /**
   * Maps each layout's resource id (the key) to the dense internal number above. SparseIntArray
   * keeps its keys in a sorted array and get uses binary search, returning 0 for a missing key.
   * The initial capacity of 69 matches the 69 puts below, so the backing arrays need no growth
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id must appear only once, since a second put with the same key would overwrite the earlier
    // internal number instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_map, LAYOUT_ACTIVITYBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_path, LAYOUT_ACTIVITYBAIDUPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_preview_all_path, LAYOUT_ACTIVITYBAIDUPREVIEWALLPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_location, LAYOUT_ACTIVITYCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_map, LAYOUT_ACTIVITYGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_image, LAYOUT_ACTIVITYIDENTIFYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_image_result_detail, LAYOUT_ACTIVITYIDENTIFYIMAGERESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_image_result_more, LAYOUT_ACTIVITYIDENTIFYIMAGERESULTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_report, LAYOUT_ACTIVITYMAPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_report_location, LAYOUT_ACTIVITYMAPREPORTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_report_record, LAYOUT_ACTIVITYMAPREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_museum_detail, LAYOUT_ACTIVITYMUSEUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_add_foot, LAYOUT_DIALOGMAPADDFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_detail, LAYOUT_DIALOGMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_landscape, LAYOUT_DIALOGMAPLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_report_error, LAYOUT_DIALOGMAPREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_report_select_site, LAYOUT_DIALOGMAPREPORTSELECTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_rescue, LAYOUT_DIALOGMAPRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_star_feedback, LAYOUT_DIALOGMAPSTARFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_tips, LAYOUT_DIALOGMAPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_wc, LAYOUT_DIALOGMAPWC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_open_subscribe, LAYOUT_DIALOGOFFLINEOPENSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_tips, LAYOUT_DIALOGOFFLINETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_update_tips, LAYOUT_DIALOGOFFLINEUPDATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_city, LAYOUT_DIALOGSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_cn_overseas_city, LAYOUT_DIALOGSELECTCNOVERSEASCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_nav, LAYOUT_DIALOGSELECTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo_rule, LAYOUT_DIALOGSELECTPHOTORULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_photo_suggestion, LAYOUT_DIALOGUPLOADPHOTOSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_collection, LAYOUT_DIALOGVIDEOCOLLECTION);
    // Put order does not matter to lookups. The SparseIntArray keeps its keys sorted by resource
    // id, so each entry is placed by binary search whatever sequence the puts follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_history, LAYOUT_FRAGMENTAICAMERAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_history_item, LAYOUT_FRAGMENTAICAMERAHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_step1, LAYOUT_FRAGMENTAICAMERASTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_step2, LAYOUT_FRAGMENTAICAMERASTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_step3, LAYOUT_FRAGMENTAICAMERASTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_step_fail, LAYOUT_FRAGMENTAICAMERASTEPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_camera_step_success, LAYOUT_FRAGMENTAICAMERASTEPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_foot_suggestion_photo, LAYOUT_ITEMADDFOOTSUGGESTIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_camera_history, LAYOUT_ITEMAICAMERAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_camera_photo, LAYOUT_ITEMAICAMERAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_camera_photo_suggestion, LAYOUT_ITEMAICAMERAPHOTOSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_camera_size, LAYOUT_ITEMAICAMERASIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_camera_style, LAYOUT_ITEMAICAMERASTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_photo_style, LAYOUT_ITEMHOMEPHOTOSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_photo_style_item, LAYOUT_ITEMHOMEPHOTOSTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_identify_image_result_more, LAYOUT_ITEMIDENTIFYIMAGERESULTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_city_location, LAYOUT_ITEMLEFTCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path_card, LAYOUT_ITEMMAPPATHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path_record, LAYOUT_ITEMMAPPATHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_record, LAYOUT_ITEMMAPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_report, LAYOUT_ITEMMAPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_report_record, LAYOUT_ITEMMAPREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_report_select_site, LAYOUT_ITEMMAPREPORTSELECTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mid_city_location, LAYOUT_ITEMMIDCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mid_city_location_item, LAYOUT_ITEMMIDCITYLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_museum_detail_cultural_relic_image, LAYOUT_ITEMMUSEUMDETAILCULTURALRELICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_museum_detail_explain, LAYOUT_ITEMMUSEUMDETAILEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_city_location, LAYOUT_ITEMRIGHTCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collection, LAYOUT_ITEMVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collection_tag, LAYOUT_ITEMVIDEOCOLLECTIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_icon, LAYOUT_LAYOUTMARKICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_item_icon, LAYOUT_LAYOUTMARKITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_item_icon_big, LAYOUT_LAYOUTMARKITEMICONBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_item_image_big, LAYOUT_LAYOUTMARKITEMIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_item_image_small, LAYOUT_LAYOUTMARKITEMIMAGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_item_text, LAYOUT_LAYOUTMARKITEMTEXT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one string expected for that layout and constructs the matching binding class from the
   * component and root view. A mismatch throws IllegalArgumentException naming the layout and the
   * tag received. The literal is the receiver of equals, so a tag of another type, such as an
   * Integer, simply fails the comparison and reaches the throw. A number outside 1 to 50 matches
   * no case and falls out to the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBAIDUMAP: {
        // A matching tag is the only way this case produces a binding object. Any other value,
        // including the tag string of a different layout, goes to the throw below and never to
        // another case.
        if ("layout/activity_baidu_map_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached in this mapper, so
          // two calls for the same view yield two distinct bindings.
          return new ActivityBaiduMapBindingImpl(component, view);
        }
        // The message uses string concatenation, so a non-string tag shows up through its
        // toString. tag cannot be null here, because getDataBinder rejects a null tag before
        // calling this helper.
        throw new IllegalArgumentException("The tag for activity_baidu_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUPATH: {
        if ("layout/activity_baidu_path_0".equals(tag)) {
          return new ActivityBaiduPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIDUPREVIEWALLPATH: {
        if ("layout/activity_baidu_preview_all_path_0".equals(tag)) {
          return new ActivityBaiduPreviewAllPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baidu_preview_all_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLOCATION: {
        if ("layout/activity_city_location_0".equals(tag)) {
          return new ActivityCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEMAP: {
        if ("layout/activity_google_map_0".equals(tag)) {
          return new ActivityGoogleMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFYIMAGE: {
        if ("layout/activity_identify_image_0".equals(tag)) {
          return new ActivityIdentifyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFYIMAGERESULTDETAIL: {
        if ("layout/activity_identify_image_result_detail_0".equals(tag)) {
          return new ActivityIdentifyImageResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_image_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFYIMAGERESULTMORE: {
        if ("layout/activity_identify_image_result_more_0".equals(tag)) {
          return new ActivityIdentifyImageResultMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_image_result_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        // The expected tag is the layout name wrapped in a "layout/" prefix and a "_0" suffix. For
        // example, a view inflated from activity_map must carry "layout/activity_map_0" to get an
        // ActivityMapBindingImpl. The same string is the key InnerLayoutIdLookup maps back to
        // R.layout.activity_map.
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPREPORT: {
        if ("layout/activity_map_report_0".equals(tag)) {
          return new ActivityMapReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPREPORTLOCATION: {
        if ("layout/activity_map_report_location_0".equals(tag)) {
          return new ActivityMapReportLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_report_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPREPORTRECORD: {
        if ("layout/activity_map_report_record_0".equals(tag)) {
          return new ActivityMapReportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_report_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSEUMDETAIL: {
        if ("layout/activity_museum_detail_0".equals(tag)) {
          return new ActivityMuseumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_museum_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPADDFOOT: {
        if ("layout/dialog_map_add_foot_0".equals(tag)) {
          return new DialogMapAddFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_add_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPDETAIL: {
        if ("layout/dialog_map_detail_0".equals(tag)) {
          return new DialogMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPLANDSCAPE: {
        if ("layout/dialog_map_landscape_0".equals(tag)) {
          return new DialogMapLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPREPORTERROR: {
        if ("layout/dialog_map_report_error_0".equals(tag)) {
          return new DialogMapReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_report_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPREPORTSELECTSITE: {
        if ("layout/dialog_map_report_select_site_0".equals(tag)) {
          return new DialogMapReportSelectSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_report_select_site is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPRESCUE: {
        if ("layout/dialog_map_rescue_0".equals(tag)) {
          return new DialogMapRescueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_rescue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPSTARFEEDBACK: {
        if ("layout/dialog_map_star_feedback_0".equals(tag)) {
          return new DialogMapStarFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_star_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPTIPS: {
        if ("layout/dialog_map_tips_0".equals(tag)) {
          return new DialogMapTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPWC: {
        if ("layout/dialog_map_wc_0".equals(tag)) {
          return new DialogMapWcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_wc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINEOPENSUBSCRIBE: {
        if ("layout/dialog_offline_open_subscribe_0".equals(tag)) {
          return new DialogOfflineOpenSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_open_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINETIPS: {
        if ("layout/dialog_offline_tips_0".equals(tag)) {
          return new DialogOfflineTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINEUPDATETIPS: {
        if ("layout/dialog_offline_update_tips_0".equals(tag)) {
          return new DialogOfflineUpdateTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_update_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCITY: {
        if ("layout/dialog_select_city_0".equals(tag)) {
          return new DialogSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCNOVERSEASCITY: {
        if ("layout/dialog_select_cn_overseas_city_0".equals(tag)) {
          return new DialogSelectCnOverseasCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_cn_overseas_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTNAV: {
        if ("layout/dialog_select_nav_0".equals(tag)) {
          return new DialogSelectNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTO: {
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTORULE: {
        if ("layout/dialog_select_photo_rule_0".equals(tag)) {
          return new DialogSelectPhotoRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADPHOTOSUGGESTION: {
        if ("layout/dialog_upload_photo_suggestion_0".equals(tag)) {
          return new DialogUploadPhotoSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_photo_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOCOLLECTION: {
        if ("layout/dialog_video_collection_0".equals(tag)) {
          return new DialogVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERAHISTORY: {
        if ("layout/fragment_ai_camera_history_0".equals(tag)) {
          return new FragmentAiCameraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERAHISTORYITEM: {
        if ("layout/fragment_ai_camera_history_item_0".equals(tag)) {
          return new FragmentAiCameraHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERASTEP1: {
        if ("layout/fragment_ai_camera_step1_0".equals(tag)) {
          return new FragmentAiCameraStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERASTEP2: {
        if ("layout/fragment_ai_camera_step2_0".equals(tag)) {
          return new FragmentAiCameraStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERASTEP3: {
        if ("layout/fragment_ai_camera_step3_0".equals(tag)) {
          return new FragmentAiCameraStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERASTEPFAIL: {
        if ("layout/fragment_ai_camera_step_fail_0".equals(tag)) {
          return new FragmentAiCameraStepFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_step_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICAMERASTEPSUCCESS: {
        if ("layout/fragment_ai_camera_step_success_0".equals(tag)) {
          return new FragmentAiCameraStepSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_camera_step_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFOOTSUGGESTIONPHOTO: {
        if ("layout/item_add_foot_suggestion_photo_0".equals(tag)) {
          return new ItemAddFootSuggestionPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_foot_suggestion_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICAMERAHISTORY: {
        if ("layout/item_ai_camera_history_0".equals(tag)) {
          return new ItemAiCameraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_camera_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICAMERAPHOTO: {
        if ("layout/item_ai_camera_photo_0".equals(tag)) {
          return new ItemAiCameraPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_camera_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICAMERAPHOTOSUGGESTION: {
        if ("layout/item_ai_camera_photo_suggestion_0".equals(tag)) {
          return new ItemAiCameraPhotoSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_camera_photo_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICAMERASIZE: {
        if ("layout/item_ai_camera_size_0".equals(tag)) {
          return new ItemAiCameraSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_camera_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICAMERASTYLE: {
        if ("layout/item_ai_camera_style_0".equals(tag)) {
          return new ItemAiCameraStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_camera_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPHOTOSTYLE: {
        if ("layout/item_home_photo_style_0".equals(tag)) {
          return new ItemHomePhotoStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_photo_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPHOTOSTYLEITEM: {
        if ("layout/item_home_photo_style_item_0".equals(tag)) {
          return new ItemHomePhotoStyleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_photo_style_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDENTIFYIMAGERESULTMORE: {
        if ("layout/item_identify_image_result_more_0".equals(tag)) {
          return new ItemIdentifyImageResultMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_identify_image_result_more is invalid. Received: " + tag);
      }
      // Last case of this helper, number 50. Number 51 would fall through to return null here,
      // which is why getDataBinder sends it to internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMLEFTCITYLOCATION: {
        if ("layout/item_left_city_location_0".equals(tag)) {
          return new ItemLeftCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_city_location is invalid. Received: " + tag);
      }
    }
    // Not-found result for an internal number with no case in this helper. Every number from 1 to
    // 50 has a case above, so numbers that getDataBinder routes here never reach this line.
    return null;
  }

  /**
   * Same tag-checked construction for internal numbers 51 to 69, the block getDataBinder selects
   * when (number - 1) / 50 equals 1. Splitting the cases over two methods keeps each switch to at
   * most 50 cases. A case for a number below 51 placed here would never be reached through
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, number 51. The tag "layout/item_map_path_card_0" yields an
      // ItemMapPathCardBindingImpl, and any other tag throws with the item_map_path_card name in
      // the message.
      case  LAYOUT_ITEMMAPPATHCARD: {
        if ("layout/item_map_path_card_0".equals(tag)) {
          return new ItemMapPathCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_path_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPPATHRECORD: {
        if ("layout/item_map_path_record_0".equals(tag)) {
          return new ItemMapPathRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_path_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPRECORD: {
        if ("layout/item_map_record_0".equals(tag)) {
          return new ItemMapRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPREPORT: {
        if ("layout/item_map_report_0".equals(tag)) {
          return new ItemMapReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPREPORTRECORD: {
        if ("layout/item_map_report_record_0".equals(tag)) {
          return new ItemMapReportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_report_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPREPORTSELECTSITE: {
        if ("layout/item_map_report_select_site_0".equals(tag)) {
          return new ItemMapReportSelectSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_report_select_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDCITYLOCATION: {
        if ("layout/item_mid_city_location_0".equals(tag)) {
          return new ItemMidCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mid_city_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDCITYLOCATIONITEM: {
        if ("layout/item_mid_city_location_item_0".equals(tag)) {
          return new ItemMidCityLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mid_city_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSEUMDETAILCULTURALRELICIMAGE: {
        if ("layout/item_museum_detail_cultural_relic_image_0".equals(tag)) {
          return new ItemMuseumDetailCulturalRelicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_museum_detail_cultural_relic_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSEUMDETAILEXPLAIN: {
        if ("layout/item_museum_detail_explain_0".equals(tag)) {
          return new ItemMuseumDetailExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_museum_detail_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHTCITYLOCATION: {
        if ("layout/item_right_city_location_0".equals(tag)) {
          return new ItemRightCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_city_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOLLECTION: {
        if ("layout/item_video_collection_0".equals(tag)) {
          return new ItemVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOLLECTIONTAG: {
        if ("layout/item_video_collection_tag_0".equals(tag)) {
          return new ItemVideoCollectionTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collection_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKICON: {
        if ("layout/layout_mark_icon_0".equals(tag)) {
          return new LayoutMarkIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKITEMICON: {
        if ("layout/layout_mark_item_icon_0".equals(tag)) {
          return new LayoutMarkItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_item_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKITEMICONBIG: {
        if ("layout/layout_mark_item_icon_big_0".equals(tag)) {
          return new LayoutMarkItemIconBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_item_icon_big is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKITEMIMAGEBIG: {
        if ("layout/layout_mark_item_image_big_0".equals(tag)) {
          return new LayoutMarkItemImageBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_item_image_big is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKITEMIMAGESMALL: {
        if ("layout/layout_mark_item_image_small_0".equals(tag)) {
          return new LayoutMarkItemImageSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_item_image_small is invalid. Received: " + tag);
      }
      // Number 69, the highest internal number. Numbers 70 to 100 would still compute block 1 in
      // getDataBinder. Number 101 computes (101 - 1) / 50 = 2, and getDataBinder has no case for
      // block 2.
      case  LAYOUT_LAYOUTMARKITEMTEXT: {
        if ("layout/layout_mark_item_text_0".equals(tag)) {
          return new LayoutMarkItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_item_text is invalid. Received: " + tag);
      }
    }
    // Not-found result for a number without a case here, matching the null that getDataBinder
    // itself returns for unknown layouts.
    return null;
  }

  /**
   * Entry point for a single root view. It converts layoutId, an R.layout value, to the internal
   * number, requires a tag on the view, and delegates to the helper for the number's block. It
   * returns null when the layout is not one of the 69 listed, without reading the tag. For a
   * listed layout it either returns a new binding or throws: RuntimeException for a missing tag,
   * IllegalArgumentException from the helper for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layoutId that is not present, which is how any id outside
    // the table is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, since internal numbers start at 1. The tag is read
    // only after this check, so an unknown layout never triggers the missing-tag exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here before any helper runs, so both helpers can rely on a non-null tag.
      // The message is fixed and does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and are split across the helpers in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal number 9 gives (9 - 1) / 50 = 0 and goes to the first helper, and
      // 50 gives 49 / 50 = 0, still the first. Number 51 gives 50 / 50 = 1 and 69 gives 68 / 50 =
      // 1, both the second. No other index arises for numbers 1 to 69.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed along, so the helper does not call getTag again and the
          // null check above covers its value.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Not-found result for a layoutId outside the table. A listed layout never reaches this line,
    // because the helper for either of its two possible blocks returns or throws for every number
    // it covers.
    return null;
  }

  /**
   * Overload taking an array of root views. It returns null for a null or empty array before any
   * lookup, and it reads the tag of the first view only, so the tag check concerns views[0] alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. An unlisted layoutId skips the tag read and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 exists because the length check above has already ruled out an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case, so for a listed layout with a non-null first tag, control passes
      // straight to the return below. The net result is null for every layoutId, or a
      // RuntimeException when the layout is listed and the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same "layout/<name>_0" strings
   * the helpers compare against. It returns 0 for a null tag and for any string not among the 69
   * keys. For example, "layout/activity_map_0" yields R.layout.activity_map, while
   * "layout/activity_map_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null answers 0 without touching InnerLayoutIdLookup, so a null query does not initialize
    // that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 69-entry map is built on the first non-null query rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and the conditional turns it into 0. Unboxing the
    // Integer directly would throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives "_all" and 1 gives
   * "data". Any other id, including negatives, gives null, since SparseArray.get returns null for
   * a missing key, and the caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this first read initializes InnerBrLookup and fills its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding five mapper instances: the base adapters mapper from
   * the androidx data binding library and the mappers of four other packages. Each call constructs
   * fresh instances, so entries from two calls are not the same objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below, so the ArrayList's backing array is not
    // reallocated while the list is filled. The add order fixes the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.chat.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a static nested class it is initialized only on
   * first use of sKeys, which in this file happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Keys are binding variable ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Both ids are set here during class initialization, and nothing else in this file writes to
      // sKeys, so the mapping cannot change after the first lookup.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup it is built on first
   * access, so a process that never calls getLayoutId with a non-null tag never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 69 up to a power of two, 128. Its resize threshold at
     * the default 0.75 load factor is 96, so the 69 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal, character for character, the literal tested in the helper case for
      // the same layout. Each value must be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // that case's internal number. Otherwise getLayoutId and getDataBinder would disagree about
      // which layout a tag belongs to. The fully qualified R is this file's own package R, the
      // same class the unqualified references above resolve to.
      sKeys.put("layout/activity_baidu_map_0", com.evravia.map.R.layout.activity_baidu_map);
      sKeys.put("layout/activity_baidu_path_0", com.evravia.map.R.layout.activity_baidu_path);
      sKeys.put("layout/activity_baidu_preview_all_path_0", com.evravia.map.R.layout.activity_baidu_preview_all_path);
      sKeys.put("layout/activity_city_location_0", com.evravia.map.R.layout.activity_city_location);
      sKeys.put("layout/activity_google_map_0", com.evravia.map.R.layout.activity_google_map);
      sKeys.put("layout/activity_identify_image_0", com.evravia.map.R.layout.activity_identify_image);
      sKeys.put("layout/activity_identify_image_result_detail_0", com.evravia.map.R.layout.activity_identify_image_result_detail);
      sKeys.put("layout/activity_identify_image_result_more_0", com.evravia.map.R.layout.activity_identify_image_result_more);
      sKeys.put("layout/activity_map_0", com.evravia.map.R.layout.activity_map);
      sKeys.put("layout/activity_map_report_0", com.evravia.map.R.layout.activity_map_report);
      sKeys.put("layout/activity_map_report_location_0", com.evravia.map.R.layout.activity_map_report_location);
      sKeys.put("layout/activity_map_report_record_0", com.evravia.map.R.layout.activity_map_report_record);
      sKeys.put("layout/activity_museum_detail_0", com.evravia.map.R.layout.activity_museum_detail);
      sKeys.put("layout/activity_video_0", com.evravia.map.R.layout.activity_video);
      sKeys.put("layout/dialog_map_add_foot_0", com.evravia.map.R.layout.dialog_map_add_foot);
      sKeys.put("layout/dialog_map_detail_0", com.evravia.map.R.layout.dialog_map_detail);
      sKeys.put("layout/dialog_map_landscape_0", com.evravia.map.R.layout.dialog_map_landscape);
      sKeys.put("layout/dialog_map_report_error_0", com.evravia.map.R.layout.dialog_map_report_error);
      sKeys.put("layout/dialog_map_report_select_site_0", com.evravia.map.R.layout.dialog_map_report_select_site);
      sKeys.put("layout/dialog_map_rescue_0", com.evravia.map.R.layout.dialog_map_rescue);
      sKeys.put("layout/dialog_map_star_feedback_0", com.evravia.map.R.layout.dialog_map_star_feedback);
      sKeys.put("layout/dialog_map_tips_0", com.evravia.map.R.layout.dialog_map_tips);
      sKeys.put("layout/dialog_map_wc_0", com.evravia.map.R.layout.dialog_map_wc);
      sKeys.put("layout/dialog_offline_open_subscribe_0", com.evravia.map.R.layout.dialog_offline_open_subscribe);
      sKeys.put("layout/dialog_offline_tips_0", com.evravia.map.R.layout.dialog_offline_tips);
      sKeys.put("layout/dialog_offline_update_tips_0", com.evravia.map.R.layout.dialog_offline_update_tips);
      sKeys.put("layout/dialog_select_city_0", com.evravia.map.R.layout.dialog_select_city);
      sKeys.put("layout/dialog_select_cn_overseas_city_0", com.evravia.map.R.layout.dialog_select_cn_overseas_city);
      sKeys.put("layout/dialog_select_nav_0", com.evravia.map.R.layout.dialog_select_nav);
      sKeys.put("layout/dialog_select_photo_0", com.evravia.map.R.layout.dialog_select_photo);
      sKeys.put("layout/dialog_select_photo_rule_0", com.evravia.map.R.layout.dialog_select_photo_rule);
      sKeys.put("layout/dialog_upload_photo_suggestion_0", com.evravia.map.R.layout.dialog_upload_photo_suggestion);
      sKeys.put("layout/dialog_video_collection_0", com.evravia.map.R.layout.dialog_video_collection);
      sKeys.put("layout/fragment_ai_camera_history_0", com.evravia.map.R.layout.fragment_ai_camera_history);
      sKeys.put("layout/fragment_ai_camera_history_item_0", com.evravia.map.R.layout.fragment_ai_camera_history_item);
      sKeys.put("layout/fragment_ai_camera_step1_0", com.evravia.map.R.layout.fragment_ai_camera_step1);
      sKeys.put("layout/fragment_ai_camera_step2_0", com.evravia.map.R.layout.fragment_ai_camera_step2);
      sKeys.put("layout/fragment_ai_camera_step3_0", com.evravia.map.R.layout.fragment_ai_camera_step3);
      sKeys.put("layout/fragment_ai_camera_step_fail_0", com.evravia.map.R.layout.fragment_ai_camera_step_fail);
      sKeys.put("layout/fragment_ai_camera_step_success_0", com.evravia.map.R.layout.fragment_ai_camera_step_success);
      sKeys.put("layout/item_add_foot_suggestion_photo_0", com.evravia.map.R.layout.item_add_foot_suggestion_photo);
      sKeys.put("layout/item_ai_camera_history_0", com.evravia.map.R.layout.item_ai_camera_history);
      sKeys.put("layout/item_ai_camera_photo_0", com.evravia.map.R.layout.item_ai_camera_photo);
      sKeys.put("layout/item_ai_camera_photo_suggestion_0", com.evravia.map.R.layout.item_ai_camera_photo_suggestion);
      sKeys.put("layout/item_ai_camera_size_0", com.evravia.map.R.layout.item_ai_camera_size);
      sKeys.put("layout/item_ai_camera_style_0", com.evravia.map.R.layout.item_ai_camera_style);
      sKeys.put("layout/item_home_photo_style_0", com.evravia.map.R.layout.item_home_photo_style);
      sKeys.put("layout/item_home_photo_style_item_0", com.evravia.map.R.layout.item_home_photo_style_item);
      sKeys.put("layout/item_identify_image_result_more_0", com.evravia.map.R.layout.item_identify_image_result_more);
      sKeys.put("layout/item_left_city_location_0", com.evravia.map.R.layout.item_left_city_location);
      sKeys.put("layout/item_map_path_card_0", com.evravia.map.R.layout.item_map_path_card);
      sKeys.put("layout/item_map_path_record_0", com.evravia.map.R.layout.item_map_path_record);
      sKeys.put("layout/item_map_record_0", com.evravia.map.R.layout.item_map_record);
      sKeys.put("layout/item_map_report_0", com.evravia.map.R.layout.item_map_report);
      sKeys.put("layout/item_map_report_record_0", com.evravia.map.R.layout.item_map_report_record);
      sKeys.put("layout/item_map_report_select_site_0", com.evravia.map.R.layout.item_map_report_select_site);
      sKeys.put("layout/item_mid_city_location_0", com.evravia.map.R.layout.item_mid_city_location);
      sKeys.put("layout/item_mid_city_location_item_0", com.evravia.map.R.layout.item_mid_city_location_item);
      sKeys.put("layout/item_museum_detail_cultural_relic_image_0", com.evravia.map.R.layout.item_museum_detail_cultural_relic_image);
      sKeys.put("layout/item_museum_detail_explain_0", com.evravia.map.R.layout.item_museum_detail_explain);
      sKeys.put("layout/item_right_city_location_0", com.evravia.map.R.layout.item_right_city_location);
      sKeys.put("layout/item_video_collection_0", com.evravia.map.R.layout.item_video_collection);
      sKeys.put("layout/item_video_collection_tag_0", com.evravia.map.R.layout.item_video_collection_tag);
      sKeys.put("layout/layout_mark_icon_0", com.evravia.map.R.layout.layout_mark_icon);
      sKeys.put("layout/layout_mark_item_icon_0", com.evravia.map.R.layout.layout_mark_item_icon);
      sKeys.put("layout/layout_mark_item_icon_big_0", com.evravia.map.R.layout.layout_mark_item_icon_big);
      sKeys.put("layout/layout_mark_item_image_big_0", com.evravia.map.R.layout.layout_mark_item_image_big);
      sKeys.put("layout/layout_mark_item_image_small_0", com.evravia.map.R.layout.layout_mark_item_image_small);
      // Last of the 69 entries. The count matches the constants and the SparseIntArray entries,
      // which keeps each layout reachable in both directions.
      sKeys.put("layout/layout_mark_item_text_0", com.evravia.map.R.layout.layout_mark_item_text);
    }
  }
}
