/*
 * Hosts the main screen: on creation it sends the user to login when no token is stored, and
 * otherwise builds a bottom navigation bar and routes deep-link and exit intents into presenter
 * navigation calls. The view model drives the bar through vmObserver: a state change moves the
 * selected tab, an activeTabs change rebuilds the bar, and counter changes refresh the badges.
 * tabObjects, homeTabPosition and menuTabPosition are assigned only in setBtnOnBottomNavigation,
 * and the tab listener, badge updater and tab lookups all read them. While resumed it subscribes
 * to the network and version-check streams, and it disposes them on pause.
 */
package ru.velvebex.mh.presentation.modules.main.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.RootManagerKt;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.config.AppModule;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;
import ru.velvebex.mh.databinding.ActivityMainBinding;
import ru.velvebex.mh.navigation.DeeplinkParser;
import ru.velvebex.mh.navigation.DeeplinkPathGenerator;
import ru.velvebex.mh.navigation.ModuleScreen;
import ru.velvebex.mh.navigation.NavigationNode;
import ru.velvebex.mh.navigation.NavigationRoute;
import ru.velvebex.mh.navigation.NavigationRouteKt;
import ru.velvebex.mh.navigation.Screen;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity2;
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor;
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.main.assembly.MainComponent;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.navigation.view.fragment.NavigationFragment;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.support.TicketDetailsActivity;
import ru.velvebex.mh.presentation.modules.versionblock.VersionBlockFragment;
import ru.velvebex.mh.presentation.modules.versionblock.VersionChecker;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract;
import ru.velvebex.mh.presentation.util.EdgeToEdgeUtils;
import ru.velvebex.mh.shared.module.account.Account;

public class MainActivity extends BaseActivity2<MainVmContract.ViewModel, MainVmContract.Presenter> {

    private static final String TAG = "MainActivity";

    /**
     * Identity markers stored in tabObjects at the home and menu positions; they are never
     * ModuleItem instances, so module lookups skip them.
     */
    private static final Object HOME_TAB = new Object();
    private static final Object MENU_TAB = new Object();

    /**
     * Runs parallel to the bar's items: index i holds what bar item i stands for, which is
     * HOME_TAB, a ModuleItem or MENU_TAB. setBtnOnBottomNavigation replaces the whole list at
     * once.
     */
    private List<Object> tabObjects = new ArrayList<>();
    /**
     * Index of the home tab, or -1 when offline mode leaves it off the bar; callers check for >= 0
     * before selecting it.
     */
    private int homeTabPosition;
    /**
     * Index of the menu tab, which setBtnOnBottomNavigation always adds last.
     */
    private int menuTabPosition;

    private ActivityMainBinding mBinding;

