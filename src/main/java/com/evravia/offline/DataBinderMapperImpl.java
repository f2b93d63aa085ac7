/*
 * Connects this package's three data-binding layouts to their binding implementations. A static
 * table turns each layout resource id into a small local constant. getDataBinder switches on that
 * constant and checks the root view's tag before constructing the matching binding. getLayoutId
 * does the reverse lookup from tag string to resource id, and convertBrIdToString maps the two
 * variable ids back to names. collectDependencies lists the other mappers that the library
 * consults too.
 */
package com.evravia.offline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.offline.databinding.ActivityOfflineInterpretBindingImpl;
import com.evravia.offline.databinding.DialogOfflineDeleteBindingImpl;
import com.evravia.offline.databinding.ItemOfflineInterpretBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYOFFLINEINTERPRET = 1;

  private static final int LAYOUT_DIALOGOFFLINEDELETE = 2;

  private static final int LAYOUT_ITEMOFFLINEINTERPRET = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_interpret, LAYOUT_ACTIVITYOFFLINEINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_delete, LAYOUT_DIALOGOFFLINEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_interpret, LAYOUT_ITEMOFFLINEINTERPRET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another package is absent, so get yields 0, the if is skipped, and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the expected layout tag. A missing tag raises
      // RuntimeException and a mismatched one raises IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOFFLINEINTERPRET: {
          if ("layout/activity_offline_interpret_0".equals(tag)) {
            return new ActivityOfflineInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_interpret is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFLINEDELETE: {
          if ("layout/dialog_offline_delete_0".equals(tag)) {
            return new DialogOfflineDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offline_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEINTERPRET: {
          if ("layout/item_offline_interpret_0".equals(tag)) {
            return new ItemOfflineInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_interpret is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked for presence, and no binding is constructed here, so the method ends
    // in null or an exception.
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
    // A null tag yields 0, the same result as an unknown tag, whose HashMap lookup gives null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 returns null, since SparseArray.get gives null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. New instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ai.utils.DataBinderMapperImpl());
    result.add(new com.evravia.middleware.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the table is built only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Keys are the tag strings that getDataBinder checks and values are the matching layout ids, so
   * getLayoutId inverts that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_offline_interpret_0", R.layout.activity_offline_interpret);
      sKeys.put("layout/dialog_offline_delete_0", R.layout.dialog_offline_delete);
      sKeys.put("layout/item_offline_interpret_0", R.layout.item_offline_interpret);
    }
  }
}
