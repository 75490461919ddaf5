/*
 * Maps layout resource ids and root-view tags to data-binding classes for 181 layouts, and maps
 * integer binding ids to variable names. getDataBinder turns a layout id into a dense internal
 * number from 1 to 181 through a sparse table. It then picks one of four range helpers by
 * (internalId - 1) / 50, and that helper checks the root view's tag against its one accepted
 * string before building the binding. getLayoutId runs the reverse path, from tag to layout id,
 * and convertBrIdToString reads a separate table of 201 names. Every table is static, filled once
 * by an initialiser and only read afterwards.
 */
package ru.velvebex.mh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.velvebex.mh.databinding.ActivityAddHomeBindingImpl;
import ru.velvebex.mh.databinding.ActivityArticleDetailsBindingImpl;
import ru.velvebex.mh.databinding.ActivityClaimDetailInfoBindingImpl;
import ru.velvebex.mh.databinding.ActivityClaimMainBindingImpl;
import ru.velvebex.mh.databinding.ActivityConfirmBindingImpl;
import ru.velvebex.mh.databinding.ActivityDistrictSearchBindingImpl;
import ru.velvebex.mh.databinding.ActivityGalleryBindingImpl;
import ru.velvebex.mh.databinding.ActivityHomeDetailsBindingImpl;
import ru.velvebex.mh.databinding.ActivityHomeSearchBindingImpl;
import ru.velvebex.mh.databinding.ActivityHouseSearchBindingImpl;
import ru.velvebex.mh.databinding.ActivityIncidentListBindingImpl;
import ru.velvebex.mh.databinding.ActivityLoginBindingImpl;
import ru.velvebex.mh.databinding.ActivityMainBindingImpl;
import ru.velvebex.mh.databinding.ActivityPasswordChangeBindingImpl;
import ru.velvebex.mh.databinding.ActivityProfileCommonBindingImpl;
import ru.velvebex.mh.databinding.ActivityRestoreNewPasswordBindingImpl;
import ru.velvebex.mh.databinding.ActivityRestoreSearchAccountBindingImpl;
import ru.velvebex.mh.databinding.ActivitySettingsHomePhotoBindingImpl;
import ru.velvebex.mh.databinding.ActivitySettingsNoticesBindingImpl;
import ru.velvebex.mh.databinding.ActivitySettingsTopicsBindingImpl;
import ru.velvebex.mh.databinding.ActivityStreetSearchBindingImpl;
import ru.velvebex.mh.databinding.ActivityUserProfileBindingImpl;
import ru.velvebex.mh.databinding.ActivityVotingDetailsBindingImpl;
import ru.velvebex.mh.databinding.BottomDialogOptionItemBindingImpl;
import ru.velvebex.mh.databinding.BottomSheetConfirmEsiaAddressBindingImpl;
import ru.velvebex.mh.databinding.BottomSheetConfirmPhoneBindingImpl;
import ru.velvebex.mh.databinding.DrawerHeaderBindingImpl;
import ru.velvebex.mh.databinding.FragmentAboutAppBindingImpl;
import ru.velvebex.mh.databinding.FragmentAdministrationNewsBindingImpl;
import ru.velvebex.mh.databinding.FragmentBottomSheetDialogBindingImpl;
import ru.velvebex.mh.databinding.FragmentCategoryNewsBindingImpl;
import ru.velvebex.mh.databinding.FragmentCitiesBindingImpl;
import ru.velvebex.mh.databinding.FragmentCityNewsBindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimAddressBindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimProblemBindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimStep1BindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimStep2BindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimStep3BindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimStepFinalBindingImpl;
import ru.velvebex.mh.databinding.FragmentClaimsListBindingImpl;
import ru.velvebex.mh.databinding.FragmentDistrictSearchBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeFormBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeIncidentsBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeInfoBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeMapBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeRegistrationBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeSearchBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeSelectBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomeSettingsBindingImpl;
import ru.velvebex.mh.databinding.FragmentHomesBindingImpl;
import ru.velvebex.mh.databinding.FragmentHouseSearchBindingImpl;
import ru.velvebex.mh.databinding.FragmentIncidentBindingImpl;
import ru.velvebex.mh.databinding.FragmentIncidentOnMapBindingImpl;
import ru.velvebex.mh.databinding.FragmentIncidentsFeedBindingImpl;
import ru.velvebex.mh.databinding.FragmentMaintabBindingImpl;
import ru.velvebex.mh.databinding.FragmentNavigationBindingImpl;
import ru.velvebex.mh.databinding.FragmentNoticesBindingImpl;
import ru.velvebex.mh.databinding.FragmentSettingsBindingImpl;
import ru.velvebex.mh.databinding.FragmentSocialAuthBindingImpl;
import ru.velvebex.mh.databinding.FragmentStreetSearchBindingImpl;
import ru.velvebex.mh.databinding.FragmentVotingListBindingImpl;
import ru.velvebex.mh.databinding.ItemAdministrationNewsBindingImpl;
import ru.velvebex.mh.databinding.ItemArticleAdminFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemArticleAdminHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemArticleCityFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemArticleCityHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemArticleObjectBindingImpl;
import ru.velvebex.mh.databinding.ItemAttachPhotoBindingImpl;
import ru.velvebex.mh.databinding.ItemAttachPhotoDetailBindingImpl;
import ru.velvebex.mh.databinding.ItemCategoryNewsBindingImpl;
import ru.velvebex.mh.databinding.ItemCityNewsBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimAttachmentDocBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimAttachmentImageBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoFinalBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoMessageBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoMyMessageBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoSimilarActionBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoSimilarBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimsListFilterBindingImpl;
import ru.velvebex.mh.databinding.ItemClaimsListFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemDataBindingImpl;
import ru.velvebex.mh.databinding.ItemDistrictBindingImpl;
import ru.velvebex.mh.databinding.ItemDividerBindingImpl;
import ru.velvebex.mh.databinding.ItemFileBindingImpl;
import ru.velvebex.mh.databinding.ItemFiltersBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeAwardBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeCompanyBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeDividerBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeDoctorBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeInfoBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeKindergartenBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeMapBindingImpl;
import ru.velvebex.mh.databinding.ItemHomePassportBindingImpl;
import ru.velvebex.mh.databinding.ItemHomePoliceBindingImpl;
import ru.velvebex.mh.databinding.ItemHomeSectionItemBindingImpl;
import ru.velvebex.mh.databinding.ItemHouseBindingImpl;
import ru.velvebex.mh.databinding.ItemImage2BindingImpl;
import ru.velvebex.mh.databinding.ItemImage3BindingImpl;
import ru.velvebex.mh.databinding.ItemImageBindingImpl;
import ru.velvebex.mh.databinding.ItemImageTextBindingImpl;
import ru.velvebex.mh.databinding.ItemIncidentBindingImpl;
import ru.velvebex.mh.databinding.ItemInfoBannerBindingImpl;
import ru.velvebex.mh.databinding.ItemNoticeBindingImpl;
import ru.velvebex.mh.databinding.ItemQaBindingImpl;
import ru.velvebex.mh.databinding.ItemQuoteBindingImpl;
import ru.velvebex.mh.databinding.ItemSelectAddressBindingImpl;
import ru.velvebex.mh.databinding.ItemSelectorBindingImpl;
import ru.velvebex.mh.databinding.ItemSettingsBindingImpl;
import ru.velvebex.mh.databinding.ItemSettingsExitBindingImpl;
import ru.velvebex.mh.databinding.ItemSettingsHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemSettingsShadowBindingImpl;
import ru.velvebex.mh.databinding.ItemSimilarClaimsFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemSimilarClaimsTitleBindingImpl;
import ru.velvebex.mh.databinding.ItemSourceBindingImpl;
import ru.velvebex.mh.databinding.ItemStreetBindingImpl;
import ru.velvebex.mh.databinding.ItemTargetBindingImpl;
import ru.velvebex.mh.databinding.ItemTextBindingImpl;
import ru.velvebex.mh.databinding.ItemTextImageBindingImpl;
import ru.velvebex.mh.databinding.ItemTitleBindingImpl;
import ru.velvebex.mh.databinding.ItemUkNewsBindingImpl;
import ru.velvebex.mh.databinding.ItemUkNewsFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemUkNewsHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemUpdateInfoBindingImpl;
import ru.velvebex.mh.databinding.ItemVideoBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingAnswerBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingDividerBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingHeaderBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingHeaderCounterBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingInfoBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingPermissionBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingQuestionFooterBindingImpl;
import ru.velvebex.mh.databinding.ItemVotingQuestionHeaderBindingImpl;
import ru.velvebex.mh.databinding.LayoutAccountNotExistBindingImpl;
import ru.velvebex.mh.databinding.LayoutAdministrationHeaderBindingImpl;
import ru.velvebex.mh.databinding.LayoutCityNewsHeaderBindingImpl;
import ru.velvebex.mh.databinding.LayoutClaimCancelBindingImpl;
import ru.velvebex.mh.databinding.LayoutClaimFeedbackSentSuccessBindingImpl;
import ru.velvebex.mh.databinding.LayoutClaimInputFeedbackBindingImpl;
import ru.velvebex.mh.databinding.LayoutClaimInputUserMessageBindingImpl;
import ru.velvebex.mh.databinding.LayoutClaimMessageSentSuccessBindingImpl;
import ru.velvebex.mh.databinding.LayoutHeaderMainLogoDbBindingImpl;
import ru.velvebex.mh.databinding.LayoutHomeDetailsHeaderBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentListFooterBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentListHeaderBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentPeriodInfoBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBindingImpl;
import ru.velvebex.mh.databinding.LayoutIncidentUpdateInfoBindingImpl;
import ru.velvebex.mh.databinding.LayoutLoadMoreBindingImpl;
import ru.velvebex.mh.databinding.LayoutLoginBindingImpl;
import ru.velvebex.mh.databinding.LayoutMyHomesEmptyBindingImpl;
import ru.velvebex.mh.databinding.LayoutMyHomesFooterBindingImpl;
import ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBindingImpl;
import ru.velvebex.mh.databinding.LayoutRestoreSuccessBindingImpl;
import ru.velvebex.mh.databinding.LayoutSignupBindingImpl;
import ru.velvebex.mh.databinding.LayoutToolbarBindingImpl;
import ru.velvebex.mh.databinding.LayoutToolbarIncidentsBindingImpl;
import ru.velvebex.mh.databinding.LayoutToolbarVmBindingImpl;
import ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBindingImpl;
import ru.velvebex.mh.databinding.LayoutYandexMapBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyCityProgramsBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyClaimBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyClaimsStatsBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyEmptyBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyHomeBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyNewsBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockBodyVotingBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockFooterBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockHeaderBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemBlockLoadingBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemCitySelectorBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemDividerBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemFooterBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemQuickCommandBindingImpl;
import ru.velvebex.mh.databinding.MaintabItemUsefulServicesBindingImpl;