    /**
     * Limits the system notification prompt to one launch per activity instance; the city-picker
     * result resets it.
     */
    private boolean notificationsPermissionAsked = false;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; the
     * grant result is only logged.
     */
    private final ActivityResultLauncher<String> notificationsPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                Log.d(getClass().getSimpleName(), "Notifications permission granted: " + isGranted);
            });
    /**
     * Assigned in injectDi and read by createPresenter, so the presenter can only be built after
     * injectDi has run.
     */
    private MainComponent diComponent;
    /**
     * Both disposables are replaced on every onResume and disposed in onPause.
     */
    private Disposable networkStatusDisposable;
    private Disposable versionCheckDisposable;

    /**
     * Clears the task above this activity. When the calling activity was opened with ACTION_VIEW,
     * its action and data URI are copied so that tryHandleViewIntent can still open the deep link
     * here; any other action is dropped.
     */
    public static Intent createIntent(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent currentIntent = context.getIntent();
        if (currentIntent != null) {
            String action = currentIntent.getAction();
            if (action != null && action.equals(Intent.ACTION_VIEW)) {
                intent.setAction(currentIntent.getAction());
                intent.setData(currentIntent.getData());
            }
        }
        return intent;
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents().mainComponent(new MainDaggerModule());
    }

    /**
     * Runtime POST_NOTIFICATIONS is only requested on API 33 and above. The method returns early
     * when the permission is granted. When the system wants a rationale it only logs and never
     * prompts. Otherwise it prompts once, guarded by notificationsPermissionAsked.
     */
    private void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Log.d(getClass().getSimpleName(), "shouldShowRequestPermissionRationale");
            } else {
                if (notificationsPermissionAsked) {
                    return;
                }
                notificationsPermissionAsked = true;
                notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    @Override
    protected MainVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.INSTANCE.edgeToEdgeWithBarBackgrounds(this);

        super.onCreate(savedInstanceState);

        // The binding must exist before setBottomNavigation, which reads
        // mBinding.bottomNavigation.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setToolbar(false, false);

        setBottomNavigation();

        // Включаем FBRC.
        AppDelegate.get().getRemoteConfig().fetchAndActivate();

        Intent intent = getIntent();
        // A null or empty token counts as no session: login opens and this activity finishes
        // without building tabs or handling intents.
        String token = RootManagerKt.getRootManager(this).getPreferences().getToken();
        if (token == null || token.isEmpty()) {
            startActivity(ModernLogin.INSTANCE.createLoginIntent(this));
            finish();
        } else {
            // Exit extras are applied first. The bar then gets home (unless offline) and menu
            // only, until the view model reports activeTabs. The deep link is handled next, and
            // the notification prompt comes last.
            setActionFragment(intent);
            setBtnOnBottomNavigation(new ArrayList<>());
            tryHandleViewIntent(intent);
            askNotificationPermission();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With an action, only ACTION_VIEW and the admin-news action are acted on, through
        // tryHandleViewIntent, and every other action is ignored. Without an action, the presenter
        // is reattached and exit extras are applied.
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case Intent.ACTION_VIEW:
                case "open_admin_news_view": {
                    if (tryHandleViewIntent(intent)) {
                        return;
                    }
                    break;
                }
                default:
                    return;
            }
        } else {
            getPresenter().attachView(this);
            setActionFragment(intent);
        }
    }

    /**
     * Resolves a route in up to three steps. The admin-news action turns its "id" extra into an
     * announcement deeplink path and parses it. Other intents use a route attached to the intent.
     * If there is still no route, the data URI is parsed. Returns false when no route or no nodes
     * come out, and true once the nodes have been acted on.
     */
    private boolean tryHandleViewIntent(Intent intent) {
        DeeplinkParser deeplinkParser = RootManagerKt.getRootManager(this).getDeeplinkParser();

        NavigationRoute navigationRoute;

        if (Objects.equals(intent.getAction(), "open_admin_news_view")) {
            String announcementIdStr = intent.getStringExtra("id");
            if (announcementIdStr == null) {
                navigationRoute = null;
            } else {
                // A non-numeric id makes Long.parseLong throw NumberFormatException, and nothing
                // here catches it.
                long announcementId = Long.parseLong(announcementIdStr);
                String deeplinkPath = DeeplinkPathGenerator.INSTANCE.announcementArticle(announcementId);
                navigationRoute = deeplinkParser.parsePath(deeplinkPath);
            }
        } else {
            navigationRoute = NavigationRouteKt.getNavigationRoute(intent);
        }

        if (navigationRoute == null) {
            Uri data = intent.getData();
            if (data != null) {
                navigationRoute = deeplinkParser.parse(data);
            }
        }

        if (navigationRoute == null) {
            return false;
        }

        List<NavigationNode> nodes = navigationRoute.getNodes();
        if (nodes.isEmpty()) {
            return false;
        }

        // Nodes are handled in order. A ModuleScreen switches section. A Screen for
        // NavigationFragment opens the menu. Any other Screen builds an intent for its node index
        // and ends the walk. For example, nodes [ModuleScreen(CLAIMS), Screen(details)] select
        // claims and then start the intent built for index 1. Nodes of other types are skipped.
        for (int nodeIdx = 0; nodeIdx < nodes.size(); nodeIdx++) {
            NavigationNode node = nodes.get(nodeIdx);
            if (node instanceof ModuleScreen) {
                AppModule module = ((ModuleScreen) node).getModule();
                navigateToModule(module);
            } else if (node instanceof Screen) {
                Class<?> type = ((Screen) node).getType();
                if (NavigationFragment.class == type) {
                    getPresenter().onClickNavMenu();
                } else {
                    Intent screenIntent = navigationRoute.buildIntent(nodeIdx, this);
                    if (screenIntent != null) {
                        startActivity(screenIntent);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Maps a module to its presenter navigation call and returns false for modules without a case;
     * the only caller ignores the result. Claims here use ClaimsListFilter.ALL, while a tab tap
     * passes null.
     */
    private Boolean navigateToModule(AppModule module) {
        MainVmContract.Presenter presenter = getPresenter();

        switch (module) {
            case MAIN : {
                presenter.onClickNavHomes();
                break;
            }
            case CITY_NEWS : {
                presenter.onClickNavCityNews();
                break;
            }
            case NOTIFICATIONS : {
                presenter.onClickNavNotifications();
                break;
            }
            case CLAIMS : {
                presenter.onClickNavClaims(ClaimsListFilter.ALL);
                break;
            }
            case CITY_PROGRAM : {
                presenter.onClickNavCityPrograms();
                break;
            }
            case REPAIR_WORKS : {
                presenter.onClickNavIncidents();
                break;
            }
            case VOTING : {
                presenter.onClickNavVoting(null);
                break;
            }
            case HONOR_BOARD: {
                presenter.onShowHonorBoardScreen();
                break;
            }
            case ROAD: {
                presenter.onShowRoadsScreen();
                break;
            }
            default: {
                return false;
            }
        }

        return true;
    }

    /**
     * Exit flags are checked in a fixed order and the first true one wins. Claims and voting exits
     * return to their own tab, and every other exit returns home. Nothing happens when no flag is
     * set.
     */
    private void setActionFragment(Intent intent) {
        if (intent.getBooleanExtra(NewsDetailsModuleInput.ACTION_EXIT_NEWS_ADMIN, false)) {
            handleActionExit(null);
        } else if (intent.getBooleanExtra(NewsDetailsModuleInput.ACTION_EXIT_NEWS_UK, false)) {
            handleActionExit(null);
        } else if (intent.getBooleanExtra(IncidentDetailsModuleInput.ACTION_EXIT, false)) {
            handleActionExit(null);
        } else if (intent.getBooleanExtra(ClaimDetailInfoModuleInput.ACTION_EXIT, false)) {
            handleActionExit(AppModule.CLAIMS);
        } else if (intent.getBooleanExtra(VotingDetailsModuleContract.ACTION_EXIT, false)) {
            handleActionExit(AppModule.VOTING);
        } else if (intent.getBooleanExtra(TicketDetailsActivity.ACTION_EXIT, false)) {
            handleActionExit(null);
        }
    }

    private void handleActionExit(AppModule module) {
        // getTabNumberForModule gives -1 when the module has no tab on the bar, so that case falls
        // back to home. For example, VOTING at index 2 selects tab 2; a VOTING that is not on the
        // bar selects home instead.
        int itemPosition = module != null ? getTabNumberForModule(module.getId()) : -1;

        if (itemPosition == -1) {
            // When offline removed the home tab, nothing is selected and no navigation happens.
            if (homeTabPosition >= 0) {
                // The false flag keeps the bar from firing bottomBarListener, so the presenter is
                // called explicitly on the next line.
                mBinding.bottomNavigation.setCurrentItem(homeTabPosition, false);
                getPresenter().onClickNavHomes();
            }
        } else {
            mBinding.bottomNavigation.setCurrentItem(itemPosition, false);
            handleItemClickBottomNavigation(module.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // CITY_CHOOSE_REQUEST_CODE is the city picker result. A chosen city is applied only on
        // RESULT_OK with data, and the permission prompt is allowed once more either way.
        if (requestCode == MainRouterContract.Router.CITY_CHOOSE_REQUEST_CODE) {
            if (resultCode == RESULT_OK && resultIntent != null) {
                City cityUK = (City) resultIntent.getSerializableExtra(CitiesModuleInput.ARG_ACTIVITY_RESULT);
                getPresenter().onCityChanged(cityUK);
            }
            notificationsPermissionAsked = false;
            askNotificationPermission();
        } else {
            super.onActivityResult(requestCode, resultCode, resultIntent);
        }
    }

    @Override
    protected void onResume() {
        // Every resume refreshes network state and syncs cities, the user and the current account,
        // if there is one.
        super.onResume();
        RootManager rootManager = RootManager.from(this);
        rootManager.getNetworkStatus().refreshState();
        rootManager.getCities().syncIfNeeded();
        rootManager.getUser().syncIfNeeded();

        Account currentAccount = rootManager.getAccountManager().getCurrentAccount();
        if (currentAccount != null) {
            currentAccount.getSyncManager().sync();
        }

        // Going offline sets the view model flag, shows the label and jumps to the first active
        // module tab, or to the menu when there is none; coming back online only hides the label.
        // The bar's home tab changes only on the next setBtnOnBottomNavigation run, which reads
        // the flag at build time.
        networkStatusDisposable = rootManager.getNetworkStatus().getNetworkAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOnline -> {
                    getViewModel().setOfflineMode(!isOnline);
                    mBinding.offlineLabel.setVisibility(isOnline ? View.GONE : View.VISIBLE);
                    if (!isOnline) {
                        List<ModuleItem> tabs = getViewModel().getActiveTabs();
                        if (!tabs.isEmpty()) {
                            // handleItemClickBottomNavigation acts on six module ids only, so a
                            // first tab with any other id leaves the screen unchanged.
                            handleItemClickBottomNavigation(tabs.get(0).getId());
                        } else {
                            getPresenter().onClickNavMenu();
                        }
                    }
                });

        versionCheckDisposable = rootManager.getVersionChecker().getState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // Only BLOCK reacts; other states are ignored. The check itself is triggered
                    // after this subscription is made.
                    if (state == VersionChecker.State.BLOCK) {
                        showVersionBlocker();
                    }
                });
        rootManager.getVersionChecker().checkVersionIfNeeded();
    }

    private void showVersionBlocker() {
        // Replaces this activity with a stack-navigation activity that hosts VersionBlockFragment
        // with no arguments.
        Intent i = StackNavigationActivity.Companion.createIntent(this, new FragmentDescriptor(VersionBlockFragment.class, null));
        finish();
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (versionCheckDisposable != null) {
            versionCheckDisposable.dispose();
        }
        if (networkStatusDisposable != null) {
            networkStatusDisposable.dispose();
        }
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();

        // Binds the view model to the layout and starts listening to it; beforeViewDetached
        // removes the same callback before its super call, mirroring this order.
        mBinding.setViewModel(getViewModel());
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void beforeViewDetached() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.beforeViewDetached();
    }

    @Override
    public void onBackPressed() {
        AHBottomNavigation bottomNavigation = mBinding.bottomNavigation;
        // Back from any tab other than home returns home instead of leaving. On the home tab, or
        // when home is absent (-1), the default back handling runs.
        if (bottomNavigation != null &&
                homeTabPosition >= 0 &&
                bottomNavigation.getCurrentItem() != homeTabPosition) {
            // возврат на главную
            getPresenter().onClickNavHomes();
        } else {
            super.onBackPressed();
        }
    }

    // region Bottom navigation

    private AHBottomNavigation.OnTabSelectedListener bottomBarListener = (position, wasSelected) -> {
        // Home reacts only when it was not already selected. The menu reacts on every tap. Any
        // other position is looked up in tabObjects and dispatched only if it holds a ModuleItem.
        // A homeTabPosition of -1 never equals a real position.
        if (position == homeTabPosition) {
            if (!wasSelected) {
                getPresenter().onClickNavHomes();
            }
        } else if (position == menuTabPosition) {
            getPresenter().onClickNavMenu();
        } else {
            if (tabObjects != null) {
                Object obj = tabObjects.get(position);
                if (obj instanceof ModuleItem) {
                    handleItemClickBottomNavigation(((ModuleItem) obj).getId());
                }
            }
        }

        return true;
    };

    private void setBottomNavigation() {
        // Styles the bar and attaches bottomBarListener once, in onCreate; items are added later
        // by setBtnOnBottomNavigation.
        AHBottomNavigation bottomNavigation = mBinding.bottomNavigation;
        bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        bottomNavigation.setColoredModeColors(
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.gray_xdark));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setUseElevation(false);
        bottomNavigation.setTitleTextSizeInSp(10f, 10f);
        bottomNavigation.setNotificationBackgroundColorResource(R.color.red);
        bottomNavigation.setOnTabSelectedListener(bottomBarListener);
    }

    private void addButtonOnBottomBar(AHBottomNavigationItem bottomItem) {
        mBinding.bottomNavigation.addItem(bottomItem);
    }

    /**
     * Covers the six module ids that can get a tab icon; any other id does nothing. Claims pass a
     * null filter here, unlike navigateToModule.
     */
    private void handleItemClickBottomNavigation(long moduleId) {
        if (moduleId == AppModule.CITY_NEWS.getId()) {
            getPresenter().onClickNavCityNews();
        } else if (moduleId == AppModule.NOTIFICATIONS.getId()) {
            getPresenter().onClickNavNotifications();
        } else if (moduleId == AppModule.CLAIMS.getId()) {
            getPresenter().onClickNavClaims(null);
        } else if (moduleId == AppModule.CITY_PROGRAM.getId()) {
            getPresenter().onClickNavCityPrograms();
        } else if (moduleId == AppModule.REPAIR_WORKS.getId()) {
            getPresenter().onClickNavIncidents();
        } else if (moduleId == AppModule.VOTING.getId()) {
            getPresenter().onClickNavVoting(null);
        }
    }

    /**
     * Builds a map of claims, voting and notification counts. Each module tab on the bar takes its
     * own count out of the map, and what remains is added to the tickets count for the menu badge.
     * For example, claims=3 on the bar, voting=2 not on the bar, notifications=0 and tickets=1
     * give the claims tab "3" and the menu 1+2+0=3, shown as "!". An empty string clears a badge,
     * and tabs without a counter, such as city news, get 0.
     */
    private void updateCounters() {
        AHBottomNavigation bottomNavigation = mBinding.bottomNavigation;
        MainVmContract.ViewModel viewModel = getViewModel();

        Map<Long, Integer> map = new HashMap<>();
        map.put(AppModule.CLAIMS.getId(), viewModel.getClaimNoticesCounter());
        map.put(AppModule.VOTING.getId(), viewModel.getVotingCounter());
        map.put(AppModule.NOTIFICATIONS.getId(), viewModel.getNotificationsCounter());

        if (tabObjects != null) {
            for (int i = 0; i < tabObjects.size(); i++) {
                Object obj = tabObjects.get(i);
                if (obj instanceof ModuleItem) {
                    // Removing the entry stops a count shown on its own tab from also going into
                    // the menu sum.
                    Integer count = map.remove(((ModuleItem) obj).getId());
                    if (count == null) {
                        count = 0;
                    }
                    bottomNavigation.setNotification(count == 0 ? "" : String.valueOf(count), i);
                }
            }
        }

        // Only a flag is shown on the menu, never the total.
        if (menuTabPosition >= 0) {
            int sum = viewModel.getTicketsCounter();
            for (int count : map.values()) {
                sum += count;
            }
            bottomNavigation.setNotification(sum == 0 ? "" : "!", menuTabPosition);
        }
    }

    /**
     * Устанавливаем кнопки в нижней навигации.
     */
    private void setBtnOnBottomNavigation(List<ModuleItem> tabs) {
        // Rebuilds the bar's items and a fresh tabObjects list in step, so index i matches in
        // both: home unless offline, then the modules that have an icon, then the menu. For
        // example, online tabs [CITY_NEWS, an id with no icon, VOTING] give home 0, news 1, voting
        // 2 and menu 3; the id with no icon is skipped.
        mBinding.bottomNavigation.removeAllItems();

        List<Object> tabObjects = new ArrayList<>();

        // При оффлайн работы нет доступа к домашнему экрану.
        if (!getViewModel().getOfflineMode()) {
            // Добавляем кнопку "Главная"
            addButtonOnBottomBar(new AHBottomNavigationItem(R.string.navigation_menu_main, R.drawable.ic_menu_home,
                    R.color.white_light));
            homeTabPosition = tabObjects.size();
            tabObjects.add(HOME_TAB);
        } else {
            homeTabPosition = -1;
        }

        for (ModuleItem tab: tabs) {
            AHBottomNavigationItem tabItem = getItemForBottomNavigation(tab);
            if (tabItem != null) {
                addButtonOnBottomBar(tabItem);
                tabObjects.add(tab);
            }
        }

        addButtonOnBottomBar(
                new AHBottomNavigationItem(
                        R.string.navigation_menu_title,
                        R.drawable.ic_menu_hamburger,
                        R.color.white_light
                )
        );
        menuTabPosition = tabObjects.size();
        tabObjects.add(MENU_TAB);

        // The field is swapped only after the list is complete, and badges are then recomputed for
        // the new positions.
        this.tabObjects = tabObjects;

        updateCounters();
    }

    private AHBottomNavigationItem getItemForBottomNavigation(ModuleItem item) {
        AHBottomNavigationItem resultItem = null;

        long id = item.getId();
        // Title falls back from the short title to the full title to the name. For example, an
        // empty short title and a title of "Claims" use "Claims".
        String title = item.getTitleShort();
        if (title == null || title.isEmpty()) {
            title = item.getTitle();
        }
        if (title == null || title.isEmpty()) {
            title = item.getName();
        }

        // The icon is chosen by module id. A resourceId left at 0 makes the method return null,
        // which keeps that module off the bar.
        int resourceId = 0;
        if (id == AppModule.CITY_NEWS.getId()) {
            resourceId = R.drawable.ic_menu_news;
        } else if (id == AppModule.NOTIFICATIONS.getId()) {
            resourceId = R.drawable.ic_menu_city_announcements;
        } else if (id == AppModule.CLAIMS.getId()) {
            resourceId = R.drawable.ic_menu_proposals;
        } else if (id == AppModule.VOTING.getId()) {
            resourceId = R.drawable.ic_menu_polls;
        } else if (id == AppModule.CITY_PROGRAM.getId()) {
            resourceId = R.drawable.ic_menu_city_programs;
        } else if (id == AppModule.REPAIR_WORKS.getId()) {
            resourceId = R.drawable.ic_menu_works;
        }

        if (resourceId != 0) {
            Drawable drawable = ContextCompat.getDrawable(this, resourceId);
            int color = ContextCompat.getColor(this, R.color.white_light);
            resultItem = new AHBottomNavigationItem(title, drawable, color);
        }

        return resultItem;
    }

    private void handleState(MainVmContract.ViewModel viewModel) {
        // Selection moves without firing the tab listener. Administration, menus and support all
        // select the menu tab, module states select their module's tab, and any state not listed
        // leaves the bar unchanged.
        int state = viewModel.getState();
        switch (state) {
            case MainVmContract.STATE_ADMINISTRATION:
            case MainVmContract.STATE_MENUS:
            case MainVmContract.STATE_SUPPORT: {
                if (menuTabPosition >= 0) {
                    mBinding.bottomNavigation.setCurrentItem(menuTabPosition, false);
                }
                break;
            }
            case MainVmContract.STATE_HOMES: {
                if (homeTabPosition >= 0) {
                    mBinding.bottomNavigation.setCurrentItem(homeTabPosition, false);
                }
                break;
            }
            case MainVmContract.STATE_CITY_NEWS: {
                setCurrentBottomNavigationItem(AppModule.CITY_NEWS.getId());
                break;
            }
            case MainVmContract.STATE_NOTIFICATIONS: {
                setCurrentBottomNavigationItem(AppModule.NOTIFICATIONS.getId());
                break;
            }
            case MainVmContract.STATE_CITY_PROGRAMS: {
                setCurrentBottomNavigationItem(AppModule.CITY_PROGRAM.getId());
                break;
            }
            case MainVmContract.STATE_CLAIMS: {
                setCurrentBottomNavigationItem(AppModule.CLAIMS.getId());
                break;
            }
            case MainVmContract.STATE_INCIDENTS: {
                setCurrentBottomNavigationItem(AppModule.REPAIR_WORKS.getId());
                break;
            }
            case MainVmContract.STATE_VOTING: {
                setCurrentBottomNavigationItem(AppModule.VOTING.getId());
                break;
            }
        }
    }

    private void setCurrentBottomNavigationItem(long id) {
        // Looks up the tab index for the module and passes it to the bar.
        int index = getTabNumberForModule(id);
        mBinding.bottomNavigation.setCurrentItem(index, false);
    }

    private int getTabNumberForModule(long moduleId) {
        // Linear search that returns the first tab whose ModuleItem id matches, or -1. The home
        // and menu markers never match.
        int result = -1;
        if (tabObjects != null) {
            for (int i = 0; i < tabObjects.size(); i++) {
                Object obj = tabObjects.get(i);
                if (obj instanceof ModuleItem) {
                    if (((ModuleItem) obj).getId() == moduleId) {
                        result = i;
                        break;
                    }
                }
            }
        }
        return result;
    }

    // endregion

    // region Helpers.

    /**
     * Обработчик изменения данных во вью-модели.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The callback is registered only on getViewModel(), so the sender is always the
            // screen's view model.
            MainVmContract.ViewModel viewModel = (MainVmContract.ViewModel) sender;
            // Only the listed counter ids refresh badges, while the tabs id rebuilds the whole bar.
            if (propertyId == BR.state) {
                handleState(viewModel);
            } else if (propertyId == BR.activeTabs) {
                // A rebuild also recomputes every badge, so no separate updateCounters call is
                // needed here.
                setBtnOnBottomNavigation(viewModel.getActiveTabs());
            } else if (propertyId == BR.claimNoticesCounter ||
                    propertyId == BR.votingCounter ||
                    propertyId == BR.notificationsCounter ||
                    propertyId == BR.incidentsCounter ||
                    propertyId == BR.ticketsCounter) {
                // Изменился один из счётчиков
                updateCounters();
            }
        }
    };

    // endregion
}
