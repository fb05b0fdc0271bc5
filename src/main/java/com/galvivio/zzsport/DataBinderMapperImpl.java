/*
 * Turns layout resource ids and root-view tags into binding objects for this module's layouts. A
 * layout id first passes through a static sparse table that gives a dense internal id from 1 to
 * 102. getDataBinder then picks one of three switch methods by (id - 1) / 50, and inside it checks
 * the view's tag string before it constructs the binding for that layout. getLayoutId works the
 * other way, from a tag string to a layout id, through a hash map filled on first use.
 * convertBrIdToString turns a small variable id into its name, and collectDependencies returns
 * mappers from seven other packages.
 */
package com.galvivio.zzsport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.databinding.FragmentCastScreenBindingImpl;
import com.galvivio.zzsport.databinding.FragmentSelectTvBindingImpl;
import com.galvivio.zzsport.databinding.FunVideoUiTopBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityEventDetailBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityFunAnchorBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityLeagueFilterBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityLeagueSearchNewBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityLeagueSearchResultBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityLeagueSearchResultNewBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityLeagueStreamBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityOutRightDetailBindingImpl;
import com.galvivio.zzsport.databinding.SportActivityRedEnvelopeViewBindingImpl;
import com.galvivio.zzsport.databinding.SportAnchorPlanItemBindingImpl;
import com.galvivio.zzsport.databinding.SportBannerItemSportsBindingImpl;
import com.galvivio.zzsport.databinding.SportClearHistoryBindingImpl;
import com.galvivio.zzsport.databinding.SportCompetitionCategoryBindingImpl;
import com.galvivio.zzsport.databinding.SportDetailDanmaItemBindingImpl;
import com.galvivio.zzsport.databinding.SportDetailDanmaItemBindingLandImpl;
import com.galvivio.zzsport.databinding.SportDetailDialogDisclaimerBindingImpl;
import com.galvivio.zzsport.databinding.SportDetailItemScoreBindingImpl;
import com.galvivio.zzsport.databinding.SportDetailTabLayoutBindingImpl;
import com.galvivio.zzsport.databinding.SportDialogEventExpertPlanDetailBindingImpl;
import com.galvivio.zzsport.databinding.SportDialogEventReportBindingImpl;
import com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBindingImpl;
import com.galvivio.zzsport.databinding.SportExpertPlanItemBindingImpl;
import com.galvivio.zzsport.databinding.SportExpertPlanItemOddBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentDetailMoreAnchorsBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventChatBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventChatInputBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventChatLockMaskBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventCoverBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventExpertPlanBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventNewBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventOddsBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentEventOddsTypeBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentOutRightListBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballSideBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballVerBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballBottomBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballTopBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballVerBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballWeatherBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeOtherballBeachVolleyballHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeOtherballBeachVolleyballVerBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeOtherballHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeOtherballVerBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTableBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTableHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTennisHorBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTennisVerBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleOnlyBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleOriginalBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleTitleBindingImpl;
import com.galvivio.zzsport.databinding.SportFragmentStreamBindingImpl;
import com.galvivio.zzsport.databinding.SportFunDetailTabLayoutBindingImpl;
import com.galvivio.zzsport.databinding.SportGiftConHintLayoutBindingImpl;
import com.galvivio.zzsport.databinding.SportGiftFragmentBindingImpl;
import com.galvivio.zzsport.databinding.SportGiftListFragmentBindingImpl;
import com.galvivio.zzsport.databinding.SportItemChampionBindingImpl;
import com.galvivio.zzsport.databinding.SportItemChampionHeadBindingImpl;
import com.galvivio.zzsport.databinding.SportItemChatGiftLeaderListBindingImpl;
import com.galvivio.zzsport.databinding.SportItemCompetitionTextBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEmptyBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEventChatActivityBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEventChatBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEventChatImgBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEventChatMessageBindingImpl;
import com.galvivio.zzsport.databinding.SportItemEventChatOrderBindingImpl;
import com.galvivio.zzsport.databinding.SportItemLeagueFilterBindingImpl;
import com.galvivio.zzsport.databinding.SportItemLeagueFilterGroupBindingImpl;
import com.galvivio.zzsport.databinding.SportItemOddItemBindingImpl;
import com.galvivio.zzsport.databinding.SportItemOddsPlayBindingImpl;
import com.galvivio.zzsport.databinding.SportItemSearchResultEventBindingImpl;
import com.galvivio.zzsport.databinding.SportItemSearchResultSportBindingImpl;
import com.galvivio.zzsport.databinding.SportItemSelectEvnetsBindingImpl;
import com.galvivio.zzsport.databinding.SportItemStreamEvnetsBindingImpl;
import com.galvivio.zzsport.databinding.SportItemStreamLeagueBindingImpl;
import com.galvivio.zzsport.databinding.SportItemStreamStatusBindingImpl;
import com.galvivio.zzsport.databinding.SportLayoutEventDetailBottomBindingImpl;
import com.galvivio.zzsport.databinding.SportLayoutRealTimeBindingImpl;
import com.galvivio.zzsport.databinding.SportNiceGiftBindingImpl;
import com.galvivio.zzsport.databinding.SportPopwindowShowOrderItemBindingImpl;
import com.galvivio.zzsport.databinding.SportRedEnvelopeViewBindingImpl;
import com.galvivio.zzsport.databinding.SportUserTitleSetupExclusiveItemBindingImpl;
import com.galvivio.zzsport.databinding.SportUserTitleSetupHeaderBindingImpl;
import com.galvivio.zzsport.databinding.SportUserTitleSetupItemBindingImpl;
import com.galvivio.zzsport.databinding.SportUserTitleSetupLayoutBindingImpl;
import com.galvivio.zzsport.databinding.SportUserWelcomeBindingImpl;
import com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldBindingImpl;
import com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldFixViewBindingImpl;
import com.galvivio.zzsport.databinding.SportViewDetailTitleBindingImpl;
import com.galvivio.zzsport.databinding.SportViewDetailVideoAnimalBindingImpl;
import com.galvivio.zzsport.databinding.SportViewFootballLatelyBindingImpl;
import com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBindingImpl;
import com.galvivio.zzsport.databinding.SportViewOddHeaderBindingImpl;
import com.galvivio.zzsport.databinding.SportViewPlayBindingImpl;
import com.galvivio.zzsport.databinding.SportWidgetGiftViewBindingImpl;
import com.galvivio.zzsport.databinding.SportWidgetUserWelcomeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state. Every table is static, and every lookup method reads only
 * those tables and its own arguments, so one instance can serve any number of calls. Each
 * successful getDataBinder call builds a new binding object, and nothing is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 102 with no gaps, one id per layout name. Id 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as unknown.
   * The bucket formula in getDataBinder depends on this numbering: ids 1 to 50 need their case in
   * internalGetViewDataBinding0, ids 51 to 100 in internalGetViewDataBinding1, and ids from 101 up
   * in internalGetViewDataBinding2. Inserting a layout in the middle therefore shifts every later
   * id and can move cases between methods.
   */
  private static final int LAYOUT_FRAGMENTCASTSCREEN = 1;

  private static final int LAYOUT_FRAGMENTSELECTTV = 2;

  private static final int LAYOUT_FUNVIDEOUITOP = 3;

  /**
   * Ids 4 to 12 cover the sport_activity layouts. All nine are below 51, so
   * internalGetViewDataBinding0 handles them.
   */
  private static final int LAYOUT_SPORTACTIVITYEVENTDETAIL = 4;

  private static final int LAYOUT_SPORTACTIVITYFUNANCHOR = 5;

  private static final int LAYOUT_SPORTACTIVITYLEAGUEFILTER = 6;

  private static final int LAYOUT_SPORTACTIVITYLEAGUESEARCHNEW = 7;

  private static final int LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULT = 8;

  private static final int LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULTNEW = 9;

  private static final int LAYOUT_SPORTACTIVITYLEAGUESTREAM = 10;

  private static final int LAYOUT_SPORTACTIVITYOUTRIGHTDETAIL = 11;

  private static final int LAYOUT_SPORTACTIVITYREDENVELOPEVIEW = 12;

  /**
   * Ids 13 to 25 cover plan, banner, history, category, detail, dialog and expert-plan layouts.
   * All of them still fall in bucket 0, because (25 - 1) / 50 is 0.
   */
  private static final int LAYOUT_SPORTANCHORPLANITEM = 13;

  private static final int LAYOUT_SPORTBANNERITEMSPORTS = 14;

  private static final int LAYOUT_SPORTCLEARHISTORY = 15;

  private static final int LAYOUT_SPORTCOMPETITIONCATEGORY = 16;

  /**
   * Id 17 is the only internal id that accepts two tags, one from the default layout folder and
   * one from the landscape folder. Both tags resolve to the same resource id, so they share this
   * one constant.
   */
  private static final int LAYOUT_SPORTDETAILDANMAITEM = 17;

  private static final int LAYOUT_SPORTDETAILDIALOGDISCLAIMER = 18;

  private static final int LAYOUT_SPORTDETAILITEMSCORE = 19;

  private static final int LAYOUT_SPORTDETAILTABLAYOUT = 20;

  private static final int LAYOUT_SPORTDIALOGEVENTEXPERTPLANDETAIL = 21;

  private static final int LAYOUT_SPORTDIALOGEVENTREPORT = 22;

  private static final int LAYOUT_SPORTEXPERTPLANFILTERVIEW = 23;

  private static final int LAYOUT_SPORTEXPERTPLANITEM = 24;

  private static final int LAYOUT_SPORTEXPERTPLANITEMODD = 25;

  /**
   * Ids 26 to 36 cover the sport_fragment event and out-right layouts. Their cases sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SPORTFRAGMENTDETAILMOREANCHORS = 26;

  private static final int LAYOUT_SPORTFRAGMENTEVENT = 27;

  private static final int LAYOUT_SPORTFRAGMENTEVENTCHAT = 28;

  private static final int LAYOUT_SPORTFRAGMENTEVENTCHATINPUT = 29;

  private static final int LAYOUT_SPORTFRAGMENTEVENTCHATLOCKMASK = 30;

  private static final int LAYOUT_SPORTFRAGMENTEVENTCOVER = 31;

  private static final int LAYOUT_SPORTFRAGMENTEVENTEXPERTPLAN = 32;

  private static final int LAYOUT_SPORTFRAGMENTEVENTNEW = 33;

  private static final int LAYOUT_SPORTFRAGMENTEVENTODDS = 34;

  private static final int LAYOUT_SPORTFRAGMENTEVENTODDSTYPE = 35;

  private static final int LAYOUT_SPORTFRAGMENTOUTRIGHTLIST = 36;

  /**
   * The realtime group runs from 37 to 57 and crosses the bucket boundary. Ids 37 to 50 are cased
   * in internalGetViewDataBinding0, and ids 51 to 57 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLHOR = 37;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLSIDE = 38;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLVER = 39;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLBOTTOM = 40;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLHOR = 41;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLTOP = 42;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLVER = 43;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLWEATHER = 44;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLHOR = 45;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLVER = 46;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLHOR = 47;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLVER = 48;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETABLE = 49;

  /**
   * Id 50 is the last id of bucket 0, since (50 - 1) / 50 is 0. Its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SPORTFRAGMENTREALTIMETABLEHOR = 50;

  /**
   * Id 51 starts bucket 1, because (51 - 1) / 50 is 1. Its case lives in
   * internalGetViewDataBinding1, even though the layout just before it, table_hor, is handled in
   * bucket 0.
   */
  private static final int LAYOUT_SPORTFRAGMENTREALTIMETABLESCORE = 51;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETENNISHOR = 52;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETENNISVER = 53;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETITLE = 54;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETITLEONLY = 55;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETITLEORIGINAL = 56;

  private static final int LAYOUT_SPORTFRAGMENTREALTIMETITLETITLE = 57;

  private static final int LAYOUT_SPORTFRAGMENTSTREAM = 58;

  private static final int LAYOUT_SPORTFUNDETAILTABLAYOUT = 59;

  private static final int LAYOUT_SPORTGIFTCONHINTLAYOUT = 60;

  private static final int LAYOUT_SPORTGIFTFRAGMENT = 61;

  private static final int LAYOUT_SPORTGIFTLISTFRAGMENT = 62;

  /**
   * Ids 63 to 84 cover the sport_item and sport_layout layouts. The whole run falls in bucket 1,
   * because (84 - 1) / 50 is 1.
   */
  private static final int LAYOUT_SPORTITEMCHAMPION = 63;

  private static final int LAYOUT_SPORTITEMCHAMPIONHEAD = 64;

  private static final int LAYOUT_SPORTITEMCHATGIFTLEADERLIST = 65;

  private static final int LAYOUT_SPORTITEMCOMPETITIONTEXT = 66;

  private static final int LAYOUT_SPORTITEMEMPTY = 67;

  private static final int LAYOUT_SPORTITEMEVENTCHAT = 68;

  private static final int LAYOUT_SPORTITEMEVENTCHATACTIVITY = 69;

  private static final int LAYOUT_SPORTITEMEVENTCHATIMG = 70;

  private static final int LAYOUT_SPORTITEMEVENTCHATMESSAGE = 71;

  private static final int LAYOUT_SPORTITEMEVENTCHATORDER = 72;

  private static final int LAYOUT_SPORTITEMLEAGUEFILTER = 73;

  private static final int LAYOUT_SPORTITEMLEAGUEFILTERGROUP = 74;

  private static final int LAYOUT_SPORTITEMODDITEM = 75;

  private static final int LAYOUT_SPORTITEMODDSPLAY = 76;

  private static final int LAYOUT_SPORTITEMSEARCHRESULTEVENT = 77;

  private static final int LAYOUT_SPORTITEMSEARCHRESULTSPORT = 78;

  private static final int LAYOUT_SPORTITEMSELECTEVNETS = 79;

  private static final int LAYOUT_SPORTITEMSTREAMEVNETS = 80;

  private static final int LAYOUT_SPORTITEMSTREAMLEAGUE = 81;

  private static final int LAYOUT_SPORTITEMSTREAMSTATUS = 82;

  private static final int LAYOUT_SPORTLAYOUTEVENTDETAILBOTTOM = 83;

  private static final int LAYOUT_SPORTLAYOUTREALTIME = 84;

  private static final int LAYOUT_SPORTNICEGIFT = 85;

  private static final int LAYOUT_SPORTPOPWINDOWSHOWORDERITEM = 86;

  private static final int LAYOUT_SPORTREDENVELOPEVIEW = 87;

  /**
   * Ids 88 to 91 are the user-title-setup layouts, and 92 is the welcome layout. All of them are
   * cased in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SPORTUSERTITLESETUPEXCLUSIVEITEM = 88;

  private static final int LAYOUT_SPORTUSERTITLESETUPHEADER = 89;

  private static final int LAYOUT_SPORTUSERTITLESETUPITEM = 90;

  private static final int LAYOUT_SPORTUSERTITLESETUPLAYOUT = 91;

  private static final int LAYOUT_SPORTUSERWELCOME = 92;

  /**
   * Ids 93 to 100 cover the sport_view layouts. The last of these, 100, closes bucket 1.
   */
  private static final int LAYOUT_SPORTVIEWDETAILHEADUNFOLD = 93;

  private static final int LAYOUT_SPORTVIEWDETAILHEADUNFOLDFIXVIEW = 94;

  private static final int LAYOUT_SPORTVIEWDETAILTITLE = 95;

  private static final int LAYOUT_SPORTVIEWDETAILVIDEOANIMAL = 96;

  private static final int LAYOUT_SPORTVIEWFOOTBALLLATELY = 97;

  private static final int LAYOUT_SPORTVIEWMATCHREALTIMEPROGRESSBAR = 98;

  private static final int LAYOUT_SPORTVIEWODDHEADER = 99;

  /**
   * Id 100 is the last id of bucket 1, because (100 - 1) / 50 is 1, while 101 gives 2.
   */
  private static final int LAYOUT_SPORTVIEWPLAY = 100;

  /**
   * Id 101 opens bucket 2: (101 - 1) / 50 is 2, so its case is in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SPORTWIDGETGIFTVIEW = 101;

  /**
   * This is the highest internal id. A layout added after it would take 103 and still fall in
   * bucket 2, since (103 - 1) / 50 is 2. It would need a put in the static block below, a case in
   * internalGetViewDataBinding2 and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SPORTWIDGETUSERWELCOMEITEM = 102;

  /**
   * Maps each layout resource id to its internal id, with the initial size set for the 102 entries
   * put below. A layout id that is absent here gives 0 from get, and getDataBinder reads that 0 as
   * a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // The table is filled once, when the class is initialized, so it is complete before
    // getDataBinder can run. Each put pairs a resource id with the constant that names its
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast_screen, LAYOUT_FRAGMENTCASTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_tv, LAYOUT_FRAGMENTSELECTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fun_video_ui_top, LAYOUT_FUNVIDEOUITOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_event_detail, LAYOUT_SPORTACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_fun_anchor, LAYOUT_SPORTACTIVITYFUNANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_league_filter, LAYOUT_SPORTACTIVITYLEAGUEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_league_search_new, LAYOUT_SPORTACTIVITYLEAGUESEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_league_search_result, LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_league_search_result_new, LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_league_stream, LAYOUT_SPORTACTIVITYLEAGUESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_out_right_detail, LAYOUT_SPORTACTIVITYOUTRIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_red_envelope_view, LAYOUT_SPORTACTIVITYREDENVELOPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_anchor_plan_item, LAYOUT_SPORTANCHORPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_banner_item_sports, LAYOUT_SPORTBANNERITEMSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_clear_history, LAYOUT_SPORTCLEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_competition_category, LAYOUT_SPORTCOMPETITIONCATEGORY);
    // Only the resource id is used as the key, so the default and landscape variants of this
    // layout share one entry. The case for id 17 tells the two variants apart later by the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_detail_danma_item, LAYOUT_SPORTDETAILDANMAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_detail_dialog_disclaimer, LAYOUT_SPORTDETAILDIALOGDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_detail_item_score, LAYOUT_SPORTDETAILITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_detail_tab_layout, LAYOUT_SPORTDETAILTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_dialog_event_expert_plan_detail, LAYOUT_SPORTDIALOGEVENTEXPERTPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_dialog_event_report, LAYOUT_SPORTDIALOGEVENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_expert_plan_filter_view, LAYOUT_SPORTEXPERTPLANFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_expert_plan_item, LAYOUT_SPORTEXPERTPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_expert_plan_item_odd, LAYOUT_SPORTEXPERTPLANITEMODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_detail_more_anchors, LAYOUT_SPORTFRAGMENTDETAILMOREANCHORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event, LAYOUT_SPORTFRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_chat, LAYOUT_SPORTFRAGMENTEVENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_chat_input, LAYOUT_SPORTFRAGMENTEVENTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_chat_lock_mask, LAYOUT_SPORTFRAGMENTEVENTCHATLOCKMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_cover, LAYOUT_SPORTFRAGMENTEVENTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_expert_plan, LAYOUT_SPORTFRAGMENTEVENTEXPERTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_new, LAYOUT_SPORTFRAGMENTEVENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_odds, LAYOUT_SPORTFRAGMENTEVENTODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_event_odds_type, LAYOUT_SPORTFRAGMENTEVENTODDSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_out_right_list, LAYOUT_SPORTFRAGMENTOUTRIGHTLIST);
    // The first realtime layout is stored with id 37. Entries from here to the title layouts keep
    // consecutive ids, which the dispatch arithmetic relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_basketball_hor, LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_basketball_side, LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_basketball_ver, LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_football_bottom, LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_football_hor, LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_football_top, LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_football_ver, LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_football_weather, LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_otherball_beach_volleyball_hor, LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_otherball_beach_volleyball_ver, LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_otherball_hor, LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_otherball_ver, LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLVER);
    // The three table layouts get ids 49, 50 and 51, so one put lands on each side of the bucket
    // boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_table, LAYOUT_SPORTFRAGMENTREALTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_table_hor, LAYOUT_SPORTFRAGMENTREALTIMETABLEHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_table_score, LAYOUT_SPORTFRAGMENTREALTIMETABLESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_tennis_hor, LAYOUT_SPORTFRAGMENTREALTIMETENNISHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_tennis_ver, LAYOUT_SPORTFRAGMENTREALTIMETENNISVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_title, LAYOUT_SPORTFRAGMENTREALTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_title_only, LAYOUT_SPORTFRAGMENTREALTIMETITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_title_original, LAYOUT_SPORTFRAGMENTREALTIMETITLEORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_realtime_title_title, LAYOUT_SPORTFRAGMENTREALTIMETITLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fragment_stream, LAYOUT_SPORTFRAGMENTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_fun_detail_tab_layout, LAYOUT_SPORTFUNDETAILTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_gift_con_hint_layout, LAYOUT_SPORTGIFTCONHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_gift_fragment, LAYOUT_SPORTGIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_gift_list_fragment, LAYOUT_SPORTGIFTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_champion, LAYOUT_SPORTITEMCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_champion_head, LAYOUT_SPORTITEMCHAMPIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_chat_gift_leader_list, LAYOUT_SPORTITEMCHATGIFTLEADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_competition_text, LAYOUT_SPORTITEMCOMPETITIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_empty, LAYOUT_SPORTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_event_chat, LAYOUT_SPORTITEMEVENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_event_chat_activity, LAYOUT_SPORTITEMEVENTCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_event_chat_img, LAYOUT_SPORTITEMEVENTCHATIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_event_chat_message, LAYOUT_SPORTITEMEVENTCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_event_chat_order, LAYOUT_SPORTITEMEVENTCHATORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_league_filter, LAYOUT_SPORTITEMLEAGUEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_league_filter_group, LAYOUT_SPORTITEMLEAGUEFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_odd_item, LAYOUT_SPORTITEMODDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_odds_play, LAYOUT_SPORTITEMODDSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_search_result_event, LAYOUT_SPORTITEMSEARCHRESULTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_search_result_sport, LAYOUT_SPORTITEMSEARCHRESULTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_select_evnets, LAYOUT_SPORTITEMSELECTEVNETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_stream_evnets, LAYOUT_SPORTITEMSTREAMEVNETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_stream_league, LAYOUT_SPORTITEMSTREAMLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_item_stream_status, LAYOUT_SPORTITEMSTREAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_event_detail_bottom, LAYOUT_SPORTLAYOUTEVENTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_layout_real_time, LAYOUT_SPORTLAYOUTREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_nice_gift, LAYOUT_SPORTNICEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_popwindow_show_order_item, LAYOUT_SPORTPOPWINDOWSHOWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_red_envelope_view, LAYOUT_SPORTREDENVELOPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_user_title_setup_exclusive_item, LAYOUT_SPORTUSERTITLESETUPEXCLUSIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_user_title_setup_header, LAYOUT_SPORTUSERTITLESETUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_user_title_setup_item, LAYOUT_SPORTUSERTITLESETUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_user_title_setup_layout, LAYOUT_SPORTUSERTITLESETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_user_welcome, LAYOUT_SPORTUSERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_detail_head_unfold, LAYOUT_SPORTVIEWDETAILHEADUNFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_detail_head_unfold_fix_view, LAYOUT_SPORTVIEWDETAILHEADUNFOLDFIXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_detail_title, LAYOUT_SPORTVIEWDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_detail_video_animal, LAYOUT_SPORTVIEWDETAILVIDEOANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_football_lately, LAYOUT_SPORTVIEWFOOTBALLLATELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_match_realtime_progressbar, LAYOUT_SPORTVIEWMATCHREALTIMEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_odd_header, LAYOUT_SPORTVIEWODDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_view_play, LAYOUT_SPORTVIEWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_widget_gift_view, LAYOUT_SPORTWIDGETGIFTVIEW);
    // This is the last entry, so the table now holds 102 keys. That matches its initial size,
    // since each R.layout field is a distinct resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_widget_user_welcome_item, LAYOUT_SPORTWIDGETUSERWELCOMEITEM);
  }

  /**
   * Builds bindings for internal ids 1 to 50, which getDataBinder routes here because (id - 1) /
   * 50 is 0. Each case compares the tag with the one string that layout's root is expected to
   * carry. It then either returns a new binding for that layout or throws IllegalArgumentException
   * naming the layout and the tag it received. The caller has already checked that the tag is not
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id rather than the resource id, so the cases can use the constants
    // declared above.
    switch(internalId) {
      // Every case below has the same shape: one accepted tag string, a fresh binding on a match,
      // and IllegalArgumentException otherwise. No case falls through, because each one ends in a
      // return or a throw.
      case  LAYOUT_FRAGMENTCASTSCREEN: {
        // The string literal is the receiver of equals. A tag that is not a String, or a String
        // meant for another layout, therefore compares false instead of raising
        // ClassCastException.
        if ("layout/fragment_cast_screen_0".equals(tag)) {
          // The component passed by the caller goes straight into the binding, and this class adds
          // no default for it.
          return new FragmentCastScreenBindingImpl(component, view);
        }
        // Reached when the view has a tag but it is not this layout's tag. The message appends the
        // tag by string concatenation, so a tag that is not a String shows its toString value.
        throw new IllegalArgumentException("The tag for fragment_cast_screen is invalid. Received: " + tag);
      }
      // Id 2, where (2 - 1) / 50 is 0. Every accepted tag ends in _0, so the same layout name with
      // any other suffix fails this check.
      case  LAYOUT_FRAGMENTSELECTTV: {
        if ("layout/fragment_select_tv_0".equals(tag)) {
          return new FragmentSelectTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tv is invalid. Received: " + tag);
      }
      // Id 3; a tag from a neighbouring layout, such as layout/fragment_select_tv_0, reaching this
      // case throws instead of building the wrong binding.
      case  LAYOUT_FUNVIDEOUITOP: {
        if ("layout/fun_video_ui_top_0".equals(tag)) {
          return new FunVideoUiTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fun_video_ui_top is invalid. Received: " + tag);
      }
      // Id 4 is the first of the activity layouts. Like most cases, it accepts only the
      // default-folder tag, so a layout-land tag for this layout would throw.
      case  LAYOUT_SPORTACTIVITYEVENTDETAIL: {
        if ("layout/sport_activity_event_detail_0".equals(tag)) {
          return new SportActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTACTIVITYFUNANCHOR: {
        if ("layout/sport_activity_fun_anchor_0".equals(tag)) {
          return new SportActivityFunAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_fun_anchor is invalid. Received: " + tag);
      }
      // Id 6, the league-filter activity. Its item-level counterpart, sport_item_league_filter, is
      // a separate layout with id 73, handled in internalGetViewDataBinding1.
      case  LAYOUT_SPORTACTIVITYLEAGUEFILTER: {
        if ("layout/sport_activity_league_filter_0".equals(tag)) {
          return new SportActivityLeagueFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_league_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTACTIVITYLEAGUESEARCHNEW: {
        if ("layout/sport_activity_league_search_new_0".equals(tag)) {
          return new SportActivityLeagueSearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_league_search_new is invalid. Received: " + tag);
      }
      // Ids 8 and 9 differ only by a _new suffix in the layout name, and each accepts only its own
      // tag. A tag for one reaching the other's case throws.
      case  LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULT: {
        if ("layout/sport_activity_league_search_result_0".equals(tag)) {
          return new SportActivityLeagueSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_league_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTACTIVITYLEAGUESEARCHRESULTNEW: {
        if ("layout/sport_activity_league_search_result_new_0".equals(tag)) {
          return new SportActivityLeagueSearchResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_league_search_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTACTIVITYLEAGUESTREAM: {
        if ("layout/sport_activity_league_stream_0".equals(tag)) {
          return new SportActivityLeagueStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_league_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTACTIVITYOUTRIGHTDETAIL: {
        if ("layout/sport_activity_out_right_detail_0".equals(tag)) {
          return new SportActivityOutRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_out_right_detail is invalid. Received: " + tag);
      }
      // Id 12, the activity red-envelope layout. sport_red_envelope_view is a different layout
      // with id 87 and its own binding class.
      case  LAYOUT_SPORTACTIVITYREDENVELOPEVIEW: {
        if ("layout/sport_activity_red_envelope_view_0".equals(tag)) {
          return new SportActivityRedEnvelopeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_red_envelope_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTANCHORPLANITEM: {
        if ("layout/sport_anchor_plan_item_0".equals(tag)) {
          return new SportAnchorPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_anchor_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTBANNERITEMSPORTS: {
        if ("layout/sport_banner_item_sports_0".equals(tag)) {
          return new SportBannerItemSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_banner_item_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTCLEARHISTORY: {
        if ("layout/sport_clear_history_0".equals(tag)) {
          return new SportClearHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_clear_history is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTCOMPETITIONCATEGORY: {
        if ("layout/sport_competition_category_0".equals(tag)) {
          return new SportCompetitionCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_competition_category is invalid. Received: " + tag);
      }
      // Id 17 is the only case with two tag checks, one per resource folder. The order of the two
      // checks does not matter, because at most one of the strings can equal the tag.
      case  LAYOUT_SPORTDETAILDANMAITEM: {
        // The tag from the default layout folder selects the portrait binding class.
        if ("layout/sport_detail_danma_item_0".equals(tag)) {
          return new SportDetailDanmaItemBindingImpl(component, view);
        }
        // The tag from the landscape folder selects a different class for the same resource id.
        // Both classes are returned as ViewDataBinding, so the caller receives either one through
        // the same type.
        if ("layout-land/sport_detail_danma_item_0".equals(tag)) {
          return new SportDetailDanmaItemBindingLandImpl(component, view);
        }
        // Thrown only when neither folder's tag matches, for example when
        // layout/sport_detail_item_score_0 reaches this case.
        throw new IllegalArgumentException("The tag for sport_detail_danma_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTDETAILDIALOGDISCLAIMER: {
        if ("layout/sport_detail_dialog_disclaimer_0".equals(tag)) {
          return new SportDetailDialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_detail_dialog_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTDETAILITEMSCORE: {
        if ("layout/sport_detail_item_score_0".equals(tag)) {
          return new SportDetailItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_detail_item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTDETAILTABLAYOUT: {
        if ("layout/sport_detail_tab_layout_0".equals(tag)) {
          return new SportDetailTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_detail_tab_layout is invalid. Received: " + tag);
      }
      // Id 21, the expert-plan detail dialog. It is distinct from the expert-plan fragment at id
      // 32 and the plan items at 24 and 25, and each has its own tag.
      case  LAYOUT_SPORTDIALOGEVENTEXPERTPLANDETAIL: {
        if ("layout/sport_dialog_event_expert_plan_detail_0".equals(tag)) {
          return new SportDialogEventExpertPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_dialog_event_expert_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTDIALOGEVENTREPORT: {
        if ("layout/sport_dialog_event_report_0".equals(tag)) {
          return new SportDialogEventReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_dialog_event_report is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTEXPERTPLANFILTERVIEW: {
        if ("layout/sport_expert_plan_filter_view_0".equals(tag)) {
          return new SportExpertPlanFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_expert_plan_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTEXPERTPLANITEM: {
        if ("layout/sport_expert_plan_item_0".equals(tag)) {
          return new SportExpertPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_expert_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTEXPERTPLANITEMODD: {
        if ("layout/sport_expert_plan_item_odd_0".equals(tag)) {
          return new SportExpertPlanItemOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_expert_plan_item_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTDETAILMOREANCHORS: {
        if ("layout/sport_fragment_detail_more_anchors_0".equals(tag)) {
          return new SportFragmentDetailMoreAnchorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_detail_more_anchors is invalid. Received: " + tag);
      }
      // Id 27, where (27 - 1) / 50 is 0. sport_fragment_event_new at id 33 is a separate layout
      // with its own binding class.
      case  LAYOUT_SPORTFRAGMENTEVENT: {
        if ("layout/sport_fragment_event_0".equals(tag)) {
          return new SportFragmentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event is invalid. Received: " + tag);
      }
      // Ids 28 to 30 are the event chat fragment layouts. Each builds its own binding class, and
      // none of them reuses another one's tag.
      case  LAYOUT_SPORTFRAGMENTEVENTCHAT: {
        if ("layout/sport_fragment_event_chat_0".equals(tag)) {
          return new SportFragmentEventChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTCHATINPUT: {
        if ("layout/sport_fragment_event_chat_input_0".equals(tag)) {
          return new SportFragmentEventChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTCHATLOCKMASK: {
        if ("layout/sport_fragment_event_chat_lock_mask_0".equals(tag)) {
          return new SportFragmentEventChatLockMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_chat_lock_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTCOVER: {
        if ("layout/sport_fragment_event_cover_0".equals(tag)) {
          return new SportFragmentEventCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTEXPERTPLAN: {
        if ("layout/sport_fragment_event_expert_plan_0".equals(tag)) {
          return new SportFragmentEventExpertPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_expert_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTNEW: {
        if ("layout/sport_fragment_event_new_0".equals(tag)) {
          return new SportFragmentEventNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_new is invalid. Received: " + tag);
      }
      // Id 34; the odds-type layout at 35 has a tag that shares this prefix. The full-string
      // equals keeps the two apart, because layout/sport_fragment_event_odds_type_0 does not equal
      // layout/sport_fragment_event_odds_0.
      case  LAYOUT_SPORTFRAGMENTEVENTODDS: {
        if ("layout/sport_fragment_event_odds_0".equals(tag)) {
          return new SportFragmentEventOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTEVENTODDSTYPE: {
        if ("layout/sport_fragment_event_odds_type_0".equals(tag)) {
          return new SportFragmentEventOddsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_event_odds_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTOUTRIGHTLIST: {
        if ("layout/sport_fragment_out_right_list_0".equals(tag)) {
          return new SportFragmentOutRightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_out_right_list is invalid. Received: " + tag);
      }
      // Ids 37 to 50 of the realtime group are handled in this method, and the group continues at
      // 51 in internalGetViewDataBinding1.
      case  LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLHOR: {
        if ("layout/sport_fragment_realtime_basketball_hor_0".equals(tag)) {
          return new SportFragmentRealtimeBasketballHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_basketball_hor is invalid. Received: " + tag);
      }
      // Id 38, (38 - 1) / 50 = 0. The basketball layouts come in hor, side and ver forms, and each
      // is selected only by its own tag.
      case  LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLSIDE: {
        if ("layout/sport_fragment_realtime_basketball_side_0".equals(tag)) {
          return new SportFragmentRealtimeBasketballSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_basketball_side is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEBASKETBALLVER: {
        if ("layout/sport_fragment_realtime_basketball_ver_0".equals(tag)) {
          return new SportFragmentRealtimeBasketballVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_basketball_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLBOTTOM: {
        if ("layout/sport_fragment_realtime_football_bottom_0".equals(tag)) {
          return new SportFragmentRealtimeFootballBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_football_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLHOR: {
        if ("layout/sport_fragment_realtime_football_hor_0".equals(tag)) {
          return new SportFragmentRealtimeFootballHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_football_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLTOP: {
        if ("layout/sport_fragment_realtime_football_top_0".equals(tag)) {
          return new SportFragmentRealtimeFootballTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_football_top is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLVER: {
        if ("layout/sport_fragment_realtime_football_ver_0".equals(tag)) {
          return new SportFragmentRealtimeFootballVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_football_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEFOOTBALLWEATHER: {
        if ("layout/sport_fragment_realtime_football_weather_0".equals(tag)) {
          return new SportFragmentRealtimeFootballWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_football_weather is invalid. Received: " + tag);
      }
      // Ids 45 and 46, the beach-volleyball layouts, come before the general otherball layouts at
      // 47 and 48. Each of the four has its own tag and binding class.
      case  LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLHOR: {
        if ("layout/sport_fragment_realtime_otherball_beach_volleyball_hor_0".equals(tag)) {
          return new SportFragmentRealtimeOtherballBeachVolleyballHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_otherball_beach_volleyball_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLBEACHVOLLEYBALLVER: {
        if ("layout/sport_fragment_realtime_otherball_beach_volleyball_ver_0".equals(tag)) {
          return new SportFragmentRealtimeOtherballBeachVolleyballVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_otherball_beach_volleyball_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLHOR: {
        if ("layout/sport_fragment_realtime_otherball_hor_0".equals(tag)) {
          return new SportFragmentRealtimeOtherballHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_otherball_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMEOTHERBALLVER: {
        if ("layout/sport_fragment_realtime_otherball_ver_0".equals(tag)) {
          return new SportFragmentRealtimeOtherballVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_otherball_ver is invalid. Received: " + tag);
      }
      // Id 49. Its sibling table_hor is 50 and table_score is 51, so the three table layouts span
      // two methods.
      case  LAYOUT_SPORTFRAGMENTREALTIMETABLE: {
        if ("layout/sport_fragment_realtime_table_0".equals(tag)) {
          return new SportFragmentRealtimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_table is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method and matches the upper end of bucket 0.
      case  LAYOUT_SPORTFRAGMENTREALTIMETABLEHOR: {
        if ("layout/sport_fragment_realtime_table_hor_0".equals(tag)) {
          return new SportFragmentRealtimeTableHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_table_hor is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder passes only ids 1 to 50 to this
    // method, and each of them has a case, so on that path a binding or an exception always comes
    // first.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the ids whose (id - 1) / 50 is 1. The cases follow
   * the same single-tag rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 is exactly 1, which makes the table score layout the first case of
      // bucket 1.
      case  LAYOUT_SPORTFRAGMENTREALTIMETABLESCORE: {
        if ("layout/sport_fragment_realtime_table_score_0".equals(tag)) {
          return new SportFragmentRealtimeTableScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_table_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMETENNISHOR: {
        if ("layout/sport_fragment_realtime_tennis_hor_0".equals(tag)) {
          return new SportFragmentRealtimeTennisHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_tennis_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMETENNISVER: {
        if ("layout/sport_fragment_realtime_tennis_ver_0".equals(tag)) {
          return new SportFragmentRealtimeTennisVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_tennis_ver is invalid. Received: " + tag);
      }
      // Ids 54 to 57 are four title layouts whose names share a prefix. Matching is on the whole
      // tag, so each one resolves only to its own binding class.
      case  LAYOUT_SPORTFRAGMENTREALTIMETITLE: {
        if ("layout/sport_fragment_realtime_title_0".equals(tag)) {
          return new SportFragmentRealtimeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMETITLEONLY: {
        if ("layout/sport_fragment_realtime_title_only_0".equals(tag)) {
          return new SportFragmentRealtimeTitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_title_only is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMETITLEORIGINAL: {
        if ("layout/sport_fragment_realtime_title_original_0".equals(tag)) {
          return new SportFragmentRealtimeTitleOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_title_original is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFRAGMENTREALTIMETITLETITLE: {
        if ("layout/sport_fragment_realtime_title_title_0".equals(tag)) {
          return new SportFragmentRealtimeTitleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_realtime_title_title is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1. The league stream activity at id 10 is a different layout with
      // its own tag.
      case  LAYOUT_SPORTFRAGMENTSTREAM: {
        if ("layout/sport_fragment_stream_0".equals(tag)) {
          return new SportFragmentStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fragment_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTFUNDETAILTABLAYOUT: {
        if ("layout/sport_fun_detail_tab_layout_0".equals(tag)) {
          return new SportFunDetailTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_fun_detail_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTGIFTCONHINTLAYOUT: {
        if ("layout/sport_gift_con_hint_layout_0".equals(tag)) {
          return new SportGiftConHintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_gift_con_hint_layout is invalid. Received: " + tag);
      }
      // Ids 60 to 62 are the gift layouts. The list fragment's tag differs from the plain gift
      // fragment's tag, so each picks its own binding class.
      case  LAYOUT_SPORTGIFTFRAGMENT: {
        if ("layout/sport_gift_fragment_0".equals(tag)) {
          return new SportGiftFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_gift_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTGIFTLISTFRAGMENT: {
        if ("layout/sport_gift_list_fragment_0".equals(tag)) {
          return new SportGiftListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_gift_list_fragment is invalid. Received: " + tag);
      }
      // Id 63 is the champion item, and id 64 is its head row. They are separate cases with
      // separate tags.
      case  LAYOUT_SPORTITEMCHAMPION: {
        if ("layout/sport_item_champion_0".equals(tag)) {
          return new SportItemChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMCHAMPIONHEAD: {
        if ("layout/sport_item_champion_head_0".equals(tag)) {
          return new SportItemChampionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_champion_head is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMCHATGIFTLEADERLIST: {
        if ("layout/sport_item_chat_gift_leader_list_0".equals(tag)) {
          return new SportItemChatGiftLeaderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_chat_gift_leader_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMCOMPETITIONTEXT: {
        if ("layout/sport_item_competition_text_0".equals(tag)) {
          return new SportItemCompetitionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_competition_text is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder gets the id of sport_item_empty and looks it up to 67. (67 -
      // 1) / 50 is 1, which sends it here. A tag of layout/sport_item_empty_0 then returns a new
      // SportItemEmptyBindingImpl.
      case  LAYOUT_SPORTITEMEMPTY: {
        if ("layout/sport_item_empty_0".equals(tag)) {
          return new SportItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_empty is invalid. Received: " + tag);
      }
      // Ids 68 to 72 are chat item layouts, and each accepts only its own tag. A view tagged for
      // the message layout but passed with the image layout's id reaches the image case and
      // throws.
      case  LAYOUT_SPORTITEMEVENTCHAT: {
        if ("layout/sport_item_event_chat_0".equals(tag)) {
          return new SportItemEventChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_event_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMEVENTCHATACTIVITY: {
        if ("layout/sport_item_event_chat_activity_0".equals(tag)) {
          return new SportItemEventChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_event_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMEVENTCHATIMG: {
        if ("layout/sport_item_event_chat_img_0".equals(tag)) {
          return new SportItemEventChatImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_event_chat_img is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMEVENTCHATMESSAGE: {
        if ("layout/sport_item_event_chat_message_0".equals(tag)) {
          return new SportItemEventChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_event_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMEVENTCHATORDER: {
        if ("layout/sport_item_event_chat_order_0".equals(tag)) {
          return new SportItemEventChatOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_event_chat_order is invalid. Received: " + tag);
      }
      // Id 73, the league filter item; id 74 is its group header. Each resolves from its own tag.
      case  LAYOUT_SPORTITEMLEAGUEFILTER: {
        if ("layout/sport_item_league_filter_0".equals(tag)) {
          return new SportItemLeagueFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_league_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMLEAGUEFILTERGROUP: {
        if ("layout/sport_item_league_filter_group_0".equals(tag)) {
          return new SportItemLeagueFilterGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_league_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMODDITEM: {
        if ("layout/sport_item_odd_item_0".equals(tag)) {
          return new SportItemOddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_odd_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMODDSPLAY: {
        if ("layout/sport_item_odds_play_0".equals(tag)) {
          return new SportItemOddsPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_odds_play is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMSEARCHRESULTEVENT: {
        if ("layout/sport_item_search_result_event_0".equals(tag)) {
          return new SportItemSearchResultEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_search_result_event is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMSEARCHRESULTSPORT: {
        if ("layout/sport_item_search_result_sport_0".equals(tag)) {
          return new SportItemSearchResultSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_search_result_sport is invalid. Received: " + tag);
      }
      // Ids 79 and 80 keep the layout names exactly as spelled. The tag strings must match those
      // names character for character.
      case  LAYOUT_SPORTITEMSELECTEVNETS: {
        if ("layout/sport_item_select_evnets_0".equals(tag)) {
          return new SportItemSelectEvnetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_select_evnets is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMSTREAMEVNETS: {
        if ("layout/sport_item_stream_evnets_0".equals(tag)) {
          return new SportItemStreamEvnetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_stream_evnets is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMSTREAMLEAGUE: {
        if ("layout/sport_item_stream_league_0".equals(tag)) {
          return new SportItemStreamLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_stream_league is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTITEMSTREAMSTATUS: {
        if ("layout/sport_item_stream_status_0".equals(tag)) {
          return new SportItemStreamStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_stream_status is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTLAYOUTEVENTDETAILBOTTOM: {
        if ("layout/sport_layout_event_detail_bottom_0".equals(tag)) {
          return new SportLayoutEventDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_layout_event_detail_bottom is invalid. Received: " + tag);
      }
      // Id 84 maps to sport_layout_real_time. Its name is spelled differently from the realtime
      // fragment layouts at 37 to 57, and the tag follows this spelling.
      case  LAYOUT_SPORTLAYOUTREALTIME: {
        if ("layout/sport_layout_real_time_0".equals(tag)) {
          return new SportLayoutRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_layout_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTNICEGIFT: {
        if ("layout/sport_nice_gift_0".equals(tag)) {
          return new SportNiceGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_nice_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTPOPWINDOWSHOWORDERITEM: {
        if ("layout/sport_popwindow_show_order_item_0".equals(tag)) {
          return new SportPopwindowShowOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_popwindow_show_order_item is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1. It builds SportRedEnvelopeViewBindingImpl, not the
      // activity-level binding used for id 12.
      case  LAYOUT_SPORTREDENVELOPEVIEW: {
        if ("layout/sport_red_envelope_view_0".equals(tag)) {
          return new SportRedEnvelopeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_red_envelope_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTUSERTITLESETUPEXCLUSIVEITEM: {
        if ("layout/sport_user_title_setup_exclusive_item_0".equals(tag)) {
          return new SportUserTitleSetupExclusiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_user_title_setup_exclusive_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTUSERTITLESETUPHEADER: {
        if ("layout/sport_user_title_setup_header_0".equals(tag)) {
          return new SportUserTitleSetupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_user_title_setup_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTUSERTITLESETUPITEM: {
        if ("layout/sport_user_title_setup_item_0".equals(tag)) {
          return new SportUserTitleSetupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_user_title_setup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTUSERTITLESETUPLAYOUT: {
        if ("layout/sport_user_title_setup_layout_0".equals(tag)) {
          return new SportUserTitleSetupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_user_title_setup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTUSERWELCOME: {
        if ("layout/sport_user_welcome_0".equals(tag)) {
          return new SportUserWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_user_welcome is invalid. Received: " + tag);
      }
      // Id 93; its fix-view variant at 94 has a longer tag. The equals comparison keeps them apart
      // even though one tag name extends the other.
      case  LAYOUT_SPORTVIEWDETAILHEADUNFOLD: {
        if ("layout/sport_view_detail_head_unfold_0".equals(tag)) {
          return new SportViewDetailHeadUnfoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_detail_head_unfold is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTVIEWDETAILHEADUNFOLDFIXVIEW: {
        if ("layout/sport_view_detail_head_unfold_fix_view_0".equals(tag)) {
          return new SportViewDetailHeadUnfoldFixViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_detail_head_unfold_fix_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTVIEWDETAILTITLE: {
        if ("layout/sport_view_detail_title_0".equals(tag)) {
          return new SportViewDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTVIEWDETAILVIDEOANIMAL: {
        if ("layout/sport_view_detail_video_animal_0".equals(tag)) {
          return new SportViewDetailVideoAnimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_detail_video_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTVIEWFOOTBALLLATELY: {
        if ("layout/sport_view_football_lately_0".equals(tag)) {
          return new SportViewFootballLatelyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_football_lately is invalid. Received: " + tag);
      }
      // Id 98: (98 - 1) / 50 = 1, so its case stays in this method.
      case  LAYOUT_SPORTVIEWMATCHREALTIMEPROGRESSBAR: {
        if ("layout/sport_view_match_realtime_progressbar_0".equals(tag)) {
          return new SportViewMatchRealtimeProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_match_realtime_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTVIEWODDHEADER: {
        if ("layout/sport_view_odd_header_0".equals(tag)) {
          return new SportViewOddHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_odd_header is invalid. Received: " + tag);
      }
      // Id 100 is the last id routed here, because (100 - 1) / 50 is 1.
      case  LAYOUT_SPORTVIEWPLAY: {
        if ("layout/sport_view_play_0".equals(tag)) {
          return new SportViewPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_view_play is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, this is reached only for an id with no case here. Ids 51
    // to 100 all have a case above.
    return null;
  }

  /**
   * Ids 101 and 102 are the only ids whose (id - 1) / 50 is 2, so this method holds just two
   * cases. Any id from 103 to 150 would also be routed here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, (101 - 1) / 50 = 2. This gift widget layout is separate from the gift layouts at
      // 60 to 62 and from the nice-gift layout at 85.
      case  LAYOUT_SPORTWIDGETGIFTVIEW: {
        if ("layout/sport_widget_gift_view_0".equals(tag)) {
          return new SportWidgetGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_widget_gift_view is invalid. Received: " + tag);
      }
      // Id 102, the highest internal id. sport_user_welcome at 92 is a different layout with its
      // own binding class.
      case  LAYOUT_SPORTWIDGETUSERWELCOMEITEM: {
        if ("layout/sport_widget_user_welcome_item_0".equals(tag)) {
          return new SportWidgetUserWelcomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_widget_user_welcome_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only 101 and 102 to this
    // method, and both are cased.
    return null;
  }

  /**
   * Resolves a binding for a layout with a single root view. A resource id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP gives null without reading the view. A known id requires a non-null
   * tag on the view and is then dispatched by bucket. Example: sport_widget_user_welcome_item maps
   * to 102, (102 - 1) / 50 is 2, and internalGetViewDataBinding2 builds
   * SportWidgetUserWelcomeItemBindingImpl if the tag is layout/sport_widget_user_welcome_item_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys give 0, so unknown layouts skip the block below and reach the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are stored, so this test separates known layouts from misses.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every comparison in the chosen case uses the same
      // value. A null view throws NullPointerException here.
      final Object tag = view.getTag();
      // A null tag is rejected with RuntimeException before any case runs. The
      // IllegalArgumentException in the cases therefore only ever reports a wrong tag that is not
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids in fifties: 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 102 give 2. For example, id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown layout ids. Every internal id from 1 to 102 lands in one of the
    // three buckets above, and each of those methods returns or throws for its ids.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array and
   * for an unknown layout id. It throws RuntimeException when the layout is known but the first
   * view has no tag. In every other case it also returns null, because no layout is matched by tag
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, with the same 0 result for layouts this mapper
    // does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, including a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 both for a null
   * tag and for any tag absent from InnerLayoutIdLookup, so 0 also means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is screened out before the map lookup, so the HashMap entry for a null key is never
    // consulted.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, which fills the map;
    // later calls only read it. Example: both the default-folder and the landscape-folder tag for
    // sport_detail_danma_item return the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from 0 to 28, or null for any other id, because
   * SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from seven other packages, as a new list of new instances on each call, in the
   * order they are added. None of this class's own lookup methods consults them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of adds, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the base-adapters mapper from the data binding library itself. The
    // remaining six come from the application's own packages and from a binding-collection-adapter
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lp.st.base.DataBinderMapperImpl());
    result.add(new com.lp.st.ui.DataBinderMapperImpl());
    result.add(new com.lp.st.upgrade.DataBinderMapperImpl());
    result.add(new com.galvivio.zzcommon.DataBinderMapperImpl());
    // The last two entries come from one library: its core package and its recyclerview package,
    // each with its own mapper.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table for convertBrIdToString. As a nested class, it is initialized,
   * and its table filled, only on first access rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity equals the 29 ids, 0 to 28, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 maps to _all, which comes before the named variables. Ids 1 to 28 follow in
      // alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "isChoose");
      sKeys.put(3, "isDelete");
      sKeys.put(4, "isEditMode");
      sKeys.put(5, "isLast");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "isVisible");
      sKeys.put(8, "item");
      sKeys.put(9, "loginActivityViewModel");
      sKeys.put(10, "match");
      sKeys.put(11, "message");
      sKeys.put(12, "numTime");
      sKeys.put(13, "oddItem");
      sKeys.put(14, "perPadding");
      sKeys.put(15, "prefixSize");
      sKeys.put(16, "sportType");
      sKeys.put(17, "statisticsItems");
      sKeys.put(18, "statisticsManager");
      sKeys.put(19, "suffixSize");
      sKeys.put(20, "text");
      sKeys.put(21, "title");
      sKeys.put(22, "ui");
      sKeys.put(23, "valueColor");
      sKeys.put(24, "valueSize");
      sKeys.put(25, "view");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "vm");
      // Highest id, 28, so convertBrIdToString(29) returns null.
      sKeys.put(28, "zzlanguageUtil");
    }
  }

  /**
   * Reverse table from root tag strings to layout resource ids, used by getLayoutId. Like
   * InnerBrLookup, it is filled on first access to this nested class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 103 entries go in: one per layout, plus the extra landscape tag for sport_detail_danma_item.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys are the exact tag strings the switch cases compare with. A tag changed in one place
      // must change in the other too, or getDataBinder and getLayoutId will disagree about that
      // layout.
      sKeys.put("layout/fragment_cast_screen_0", com.galvivio.zzsport.R.layout.fragment_cast_screen);
      sKeys.put("layout/fragment_select_tv_0", com.galvivio.zzsport.R.layout.fragment_select_tv);
      sKeys.put("layout/fun_video_ui_top_0", com.galvivio.zzsport.R.layout.fun_video_ui_top);
      sKeys.put("layout/sport_activity_event_detail_0", com.galvivio.zzsport.R.layout.sport_activity_event_detail);
      sKeys.put("layout/sport_activity_fun_anchor_0", com.galvivio.zzsport.R.layout.sport_activity_fun_anchor);
      sKeys.put("layout/sport_activity_league_filter_0", com.galvivio.zzsport.R.layout.sport_activity_league_filter);
      sKeys.put("layout/sport_activity_league_search_new_0", com.galvivio.zzsport.R.layout.sport_activity_league_search_new);
      sKeys.put("layout/sport_activity_league_search_result_0", com.galvivio.zzsport.R.layout.sport_activity_league_search_result);
      sKeys.put("layout/sport_activity_league_search_result_new_0", com.galvivio.zzsport.R.layout.sport_activity_league_search_result_new);
      sKeys.put("layout/sport_activity_league_stream_0", com.galvivio.zzsport.R.layout.sport_activity_league_stream);
      sKeys.put("layout/sport_activity_out_right_detail_0", com.galvivio.zzsport.R.layout.sport_activity_out_right_detail);
      sKeys.put("layout/sport_activity_red_envelope_view_0", com.galvivio.zzsport.R.layout.sport_activity_red_envelope_view);
      sKeys.put("layout/sport_anchor_plan_item_0", com.galvivio.zzsport.R.layout.sport_anchor_plan_item);
      sKeys.put("layout/sport_banner_item_sports_0", com.galvivio.zzsport.R.layout.sport_banner_item_sports);
      sKeys.put("layout/sport_clear_history_0", com.galvivio.zzsport.R.layout.sport_clear_history);
      sKeys.put("layout/sport_competition_category_0", com.galvivio.zzsport.R.layout.sport_competition_category);
      // This default-folder tag and the landscape tag on the next entry map to the same resource
      // id. getLayoutId cannot tell the two variants apart, although getDataBinder builds a
      // different class for each.
      sKeys.put("layout/sport_detail_danma_item_0", com.galvivio.zzsport.R.layout.sport_detail_danma_item);
      // This is the only key from the landscape folder. It matches the second tag check in the
      // case for internal id 17.
      sKeys.put("layout-land/sport_detail_danma_item_0", com.galvivio.zzsport.R.layout.sport_detail_danma_item);
      sKeys.put("layout/sport_detail_dialog_disclaimer_0", com.galvivio.zzsport.R.layout.sport_detail_dialog_disclaimer);
      sKeys.put("layout/sport_detail_item_score_0", com.galvivio.zzsport.R.layout.sport_detail_item_score);
      sKeys.put("layout/sport_detail_tab_layout_0", com.galvivio.zzsport.R.layout.sport_detail_tab_layout);
      sKeys.put("layout/sport_dialog_event_expert_plan_detail_0", com.galvivio.zzsport.R.layout.sport_dialog_event_expert_plan_detail);
      sKeys.put("layout/sport_dialog_event_report_0", com.galvivio.zzsport.R.layout.sport_dialog_event_report);
      sKeys.put("layout/sport_expert_plan_filter_view_0", com.galvivio.zzsport.R.layout.sport_expert_plan_filter_view);
      sKeys.put("layout/sport_expert_plan_item_0", com.galvivio.zzsport.R.layout.sport_expert_plan_item);
      sKeys.put("layout/sport_expert_plan_item_odd_0", com.galvivio.zzsport.R.layout.sport_expert_plan_item_odd);
      sKeys.put("layout/sport_fragment_detail_more_anchors_0", com.galvivio.zzsport.R.layout.sport_fragment_detail_more_anchors);
      sKeys.put("layout/sport_fragment_event_0", com.galvivio.zzsport.R.layout.sport_fragment_event);
      sKeys.put("layout/sport_fragment_event_chat_0", com.galvivio.zzsport.R.layout.sport_fragment_event_chat);
      sKeys.put("layout/sport_fragment_event_chat_input_0", com.galvivio.zzsport.R.layout.sport_fragment_event_chat_input);
      sKeys.put("layout/sport_fragment_event_chat_lock_mask_0", com.galvivio.zzsport.R.layout.sport_fragment_event_chat_lock_mask);
      sKeys.put("layout/sport_fragment_event_cover_0", com.galvivio.zzsport.R.layout.sport_fragment_event_cover);
      sKeys.put("layout/sport_fragment_event_expert_plan_0", com.galvivio.zzsport.R.layout.sport_fragment_event_expert_plan);
      sKeys.put("layout/sport_fragment_event_new_0", com.galvivio.zzsport.R.layout.sport_fragment_event_new);
      sKeys.put("layout/sport_fragment_event_odds_0", com.galvivio.zzsport.R.layout.sport_fragment_event_odds);
      sKeys.put("layout/sport_fragment_event_odds_type_0", com.galvivio.zzsport.R.layout.sport_fragment_event_odds_type);
      sKeys.put("layout/sport_fragment_out_right_list_0", com.galvivio.zzsport.R.layout.sport_fragment_out_right_list);
      sKeys.put("layout/sport_fragment_realtime_basketball_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_basketball_hor);
      sKeys.put("layout/sport_fragment_realtime_basketball_side_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_basketball_side);
      sKeys.put("layout/sport_fragment_realtime_basketball_ver_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_basketball_ver);
      sKeys.put("layout/sport_fragment_realtime_football_bottom_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_bottom);
      sKeys.put("layout/sport_fragment_realtime_football_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_hor);
      sKeys.put("layout/sport_fragment_realtime_football_top_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_top);
      sKeys.put("layout/sport_fragment_realtime_football_ver_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_ver);
      sKeys.put("layout/sport_fragment_realtime_football_weather_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_weather);
      sKeys.put("layout/sport_fragment_realtime_otherball_beach_volleyball_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_otherball_beach_volleyball_hor);
      sKeys.put("layout/sport_fragment_realtime_otherball_beach_volleyball_ver_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_otherball_beach_volleyball_ver);
      sKeys.put("layout/sport_fragment_realtime_otherball_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_otherball_hor);
      sKeys.put("layout/sport_fragment_realtime_otherball_ver_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_otherball_ver);
      sKeys.put("layout/sport_fragment_realtime_table_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_table);
      sKeys.put("layout/sport_fragment_realtime_table_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_table_hor);
      sKeys.put("layout/sport_fragment_realtime_table_score_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_table_score);
      sKeys.put("layout/sport_fragment_realtime_tennis_hor_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_tennis_hor);
      sKeys.put("layout/sport_fragment_realtime_tennis_ver_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_tennis_ver);
      sKeys.put("layout/sport_fragment_realtime_title_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_title);
      sKeys.put("layout/sport_fragment_realtime_title_only_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_title_only);
      sKeys.put("layout/sport_fragment_realtime_title_original_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_title_original);
      sKeys.put("layout/sport_fragment_realtime_title_title_0", com.galvivio.zzsport.R.layout.sport_fragment_realtime_title_title);
      sKeys.put("layout/sport_fragment_stream_0", com.galvivio.zzsport.R.layout.sport_fragment_stream);
      sKeys.put("layout/sport_fun_detail_tab_layout_0", com.galvivio.zzsport.R.layout.sport_fun_detail_tab_layout);
      sKeys.put("layout/sport_gift_con_hint_layout_0", com.galvivio.zzsport.R.layout.sport_gift_con_hint_layout);
      sKeys.put("layout/sport_gift_fragment_0", com.galvivio.zzsport.R.layout.sport_gift_fragment);
      sKeys.put("layout/sport_gift_list_fragment_0", com.galvivio.zzsport.R.layout.sport_gift_list_fragment);
      sKeys.put("layout/sport_item_champion_0", com.galvivio.zzsport.R.layout.sport_item_champion);
      sKeys.put("layout/sport_item_champion_head_0", com.galvivio.zzsport.R.layout.sport_item_champion_head);
      sKeys.put("layout/sport_item_chat_gift_leader_list_0", com.galvivio.zzsport.R.layout.sport_item_chat_gift_leader_list);
      sKeys.put("layout/sport_item_competition_text_0", com.galvivio.zzsport.R.layout.sport_item_competition_text);
      sKeys.put("layout/sport_item_empty_0", com.galvivio.zzsport.R.layout.sport_item_empty);
      sKeys.put("layout/sport_item_event_chat_0", com.galvivio.zzsport.R.layout.sport_item_event_chat);
      sKeys.put("layout/sport_item_event_chat_activity_0", com.galvivio.zzsport.R.layout.sport_item_event_chat_activity);
      sKeys.put("layout/sport_item_event_chat_img_0", com.galvivio.zzsport.R.layout.sport_item_event_chat_img);
      sKeys.put("layout/sport_item_event_chat_message_0", com.galvivio.zzsport.R.layout.sport_item_event_chat_message);
      sKeys.put("layout/sport_item_event_chat_order_0", com.galvivio.zzsport.R.layout.sport_item_event_chat_order);
      sKeys.put("layout/sport_item_league_filter_0", com.galvivio.zzsport.R.layout.sport_item_league_filter);
      sKeys.put("layout/sport_item_league_filter_group_0", com.galvivio.zzsport.R.layout.sport_item_league_filter_group);
      sKeys.put("layout/sport_item_odd_item_0", com.galvivio.zzsport.R.layout.sport_item_odd_item);
      sKeys.put("layout/sport_item_odds_play_0", com.galvivio.zzsport.R.layout.sport_item_odds_play);
      sKeys.put("layout/sport_item_search_result_event_0", com.galvivio.zzsport.R.layout.sport_item_search_result_event);
      sKeys.put("layout/sport_item_search_result_sport_0", com.galvivio.zzsport.R.layout.sport_item_search_result_sport);
      sKeys.put("layout/sport_item_select_evnets_0", com.galvivio.zzsport.R.layout.sport_item_select_evnets);
      sKeys.put("layout/sport_item_stream_evnets_0", com.galvivio.zzsport.R.layout.sport_item_stream_evnets);
      sKeys.put("layout/sport_item_stream_league_0", com.galvivio.zzsport.R.layout.sport_item_stream_league);
      sKeys.put("layout/sport_item_stream_status_0", com.galvivio.zzsport.R.layout.sport_item_stream_status);
      sKeys.put("layout/sport_layout_event_detail_bottom_0", com.galvivio.zzsport.R.layout.sport_layout_event_detail_bottom);
      sKeys.put("layout/sport_layout_real_time_0", com.galvivio.zzsport.R.layout.sport_layout_real_time);
      sKeys.put("layout/sport_nice_gift_0", com.galvivio.zzsport.R.layout.sport_nice_gift);
      sKeys.put("layout/sport_popwindow_show_order_item_0", com.galvivio.zzsport.R.layout.sport_popwindow_show_order_item);
      sKeys.put("layout/sport_red_envelope_view_0", com.galvivio.zzsport.R.layout.sport_red_envelope_view);
      sKeys.put("layout/sport_user_title_setup_exclusive_item_0", com.galvivio.zzsport.R.layout.sport_user_title_setup_exclusive_item);
      sKeys.put("layout/sport_user_title_setup_header_0", com.galvivio.zzsport.R.layout.sport_user_title_setup_header);
      sKeys.put("layout/sport_user_title_setup_item_0", com.galvivio.zzsport.R.layout.sport_user_title_setup_item);
      sKeys.put("layout/sport_user_title_setup_layout_0", com.galvivio.zzsport.R.layout.sport_user_title_setup_layout);
      sKeys.put("layout/sport_user_welcome_0", com.galvivio.zzsport.R.layout.sport_user_welcome);
      sKeys.put("layout/sport_view_detail_head_unfold_0", com.galvivio.zzsport.R.layout.sport_view_detail_head_unfold);
      sKeys.put("layout/sport_view_detail_head_unfold_fix_view_0", com.galvivio.zzsport.R.layout.sport_view_detail_head_unfold_fix_view);
      sKeys.put("layout/sport_view_detail_title_0", com.galvivio.zzsport.R.layout.sport_view_detail_title);
      sKeys.put("layout/sport_view_detail_video_animal_0", com.galvivio.zzsport.R.layout.sport_view_detail_video_animal);
      sKeys.put("layout/sport_view_football_lately_0", com.galvivio.zzsport.R.layout.sport_view_football_lately);
      sKeys.put("layout/sport_view_match_realtime_progressbar_0", com.galvivio.zzsport.R.layout.sport_view_match_realtime_progressbar);
      sKeys.put("layout/sport_view_odd_header_0", com.galvivio.zzsport.R.layout.sport_view_odd_header);
      sKeys.put("layout/sport_view_play_0", com.galvivio.zzsport.R.layout.sport_view_play);
      sKeys.put("layout/sport_widget_gift_view_0", com.galvivio.zzsport.R.layout.sport_widget_gift_view);
      // Last entry. The keys here and the case strings in the three switch methods list the same
      // 103 tags.
      sKeys.put("layout/sport_widget_user_welcome_item_0", com.galvivio.zzsport.R.layout.sport_widget_user_welcome_item);
    }
  }
}