/**
 * The lookups in this class must agree with one another. Each layout needs its internal constant,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (constant - 1) / 50, and a
 * tag entry in InnerLayoutIdLookup. If any one of these is missing, that layout alone gets null
 * from getDataBinder or 0 from getLayoutId while every other layout keeps working, so the gap
 * shows only when that particular layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * left free to mean "not handled by this mapper". getDataBinder tests internalId > 0 for exactly
   * that reason. Constant 1 lands in the first helper, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDHOME = 1;

  /**
   * The constants follow the sorted order of the layout file names, so activity_add_home gets 1
   * and activity_article_details gets 2. Inserting a layout in the middle of that order renumbers
   * every constant after it. That can push layouts across a block of 50, and their switch cases
   * then have to move to a different helper method to stay reachable.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCLAIMDETAILINFO = 3;

  private static final int LAYOUT_ACTIVITYCLAIMMAIN = 4;

  private static final int LAYOUT_ACTIVITYCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYDISTRICTSEARCH = 6;

  private static final int LAYOUT_ACTIVITYGALLERY = 7;

  private static final int LAYOUT_ACTIVITYHOMEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 9;

  private static final int LAYOUT_ACTIVITYHOUSESEARCH = 10;

  private static final int LAYOUT_ACTIVITYINCIDENTLIST = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 14;

  private static final int LAYOUT_ACTIVITYPROFILECOMMON = 15;

  private static final int LAYOUT_ACTIVITYRESTORENEWPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYRESTORESEARCHACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYSETTINGSHOMEPHOTO = 18;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTICES = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSTOPICS = 20;

  private static final int LAYOUT_ACTIVITYSTREETSEARCH = 21;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 22;

  /**
   * The activity layouts occupy 1 to 23, so all of them are handled by the first helper,
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVOTINGDETAILS = 23;

  /**
   * Blocks are cut purely by number, not by kind of layout. Bottom-sheet, drawer and fragment
   * layouts share the first block with the activities only because of where their names fall in
   * the sorted order.
   */
  private static final int LAYOUT_BOTTOMDIALOGOPTIONITEM = 24;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMESIAADDRESS = 25;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMPHONE = 26;

  private static final int LAYOUT_DRAWERHEADER = 27;

  /**
   * Fragment layouts start here at 28 and run to 61. They are therefore split between the first
   * and second helpers at the 50/51 boundary.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 28;

  private static final int LAYOUT_FRAGMENTADMINISTRATIONNEWS = 29;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 30;

  private static final int LAYOUT_FRAGMENTCATEGORYNEWS = 31;

  private static final int LAYOUT_FRAGMENTCITIES = 32;

  private static final int LAYOUT_FRAGMENTCITYNEWS = 33;

  private static final int LAYOUT_FRAGMENTCLAIMADDRESS = 34;

  private static final int LAYOUT_FRAGMENTCLAIMPROBLEM = 35;

  private static final int LAYOUT_FRAGMENTCLAIMSTEP1 = 36;

  private static final int LAYOUT_FRAGMENTCLAIMSTEP2 = 37;

  private static final int LAYOUT_FRAGMENTCLAIMSTEP3 = 38;

  /**
   * fragment_claim_step_final sorts after fragment_claim_step3 because the digit 3 has a lower
   * character code than the underscore. That is why the numbered steps get 36 to 38 and the final
   * step gets 39.
   */
  private static final int LAYOUT_FRAGMENTCLAIMSTEPFINAL = 39;

  private static final int LAYOUT_FRAGMENTCLAIMSLIST = 40;

  private static final int LAYOUT_FRAGMENTDISTRICTSEARCH = 41;

  private static final int LAYOUT_FRAGMENTHOMEFORM = 42;

  private static final int LAYOUT_FRAGMENTHOMEINCIDENTS = 43;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 44;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 45;

  private static final int LAYOUT_FRAGMENTHOMEREGISTRATION = 46;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 47;

  private static final int LAYOUT_FRAGMENTHOMESELECT = 48;

  private static final int LAYOUT_FRAGMENTHOMESETTINGS = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so fragment_homes is handled by
   * internalGetViewDataBinding0. It comes after fragment_home_settings because the underscore
   * sorts before the letter s.
   */
  private static final int LAYOUT_FRAGMENTHOMES = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. Without
   * the subtraction of 1 in getDataBinder, 50 would land in this block too and every block edge
   * would be off by one.
   */
  private static final int LAYOUT_FRAGMENTHOUSESEARCH = 51;

  private static final int LAYOUT_FRAGMENTINCIDENT = 52;

  private static final int LAYOUT_FRAGMENTINCIDENTONMAP = 53;

  private static final int LAYOUT_FRAGMENTINCIDENTSFEED = 54;

  private static final int LAYOUT_FRAGMENTMAINTAB = 55;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 56;

  private static final int LAYOUT_FRAGMENTNOTICES = 57;

  private static final int LAYOUT_FRAGMENTSETTINGS = 58;

  private static final int LAYOUT_FRAGMENTSOCIALAUTH = 59;

  private static final int LAYOUT_FRAGMENTSTREETSEARCH = 60;

  private static final int LAYOUT_FRAGMENTVOTINGLIST = 61;

  /**
   * Item layouts start at 62 and run to 138, spanning the second and third helpers.
   */
  private static final int LAYOUT_ITEMADMINISTRATIONNEWS = 62;

  private static final int LAYOUT_ITEMARTICLEADMINFOOTER = 63;

  private static final int LAYOUT_ITEMARTICLEADMINHEADER = 64;

  private static final int LAYOUT_ITEMARTICLECITYFOOTER = 65;

  private static final int LAYOUT_ITEMARTICLECITYHEADER = 66;

  private static final int LAYOUT_ITEMARTICLEOBJECT = 67;

  private static final int LAYOUT_ITEMATTACHPHOTO = 68;

  private static final int LAYOUT_ITEMATTACHPHOTODETAIL = 69;

  private static final int LAYOUT_ITEMCATEGORYNEWS = 70;

  private static final int LAYOUT_ITEMCITYNEWS = 71;

  /**
   * item_claim comes before item_claim_attachment_doc because it is a shorter prefix of it. The
   * item_claim family fills 72 to 79.
   */
  private static final int LAYOUT_ITEMCLAIM = 72;

  private static final int LAYOUT_ITEMCLAIMATTACHMENTDOC = 73;

  private static final int LAYOUT_ITEMCLAIMATTACHMENTIMAGE = 74;

  private static final int LAYOUT_ITEMCLAIMUPDATEINFOFINAL = 75;

  private static final int LAYOUT_ITEMCLAIMUPDATEINFOMESSAGE = 76;

  private static final int LAYOUT_ITEMCLAIMUPDATEINFOMYMESSAGE = 77;

  private static final int LAYOUT_ITEMCLAIMUPDATEINFOSIMILAR = 78;

  private static final int LAYOUT_ITEMCLAIMUPDATEINFOSIMILARACTION = 79;

  /**
   * item_claims_list_filter follows the item_claim_update_info entries, which end at 79, because
   * the underscore after item_claim sorts before the letter s.
   */
  private static final int LAYOUT_ITEMCLAIMSLISTFILTER = 80;

  private static final int LAYOUT_ITEMCLAIMSLISTFOOTER = 81;

  private static final int LAYOUT_ITEMDATA = 82;

  private static final int LAYOUT_ITEMDISTRICT = 83;

  private static final int LAYOUT_ITEMDIVIDER = 84;

  private static final int LAYOUT_ITEMFILE = 85;

  private static final int LAYOUT_ITEMFILTERS = 86;

  /**
   * item_home is followed by twelve item_home_* layouts, 88 to 99, and then item_house at 100. All
   * fourteen of these sit in the second block.
   */
  private static final int LAYOUT_ITEMHOME = 87;

  private static final int LAYOUT_ITEMHOMEAWARD = 88;

  private static final int LAYOUT_ITEMHOMECOMPANY = 89;

  private static final int LAYOUT_ITEMHOMEDIVIDER = 90;

  private static final int LAYOUT_ITEMHOMEDOCTOR = 91;

  private static final int LAYOUT_ITEMHOMEFOOTER = 92;

  private static final int LAYOUT_ITEMHOMEHEADER = 93;

  private static final int LAYOUT_ITEMHOMEINFO = 94;

  private static final int LAYOUT_ITEMHOMEKINDERGARTEN = 95;

  private static final int LAYOUT_ITEMHOMEMAP = 96;

  private static final int LAYOUT_ITEMHOMEPASSPORT = 97;

  private static final int LAYOUT_ITEMHOMEPOLICE = 98;

  private static final int LAYOUT_ITEMHOMESECTIONITEM = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1; the next constant starts the third.
   */
  private static final int LAYOUT_ITEMHOUSE = 100;

  /**
   * (101 - 1) / 50 = 2, so numbers 101 to 150 belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMIMAGE = 101;

  /**
   * item_image2 and item_image3 come before item_image_text because digits have lower character
   * codes than the underscore. Only the shorter item_image precedes them.
   */
  private static final int LAYOUT_ITEMIMAGE2 = 102;

  private static final int LAYOUT_ITEMIMAGE3 = 103;

  private static final int LAYOUT_ITEMIMAGETEXT = 104;

  private static final int LAYOUT_ITEMINCIDENT = 105;

  private static final int LAYOUT_ITEMINFOBANNER = 106;

  private static final int LAYOUT_ITEMNOTICE = 107;

  private static final int LAYOUT_ITEMQA = 108;

  private static final int LAYOUT_ITEMQUOTE = 109;

  /**
   * item_select_address sorts before item_selector because the underscore has a lower code than
   * the letter o.
   */
  private static final int LAYOUT_ITEMSELECTADDRESS = 110;

  private static final int LAYOUT_ITEMSELECTOR = 111;

  private static final int LAYOUT_ITEMSETTINGS = 112;

  private static final int LAYOUT_ITEMSETTINGSEXIT = 113;

  private static final int LAYOUT_ITEMSETTINGSHEADER = 114;

  private static final int LAYOUT_ITEMSETTINGSSHADOW = 115;

  private static final int LAYOUT_ITEMSIMILARCLAIMSFOOTER = 116;

  private static final int LAYOUT_ITEMSIMILARCLAIMSTITLE = 117;

  private static final int LAYOUT_ITEMSOURCE = 118;

  private static final int LAYOUT_ITEMSTREET = 119;

  private static final int LAYOUT_ITEMTARGET = 120;

  private static final int LAYOUT_ITEMTEXT = 121;

  private static final int LAYOUT_ITEMTEXTIMAGE = 122;

  private static final int LAYOUT_ITEMTITLE = 123;

  private static final int LAYOUT_ITEMUKNEWS = 124;

  private static final int LAYOUT_ITEMUKNEWSFOOTER = 125;

  private static final int LAYOUT_ITEMUKNEWSHEADER = 126;

  private static final int LAYOUT_ITEMUPDATEINFO = 127;

  private static final int LAYOUT_ITEMVIDEO = 128;

  private static final int LAYOUT_ITEMVOTING = 129;

  private static final int LAYOUT_ITEMVOTINGANSWER = 130;

  private static final int LAYOUT_ITEMVOTINGDIVIDER = 131;

  private static final int LAYOUT_ITEMVOTINGFOOTER = 132;

  private static final int LAYOUT_ITEMVOTINGHEADER = 133;

  private static final int LAYOUT_ITEMVOTINGHEADERCOUNTER = 134;

  private static final int LAYOUT_ITEMVOTINGINFO = 135;

  private static final int LAYOUT_ITEMVOTINGPERMISSION = 136;

  private static final int LAYOUT_ITEMVOTINGQUESTIONFOOTER = 137;

  /**
   * 138 is the last item layout. Counting back, item_voting and its nine item_voting_* neighbours
   * fill 129 to 138.
   */
  private static final int LAYOUT_ITEMVOTINGQUESTIONHEADER = 138;

  /**
   * The layout_* files start here at 139 and run to 166, crossing the boundary between the third
   * and fourth blocks.
   */
  private static final int LAYOUT_LAYOUTACCOUNTNOTEXIST = 139;

  private static final int LAYOUT_LAYOUTADMINISTRATIONHEADER = 140;

  private static final int LAYOUT_LAYOUTCITYNEWSHEADER = 141;

  private static final int LAYOUT_LAYOUTCLAIMCANCEL = 142;

  private static final int LAYOUT_LAYOUTCLAIMFEEDBACKSENTSUCCESS = 143;

  private static final int LAYOUT_LAYOUTCLAIMINPUTFEEDBACK = 144;

  private static final int LAYOUT_LAYOUTCLAIMINPUTUSERMESSAGE = 145;

  private static final int LAYOUT_LAYOUTCLAIMMESSAGESENTSUCCESS = 146;

  private static final int LAYOUT_LAYOUTHEADERMAINLOGODB = 147;

  private static final int LAYOUT_LAYOUTHOMEDETAILSHEADER = 148;

  private static final int LAYOUT_LAYOUTINCIDENTBASEINFO = 149;

  /**
   * 150 is the last number of the third block, since (150 - 1) / 50 = 2. As a result,
   * layout_incident_list_footer and layout_incident_list_header, which sort next to each other,
   * are handled by different helper methods.
   */
  private static final int LAYOUT_LAYOUTINCIDENTLISTFOOTER = 150;

  /**
   * (151 - 1) / 50 = 3, so this constant opens the fourth and last block, handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTINCIDENTLISTHEADER = 151;

  private static final int LAYOUT_LAYOUTINCIDENTPERIODINFO = 152;

  private static final int LAYOUT_LAYOUTINCIDENTTARGETINFO = 153;

  private static final int LAYOUT_LAYOUTINCIDENTUPDATEINFO = 154;

  private static final int LAYOUT_LAYOUTLOADMORE = 155;

  private static final int LAYOUT_LAYOUTLOGIN = 156;

  private static final int LAYOUT_LAYOUTMYHOMESEMPTY = 157;

  private static final int LAYOUT_LAYOUTMYHOMESFOOTER = 158;

  private static final int LAYOUT_LAYOUTMYHOMESNAVBTN = 159;

  private static final int LAYOUT_LAYOUTRESTORESUCCESS = 160;

  private static final int LAYOUT_LAYOUTSIGNUP = 161;

  private static final int LAYOUT_LAYOUTTOOLBAR = 162;

  private static final int LAYOUT_LAYOUTTOOLBARINCIDENTS = 163;

  private static final int LAYOUT_LAYOUTTOOLBARVM = 164;

  private static final int LAYOUT_LAYOUTUKNEWSBASEINFO = 165;

  private static final int LAYOUT_LAYOUTYANDEXMAP = 166;

  /**
   * The maintab_item layouts fill 167 to 181, the tail of the fourth block.
   */
  private static final int LAYOUT_MAINTABITEMBLOCKBODYCITYPROGRAMS = 167;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYCLAIM = 168;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYCLAIMSSTATS = 169;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYEMPTY = 170;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYHOME = 171;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYNEWS = 172;

  private static final int LAYOUT_MAINTABITEMBLOCKBODYVOTING = 173;

  private static final int LAYOUT_MAINTABITEMBLOCKFOOTER = 174;

  private static final int LAYOUT_MAINTABITEMBLOCKHEADER = 175;

  private static final int LAYOUT_MAINTABITEMBLOCKLOADING = 176;

  private static final int LAYOUT_MAINTABITEMCITYSELECTOR = 177;

  private static final int LAYOUT_MAINTABITEMDIVIDER = 178;

  private static final int LAYOUT_MAINTABITEMFOOTER = 179;

  private static final int LAYOUT_MAINTABITEMQUICKCOMMAND = 180;

  /**
   * 181 is the highest number, equal to the count of layouts and to the capacity given to both
   * layout tables. (181 - 1) / 50 = 3 keeps it within the four blocks. A number of 201 or more
   * would give block 4, which getDataBinder has no case for, so such a layout would get null.
   */
  private static final int LAYOUT_MAINTABITEMUSEFULSERVICES = 181;

  /**
   * Keyed by layout resource id, valued by internal number. The initial capacity of 181 equals the
   * number of puts below. A layout id missing from this table reads back as 0 from
   * SparseIntArray.get, which getDataBinder treats as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // The table is filled once, when the class is initialised, and only read after that. Each put
    // pairs an R.layout id with its internal constant. If the same id were put twice,
    // SparseIntArray would keep only the last value, and the earlier layout's constant would
    // become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_add_home, LAYOUT_ACTIVITYADDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_claim_detail_info, LAYOUT_ACTIVITYCLAIMDETAILINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_claim_main, LAYOUT_ACTIVITYCLAIMMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_confirm, LAYOUT_ACTIVITYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_district_search, LAYOUT_ACTIVITYDISTRICTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_home_details, LAYOUT_ACTIVITYHOMEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_house_search, LAYOUT_ACTIVITYHOUSESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_incident_list, LAYOUT_ACTIVITYINCIDENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_profile_common, LAYOUT_ACTIVITYPROFILECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_restore_new_password, LAYOUT_ACTIVITYRESTORENEWPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_restore_search_account, LAYOUT_ACTIVITYRESTORESEARCHACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_settings_home_photo, LAYOUT_ACTIVITYSETTINGSHOMEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_settings_notices, LAYOUT_ACTIVITYSETTINGSNOTICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_settings_topics, LAYOUT_ACTIVITYSETTINGSTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_street_search, LAYOUT_ACTIVITYSTREETSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.activity_voting_details, LAYOUT_ACTIVITYVOTINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.bottom_dialog_option_item, LAYOUT_BOTTOMDIALOGOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.bottom_sheet_confirm_esia_address, LAYOUT_BOTTOMSHEETCONFIRMESIAADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.bottom_sheet_confirm_phone, LAYOUT_BOTTOMSHEETCONFIRMPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.drawer_header, LAYOUT_DRAWERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_administration_news, LAYOUT_FRAGMENTADMINISTRATIONNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_category_news, LAYOUT_FRAGMENTCATEGORYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_cities, LAYOUT_FRAGMENTCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_city_news, LAYOUT_FRAGMENTCITYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_address, LAYOUT_FRAGMENTCLAIMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_problem, LAYOUT_FRAGMENTCLAIMPROBLEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_step1, LAYOUT_FRAGMENTCLAIMSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_step2, LAYOUT_FRAGMENTCLAIMSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_step3, LAYOUT_FRAGMENTCLAIMSTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claim_step_final, LAYOUT_FRAGMENTCLAIMSTEPFINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_claims_list, LAYOUT_FRAGMENTCLAIMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_district_search, LAYOUT_FRAGMENTDISTRICTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_form, LAYOUT_FRAGMENTHOMEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_incidents, LAYOUT_FRAGMENTHOMEINCIDENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_map, LAYOUT_FRAGMENTHOMEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_registration, LAYOUT_FRAGMENTHOMEREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_select, LAYOUT_FRAGMENTHOMESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_home_settings, LAYOUT_FRAGMENTHOMESETTINGS);
        // Put order has no effect on lookups, because SparseIntArray keeps its keys sorted by id
        // value, not by insertion order. This entry is simply the last one of the first block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_homes, LAYOUT_FRAGMENTHOMES);
        // First entry of the second block. Nothing in the table marks block boundaries; they come
        // only from the constant values.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_house_search, LAYOUT_FRAGMENTHOUSESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_incident, LAYOUT_FRAGMENTINCIDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_incident_on_map, LAYOUT_FRAGMENTINCIDENTONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_incidents_feed, LAYOUT_FRAGMENTINCIDENTSFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_maintab, LAYOUT_FRAGMENTMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_notices, LAYOUT_FRAGMENTNOTICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_social_auth, LAYOUT_FRAGMENTSOCIALAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_street_search, LAYOUT_FRAGMENTSTREETSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.fragment_voting_list, LAYOUT_FRAGMENTVOTINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_administration_news, LAYOUT_ITEMADMINISTRATIONNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_article_admin_footer, LAYOUT_ITEMARTICLEADMINFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_article_admin_header, LAYOUT_ITEMARTICLEADMINHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_article_city_footer, LAYOUT_ITEMARTICLECITYFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_article_city_header, LAYOUT_ITEMARTICLECITYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_article_object, LAYOUT_ITEMARTICLEOBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_attach_photo, LAYOUT_ITEMATTACHPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_attach_photo_detail, LAYOUT_ITEMATTACHPHOTODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_category_news, LAYOUT_ITEMCATEGORYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_city_news, LAYOUT_ITEMCITYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim, LAYOUT_ITEMCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_attachment_doc, LAYOUT_ITEMCLAIMATTACHMENTDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_attachment_image, LAYOUT_ITEMCLAIMATTACHMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_update_info_final, LAYOUT_ITEMCLAIMUPDATEINFOFINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_update_info_message, LAYOUT_ITEMCLAIMUPDATEINFOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_update_info_my_message, LAYOUT_ITEMCLAIMUPDATEINFOMYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_update_info_similar, LAYOUT_ITEMCLAIMUPDATEINFOSIMILAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claim_update_info_similar_action, LAYOUT_ITEMCLAIMUPDATEINFOSIMILARACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claims_list_filter, LAYOUT_ITEMCLAIMSLISTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_claims_list_footer, LAYOUT_ITEMCLAIMSLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_data, LAYOUT_ITEMDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_district, LAYOUT_ITEMDISTRICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_divider, LAYOUT_ITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_filters, LAYOUT_ITEMFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_award, LAYOUT_ITEMHOMEAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_company, LAYOUT_ITEMHOMECOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_divider, LAYOUT_ITEMHOMEDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_doctor, LAYOUT_ITEMHOMEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_footer, LAYOUT_ITEMHOMEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_info, LAYOUT_ITEMHOMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_kindergarten, LAYOUT_ITEMHOMEKINDERGARTEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_map, LAYOUT_ITEMHOMEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_passport, LAYOUT_ITEMHOMEPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_police, LAYOUT_ITEMHOMEPOLICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_home_section_item, LAYOUT_ITEMHOMESECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_house, LAYOUT_ITEMHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_image2, LAYOUT_ITEMIMAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_image3, LAYOUT_ITEMIMAGE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_image_text, LAYOUT_ITEMIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_incident, LAYOUT_ITEMINCIDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_info_banner, LAYOUT_ITEMINFOBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_notice, LAYOUT_ITEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_qa, LAYOUT_ITEMQA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_quote, LAYOUT_ITEMQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_selector, LAYOUT_ITEMSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_settings, LAYOUT_ITEMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_settings_exit, LAYOUT_ITEMSETTINGSEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_settings_header, LAYOUT_ITEMSETTINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_settings_shadow, LAYOUT_ITEMSETTINGSSHADOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_similar_claims_footer, LAYOUT_ITEMSIMILARCLAIMSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_similar_claims_title, LAYOUT_ITEMSIMILARCLAIMSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_source, LAYOUT_ITEMSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_street, LAYOUT_ITEMSTREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_target, LAYOUT_ITEMTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_text, LAYOUT_ITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_text_image, LAYOUT_ITEMTEXTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_title, LAYOUT_ITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_uk_news, LAYOUT_ITEMUKNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_uk_news_footer, LAYOUT_ITEMUKNEWSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_uk_news_header, LAYOUT_ITEMUKNEWSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_update_info, LAYOUT_ITEMUPDATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting, LAYOUT_ITEMVOTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_answer, LAYOUT_ITEMVOTINGANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_divider, LAYOUT_ITEMVOTINGDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_footer, LAYOUT_ITEMVOTINGFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_header, LAYOUT_ITEMVOTINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_header_counter, LAYOUT_ITEMVOTINGHEADERCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_info, LAYOUT_ITEMVOTINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_permission, LAYOUT_ITEMVOTINGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_question_footer, LAYOUT_ITEMVOTINGQUESTIONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.item_voting_question_header, LAYOUT_ITEMVOTINGQUESTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_account_not_exist, LAYOUT_LAYOUTACCOUNTNOTEXIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_administration_header, LAYOUT_LAYOUTADMINISTRATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_city_news_header, LAYOUT_LAYOUTCITYNEWSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_claim_cancel, LAYOUT_LAYOUTCLAIMCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_claim_feedback_sent_success, LAYOUT_LAYOUTCLAIMFEEDBACKSENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_claim_input_feedback, LAYOUT_LAYOUTCLAIMINPUTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_claim_input_user_message, LAYOUT_LAYOUTCLAIMINPUTUSERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_claim_message_sent_success, LAYOUT_LAYOUTCLAIMMESSAGESENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_header_main_logo_db, LAYOUT_LAYOUTHEADERMAINLOGODB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_home_details_header, LAYOUT_LAYOUTHOMEDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_base_info, LAYOUT_LAYOUTINCIDENTBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_list_footer, LAYOUT_LAYOUTINCIDENTLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_list_header, LAYOUT_LAYOUTINCIDENTLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_period_info, LAYOUT_LAYOUTINCIDENTPERIODINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_target_info, LAYOUT_LAYOUTINCIDENTTARGETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_incident_update_info, LAYOUT_LAYOUTINCIDENTUPDATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_my_homes_empty, LAYOUT_LAYOUTMYHOMESEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_my_homes_footer, LAYOUT_LAYOUTMYHOMESFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_my_homes_nav_btn, LAYOUT_LAYOUTMYHOMESNAVBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_restore_success, LAYOUT_LAYOUTRESTORESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_signup, LAYOUT_LAYOUTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_toolbar_incidents, LAYOUT_LAYOUTTOOLBARINCIDENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_toolbar_vm, LAYOUT_LAYOUTTOOLBARVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_uk_news_base_info, LAYOUT_LAYOUTUKNEWSBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.layout_yandex_map, LAYOUT_LAYOUTYANDEXMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_city_programs, LAYOUT_MAINTABITEMBLOCKBODYCITYPROGRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_claim, LAYOUT_MAINTABITEMBLOCKBODYCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_claims_stats, LAYOUT_MAINTABITEMBLOCKBODYCLAIMSSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_empty, LAYOUT_MAINTABITEMBLOCKBODYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_home, LAYOUT_MAINTABITEMBLOCKBODYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_news, LAYOUT_MAINTABITEMBLOCKBODYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_body_voting, LAYOUT_MAINTABITEMBLOCKBODYVOTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_footer, LAYOUT_MAINTABITEMBLOCKFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_header, LAYOUT_MAINTABITEMBLOCKHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_block_loading, LAYOUT_MAINTABITEMBLOCKLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_city_selector, LAYOUT_MAINTABITEMCITYSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_divider, LAYOUT_MAINTABITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_footer, LAYOUT_MAINTABITEMFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_quick_command, LAYOUT_MAINTABITEMQUICKCOMMAND);
        // This is the last of the 181 entries, so the table ends up holding exactly as many
        // entries as its requested initial capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.velvebex.mh.R.layout.maintab_item_useful_services, LAYOUT_MAINTABITEMUSEFULSERVICES);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each number accepts exactly one tag,
   * layout/<name>_0, and constructs that layout's binding class, passing the component and root
   * view unchanged. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. A number outside 1 to 50 matches no case and yields null, but getDataBinder only
   * calls this helper for that range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so none falls through into the next label. The braces
    // give each case its own scope.
    switch(internalId) {
      // Worked path: getDataBinder is called with R.layout.activity_add_home and reads 1 from the
      // lookup table. (1 - 1) / 50 = 0 routes the call here, and a root view tagged
      // layout/activity_add_home_0 produces an ActivityAddHomeBindingImpl.
      case  LAYOUT_ACTIVITYADDHOME: {
        // The literal is the receiver of equals. A tag that is not a String, or a String for
        // another layout, therefore just compares false and reaches the throw below instead of
        // failing with a cast or null error.
        if ("layout/activity_add_home_0".equals(tag)) {
          return new ActivityAddHomeBindingImpl(component, view);
        }
        // This is where a view tagged layout/activity_main_0 ends up if it is passed with the
        // activity_add_home id, i.e. a view inflated from one layout but bound as another. The
        // message quotes the received tag so that mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_add_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS: {
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMDETAILINFO: {
        if ("layout/activity_claim_detail_info_0".equals(tag)) {
          return new ActivityClaimDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMMAIN: {
        if ("layout/activity_claim_main_0".equals(tag)) {
          return new ActivityClaimMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRM: {
        if ("layout/activity_confirm_0".equals(tag)) {
          return new ActivityConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRICTSEARCH: {
        if ("layout/activity_district_search_0".equals(tag)) {
          return new ActivityDistrictSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_district_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDETAILS: {
        if ("layout/activity_home_details_0".equals(tag)) {
          return new ActivityHomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESEARCH: {
        if ("layout/activity_house_search_0".equals(tag)) {
          return new ActivityHouseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCIDENTLIST: {
        if ("layout/activity_incident_list_0".equals(tag)) {
          return new ActivityIncidentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incident_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Only the _0 suffix is accepted. A tag with the same layout name and any other suffix is
      // rejected exactly like a tag from a different layout.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // This mapper inflates nothing. It receives a view that is already built and only chooses
      // which binding class to construct around it.
      case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECOMMON: {
        if ("layout/activity_profile_common_0".equals(tag)) {
          return new ActivityProfileCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORENEWPASSWORD: {
        if ("layout/activity_restore_new_password_0".equals(tag)) {
          return new ActivityRestoreNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORESEARCHACCOUNT: {
        if ("layout/activity_restore_search_account_0".equals(tag)) {
          return new ActivityRestoreSearchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_search_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHOMEPHOTO: {
        if ("layout/activity_settings_home_photo_0".equals(tag)) {
          return new ActivitySettingsHomePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_home_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTICES: {
        if ("layout/activity_settings_notices_0".equals(tag)) {
          return new ActivitySettingsNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSTOPICS: {
        if ("layout/activity_settings_topics_0".equals(tag)) {
          return new ActivitySettingsTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREETSEARCH: {
        if ("layout/activity_street_search_0".equals(tag)) {
          return new ActivityStreetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_street_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTINGDETAILS: {
        if ("layout/activity_voting_details_0".equals(tag)) {
          return new ActivityVotingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_details is invalid. Received: " + tag);
      }
      // The binding class name mirrors the layout name in camel case with a BindingImpl suffix.
      // Renaming a layout file therefore means renaming its tag literal, message, class reference
      // and lookup entries together.
      case  LAYOUT_BOTTOMDIALOGOPTIONITEM: {
        if ("layout/bottom_dialog_option_item_0".equals(tag)) {
          return new BottomDialogOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMESIAADDRESS: {
        if ("layout/bottom_sheet_confirm_esia_address_0".equals(tag)) {
          return new BottomSheetConfirmEsiaAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_esia_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMPHONE: {
        if ("layout/bottom_sheet_confirm_phone_0".equals(tag)) {
          return new BottomSheetConfirmPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERHEADER: {
        if ("layout/drawer_header_0".equals(tag)) {
          return new DrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
      }
      // The component is handed to the constructor exactly as received; this mapper never inspects
      // it. Whatever the caller supplies, including null, reaches the binding class unchanged.
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINISTRATIONNEWS: {
        if ("layout/fragment_administration_news_0".equals(tag)) {
          return new FragmentAdministrationNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_administration_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYNEWS: {
        if ("layout/fragment_category_news_0".equals(tag)) {
          return new FragmentCategoryNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITIES: {
        if ("layout/fragment_cities_0".equals(tag)) {
          return new FragmentCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYNEWS: {
        if ("layout/fragment_city_news_0".equals(tag)) {
          return new FragmentCityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMADDRESS: {
        if ("layout/fragment_claim_address_0".equals(tag)) {
          return new FragmentClaimAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMPROBLEM: {
        if ("layout/fragment_claim_problem_0".equals(tag)) {
          return new FragmentClaimProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_problem is invalid. Received: " + tag);
      }
      // The four claim step layouts, 36 to 39, each have their own case and binding class. They
      // share nothing here beyond the common tag check.
      case  LAYOUT_FRAGMENTCLAIMSTEP1: {
        if ("layout/fragment_claim_step1_0".equals(tag)) {
          return new FragmentClaimStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSTEP2: {
        if ("layout/fragment_claim_step2_0".equals(tag)) {
          return new FragmentClaimStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSTEP3: {
        if ("layout/fragment_claim_step3_0".equals(tag)) {
          return new FragmentClaimStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSTEPFINAL: {
        if ("layout/fragment_claim_step_final_0".equals(tag)) {
          return new FragmentClaimStepFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_step_final is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSLIST: {
        if ("layout/fragment_claims_list_0".equals(tag)) {
          return new FragmentClaimsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRICTSEARCH: {
        if ("layout/fragment_district_search_0".equals(tag)) {
          return new FragmentDistrictSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_district_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFORM: {
        if ("layout/fragment_home_form_0".equals(tag)) {
          return new FragmentHomeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINCIDENTS: {
        if ("layout/fragment_home_incidents_0".equals(tag)) {
          return new FragmentHomeIncidentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_incidents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINFO: {
        if ("layout/fragment_home_info_0".equals(tag)) {
          return new FragmentHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAP: {
        if ("layout/fragment_home_map_0".equals(tag)) {
          return new FragmentHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEREGISTRATION: {
        if ("layout/fragment_home_registration_0".equals(tag)) {
          return new FragmentHomeRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCH: {
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESELECT: {
        if ("layout/fragment_home_select_0".equals(tag)) {
          return new FragmentHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESETTINGS: {
        if ("layout/fragment_home_settings_0".equals(tag)) {
          return new FragmentHomeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_settings is invalid. Received: " + tag);
      }
      // Last case of this helper, for internal number 50.
      case  LAYOUT_FRAGMENTHOMES: {
        if ("layout/fragment_homes_0".equals(tag)) {
          return new FragmentHomesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homes is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder's range dispatch prevents
    // that for every number it reads from the lookup table.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100, from
   * fragment_house_search to item_house.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1 is what routes fragment_house_search here. If its constant became 50 or
      // less, this case could never be reached and getDataBinder would return null for that
      // layout.
      case  LAYOUT_FRAGMENTHOUSESEARCH: {
        if ("layout/fragment_house_search_0".equals(tag)) {
          return new FragmentHouseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCIDENT: {
        if ("layout/fragment_incident_0".equals(tag)) {
          return new FragmentIncidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCIDENTONMAP: {
        if ("layout/fragment_incident_on_map_0".equals(tag)) {
          return new FragmentIncidentOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incident_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCIDENTSFEED: {
        if ("layout/fragment_incidents_feed_0".equals(tag)) {
          return new FragmentIncidentsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incidents_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTAB: {
        if ("layout/fragment_maintab_0".equals(tag)) {
          return new FragmentMaintabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintab is invalid. Received: " + tag);
      }
      // A switch matches by value, so reordering cases within one helper changes nothing. Moving a
      // case into a different helper than its number's block makes it unreachable.
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICES: {
        if ("layout/fragment_notices_0".equals(tag)) {
          return new FragmentNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALAUTH: {
        if ("layout/fragment_social_auth_0".equals(tag)) {
          return new FragmentSocialAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREETSEARCH: {
        if ("layout/fragment_street_search_0".equals(tag)) {
          return new FragmentStreetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_street_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTINGLIST: {
        if ("layout/fragment_voting_list_0".equals(tag)) {
          return new FragmentVotingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_list is invalid. Received: " + tag);
      }
      // First item_* case. The item layouts continue through the next helper up to 138.
      case  LAYOUT_ITEMADMINISTRATIONNEWS: {
        if ("layout/item_administration_news_0".equals(tag)) {
          return new ItemAdministrationNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_administration_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEADMINFOOTER: {
        if ("layout/item_article_admin_footer_0".equals(tag)) {
          return new ItemArticleAdminFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_admin_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEADMINHEADER: {
        if ("layout/item_article_admin_header_0".equals(tag)) {
          return new ItemArticleAdminHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_admin_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECITYFOOTER: {
        if ("layout/item_article_city_footer_0".equals(tag)) {
          return new ItemArticleCityFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_city_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECITYHEADER: {
        if ("layout/item_article_city_header_0".equals(tag)) {
          return new ItemArticleCityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_city_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEOBJECT: {
        if ("layout/item_article_object_0".equals(tag)) {
          return new ItemArticleObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHPHOTO: {
        if ("layout/item_attach_photo_0".equals(tag)) {
          return new ItemAttachPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHPHOTODETAIL: {
        if ("layout/item_attach_photo_detail_0".equals(tag)) {
          return new ItemAttachPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYNEWS: {
        if ("layout/item_category_news_0".equals(tag)) {
          return new ItemCategoryNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYNEWS: {
        if ("layout/item_city_news_0".equals(tag)) {
          return new ItemCityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_news is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings. layout/item_claim_0 therefore never matches the longer
      // tags of item_claim_attachment_doc or item_claim_update_info_final, even though they begin
      // the same way.
      case  LAYOUT_ITEMCLAIM: {
        if ("layout/item_claim_0".equals(tag)) {
          return new ItemClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMATTACHMENTDOC: {
        if ("layout/item_claim_attachment_doc_0".equals(tag)) {
          return new ItemClaimAttachmentDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_attachment_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMATTACHMENTIMAGE: {
        if ("layout/item_claim_attachment_image_0".equals(tag)) {
          return new ItemClaimAttachmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_attachment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMUPDATEINFOFINAL: {
        if ("layout/item_claim_update_info_final_0".equals(tag)) {
          return new ItemClaimUpdateInfoFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_update_info_final is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMUPDATEINFOMESSAGE: {
        if ("layout/item_claim_update_info_message_0".equals(tag)) {
          return new ItemClaimUpdateInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_update_info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMUPDATEINFOMYMESSAGE: {
        if ("layout/item_claim_update_info_my_message_0".equals(tag)) {
          return new ItemClaimUpdateInfoMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_update_info_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMUPDATEINFOSIMILAR: {
        if ("layout/item_claim_update_info_similar_0".equals(tag)) {
          return new ItemClaimUpdateInfoSimilarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_update_info_similar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMUPDATEINFOSIMILARACTION: {
        if ("layout/item_claim_update_info_similar_action_0".equals(tag)) {
          return new ItemClaimUpdateInfoSimilarActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_update_info_similar_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMSLISTFILTER: {
        if ("layout/item_claims_list_filter_0".equals(tag)) {
          return new ItemClaimsListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claims_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMSLISTFOOTER: {
        if ("layout/item_claims_list_footer_0".equals(tag)) {
          return new ItemClaimsListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claims_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATA: {
        if ("layout/item_data_0".equals(tag)) {
          return new ItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRICT: {
        if ("layout/item_district_0".equals(tag)) {
          return new ItemDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERS: {
        if ("layout/item_filters_0".equals(tag)) {
          return new ItemFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAWARD: {
        if ("layout/item_home_award_0".equals(tag)) {
          return new ItemHomeAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOMPANY: {
        if ("layout/item_home_company_0".equals(tag)) {
          return new ItemHomeCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDIVIDER: {
        if ("layout/item_home_divider_0".equals(tag)) {
          return new ItemHomeDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDOCTOR: {
        if ("layout/item_home_doctor_0".equals(tag)) {
          return new ItemHomeDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFOOTER: {
        if ("layout/item_home_footer_0".equals(tag)) {
          return new ItemHomeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADER: {
        if ("layout/item_home_header_0".equals(tag)) {
          return new ItemHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEINFO: {
        if ("layout/item_home_info_0".equals(tag)) {
          return new ItemHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEKINDERGARTEN: {
        if ("layout/item_home_kindergarten_0".equals(tag)) {
          return new ItemHomeKindergartenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_kindergarten is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAP: {
        if ("layout/item_home_map_0".equals(tag)) {
          return new ItemHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPASSPORT: {
        if ("layout/item_home_passport_0".equals(tag)) {
          return new ItemHomePassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOLICE: {
        if ("layout/item_home_police_0".equals(tag)) {
          return new ItemHomePoliceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_police is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESECTIONITEM: {
        if ("layout/item_home_section_item_0".equals(tag)) {
          return new ItemHomeSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_section_item is invalid. Received: " + tag);
      }
      // Case for 100, the top of this helper's range; item_image at 101 is handled by the next
      // helper.
      case  LAYOUT_ITEMHOUSE: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
    }
    // null here means the number was outside 51 to 100.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150, from item_image to layout_incident_list_footer. It
   * applies the same one-tag rule and throws the same IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 routes this case here. The three image layouts and item_image_text each
      // check their own tag, so an item_image2 view bound with the item_image id is rejected.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE2: {
        if ("layout/item_image2_0".equals(tag)) {
          return new ItemImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE3: {
        if ("layout/item_image3_0".equals(tag)) {
          return new ItemImage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETEXT: {
        if ("layout/item_image_text_0".equals(tag)) {
          return new ItemImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCIDENT: {
        if ("layout/item_incident_0".equals(tag)) {
          return new ItemIncidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incident is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOBANNER: {
        if ("layout/item_info_banner_0".equals(tag)) {
          return new ItemInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQA: {
        if ("layout/item_qa_0".equals(tag)) {
          return new ItemQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTE: {
        if ("layout/item_quote_0".equals(tag)) {
          return new ItemQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTADDRESS: {
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTOR: {
        if ("layout/item_selector_0".equals(tag)) {
          return new ItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSEXIT: {
        if ("layout/item_settings_exit_0".equals(tag)) {
          return new ItemSettingsExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSHEADER: {
        if ("layout/item_settings_header_0".equals(tag)) {
          return new ItemSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSSHADOW: {
        if ("layout/item_settings_shadow_0".equals(tag)) {
          return new ItemSettingsShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARCLAIMSFOOTER: {
        if ("layout/item_similar_claims_footer_0".equals(tag)) {
          return new ItemSimilarClaimsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_claims_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARCLAIMSTITLE: {
        if ("layout/item_similar_claims_title_0".equals(tag)) {
          return new ItemSimilarClaimsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_claims_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCE: {
        if ("layout/item_source_0".equals(tag)) {
          return new ItemSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREET: {
        if ("layout/item_street_0".equals(tag)) {
          return new ItemStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_street is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARGET: {
        if ("layout/item_target_0".equals(tag)) {
          return new ItemTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTIMAGE: {
        if ("layout/item_text_image_0".equals(tag)) {
          return new ItemTextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUKNEWS: {
        if ("layout/item_uk_news_0".equals(tag)) {
          return new ItemUkNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uk_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUKNEWSFOOTER: {
        if ("layout/item_uk_news_footer_0".equals(tag)) {
          return new ItemUkNewsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uk_news_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUKNEWSHEADER: {
        if ("layout/item_uk_news_header_0".equals(tag)) {
          return new ItemUkNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uk_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATEINFO: {
        if ("layout/item_update_info_0".equals(tag)) {
          return new ItemUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // item_voting and its nine item_voting_* neighbours, 129 to 138, all fall in this helper,
      // each with a separate case and class.
      case  LAYOUT_ITEMVOTING: {
        if ("layout/item_voting_0".equals(tag)) {
          return new ItemVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGANSWER: {
        if ("layout/item_voting_answer_0".equals(tag)) {
          return new ItemVotingAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGDIVIDER: {
        if ("layout/item_voting_divider_0".equals(tag)) {
          return new ItemVotingDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGFOOTER: {
        if ("layout/item_voting_footer_0".equals(tag)) {
          return new ItemVotingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGHEADER: {
        if ("layout/item_voting_header_0".equals(tag)) {
          return new ItemVotingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGHEADERCOUNTER: {
        if ("layout/item_voting_header_counter_0".equals(tag)) {
          return new ItemVotingHeaderCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_header_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGINFO: {
        if ("layout/item_voting_info_0".equals(tag)) {
          return new ItemVotingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGPERMISSION: {
        if ("layout/item_voting_permission_0".equals(tag)) {
          return new ItemVotingPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGQUESTIONFOOTER: {
        if ("layout/item_voting_question_footer_0".equals(tag)) {
          return new ItemVotingQuestionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_question_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTINGQUESTIONHEADER: {
        if ("layout/item_voting_question_header_0".equals(tag)) {
          return new ItemVotingQuestionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_question_header is invalid. Received: " + tag);
      }
      // First of the layout_* cases. The tag carries the full file name, so the word layout
      // appears twice: once as the tag prefix and once as the start of the file name.
      case  LAYOUT_LAYOUTACCOUNTNOTEXIST: {
        if ("layout/layout_account_not_exist_0".equals(tag)) {
          return new LayoutAccountNotExistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_not_exist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADMINISTRATIONHEADER: {
        if ("layout/layout_administration_header_0".equals(tag)) {
          return new LayoutAdministrationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_administration_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCITYNEWSHEADER: {
        if ("layout/layout_city_news_header_0".equals(tag)) {
          return new LayoutCityNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMCANCEL: {
        if ("layout/layout_claim_cancel_0".equals(tag)) {
          return new LayoutClaimCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMFEEDBACKSENTSUCCESS: {
        if ("layout/layout_claim_feedback_sent_success_0".equals(tag)) {
          return new LayoutClaimFeedbackSentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_feedback_sent_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMINPUTFEEDBACK: {
        if ("layout/layout_claim_input_feedback_0".equals(tag)) {
          return new LayoutClaimInputFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_input_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMINPUTUSERMESSAGE: {
        if ("layout/layout_claim_input_user_message_0".equals(tag)) {
          return new LayoutClaimInputUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_input_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMMESSAGESENTSUCCESS: {
        if ("layout/layout_claim_message_sent_success_0".equals(tag)) {
          return new LayoutClaimMessageSentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_message_sent_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERMAINLOGODB: {
        if ("layout/layout_header_main_logo_db_0".equals(tag)) {
          return new LayoutHeaderMainLogoDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_main_logo_db is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEDETAILSHEADER: {
        if ("layout/layout_home_details_header_0".equals(tag)) {
          return new LayoutHomeDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCIDENTBASEINFO: {
        if ("layout/layout_incident_base_info_0".equals(tag)) {
          return new LayoutIncidentBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_base_info is invalid. Received: " + tag);
      }
      // Last case here, number 150. Its sibling layout_incident_list_header, at 151, is in
      // internalGetViewDataBinding3, so closely related layouts can live in different helpers.
      case  LAYOUT_LAYOUTINCIDENTLISTFOOTER: {
        if ("layout/layout_incident_list_footer_0".equals(tag)) {
          return new LayoutIncidentListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_list_footer is invalid. Received: " + tag);
      }
    }
    // null here means the number was outside 101 to 150.
    return null;
  }

  /**
   * Handles the last 31 internal numbers, 151 to 181, with the same tag rule as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3 routes layout_incident_list_header here.
      case  LAYOUT_LAYOUTINCIDENTLISTHEADER: {
        if ("layout/layout_incident_list_header_0".equals(tag)) {
          return new LayoutIncidentListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCIDENTPERIODINFO: {
        if ("layout/layout_incident_period_info_0".equals(tag)) {
          return new LayoutIncidentPeriodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_period_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCIDENTTARGETINFO: {
        if ("layout/layout_incident_target_info_0".equals(tag)) {
          return new LayoutIncidentTargetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_target_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCIDENTUPDATEINFO: {
        if ("layout/layout_incident_update_info_0".equals(tag)) {
          return new LayoutIncidentUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_incident_update_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADMORE: {
        if ("layout/layout_load_more_0".equals(tag)) {
          return new LayoutLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYHOMESEMPTY: {
        if ("layout/layout_my_homes_empty_0".equals(tag)) {
          return new LayoutMyHomesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_homes_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYHOMESFOOTER: {
        if ("layout/layout_my_homes_footer_0".equals(tag)) {
          return new LayoutMyHomesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_homes_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYHOMESNAVBTN: {
        if ("layout/layout_my_homes_nav_btn_0".equals(tag)) {
          return new LayoutMyHomesNavBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_homes_nav_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESTORESUCCESS: {
        if ("layout/layout_restore_success_0".equals(tag)) {
          return new LayoutRestoreSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restore_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUP: {
        if ("layout/layout_signup_0".equals(tag)) {
          return new LayoutSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARINCIDENTS: {
        if ("layout/layout_toolbar_incidents_0".equals(tag)) {
          return new LayoutToolbarIncidentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_incidents is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARVM: {
        if ("layout/layout_toolbar_vm_0".equals(tag)) {
          return new LayoutToolbarVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_vm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUKNEWSBASEINFO: {
        if ("layout/layout_uk_news_base_info_0".equals(tag)) {
          return new LayoutUkNewsBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_uk_news_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYANDEXMAP: {
        if ("layout/layout_yandex_map_0".equals(tag)) {
          return new LayoutYandexMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yandex_map is invalid. Received: " + tag);
      }
      // The maintab_item layouts, 167 to 181, are all in this helper. A new one sorted after
      // maintab_item_useful_services would get 182 and still fall in block 3, since (182 - 1) / 50
      // = 3.
      case  LAYOUT_MAINTABITEMBLOCKBODYCITYPROGRAMS: {
        if ("layout/maintab_item_block_body_city_programs_0".equals(tag)) {
          return new MaintabItemBlockBodyCityProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_city_programs is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYCLAIM: {
        if ("layout/maintab_item_block_body_claim_0".equals(tag)) {
          return new MaintabItemBlockBodyClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYCLAIMSSTATS: {
        if ("layout/maintab_item_block_body_claims_stats_0".equals(tag)) {
          return new MaintabItemBlockBodyClaimsStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_claims_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYEMPTY: {
        if ("layout/maintab_item_block_body_empty_0".equals(tag)) {
          return new MaintabItemBlockBodyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYHOME: {
        if ("layout/maintab_item_block_body_home_0".equals(tag)) {
          return new MaintabItemBlockBodyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_home is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYNEWS: {
        if ("layout/maintab_item_block_body_news_0".equals(tag)) {
          return new MaintabItemBlockBodyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_news is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKBODYVOTING: {
        if ("layout/maintab_item_block_body_voting_0".equals(tag)) {
          return new MaintabItemBlockBodyVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_body_voting is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKFOOTER: {
        if ("layout/maintab_item_block_footer_0".equals(tag)) {
          return new MaintabItemBlockFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKHEADER: {
        if ("layout/maintab_item_block_header_0".equals(tag)) {
          return new MaintabItemBlockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMBLOCKLOADING: {
        if ("layout/maintab_item_block_loading_0".equals(tag)) {
          return new MaintabItemBlockLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_block_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMCITYSELECTOR: {
        if ("layout/maintab_item_city_selector_0".equals(tag)) {
          return new MaintabItemCitySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_city_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMDIVIDER: {
        if ("layout/maintab_item_divider_0".equals(tag)) {
          return new MaintabItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMFOOTER: {
        if ("layout/maintab_item_footer_0".equals(tag)) {
          return new MaintabItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABITEMQUICKCOMMAND: {
        if ("layout/maintab_item_quick_command_0".equals(tag)) {
          return new MaintabItemQuickCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_quick_command is invalid. Received: " + tag);
      }
      // Highest internal number, 181.
      case  LAYOUT_MAINTABITEMUSEFULSERVICES: {
        if ("layout/maintab_item_useful_services_0".equals(tag)) {
          return new MaintabItemUsefulServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintab_item_useful_services is invalid. Received: " + tag);
      }
    }
    // null here means the number was outside 151 to 181.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal number, requires the
   * view to carry a tag, and hands both to the helper for that number's block of 50. It returns
   * null when layoutId is not one of the 181 layouts here, and throws when the tag is absent or
   * does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered in the static table, for example one belonging to another module,
    // reads back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the table reach the tag check. For any other id the method returns null
    // without looking at the view, so a view without a tag does not throw when its layout is
    // unknown here.
    if(internalId > 0) {
      // Reads the untyped View.getTag(), not a keyed tag.
      Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any helper runs, whereas a wrong tag
      // fails later with IllegalArgumentException. A caller that catches only
      // IllegalArgumentException will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups numbers into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2, and 151 to 181 give 3. Subtracting 1 first keeps each multiple of 50 in the
      // lower block: (50 - 1) / 50 = 0, whereas 50 / 50 would be 1.
      switch((internalId - 1) / 50) {
        // Block 0: activity_add_home through fragment_homes.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1: fragment_house_search through item_house.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2: item_image through layout_incident_list_footer.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3: layout_incident_list_header through maintab_item_useful_services. There is no
        // case for blocks beyond 3, so a number of 201 or more would skip every case and reach the
        // final return null.
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids missing from the table and for a block that has no case.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. Every path through it either throws or
   * returns null; none constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before the lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id table as the single-view method, so unknown ids again read as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here with the same message as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // With a tag present, or with an unknown layout, the method ends here with null.
    return null;
  }

  /**
   * Reverse of the binding path. It converts a root-view tag such as layout/item_home_0 into
   * R.layout.item_home through InnerLayoutIdLookup. That result can then be passed to
   * getDataBinder, whose own table maps it to internal number 87.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Because an unknown tag also gives 0 below,
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first call loads and initialises InnerLayoutIdLookup, filling its 181 entries. If this
    // method is never called, that map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when it is present, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts an integer binding id to its variable name; for example, 0 gives _all and 199 gives
   * vm.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initialises InnerBrLookup. SparseArray.get returns null for an absent key,
    // so ids outside 0 to 200 come back as null, and this method passes that null on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list holds a single entry, a new instance of
   * the data-binding library's base adapters mapper, created afresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested class, it is initialised
   * on the first use of sKeys rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 201 matches the keys 0 to 200 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(201);

    static {
      // Key 0 is _all, which sorts first because the underscore has a lower code than any
      // lowercase letter. The remaining names follow in alphabetical order with ids 1 to 200
      // assigned consecutively.
      sKeys.put(0, "_all");
      // Keys are put in ascending order, so each put lands at the end of SparseArray's sorted key
      // array.
      sKeys.put(1, "accessCompletedState");
      sKeys.put(2, "accountExist");
      sKeys.put(3, "actionHandler");
      sKeys.put(4, "actionView");
      sKeys.put(5, "activeTabs");
      sKeys.put(6, "address");
      sKeys.put(7, "administrationInfo");
      sKeys.put(8, "articleAdmin");
      sKeys.put(9, "articleAdminDetails");
      sKeys.put(10, "articleCities");
      sKeys.put(11, "articleCity");
      sKeys.put(12, "articleDescription");
      sKeys.put(13, "articleDetails");
      sKeys.put(14, "articleId");
      sKeys.put(15, "articles");
      sKeys.put(16, "articlesMore");
      sKeys.put(17, "attachAccount");
      sKeys.put(18, "attachment");
      sKeys.put(19, "attachments");
      sKeys.put(20, "award");
      sKeys.put(21, "backgroundResId");
      sKeys.put(22, "btnSaveEnabled");
      sKeys.put(23, "canChangePass");
      sKeys.put(24, "categories");
      sKeys.put(25, "category");
      sKeys.put(26, "categoryTitle");
      sKeys.put(27, "checked");
      sKeys.put(28, "choosenCity");
      sKeys.put(29, "cities");
      sKeys.put(30, "city");
      sKeys.put(31, "cityId");
      sKeys.put(32, "cityInfo");
      sKeys.put(33, "claimDetail");
      sKeys.put(34, "claimGroup");
      sKeys.put(35, "claimGroups");
      sKeys.put(36, "claimId");
      sKeys.put(37, "claimNoticesCounter");
      sKeys.put(38, "claimSelector");
      sKeys.put(39, "claimType");
      sKeys.put(40, "claimTypes");
      sKeys.put(41, "claims");
      sKeys.put(42, "claimsListFilter");
      sKeys.put(43, "code");
      sKeys.put(44, "company");
      sKeys.put(45, "content");
      sKeys.put(46, "contentPadding");
      sKeys.put(47, "coolDownTime");
      sKeys.put(48, "count");
      sKeys.put(49, "countLike");
      // These ids form a separate number space from the layout constants. Id 50 here, counter, has
      // no connection to internal layout number 50.
      sKeys.put(50, "counter");
      sKeys.put(51, "counterHomes");
      sKeys.put(52, "counterVisibility");
      sKeys.put(53, "currentPage");
      sKeys.put(54, "currentPass");
      sKeys.put(55, "currentPosition");
      sKeys.put(56, "data");
      sKeys.put(57, "dataState");
      sKeys.put(58, "defaultCityEnabled");
      sKeys.put(59, "denyModules");
      sKeys.put(60, "desc");
      sKeys.put(61, "district");
      sKeys.put(62, "districts");
      sKeys.put(63, "div");
      sKeys.put(64, "doctor");
      sKeys.put(65, "emailSource");
      sKeys.put(66, "error");
      sKeys.put(67, "errorLoadMore");
      sKeys.put(68, "errorObtainSettings");
      sKeys.put(69, "errorReady");
      sKeys.put(70, "favCount");
      sKeys.put(71, "favorite");
      sKeys.put(72, "feedItems");
      sKeys.put(73, "file");
      sKeys.put(74, "filter");
      sKeys.put(75, "filteredHouses");
      sKeys.put(76, "flatNumber");
      sKeys.put(77, "footer");
      sKeys.put(78, "gcmTokenDelivered");
      sKeys.put(79, "hasClaims");
      sKeys.put(80, "header");
      sKeys.put(81, "home");
      sKeys.put(82, "homeContacts");
      sKeys.put(83, "homeForm");
      sKeys.put(84, "homeId");
      sKeys.put(85, "homeInfo");
      sKeys.put(86, "homeNoticesCounter");
      sKeys.put(87, "homes");
      sKeys.put(88, "homesMore");
      sKeys.put(89, "house");
      sKeys.put(90, "incident");
      sKeys.put(91, "incidentsAvailable");
      sKeys.put(92, "incidentsCounter");
      sKeys.put(93, "isEmailRegistration");
      sKeys.put(94, "isEsiaBtnVisible");
      sKeys.put(95, "isEsiaEnabled");
      sKeys.put(96, "isExpandedVar1");
      sKeys.put(97, "isExpandedVar2");
      sKeys.put(98, "isFirstItem");
      sKeys.put(99, "isImportant");
      sKeys.put(100, "isOurProjectsEnabled");
      sKeys.put(101, "isShowVar2p2");
      sKeys.put(102, "isSignUpMode");
      sKeys.put(103, "item");
      sKeys.put(104, "itemData");
      sKeys.put(105, "layoutState");
      sKeys.put(106, "limitReached");
      sKeys.put(107, "listVisibility");
      sKeys.put(108, "loadingNextPage");
      sKeys.put(109, "map");
      sKeys.put(110, "my");
      sKeys.put(111, "newPass");
      sKeys.put(112, "nextPage");
      sKeys.put(113, "notice");
      sKeys.put(114, "notices");
      sKeys.put(115, "noticesAdministrationEnabled");
      sKeys.put(116, "noticesEnabled");
      sKeys.put(117, "noticesMore");
      sKeys.put(118, "noticesUkEnabled");
      sKeys.put(119, "notificationsCounter");
      sKeys.put(120, "object");
      sKeys.put(121, "ownType");
      sKeys.put(122, "pageCount");
      sKeys.put(123, "passport");
      sKeys.put(124, "password");
      sKeys.put(125, "phoneOrEmail");
      sKeys.put(126, "phonePanelState");
      sKeys.put(127, "photoNew");
      sKeys.put(128, "photoUrl");
      sKeys.put(129, "police");
      sKeys.put(130, "position");
      sKeys.put(131, "problemDescription");
      sKeys.put(132, "progressNextStep");
      sKeys.put(133, "qa");
      sKeys.put(134, "readyEnabled");
      sKeys.put(135, "repairWorksCounter");
      sKeys.put(136, "repeat");
      sKeys.put(137, "repeatPass");
      sKeys.put(138, "requestFromBottomPane");
      sKeys.put(139, "resendVisibility");
      sKeys.put(140, "restoreMode");
      sKeys.put(141, "resultDelete");
      sKeys.put(142, "resultSetSettings");
      sKeys.put(143, "selectedCity");
      sKeys.put(144, "selectedDistrict");
      sKeys.put(145, "selectedHouse");
      sKeys.put(146, "selectedStreet");
      sKeys.put(147, "selector");
      sKeys.put(148, "selectors");
      sKeys.put(149, "settings");
      sKeys.put(150, "socialType");
      sKeys.put(151, "soundsEnabled");
      sKeys.put(152, "state");
      sKeys.put(153, "stateApprove");
      sKeys.put(154, "stateCompleted");
      sKeys.put(155, "stateConfirm");
      sKeys.put(156, "stateLoadMore");
      sKeys.put(157, "stateMore");
      sKeys.put(158, "stateReady");
      sKeys.put(159, "stateRefresh");
      sKeys.put(160, "stateResend");
      sKeys.put(161, "stateSave");
      sKeys.put(162, "statusBarBackgroundVisible");
      sKeys.put(163, "step2Enabled");
      sKeys.put(164, "step3Enabled");
      sKeys.put(165, "stepFinalEnabled");
      sKeys.put(166, "street");
      sKeys.put(167, "streetId");
      sKeys.put(168, "streets");
      sKeys.put(169, "target");
      sKeys.put(170, "ticketsCounter");
      sKeys.put(171, "time");
      sKeys.put(172, "timerStartTime");
      sKeys.put(173, "timerTimeStr");
      sKeys.put(174, "timerVisibility");
      sKeys.put(175, "title");
      sKeys.put(176, "toolbarBackground");
      sKeys.put(177, "topicsTitle");
      sKeys.put(178, "totalCount");
      sKeys.put(179, "totalNotice");
      sKeys.put(180, "totalNotices");
      sKeys.put(181, "type");
      sKeys.put(182, "ukNews");
      sKeys.put(183, "ukNewsDetails");
      sKeys.put(184, "unread");
      sKeys.put(185, "unreadCounter");
      sKeys.put(186, "updateInfo");
      sKeys.put(187, "urls");
      sKeys.put(188, "urlsArr");
      sKeys.put(189, "userAddress");
      sKeys.put(190, "userFullInfo");
      sKeys.put(191, "userProfile");
      sKeys.put(192, "valid");
      sKeys.put(193, "version");
      sKeys.put(194, "vibrationEnabled");
      sKeys.put(195, "video");
      sKeys.put(196, "viewAction");
      sKeys.put(197, "viewModel");
      sKeys.put(198, "visible");
      // vm at 199 and viewModel at 197 are different names with different ids; looking up one
      // never yields the other.
      sKeys.put(199, "vm");
      // 200 is the highest id, so any larger value passed to convertBrIdToString yields null.
      sKeys.put(200, "votingCounter");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId. As a nested class, it is filled only when
   * getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 181 gets a 256-bucket table and, at the default load factor
     * of 0.75, a resize threshold of 192. The 181 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(181);

    static {
      // Each key is the exact tag the matching helper accepts, so getLayoutId and getDataBinder
      // agree on which tag belongs to which layout. If a key were spelled differently from the
      // helper's literal, getLayoutId would return 0 for the real tag.
      sKeys.put("layout/activity_add_home_0", ru.velvebex.mh.R.layout.activity_add_home);
      sKeys.put("layout/activity_article_details_0", ru.velvebex.mh.R.layout.activity_article_details);
      sKeys.put("layout/activity_claim_detail_info_0", ru.velvebex.mh.R.layout.activity_claim_detail_info);
      sKeys.put("layout/activity_claim_main_0", ru.velvebex.mh.R.layout.activity_claim_main);
      sKeys.put("layout/activity_confirm_0", ru.velvebex.mh.R.layout.activity_confirm);
      sKeys.put("layout/activity_district_search_0", ru.velvebex.mh.R.layout.activity_district_search);
      sKeys.put("layout/activity_gallery_0", ru.velvebex.mh.R.layout.activity_gallery);
      sKeys.put("layout/activity_home_details_0", ru.velvebex.mh.R.layout.activity_home_details);
      sKeys.put("layout/activity_home_search_0", ru.velvebex.mh.R.layout.activity_home_search);
      sKeys.put("layout/activity_house_search_0", ru.velvebex.mh.R.layout.activity_house_search);
      sKeys.put("layout/activity_incident_list_0", ru.velvebex.mh.R.layout.activity_incident_list);
      sKeys.put("layout/activity_login_0", ru.velvebex.mh.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", ru.velvebex.mh.R.layout.activity_main);
      sKeys.put("layout/activity_password_change_0", ru.velvebex.mh.R.layout.activity_password_change);
      sKeys.put("layout/activity_profile_common_0", ru.velvebex.mh.R.layout.activity_profile_common);
      sKeys.put("layout/activity_restore_new_password_0", ru.velvebex.mh.R.layout.activity_restore_new_password);
      sKeys.put("layout/activity_restore_search_account_0", ru.velvebex.mh.R.layout.activity_restore_search_account);
      sKeys.put("layout/activity_settings_home_photo_0", ru.velvebex.mh.R.layout.activity_settings_home_photo);
      sKeys.put("layout/activity_settings_notices_0", ru.velvebex.mh.R.layout.activity_settings_notices);
      sKeys.put("layout/activity_settings_topics_0", ru.velvebex.mh.R.layout.activity_settings_topics);
      sKeys.put("layout/activity_street_search_0", ru.velvebex.mh.R.layout.activity_street_search);
      sKeys.put("layout/activity_user_profile_0", ru.velvebex.mh.R.layout.activity_user_profile);
      sKeys.put("layout/activity_voting_details_0", ru.velvebex.mh.R.layout.activity_voting_details);
      sKeys.put("layout/bottom_dialog_option_item_0", ru.velvebex.mh.R.layout.bottom_dialog_option_item);
      sKeys.put("layout/bottom_sheet_confirm_esia_address_0", ru.velvebex.mh.R.layout.bottom_sheet_confirm_esia_address);
      sKeys.put("layout/bottom_sheet_confirm_phone_0", ru.velvebex.mh.R.layout.bottom_sheet_confirm_phone);
      sKeys.put("layout/drawer_header_0", ru.velvebex.mh.R.layout.drawer_header);
      sKeys.put("layout/fragment_about_app_0", ru.velvebex.mh.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_administration_news_0", ru.velvebex.mh.R.layout.fragment_administration_news);
      sKeys.put("layout/fragment_bottom_sheet_dialog_0", ru.velvebex.mh.R.layout.fragment_bottom_sheet_dialog);
      sKeys.put("layout/fragment_category_news_0", ru.velvebex.mh.R.layout.fragment_category_news);
      sKeys.put("layout/fragment_cities_0", ru.velvebex.mh.R.layout.fragment_cities);
      sKeys.put("layout/fragment_city_news_0", ru.velvebex.mh.R.layout.fragment_city_news);
      sKeys.put("layout/fragment_claim_address_0", ru.velvebex.mh.R.layout.fragment_claim_address);
      sKeys.put("layout/fragment_claim_problem_0", ru.velvebex.mh.R.layout.fragment_claim_problem);
      sKeys.put("layout/fragment_claim_step1_0", ru.velvebex.mh.R.layout.fragment_claim_step1);
      sKeys.put("layout/fragment_claim_step2_0", ru.velvebex.mh.R.layout.fragment_claim_step2);
      sKeys.put("layout/fragment_claim_step3_0", ru.velvebex.mh.R.layout.fragment_claim_step3);
      sKeys.put("layout/fragment_claim_step_final_0", ru.velvebex.mh.R.layout.fragment_claim_step_final);
      sKeys.put("layout/fragment_claims_list_0", ru.velvebex.mh.R.layout.fragment_claims_list);
      sKeys.put("layout/fragment_district_search_0", ru.velvebex.mh.R.layout.fragment_district_search);
      sKeys.put("layout/fragment_home_form_0", ru.velvebex.mh.R.layout.fragment_home_form);
      sKeys.put("layout/fragment_home_incidents_0", ru.velvebex.mh.R.layout.fragment_home_incidents);
      sKeys.put("layout/fragment_home_info_0", ru.velvebex.mh.R.layout.fragment_home_info);
      sKeys.put("layout/fragment_home_map_0", ru.velvebex.mh.R.layout.fragment_home_map);
      sKeys.put("layout/fragment_home_registration_0", ru.velvebex.mh.R.layout.fragment_home_registration);
      sKeys.put("layout/fragment_home_search_0", ru.velvebex.mh.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_home_select_0", ru.velvebex.mh.R.layout.fragment_home_select);
      sKeys.put("layout/fragment_home_settings_0", ru.velvebex.mh.R.layout.fragment_home_settings);
      // Insertion order has no effect on HashMap lookups. This entry sits next to
      // fragment_house_search here even though the two are handled by different binding helpers.
      sKeys.put("layout/fragment_homes_0", ru.velvebex.mh.R.layout.fragment_homes);
      sKeys.put("layout/fragment_house_search_0", ru.velvebex.mh.R.layout.fragment_house_search);
      sKeys.put("layout/fragment_incident_0", ru.velvebex.mh.R.layout.fragment_incident);
      sKeys.put("layout/fragment_incident_on_map_0", ru.velvebex.mh.R.layout.fragment_incident_on_map);
      sKeys.put("layout/fragment_incidents_feed_0", ru.velvebex.mh.R.layout.fragment_incidents_feed);
      sKeys.put("layout/fragment_maintab_0", ru.velvebex.mh.R.layout.fragment_maintab);
      sKeys.put("layout/fragment_navigation_0", ru.velvebex.mh.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_notices_0", ru.velvebex.mh.R.layout.fragment_notices);
      sKeys.put("layout/fragment_settings_0", ru.velvebex.mh.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_auth_0", ru.velvebex.mh.R.layout.fragment_social_auth);
      sKeys.put("layout/fragment_street_search_0", ru.velvebex.mh.R.layout.fragment_street_search);
      sKeys.put("layout/fragment_voting_list_0", ru.velvebex.mh.R.layout.fragment_voting_list);
      sKeys.put("layout/item_administration_news_0", ru.velvebex.mh.R.layout.item_administration_news);
      sKeys.put("layout/item_article_admin_footer_0", ru.velvebex.mh.R.layout.item_article_admin_footer);
      sKeys.put("layout/item_article_admin_header_0", ru.velvebex.mh.R.layout.item_article_admin_header);
      sKeys.put("layout/item_article_city_footer_0", ru.velvebex.mh.R.layout.item_article_city_footer);
      sKeys.put("layout/item_article_city_header_0", ru.velvebex.mh.R.layout.item_article_city_header);
      sKeys.put("layout/item_article_object_0", ru.velvebex.mh.R.layout.item_article_object);
      sKeys.put("layout/item_attach_photo_0", ru.velvebex.mh.R.layout.item_attach_photo);
      sKeys.put("layout/item_attach_photo_detail_0", ru.velvebex.mh.R.layout.item_attach_photo_detail);
      sKeys.put("layout/item_category_news_0", ru.velvebex.mh.R.layout.item_category_news);
      sKeys.put("layout/item_city_news_0", ru.velvebex.mh.R.layout.item_city_news);
      sKeys.put("layout/item_claim_0", ru.velvebex.mh.R.layout.item_claim);
      sKeys.put("layout/item_claim_attachment_doc_0", ru.velvebex.mh.R.layout.item_claim_attachment_doc);
      sKeys.put("layout/item_claim_attachment_image_0", ru.velvebex.mh.R.layout.item_claim_attachment_image);
      sKeys.put("layout/item_claim_update_info_final_0", ru.velvebex.mh.R.layout.item_claim_update_info_final);
      sKeys.put("layout/item_claim_update_info_message_0", ru.velvebex.mh.R.layout.item_claim_update_info_message);
      sKeys.put("layout/item_claim_update_info_my_message_0", ru.velvebex.mh.R.layout.item_claim_update_info_my_message);
      sKeys.put("layout/item_claim_update_info_similar_0", ru.velvebex.mh.R.layout.item_claim_update_info_similar);
      sKeys.put("layout/item_claim_update_info_similar_action_0", ru.velvebex.mh.R.layout.item_claim_update_info_similar_action);
      sKeys.put("layout/item_claims_list_filter_0", ru.velvebex.mh.R.layout.item_claims_list_filter);
      sKeys.put("layout/item_claims_list_footer_0", ru.velvebex.mh.R.layout.item_claims_list_footer);
      sKeys.put("layout/item_data_0", ru.velvebex.mh.R.layout.item_data);
      sKeys.put("layout/item_district_0", ru.velvebex.mh.R.layout.item_district);
      sKeys.put("layout/item_divider_0", ru.velvebex.mh.R.layout.item_divider);
      sKeys.put("layout/item_file_0", ru.velvebex.mh.R.layout.item_file);
      sKeys.put("layout/item_filters_0", ru.velvebex.mh.R.layout.item_filters);
      // Worked example: getLayoutId("layout/item_home_0") returns R.layout.item_home.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 87, and (87 - 1) / 50 = 1 sends it to
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_home_0", ru.velvebex.mh.R.layout.item_home);
      sKeys.put("layout/item_home_award_0", ru.velvebex.mh.R.layout.item_home_award);
      sKeys.put("layout/item_home_company_0", ru.velvebex.mh.R.layout.item_home_company);
      sKeys.put("layout/item_home_divider_0", ru.velvebex.mh.R.layout.item_home_divider);
      sKeys.put("layout/item_home_doctor_0", ru.velvebex.mh.R.layout.item_home_doctor);
      sKeys.put("layout/item_home_footer_0", ru.velvebex.mh.R.layout.item_home_footer);
      sKeys.put("layout/item_home_header_0", ru.velvebex.mh.R.layout.item_home_header);
      sKeys.put("layout/item_home_info_0", ru.velvebex.mh.R.layout.item_home_info);
      sKeys.put("layout/item_home_kindergarten_0", ru.velvebex.mh.R.layout.item_home_kindergarten);
      sKeys.put("layout/item_home_map_0", ru.velvebex.mh.R.layout.item_home_map);
      sKeys.put("layout/item_home_passport_0", ru.velvebex.mh.R.layout.item_home_passport);
      sKeys.put("layout/item_home_police_0", ru.velvebex.mh.R.layout.item_home_police);
      sKeys.put("layout/item_home_section_item_0", ru.velvebex.mh.R.layout.item_home_section_item);
      sKeys.put("layout/item_house_0", ru.velvebex.mh.R.layout.item_house);
      sKeys.put("layout/item_image_0", ru.velvebex.mh.R.layout.item_image);
      sKeys.put("layout/item_image2_0", ru.velvebex.mh.R.layout.item_image2);
      sKeys.put("layout/item_image3_0", ru.velvebex.mh.R.layout.item_image3);
      sKeys.put("layout/item_image_text_0", ru.velvebex.mh.R.layout.item_image_text);
      sKeys.put("layout/item_incident_0", ru.velvebex.mh.R.layout.item_incident);
      sKeys.put("layout/item_info_banner_0", ru.velvebex.mh.R.layout.item_info_banner);
      sKeys.put("layout/item_notice_0", ru.velvebex.mh.R.layout.item_notice);
      sKeys.put("layout/item_qa_0", ru.velvebex.mh.R.layout.item_qa);
      sKeys.put("layout/item_quote_0", ru.velvebex.mh.R.layout.item_quote);
      sKeys.put("layout/item_select_address_0", ru.velvebex.mh.R.layout.item_select_address);
      sKeys.put("layout/item_selector_0", ru.velvebex.mh.R.layout.item_selector);
      sKeys.put("layout/item_settings_0", ru.velvebex.mh.R.layout.item_settings);
      sKeys.put("layout/item_settings_exit_0", ru.velvebex.mh.R.layout.item_settings_exit);
      sKeys.put("layout/item_settings_header_0", ru.velvebex.mh.R.layout.item_settings_header);
      sKeys.put("layout/item_settings_shadow_0", ru.velvebex.mh.R.layout.item_settings_shadow);
      sKeys.put("layout/item_similar_claims_footer_0", ru.velvebex.mh.R.layout.item_similar_claims_footer);
      sKeys.put("layout/item_similar_claims_title_0", ru.velvebex.mh.R.layout.item_similar_claims_title);
      sKeys.put("layout/item_source_0", ru.velvebex.mh.R.layout.item_source);
      sKeys.put("layout/item_street_0", ru.velvebex.mh.R.layout.item_street);
      sKeys.put("layout/item_target_0", ru.velvebex.mh.R.layout.item_target);
      sKeys.put("layout/item_text_0", ru.velvebex.mh.R.layout.item_text);
      sKeys.put("layout/item_text_image_0", ru.velvebex.mh.R.layout.item_text_image);
      sKeys.put("layout/item_title_0", ru.velvebex.mh.R.layout.item_title);
      sKeys.put("layout/item_uk_news_0", ru.velvebex.mh.R.layout.item_uk_news);
      sKeys.put("layout/item_uk_news_footer_0", ru.velvebex.mh.R.layout.item_uk_news_footer);
      sKeys.put("layout/item_uk_news_header_0", ru.velvebex.mh.R.layout.item_uk_news_header);
      sKeys.put("layout/item_update_info_0", ru.velvebex.mh.R.layout.item_update_info);
      sKeys.put("layout/item_video_0", ru.velvebex.mh.R.layout.item_video);
      sKeys.put("layout/item_voting_0", ru.velvebex.mh.R.layout.item_voting);
      sKeys.put("layout/item_voting_answer_0", ru.velvebex.mh.R.layout.item_voting_answer);
      sKeys.put("layout/item_voting_divider_0", ru.velvebex.mh.R.layout.item_voting_divider);
      sKeys.put("layout/item_voting_footer_0", ru.velvebex.mh.R.layout.item_voting_footer);
      sKeys.put("layout/item_voting_header_0", ru.velvebex.mh.R.layout.item_voting_header);
      sKeys.put("layout/item_voting_header_counter_0", ru.velvebex.mh.R.layout.item_voting_header_counter);
      sKeys.put("layout/item_voting_info_0", ru.velvebex.mh.R.layout.item_voting_info);
      sKeys.put("layout/item_voting_permission_0", ru.velvebex.mh.R.layout.item_voting_permission);
      sKeys.put("layout/item_voting_question_footer_0", ru.velvebex.mh.R.layout.item_voting_question_footer);
      sKeys.put("layout/item_voting_question_header_0", ru.velvebex.mh.R.layout.item_voting_question_header);
      sKeys.put("layout/layout_account_not_exist_0", ru.velvebex.mh.R.layout.layout_account_not_exist);
      sKeys.put("layout/layout_administration_header_0", ru.velvebex.mh.R.layout.layout_administration_header);
      sKeys.put("layout/layout_city_news_header_0", ru.velvebex.mh.R.layout.layout_city_news_header);
      sKeys.put("layout/layout_claim_cancel_0", ru.velvebex.mh.R.layout.layout_claim_cancel);
      sKeys.put("layout/layout_claim_feedback_sent_success_0", ru.velvebex.mh.R.layout.layout_claim_feedback_sent_success);
      sKeys.put("layout/layout_claim_input_feedback_0", ru.velvebex.mh.R.layout.layout_claim_input_feedback);
      sKeys.put("layout/layout_claim_input_user_message_0", ru.velvebex.mh.R.layout.layout_claim_input_user_message);
      sKeys.put("layout/layout_claim_message_sent_success_0", ru.velvebex.mh.R.layout.layout_claim_message_sent_success);
      sKeys.put("layout/layout_header_main_logo_db_0", ru.velvebex.mh.R.layout.layout_header_main_logo_db);
      sKeys.put("layout/layout_home_details_header_0", ru.velvebex.mh.R.layout.layout_home_details_header);
      sKeys.put("layout/layout_incident_base_info_0", ru.velvebex.mh.R.layout.layout_incident_base_info);
      sKeys.put("layout/layout_incident_list_footer_0", ru.velvebex.mh.R.layout.layout_incident_list_footer);
      sKeys.put("layout/layout_incident_list_header_0", ru.velvebex.mh.R.layout.layout_incident_list_header);
      sKeys.put("layout/layout_incident_period_info_0", ru.velvebex.mh.R.layout.layout_incident_period_info);
      sKeys.put("layout/layout_incident_target_info_0", ru.velvebex.mh.R.layout.layout_incident_target_info);
      sKeys.put("layout/layout_incident_update_info_0", ru.velvebex.mh.R.layout.layout_incident_update_info);
      sKeys.put("layout/layout_load_more_0", ru.velvebex.mh.R.layout.layout_load_more);
      sKeys.put("layout/layout_login_0", ru.velvebex.mh.R.layout.layout_login);
      sKeys.put("layout/layout_my_homes_empty_0", ru.velvebex.mh.R.layout.layout_my_homes_empty);
      sKeys.put("layout/layout_my_homes_footer_0", ru.velvebex.mh.R.layout.layout_my_homes_footer);
      sKeys.put("layout/layout_my_homes_nav_btn_0", ru.velvebex.mh.R.layout.layout_my_homes_nav_btn);
      sKeys.put("layout/layout_restore_success_0", ru.velvebex.mh.R.layout.layout_restore_success);
      sKeys.put("layout/layout_signup_0", ru.velvebex.mh.R.layout.layout_signup);
      sKeys.put("layout/layout_toolbar_0", ru.velvebex.mh.R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_incidents_0", ru.velvebex.mh.R.layout.layout_toolbar_incidents);
      sKeys.put("layout/layout_toolbar_vm_0", ru.velvebex.mh.R.layout.layout_toolbar_vm);
      sKeys.put("layout/layout_uk_news_base_info_0", ru.velvebex.mh.R.layout.layout_uk_news_base_info);
      sKeys.put("layout/layout_yandex_map_0", ru.velvebex.mh.R.layout.layout_yandex_map);
      sKeys.put("layout/maintab_item_block_body_city_programs_0", ru.velvebex.mh.R.layout.maintab_item_block_body_city_programs);
      sKeys.put("layout/maintab_item_block_body_claim_0", ru.velvebex.mh.R.layout.maintab_item_block_body_claim);
      sKeys.put("layout/maintab_item_block_body_claims_stats_0", ru.velvebex.mh.R.layout.maintab_item_block_body_claims_stats);
      sKeys.put("layout/maintab_item_block_body_empty_0", ru.velvebex.mh.R.layout.maintab_item_block_body_empty);
      sKeys.put("layout/maintab_item_block_body_home_0", ru.velvebex.mh.R.layout.maintab_item_block_body_home);
      sKeys.put("layout/maintab_item_block_body_news_0", ru.velvebex.mh.R.layout.maintab_item_block_body_news);
      sKeys.put("layout/maintab_item_block_body_voting_0", ru.velvebex.mh.R.layout.maintab_item_block_body_voting);
      sKeys.put("layout/maintab_item_block_footer_0", ru.velvebex.mh.R.layout.maintab_item_block_footer);
      sKeys.put("layout/maintab_item_block_header_0", ru.velvebex.mh.R.layout.maintab_item_block_header);
      sKeys.put("layout/maintab_item_block_loading_0", ru.velvebex.mh.R.layout.maintab_item_block_loading);
      sKeys.put("layout/maintab_item_city_selector_0", ru.velvebex.mh.R.layout.maintab_item_city_selector);
      sKeys.put("layout/maintab_item_divider_0", ru.velvebex.mh.R.layout.maintab_item_divider);
      sKeys.put("layout/maintab_item_footer_0", ru.velvebex.mh.R.layout.maintab_item_footer);
      sKeys.put("layout/maintab_item_quick_command_0", ru.velvebex.mh.R.layout.maintab_item_quick_command);
      // Last of the 181 entries, one for each internal layout constant.
      sKeys.put("layout/maintab_item_useful_services_0", ru.velvebex.mh.R.layout.maintab_item_useful_services);
    }
  }
}
