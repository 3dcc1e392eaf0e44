/*
 * Resolves data binding objects for this module's sixteen layouts. getDataBinder turns a layout
 * resource id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one string that index accepts, and constructs the matching binding class; layouts
 * missing from the table give null. getLayoutId and convertBrIdToString answer the reverse
 * questions from two nested tables: tag to layout id, and variable id to variable name.
 * collectDependencies returns fresh mappers from five other modules.
 */
package com.garrilix.tool_cylkh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool_cylkh.databinding.ActivityToolMainBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolAboutBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolDictionaryBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolHomeBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolIdiomDetailBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolStoryBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolStoryDetailBindingImpl;
import com.garrilix.tool_cylkh.databinding.FragmentToolUserBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemAboutBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemToolDictionaryIdiomBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemToolHomeIdiomBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemToolHomeStoryBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemToolStoryIdiomBindingImpl;
import com.garrilix.tool_cylkh.databinding.ItemUserBindingImpl;
import com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBindingImpl;
import com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indices 1 to 16 for the switch in getDataBinder; starting at 1 keeps 0 free, which
   * SparseIntArray.get returns for an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYTOOLMAIN = 1;

  private static final int LAYOUT_FRAGMENTTOOLABOUT = 2;

  private static final int LAYOUT_FRAGMENTTOOLDICTIONARY = 3;

  private static final int LAYOUT_FRAGMENTTOOLHOME = 4;

  private static final int LAYOUT_FRAGMENTTOOLIDIOMDETAIL = 5;

  private static final int LAYOUT_FRAGMENTTOOLSTORY = 6;

  private static final int LAYOUT_FRAGMENTTOOLSTORYDETAIL = 7;

  private static final int LAYOUT_FRAGMENTTOOLUSER = 8;

  private static final int LAYOUT_ITEMABOUT = 9;

  private static final int LAYOUT_ITEMTOOLDICTIONARYIDIOM = 10;

  private static final int LAYOUT_ITEMTOOLHOMEIDIOM = 11;

  private static final int LAYOUT_ITEMTOOLHOMESTORY = 12;

  private static final int LAYOUT_ITEMTOOLSTORYIDIOM = 13;

  private static final int LAYOUT_ITEMUSER = 14;

  private static final int LAYOUT_LAYOUTSINGLEIDIOMDICTIONAY = 15;

  private static final int LAYOUT_LAYOUTSINGLEIDIOMHOME = 16;

  /**
   * Capacity 16 matches the sixteen entries put in the static block below, which runs once when
   * the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are this module's R.layout ids; values are the private indices declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_main, LAYOUT_ACTIVITYTOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_about, LAYOUT_FRAGMENTTOOLABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_dictionary, LAYOUT_FRAGMENTTOOLDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_home, LAYOUT_FRAGMENTTOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_idiom_detail, LAYOUT_FRAGMENTTOOLIDIOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_story, LAYOUT_FRAGMENTTOOLSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_story_detail, LAYOUT_FRAGMENTTOOLSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_user, LAYOUT_FRAGMENTTOOLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_dictionary_idiom, LAYOUT_ITEMTOOLDICTIONARYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_home_idiom, LAYOUT_ITEMTOOLHOMEIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_home_story, LAYOUT_ITEMTOOLHOMESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_story_idiom, LAYOUT_ITEMTOOLSTORYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_idiom_dictionay, LAYOUT_LAYOUTSINGLEIDIOMDICTIONAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_idiom_home, LAYOUT_LAYOUTSINGLEIDIOMHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which fails the > 0 test and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0" for its own layout. Example:
      // R.layout.item_user maps to 14, a root tagged "layout/item_user_0" builds
      // ItemUserBindingImpl, and a root tagged "layout/item_about_0" instead throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOOLMAIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails to
          // match and reaches the throw.
          if ("layout/activity_tool_main_0".equals(tag)) {
            return new ActivityToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLABOUT: {
          if ("layout/fragment_tool_about_0".equals(tag)) {
            return new FragmentToolAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLDICTIONARY: {
          if ("layout/fragment_tool_dictionary_0".equals(tag)) {
            return new FragmentToolDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLHOME: {
          if ("layout/fragment_tool_home_0".equals(tag)) {
            return new FragmentToolHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLIDIOMDETAIL: {
          if ("layout/fragment_tool_idiom_detail_0".equals(tag)) {
            return new FragmentToolIdiomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_idiom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSTORY: {
          if ("layout/fragment_tool_story_0".equals(tag)) {
            return new FragmentToolStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSTORYDETAIL: {
          if ("layout/fragment_tool_story_detail_0".equals(tag)) {
            return new FragmentToolStoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_story_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLUSER: {
          if ("layout/fragment_tool_user_0".equals(tag)) {
            return new FragmentToolUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUT: {
          if ("layout/item_about_0".equals(tag)) {
            return new ItemAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLDICTIONARYIDIOM: {
          if ("layout/item_tool_dictionary_idiom_0".equals(tag)) {
            return new ItemToolDictionaryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_dictionary_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLHOMEIDIOM: {
          if ("layout/item_tool_home_idiom_0".equals(tag)) {
            return new ItemToolHomeIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_home_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLHOMESTORY: {
          if ("layout/item_tool_home_story_0".equals(tag)) {
            return new ItemToolHomeStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_home_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSTORYIDIOM: {
          if ("layout/item_tool_story_idiom_0".equals(tag)) {
            return new ItemToolStoryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_story_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEIDIOMDICTIONAY: {
          if ("layout/layout_single_idiom_dictionay_0".equals(tag)) {
            return new LayoutSingleIdiomDictionayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_idiom_dictionay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEIDIOMHOME: {
          if ("layout/layout_single_idiom_home_0".equals(tag)) {
            return new LayoutSingleIdiomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_idiom_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and for a known layout a null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null;
      // none of these layouts is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Matches the exact tag string, such as "layout/fragment_tool_home_0"; an unknown tag gives
    // null and is reported as 0, and a hit is unboxed to its R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable name for an id from InnerBrLookup: for example, 3 gives "controller" and 8 gives
    // "item". An id outside 0 to 11 gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; each call creates new instances of all five.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the names of variable ids 0 to 11; as a static nested class its table is built on
   * the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all", and the remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "headUrl");
      sKeys.put(7, "isTransparent");
      sKeys.put(8, "item");
      sKeys.put(9, "mIsTransparent");
      sKeys.put(10, "resource");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, mapping each "layout/<name>_0" tag to its R.layout
   * id; these keys must stay identical to the strings those cases compare, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_tool_main_0", R.layout.activity_tool_main);
      sKeys.put("layout/fragment_tool_about_0", R.layout.fragment_tool_about);
      sKeys.put("layout/fragment_tool_dictionary_0", R.layout.fragment_tool_dictionary);
      sKeys.put("layout/fragment_tool_home_0", R.layout.fragment_tool_home);
      sKeys.put("layout/fragment_tool_idiom_detail_0", R.layout.fragment_tool_idiom_detail);
      sKeys.put("layout/fragment_tool_story_0", R.layout.fragment_tool_story);
      sKeys.put("layout/fragment_tool_story_detail_0", R.layout.fragment_tool_story_detail);
      sKeys.put("layout/fragment_tool_user_0", R.layout.fragment_tool_user);
      sKeys.put("layout/item_about_0", R.layout.item_about);
      sKeys.put("layout/item_tool_dictionary_idiom_0", R.layout.item_tool_dictionary_idiom);
      sKeys.put("layout/item_tool_home_idiom_0", R.layout.item_tool_home_idiom);
      sKeys.put("layout/item_tool_home_story_0", R.layout.item_tool_home_story);
      sKeys.put("layout/item_tool_story_idiom_0", R.layout.item_tool_story_idiom);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/layout_single_idiom_dictionay_0", R.layout.layout_single_idiom_dictionay);
      sKeys.put("layout/layout_single_idiom_home_0", R.layout.layout_single_idiom_home);
    }
  }
}
