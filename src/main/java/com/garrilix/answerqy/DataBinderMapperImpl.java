/*
 * Resolves binding requests for the quiz module's eleven layouts. A layout resource id maps to a
 * small local id, the root view's tag is checked against the tag that layout expects, and the
 * matching binding class is built over the view. getLayoutId and convertBrIdToString answer the
 * reverse lookups from two tables that are built only when first needed. collectDependencies lists
 * the library mappers that a merged mapper also consults for ids this one does not know.
 */
package com.garrilix.answerqy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answerqy.databinding.DialogAnswerResultBindingImpl;
import com.garrilix.answerqy.databinding.DialogNewGameTaskBindingImpl;
import com.garrilix.answerqy.databinding.DialogSelectWithdrawWayBindingImpl;
import com.garrilix.answerqy.databinding.DialogSetupBindingImpl;
import com.garrilix.answerqy.databinding.DialogSignInAlertBindingImpl;
import com.garrilix.answerqy.databinding.DialogSignUpQyBindingImpl;
import com.garrilix.answerqy.databinding.DialogTakeMoneySuccessBindingImpl;
import com.garrilix.answerqy.databinding.DialogTakeNewerRedPocketBindingImpl;
import com.garrilix.answerqy.databinding.FragmentAnswerQyBindingImpl;
import com.garrilix.answerqy.databinding.ItemQuestionLunboBindingImpl;
import com.garrilix.answerqy.databinding.ItemWithdrawInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the quiz module's layout resources to their generated binding classes. Layouts and ids it
 * does not know are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for a
   * layout this module does not own.
   */
  private static final int LAYOUT_DIALOGANSWERRESULT = 1;

  private static final int LAYOUT_DIALOGNEWGAMETASK = 2;

  private static final int LAYOUT_DIALOGSELECTWITHDRAWWAY = 3;

  private static final int LAYOUT_DIALOGSETUP = 4;

  private static final int LAYOUT_DIALOGSIGNINALERT = 5;

  private static final int LAYOUT_DIALOGSIGNUPQY = 6;

  private static final int LAYOUT_DIALOGTAKEMONEYSUCCESS = 7;

  private static final int LAYOUT_DIALOGTAKENEWERREDPOCKET = 8;

  private static final int LAYOUT_FRAGMENTANSWERQY = 9;

  private static final int LAYOUT_ITEMQUESTIONLUNBO = 10;

  private static final int LAYOUT_ITEMWITHDRAWINFO = 11;

  /**
   * Keys are R.layout resource ids and values are the local ids above, one entry for each of the
   * eleven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The table is filled once, when the class loads, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_result, LAYOUT_DIALOGANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_game_task, LAYOUT_DIALOGNEWGAMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_withdraw_way, LAYOUT_DIALOGSELECTWITHDRAWWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup, LAYOUT_DIALOGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_alert, LAYOUT_DIALOGSIGNINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_up_qy, LAYOUT_DIALOGSIGNUPQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_money_success, LAYOUT_DIALOGTAKEMONEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_newer_red_pocket, LAYOUT_DIALOGTAKENEWERREDPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_qy, LAYOUT_FRAGMENTANSWERQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_lunbo, LAYOUT_ITEMQUESTIONLUNBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_info, LAYOUT_ITEMWITHDRAWINFO);
  }

  /**
   * Returns null for a layout id that is not in the table, so a merged mapper can move on to its
   * other mappers. For a known id, a missing or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another library is absent from the table, get returns 0, and the
    // method goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag tells which variant of the layout was inflated, and each case here accepts
      // only its _0 tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to any variant, so this fails rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.dialog_setup maps to 4, the tag must then equal "layout/dialog_setup_0",
      // and a DialogSetupBindingImpl is built over the view.
      switch(localizedLayoutId) {
        // Each case compares the tag with equals on a string literal, so a tag that is not that
        // string lands in the throw below.
        case  LAYOUT_DIALOGANSWERRESULT: {
          if ("layout/dialog_answer_result_0".equals(tag)) {
            return new DialogAnswerResultBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws rather than falling back to null, so no other
          // mapper gets to try it.
          throw new IllegalArgumentException("The tag for dialog_answer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWGAMETASK: {
          if ("layout/dialog_new_game_task_0".equals(tag)) {
            return new DialogNewGameTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_game_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTWITHDRAWWAY: {
          if ("layout/dialog_select_withdraw_way_0".equals(tag)) {
            return new DialogSelectWithdrawWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_withdraw_way is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUP: {
          if ("layout/dialog_setup_0".equals(tag)) {
            return new DialogSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINALERT: {
          if ("layout/dialog_sign_in_alert_0".equals(tag)) {
            return new DialogSignInAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNUPQY: {
          if ("layout/dialog_sign_up_qy_0".equals(tag)) {
            return new DialogSignUpQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_up_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKEMONEYSUCCESS: {
          if ("layout/dialog_take_money_success_0".equals(tag)) {
            return new DialogTakeMoneySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_money_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKENEWERREDPOCKET: {
          if ("layout/dialog_take_newer_red_pocket_0".equals(tag)) {
            return new DialogTakeNewerRedPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_newer_red_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERQY: {
          if ("layout/fragment_answer_qy_0".equals(tag)) {
            return new FragmentAnswerQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLUNBO: {
          if ("layout/item_question_lunbo_0".equals(tag)) {
            return new ItemQuestionLunboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_lunbo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWINFO: {
          if ("layout/item_withdraw_info_0".equals(tag)) {
            return new ItemWithdrawInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The form that takes several root views returns null in every case, empty or null input
   * included.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_withdraw_info_0" gives R.layout.item_withdraw_info, and any tag not in
    // the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 10 gives "withdrawType". An id outside 0 to 10 gives null, since SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A merged mapper that adds this one also adds each mapper listed here, so the five libraries'
   * layouts still resolve even though this class returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // The keys match the constants in this package's BR class, from _all (0) through
      // withdrawType (10).
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "handler");
      sKeys.put(3, "item");
      sKeys.put(4, "musicOn");
      sKeys.put(5, "proxy");
      sKeys.put(6, "result");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
      sKeys.put(10, "withdrawType");
    }
  }

  /**
   * Also built on first use, by the first getLayoutId with a non-null tag. It maps each root tag
   * back to the layout resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed by.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_answer_result_0", R.layout.dialog_answer_result);
      sKeys.put("layout/dialog_new_game_task_0", R.layout.dialog_new_game_task);
      sKeys.put("layout/dialog_select_withdraw_way_0", R.layout.dialog_select_withdraw_way);
      sKeys.put("layout/dialog_setup_0", R.layout.dialog_setup);
      sKeys.put("layout/dialog_sign_in_alert_0", R.layout.dialog_sign_in_alert);
      sKeys.put("layout/dialog_sign_up_qy_0", R.layout.dialog_sign_up_qy);
      sKeys.put("layout/dialog_take_money_success_0", R.layout.dialog_take_money_success);
      sKeys.put("layout/dialog_take_newer_red_pocket_0", R.layout.dialog_take_newer_red_pocket);
      sKeys.put("layout/fragment_answer_qy_0", R.layout.fragment_answer_qy);
      sKeys.put("layout/item_question_lunbo_0", R.layout.item_question_lunbo);
      sKeys.put("layout/item_withdraw_info_0", R.layout.item_withdraw_info);
    }
  }
}
