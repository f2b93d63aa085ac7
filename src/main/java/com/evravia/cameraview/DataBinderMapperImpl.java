/*
 * Connects this module's seven layouts to their generated binding classes. getDataBinder turns a
 * layout resource id into a local number from 1 to 7, then checks the root view's tag against that
 * layout's "layout/..._0" string before building the binding. getLayoutId maps the other way, from
 * a tag to a resource id, and convertBrIdToString turns a property id into its name.
 * collectDependencies returns the mappers of four other packages, so layouts that do not belong to
 * this module can be resolved by them.
 */
package com.evravia.cameraview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.databinding.ActivityCameraCulturalBindingImpl;
import com.evravia.cameraview.databinding.ActivityCameraCulturalResultBindingImpl;
import com.evravia.cameraview.databinding.ActivityPhotoCulturalBindingImpl;
import com.evravia.cameraview.databinding.ActivityPhotoCulturalUploadBindingImpl;
import com.evravia.cameraview.databinding.DialogCameraCulturalBindingImpl;
import com.evravia.cameraview.databinding.ItemCameraCulturalResultBindingImpl;
import com.evravia.cameraview.databinding.ItemCameraHotRelicsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERACULTURAL = 1;

  private static final int LAYOUT_ACTIVITYCAMERACULTURALRESULT = 2;

  private static final int LAYOUT_ACTIVITYPHOTOCULTURAL = 3;

  private static final int LAYOUT_ACTIVITYPHOTOCULTURALUPLOAD = 4;

  private static final int LAYOUT_DIALOGCAMERACULTURAL = 5;

  private static final int LAYOUT_ITEMCAMERACULTURALRESULT = 6;

  private static final int LAYOUT_ITEMCAMERAHOTRELICS = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 7
   * matches the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_cultural, LAYOUT_ACTIVITYCAMERACULTURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_cultural_result, LAYOUT_ACTIVITYCAMERACULTURALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_cultural, LAYOUT_ACTIVITYPHOTOCULTURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_cultural_upload, LAYOUT_ACTIVITYPHOTOCULTURALUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_cultural, LAYOUT_DIALOGCAMERACULTURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_cultural_result, LAYOUT_ITEMCAMERACULTURALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_hot_relics, LAYOUT_ITEMCAMERAHOTRELICS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module was never put into the table, so it yields 0, skips the
    // block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The caller must set the tag before this call; a known layout whose view has a null tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag, such as
      // "layout/activity_camera_cultural_1", throws IllegalArgumentException with the layout name
      // and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERACULTURAL: {
          if("layout/activity_camera_cultural_0".equals(tag)) {
            return new ActivityCameraCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_cultural is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERACULTURALRESULT: {
          if("layout/activity_camera_cultural_result_0".equals(tag)) {
            return new ActivityCameraCulturalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_cultural_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCULTURAL: {
          if("layout/activity_photo_cultural_0".equals(tag)) {
            return new ActivityPhotoCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_cultural is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCULTURALUPLOAD: {
          if("layout/activity_photo_cultural_upload_0".equals(tag)) {
            return new ActivityPhotoCulturalUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_cultural_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERACULTURAL: {
          if("layout/dialog_camera_cultural_0".equals(tag)) {
            return new DialogCameraCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_cultural is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERACULTURALRESULT: {
          if("layout/item_camera_cultural_result_0".equals(tag)) {
            return new ItemCameraCulturalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_cultural_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAHOTRELICS: {
          if("layout/item_camera_hot_relics_0".equals(tag)) {
            return new ItemCameraHotRelicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_hot_relics is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked. No binding is ever built from
    // several views here, so a layout that passes the check still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_camera_hot_relics_0" gives R.layout.item_camera_hot_relics. The
    // null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the names table is built only when convertBrIdToString first touches it. The
   * ids match the two constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Its keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about which layout a tag means.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_camera_cultural_0", com.evravia.cameraview.R.layout.activity_camera_cultural);
      sKeys.put("layout/activity_camera_cultural_result_0", com.evravia.cameraview.R.layout.activity_camera_cultural_result);
      sKeys.put("layout/activity_photo_cultural_0", com.evravia.cameraview.R.layout.activity_photo_cultural);
      sKeys.put("layout/activity_photo_cultural_upload_0", com.evravia.cameraview.R.layout.activity_photo_cultural_upload);
      sKeys.put("layout/dialog_camera_cultural_0", com.evravia.cameraview.R.layout.dialog_camera_cultural);
      sKeys.put("layout/item_camera_cultural_result_0", com.evravia.cameraview.R.layout.item_camera_cultural_result);
      sKeys.put("layout/item_camera_hot_relics_0", com.evravia.cameraview.R.layout.item_camera_hot_relics);
    }
  }
}
