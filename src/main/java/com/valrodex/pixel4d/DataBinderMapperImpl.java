/*
 * Maps a layout id and its root view's tag to the binding object for one of four row layouts, and
 * maps bindable property ids back to their names. getDataBinder first turns the R.layout id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup. collectDependencies returns one further mapper, the
 * base-adapters DataBinderMapperImpl.
 */
package com.valrodex.pixel4d;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.databinding.RowFeatureBindingImpl;
import com.valrodex.pixel4d.databinding.RowNavigationLayoutBindingImpl;
import com.valrodex.pixel4d.databinding.RowProductImgBindingImpl;
import com.valrodex.pixel4d.databinding.RowTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ROWFEATURE = 1;

  private static final int LAYOUT_ROWNAVIGATIONLAYOUT = 2;

  private static final int LAYOUT_ROWPRODUCTIMG = 3;

  private static final int LAYOUT_ROWTAG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrodex.pixel4d.R.layout.row_feature, LAYOUT_ROWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrodex.pixel4d.R.layout.row_navigation_layout, LAYOUT_ROWNAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrodex.pixel4d.R.layout.row_product_img, LAYOUT_ROWPRODUCTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrodex.pixel4d.R.layout.row_tag, LAYOUT_ROWTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWFEATURE: {
          // The tag must match exactly, suffix included; a row_feature view tagged
          // "layout/row_feature_1" reaches the throw below.
          if ("layout/row_feature_0".equals(tag)) {
            return new RowFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNAVIGATIONLAYOUT: {
          if ("layout/row_navigation_layout_0".equals(tag)) {
            return new RowNavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTIMG: {
          if ("layout/row_product_img_0".equals(tag)) {
            return new RowProductImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAG: {
          if ("layout/row_tag_0".equals(tag)) {
            return new RowTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the four known
    // cases either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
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
    // For every input, including a known layout with a tagged first view, this overload returns
    // null; the only check it makes is that the tag exists.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a missing key gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 return null, because SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so sKeys is filled the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryClick");
      sKeys.put(2, "categorylist");
      sKeys.put(3, "clickevent");
      sKeys.put(4, "featurelist");
      sKeys.put(5, "tagclick");
      sKeys.put(6, "taglist");
      sKeys.put(7, "wallpaperlist");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, so both directions stay
   * consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/row_feature_0", com.valrodex.pixel4d.R.layout.row_feature);
      sKeys.put("layout/row_navigation_layout_0", com.valrodex.pixel4d.R.layout.row_navigation_layout);
      sKeys.put("layout/row_product_img_0", com.valrodex.pixel4d.R.layout.row_product_img);
      sKeys.put("layout/row_tag_0", com.valrodex.pixel4d.R.layout.row_tag);
    }
  }
}
