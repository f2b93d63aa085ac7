package com.evravia.activities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.activities.databinding.ActivityActivitiesRecordBindingImpl;
import com.evravia.activities.databinding.DialogActivitiesBindingImpl;
import com.evravia.activities.databinding.DialogActivitiesResultBindingImpl;
import com.evravia.activities.databinding.FragmentActivitiesBeforeRecordBindingImpl;
import com.evravia.activities.databinding.FragmentActivitiesCurrentRecordBindingImpl;
import com.evravia.activities.databinding.ItemActivitiesCurrentRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes; lookups for other modules go through the
 * mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYACTIVITIESRECORD = 1;

  private static final int LAYOUT_DIALOGACTIVITIES = 2;

  private static final int LAYOUT_DIALOGACTIVITIESRESULT = 3;

  private static final int LAYOUT_FRAGMENTACTIVITIESBEFORERECORD = 4;

  private static final int LAYOUT_FRAGMENTACTIVITIESCURRENTRECORD = 5;

  private static final int LAYOUT_ITEMACTIVITIESCURRENTRECORD = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_record, LAYOUT_ACTIVITYACTIVITIESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activities, LAYOUT_DIALOGACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activities_result, LAYOUT_DIALOGACTIVITIESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities_before_record, LAYOUT_FRAGMENTACTIVITIESBEFORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities_current_record, LAYOUT_FRAGMENTACTIVITIESCURRENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activities_current_record, LAYOUT_ITEMACTIVITIESCURRENTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIESRECORD: {
          if ("layout/activity_activities_record_0".equals(tag)) {
            return new ActivityActivitiesRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITIES: {
          if ("layout/dialog_activities_0".equals(tag)) {
            return new DialogActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITIESRESULT: {
          if ("layout/dialog_activities_result_0".equals(tag)) {
            return new DialogActivitiesResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activities_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITIESBEFORERECORD: {
          if ("layout/fragment_activities_before_record_0".equals(tag)) {
            return new FragmentActivitiesBeforeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities_before_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITIESCURRENTRECORD: {
          if ("layout/fragment_activities_current_record_0".equals(tag)) {
            return new FragmentActivitiesCurrentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities_current_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITIESCURRENTRECORD: {
          if ("layout/item_activities_current_record_0".equals(tag)) {
            return new ItemActivitiesCurrentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activities_current_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_activities_record_0", R.layout.activity_activities_record);
      sKeys.put("layout/dialog_activities_0", R.layout.dialog_activities);
      sKeys.put("layout/dialog_activities_result_0", R.layout.dialog_activities_result);
      sKeys.put("layout/fragment_activities_before_record_0", R.layout.fragment_activities_before_record);
      sKeys.put("layout/fragment_activities_current_record_0", R.layout.fragment_activities_current_record);
      sKeys.put("layout/item_activities_current_record_0", R.layout.item_activities_current_record);
    }
  }
}
