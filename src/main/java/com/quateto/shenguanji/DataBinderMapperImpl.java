/*
 * Maps layout resource ids and view tags to data-binding classes for 34 layouts, and maps
 * binding-variable ids to their names. A layout resource id goes first through
 * INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 34. That number selects a switch case,
 * which checks the root view's tag and builds the matching binding. The reverse lookup, from a tag
 * string back to a resource id, and the id-to-name table live in two nested holder classes filled
 * by static initializers. collectDependencies hands back eight more mapper instances alongside
 * this one.
 */
package com.quateto.shenguanji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quateto.shenguanji.databinding.ActivityFeedMainBindingImpl;
import com.quateto.shenguanji.databinding.BizLayEmptyBindingImpl;
import com.quateto.shenguanji.databinding.BizLoadingViewBindingImpl;
import com.quateto.shenguanji.databinding.DialogAnswerGetRewardsBindingImpl;
import com.quateto.shenguanji.databinding.DialogAnswerIdiomExplainBindingImpl;
import com.quateto.shenguanji.databinding.DialogAnswerRedPacketBindingImpl;
import com.quateto.shenguanji.databinding.DialogBindPayBindingImpl;
import com.quateto.shenguanji.databinding.DialogHomeRedPacketBindingImpl;
import com.quateto.shenguanji.databinding.DialogLogoutTipBindingImpl;
import com.quateto.shenguanji.databinding.DialogMineProtocolBindingImpl;
import com.quateto.shenguanji.databinding.DialogMineUserLoginBindingImpl;
import com.quateto.shenguanji.databinding.DialogMineUserTipBindingImpl;
import com.quateto.shenguanji.databinding.DialogMineWithdrawSuccessBindingImpl;
import com.quateto.shenguanji.databinding.DialogRedFallResultAdBindingImpl;
import com.quateto.shenguanji.databinding.DialogRedFallResultBindingImpl;
import com.quateto.shenguanji.databinding.DialogTaskVideoDoubleBindingImpl;
import com.quateto.shenguanji.databinding.FragmentHomeFeedBindingImpl;
import com.quateto.shenguanji.databinding.FragmentMineUserBindingImpl;
import com.quateto.shenguanji.databinding.FragmentMineUserNewBindingImpl;
import com.quateto.shenguanji.databinding.FragmentRedEnvelopRainFallBindingImpl;
import com.quateto.shenguanji.databinding.FragmentTaskBindingImpl;
import com.quateto.shenguanji.databinding.FragmentTxHistoryBindingImpl;
import com.quateto.shenguanji.databinding.HomeTopItemLayoutBindingImpl;
import com.quateto.shenguanji.databinding.ItemHomeFlowLayoutBindingImpl;
import com.quateto.shenguanji.databinding.ItemIdiomTaskBindingImpl;
import com.quateto.shenguanji.databinding.ItemMineTaskBindingImpl;
import com.quateto.shenguanji.databinding.ItemMineWithdrawBindingImpl;
import com.quateto.shenguanji.databinding.MineTaskEmptyBindingImpl;
import com.quateto.shenguanji.databinding.MineTaskInfoBindingImpl;
import com.quateto.shenguanji.databinding.MineWithdrawInfoBindingImpl;
import com.quateto.shenguanji.databinding.MineWithdrawInfoNewBindingImpl;
import com.quateto.shenguanji.databinding.TxTaskNewEmptyBindingImpl;
import com.quateto.shenguanji.databinding.ViewAnswerIdiomBindingImpl;
import com.quateto.shenguanji.databinding.ViewHomeAnswerTopBarNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and is written only inside static initializers. After those
 * run, all instances share the same data and no method in this class changes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 34 with no gaps. 0 is left out because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any number above 0 as
   * a known layout. Each number must stay unique and must have exactly one case in the switch, or
   * a known layout would fall through to null.
   */
  private static final int LAYOUT_ACTIVITYFEEDMAIN = 1;

  private static final int LAYOUT_BIZLAYEMPTY = 2;

  private static final int LAYOUT_BIZLOADINGVIEW = 3;

  private static final int LAYOUT_DIALOGANSWERGETREWARDS = 4;

  private static final int LAYOUT_DIALOGANSWERIDIOMEXPLAIN = 5;

  private static final int LAYOUT_DIALOGANSWERREDPACKET = 6;

  private static final int LAYOUT_DIALOGBINDPAY = 7;

  private static final int LAYOUT_DIALOGHOMEREDPACKET = 8;

  private static final int LAYOUT_DIALOGLOGOUTTIP = 9;

  private static final int LAYOUT_DIALOGMINEPROTOCOL = 10;

  private static final int LAYOUT_DIALOGMINEUSERLOGIN = 11;

  private static final int LAYOUT_DIALOGMINEUSERTIP = 12;

  private static final int LAYOUT_DIALOGMINEWITHDRAWSUCCESS = 13;

  private static final int LAYOUT_DIALOGREDFALLRESULT = 14;

  private static final int LAYOUT_DIALOGREDFALLRESULTAD = 15;

  private static final int LAYOUT_DIALOGTASKVIDEODOUBLE = 16;

  private static final int LAYOUT_FRAGMENTHOMEFEED = 17;

  private static final int LAYOUT_FRAGMENTMINEUSER = 18;

  private static final int LAYOUT_FRAGMENTMINEUSERNEW = 19;

  private static final int LAYOUT_FRAGMENTREDENVELOPRAINFALL = 20;

  private static final int LAYOUT_FRAGMENTTASK = 21;

  private static final int LAYOUT_FRAGMENTTXHISTORY = 22;

  private static final int LAYOUT_HOMETOPITEMLAYOUT = 23;

  private static final int LAYOUT_ITEMHOMEFLOWLAYOUT = 24;

  private static final int LAYOUT_ITEMIDIOMTASK = 25;

  private static final int LAYOUT_ITEMMINETASK = 26;

  private static final int LAYOUT_ITEMMINEWITHDRAW = 27;

  private static final int LAYOUT_MINETASKEMPTY = 28;

  private static final int LAYOUT_MINETASKINFO = 29;

  private static final int LAYOUT_MINEWITHDRAWINFO = 30;

  private static final int LAYOUT_MINEWITHDRAWINFONEW = 31;

  private static final int LAYOUT_TXTASKNEWEMPTY = 32;

  private static final int LAYOUT_VIEWANSWERIDIOM = 33;

  private static final int LAYOUT_VIEWHOMEANSWERTOPBARNEW = 34;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 34 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with its internal number. A layout left out here is never
    // bound by this mapper, even if its switch case exists: the lookup returns 0 and getDataBinder
    // falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_main, LAYOUT_ACTIVITYFEEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biz_lay_empty, LAYOUT_BIZLAYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biz_loading_view, LAYOUT_BIZLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_get_rewards, LAYOUT_DIALOGANSWERGETREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_idiom_explain, LAYOUT_DIALOGANSWERIDIOMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_red_packet, LAYOUT_DIALOGANSWERREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_pay, LAYOUT_DIALOGBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_red_packet, LAYOUT_DIALOGHOMEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_tip, LAYOUT_DIALOGLOGOUTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_protocol, LAYOUT_DIALOGMINEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_user_login, LAYOUT_DIALOGMINEUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_user_tip, LAYOUT_DIALOGMINEUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_withdraw_success, LAYOUT_DIALOGMINEWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_fall_result, LAYOUT_DIALOGREDFALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_fall_result_ad, LAYOUT_DIALOGREDFALLRESULTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_video_double, LAYOUT_DIALOGTASKVIDEODOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_feed, LAYOUT_FRAGMENTHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_user, LAYOUT_FRAGMENTMINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_user_new, LAYOUT_FRAGMENTMINEUSERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_envelop_rain_fall, LAYOUT_FRAGMENTREDENVELOPRAINFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tx_history, LAYOUT_FRAGMENTTXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_item_layout, LAYOUT_HOMETOPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flow_layout, LAYOUT_ITEMHOMEFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_idiom_task, LAYOUT_ITEMIDIOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_task, LAYOUT_ITEMMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_withdraw, LAYOUT_ITEMMINEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_task_empty, LAYOUT_MINETASKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_task_info, LAYOUT_MINETASKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_withdraw_info, LAYOUT_MINEWITHDRAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_withdraw_info_new, LAYOUT_MINEWITHDRAWINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tx_task_new_empty, LAYOUT_TXTASKNEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_idiom, LAYOUT_VIEWANSWERIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_answer_top_bar_new, LAYOUT_VIEWHOMEANSWERTOPBARNEW);
  }

  /**
   * Builds the binding for a single root view. layoutId is translated to an internal number, the
   * view's tag is compared with the one string expected for that layout, and the matching binding
   * class is constructed from the given component and view. Returns null for layout ids not in the
   * table. Throws RuntimeException when a known layout's view has no tag, and
   * IllegalArgumentException when the tag differs from the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_task gives 21 and selects the fragment_task case, while a
    // resource id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag, so the null-tag check below is skipped for ids this mapper
    // does not own and the method just returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it. A null tag
      // is rejected here, once, instead of in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the string literal, so a
      // non-String tag simply fails the match and ends in the IllegalArgumentException of its case
      // rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDMAIN: {
          // A tag equal to layout/activity_feed_main_0 builds ActivityFeedMainBindingImpl. Any
          // other value, such as layout/activity_feed_main_1, skips the return and reaches the
          // throw below.
          if ("layout/activity_feed_main_0".equals(tag)) {
            return new ActivityFeedMainBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found. This makes
          // a view inflated from a different layout, or a tag overwritten after inflation, visible
          // at the failure point.
          throw new IllegalArgumentException("The tag for activity_feed_main is invalid. Received: " + tag);
        }
        // All cases follow the same pattern, and their order does not affect the switch. What
        // matters is that each case's label, tag string and binding class all name the same
        // layout.
        case  LAYOUT_BIZLAYEMPTY: {
          if ("layout/biz_lay_empty_0".equals(tag)) {
            return new BizLayEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_lay_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZLOADINGVIEW: {
          if ("layout/biz_loading_view_0".equals(tag)) {
            return new BizLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERGETREWARDS: {
          if ("layout/dialog_answer_get_rewards_0".equals(tag)) {
            return new DialogAnswerGetRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_get_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERIDIOMEXPLAIN: {
          if ("layout/dialog_answer_idiom_explain_0".equals(tag)) {
            return new DialogAnswerIdiomExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_idiom_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERREDPACKET: {
          if ("layout/dialog_answer_red_packet_0".equals(tag)) {
            return new DialogAnswerRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPAY: {
          if ("layout/dialog_bind_pay_0".equals(tag)) {
            return new DialogBindPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEREDPACKET: {
          if ("layout/dialog_home_red_packet_0".equals(tag)) {
            return new DialogHomeRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTTIP: {
          if ("layout/dialog_logout_tip_0".equals(tag)) {
            return new DialogLogoutTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEPROTOCOL: {
          if ("layout/dialog_mine_protocol_0".equals(tag)) {
            return new DialogMineProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEUSERLOGIN: {
          if ("layout/dialog_mine_user_login_0".equals(tag)) {
            return new DialogMineUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEUSERTIP: {
          if ("layout/dialog_mine_user_tip_0".equals(tag)) {
            return new DialogMineUserTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_user_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEWITHDRAWSUCCESS: {
          if ("layout/dialog_mine_withdraw_success_0".equals(tag)) {
            return new DialogMineWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDFALLRESULT: {
          if ("layout/dialog_red_fall_result_0".equals(tag)) {
            return new DialogRedFallResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_fall_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDFALLRESULTAD: {
          if ("layout/dialog_red_fall_result_ad_0".equals(tag)) {
            return new DialogRedFallResultAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_fall_result_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKVIDEODOUBLE: {
          if ("layout/dialog_task_video_double_0".equals(tag)) {
            return new DialogTaskVideoDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_video_double is invalid. Received: " + tag);
        }
        // The same tag strings appear again as keys in InnerLayoutIdLookup. Renaming a tag here
        // without changing it there would make getLayoutId and getDataBinder disagree about that
        // layout.
        case  LAYOUT_FRAGMENTHOMEFEED: {
          if ("layout/fragment_home_feed_0".equals(tag)) {
            return new FragmentHomeFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEUSER: {
          if ("layout/fragment_mine_user_0".equals(tag)) {
            return new FragmentMineUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEUSERNEW: {
          if ("layout/fragment_mine_user_new_0".equals(tag)) {
            return new FragmentMineUserNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_user_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDENVELOPRAINFALL: {
          if ("layout/fragment_red_envelop_rain_fall_0".equals(tag)) {
            return new FragmentRedEnvelopRainFallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_envelop_rain_fall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTXHISTORY: {
          if ("layout/fragment_tx_history_0".equals(tag)) {
            return new FragmentTxHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tx_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPITEMLAYOUT: {
          if ("layout/home_top_item_layout_0".equals(tag)) {
            return new HomeTopItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLOWLAYOUT: {
          if ("layout/item_home_flow_layout_0".equals(tag)) {
            return new ItemHomeFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDIOMTASK: {
          if ("layout/item_idiom_task_0".equals(tag)) {
            return new ItemIdiomTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINETASK: {
          if ("layout/item_mine_task_0".equals(tag)) {
            return new ItemMineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEWITHDRAW: {
          if ("layout/item_mine_withdraw_0".equals(tag)) {
            return new ItemMineWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_withdraw is invalid. Received: " + tag);
        }
        // Empty-state layouts such as mine_task_empty get full binding classes too. Their tags are
        // checked exactly as for the larger layouts.
        case  LAYOUT_MINETASKEMPTY: {
          if ("layout/mine_task_empty_0".equals(tag)) {
            return new MineTaskEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_task_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETASKINFO: {
          if ("layout/mine_task_info_0".equals(tag)) {
            return new MineTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_task_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWITHDRAWINFO: {
          if ("layout/mine_withdraw_info_0".equals(tag)) {
            return new MineWithdrawInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_withdraw_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWITHDRAWINFONEW: {
          if ("layout/mine_withdraw_info_new_0".equals(tag)) {
            return new MineWithdrawInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_withdraw_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TXTASKNEWEMPTY: {
          if ("layout/tx_task_new_empty_0".equals(tag)) {
            return new TxTaskNewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tx_task_new_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANSWERIDIOM: {
          if ("layout/view_answer_idiom_0".equals(tag)) {
            return new ViewAnswerIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_answer_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEANSWERTOPBARNEW: {
          if ("layout/view_home_answer_top_bar_new_0".equals(tag)) {
            return new ViewHomeAnswerTopBarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_answer_top_bar_new is invalid. Received: " + tag);
        }
      }
    }
    // Because every internal number from 1 to 34 has a case, this is reached only when layoutId is
    // not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null in every case, since it has
   * no switch that builds a binding. For a known layout id, it still throws RuntimeException when
   * views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come first, because reading views[0] below would throw on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown id skips the tag check and
    // returns null directly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first view has a tag, so
    // callers get null either way.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its layout resource id. Returns 0 for a null tag or
   * for a tag not in InnerLayoutIdLookup. For example, layout/fragment_task_0 gives
   * R.layout.fragment_task, while layout/fragment_task_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched, so a null tag gives 0 without looking
    // anything up.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer, so a missing key comes back as null. The ternary below turns that
    // into 0 instead of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. For example, 26 gives vm and 0
   * gives _all. Any id outside 0 to 26 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding eight newly constructed mapper instances, one per
   * package named below. Nothing is cached, so repeated calls create new objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the number of mappers added, so the list never grows while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The order of adds is the order of the returned list; the first entry is the base-adapters
    // mapper from the data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answerqy.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.tool_cylkh.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized only when sKeys
   * is first read, which happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 26 are contiguous, so the initial capacity of 27 holds every entry without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Ids rise in step with the names sorted alphabetically, starting at _all for 0. For
      // example, 15 is item, 24 is type and 26 is vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "data");
      sKeys.put(5, "errorDes");
      sKeys.put(6, "errorDescription");
      sKeys.put(7, "headUrl");
      sKeys.put(8, "homeModel");
      sKeys.put(9, "index");
      sKeys.put(10, "isNumberOne");
      sKeys.put(11, "isOpen");
      sKeys.put(12, "isOpenBgMusic");
      sKeys.put(13, "isOpenVoice");
      sKeys.put(14, "isTransparent");
      sKeys.put(15, "item");
      sKeys.put(16, "mBtnType");
      sKeys.put(17, "mIsTransparent");
      sKeys.put(18, "mShowWithdrawAble");
      sKeys.put(19, "mType");
      sKeys.put(20, "openAD");
      sKeys.put(21, "resource");
      sKeys.put(22, "seeVideo");
      sKeys.put(23, "showRedDot");
      sKeys.put(24, "type");
      sKeys.put(25, "userRankBean");
      sKeys.put(26, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is
   * initialized on the first access of its sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 34 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string
     * instead of by resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the exact tag that getDataBinder expects for that layout, and each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout. So getLayoutId
      // followed by getDataBinder on that id round-trips to the same binding case.
      sKeys.put("layout/activity_feed_main_0", R.layout.activity_feed_main);
      sKeys.put("layout/biz_lay_empty_0", R.layout.biz_lay_empty);
      sKeys.put("layout/biz_loading_view_0", R.layout.biz_loading_view);
      sKeys.put("layout/dialog_answer_get_rewards_0", R.layout.dialog_answer_get_rewards);
      sKeys.put("layout/dialog_answer_idiom_explain_0", R.layout.dialog_answer_idiom_explain);
      sKeys.put("layout/dialog_answer_red_packet_0", R.layout.dialog_answer_red_packet);
      sKeys.put("layout/dialog_bind_pay_0", R.layout.dialog_bind_pay);
      sKeys.put("layout/dialog_home_red_packet_0", R.layout.dialog_home_red_packet);
      sKeys.put("layout/dialog_logout_tip_0", R.layout.dialog_logout_tip);
      sKeys.put("layout/dialog_mine_protocol_0", R.layout.dialog_mine_protocol);
      sKeys.put("layout/dialog_mine_user_login_0", R.layout.dialog_mine_user_login);
      sKeys.put("layout/dialog_mine_user_tip_0", R.layout.dialog_mine_user_tip);
      sKeys.put("layout/dialog_mine_withdraw_success_0", R.layout.dialog_mine_withdraw_success);
      sKeys.put("layout/dialog_red_fall_result_0", R.layout.dialog_red_fall_result);
      sKeys.put("layout/dialog_red_fall_result_ad_0", R.layout.dialog_red_fall_result_ad);
      sKeys.put("layout/dialog_task_video_double_0", R.layout.dialog_task_video_double);
      sKeys.put("layout/fragment_home_feed_0", R.layout.fragment_home_feed);
      sKeys.put("layout/fragment_mine_user_0", R.layout.fragment_mine_user);
      sKeys.put("layout/fragment_mine_user_new_0", R.layout.fragment_mine_user_new);
      sKeys.put("layout/fragment_red_envelop_rain_fall_0", R.layout.fragment_red_envelop_rain_fall);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_tx_history_0", R.layout.fragment_tx_history);
      sKeys.put("layout/home_top_item_layout_0", R.layout.home_top_item_layout);
      sKeys.put("layout/item_home_flow_layout_0", R.layout.item_home_flow_layout);
      sKeys.put("layout/item_idiom_task_0", R.layout.item_idiom_task);
      sKeys.put("layout/item_mine_task_0", R.layout.item_mine_task);
      sKeys.put("layout/item_mine_withdraw_0", R.layout.item_mine_withdraw);
      sKeys.put("layout/mine_task_empty_0", R.layout.mine_task_empty);
      sKeys.put("layout/mine_task_info_0", R.layout.mine_task_info);
      sKeys.put("layout/mine_withdraw_info_0", R.layout.mine_withdraw_info);
      sKeys.put("layout/mine_withdraw_info_new_0", R.layout.mine_withdraw_info_new);
      sKeys.put("layout/tx_task_new_empty_0", R.layout.tx_task_new_empty);
      sKeys.put("layout/view_answer_idiom_0", R.layout.view_answer_idiom);
      sKeys.put("layout/view_home_answer_top_bar_new_0", R.layout.view_home_answer_top_bar_new);
    }
  }
}
