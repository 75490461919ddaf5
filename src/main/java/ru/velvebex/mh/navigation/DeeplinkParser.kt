/*
 * Turns deep-link URIs into navigation routes by matching the URI path against an ordered table of
 * regular-expression patterns. For the first pattern that matches, it builds a list of
 * NavigationNode values. The constructor compiles each pattern once into routes. parsePath wraps a
 * bare path into a Uri and hands it to parse, which tidies the path, picks the route and passes
 * the captured groups to the private parse, which switches on the pattern string. Captured groups
 * supply ids and slugs for screen arguments, and only a few branches read query parameters. An
 * exception while building nodes, such as an id too large for Long, makes the result null.
 */
package ru.velvebex.mh.navigation

import android.net.Uri
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinMapFragment
import ru.velvebex.mh.investment.InvestmentMainFragment
import ru.velvebex.mh.presentation.modules.business.BusinessServicesFragment
import ru.velvebex.mh.presentation.modules.business.rent.AgreementDetailsFragment
import ru.velvebex.mh.presentation.modules.business.rent.AgreementsFragment
import ru.velvebex.mh.presentation.modules.business.rent.FinReportFragment
import ru.velvebex.mh.presentation.modules.cityprogram.CityProgramDetailsActivity
import ru.velvebex.mh.presentation.modules.claimsmodern.ClaimDetailsActivity
import ru.velvebex.mh.presentation.modules.claimsmodern.CreateClaimActivity2
import ru.velvebex.mh.presentation.modules.home.details.view.activity.HomeDetailsActivity
import ru.velvebex.mh.presentation.modules.home.search.view.activity.HomeSearchActivity
import ru.velvebex.mh.presentation.modules.honorboard.HonorBoardPersonDetailsFragment
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentDetailsFragment
import ru.velvebex.mh.presentation.modules.news.article.view.activity.ArticleContentActivity
import ru.velvebex.mh.presentation.modules.news.article.view.activity.NewsDetailsActivity
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity
import ru.velvebex.mh.presentation.modules.profile.ProfileFragment
import ru.velvebex.mh.presentation.modules.roads.RoadsMapFragment
import ru.velvebex.mh.presentation.modules.support.TicketDetailsActivity
import ru.velvebex.mh.presentation.modules.support.TicketListActivity
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity

/**
 * Each instance holds its own compiled route table, which changes only during construction, so
 * calls to parse do not affect one another.
 */
class DeeplinkParser {

    /**
     * Every pattern string here is used twice: it is compiled into a regex that must match the
     * whole path, and it serves as the route id that the private parse compares against. Groups
     * written (.+) are greedy and may span slashes, so "/news/(.+)" also matches "/news/a/b-1".
     * The priority order in init keeps such paths on the more specific pattern.
     */
    companion object {
        /**
         * Matches only the bare root path. An empty path, as from a URI with no path at all,
         * matches nothing and yields null.
         */
        private const val HOME = "/"

        private const val PROFILE_SETTINGS = "/settings"
        private const val PROFILE_SETTINGS_SECTION = "/settings/(.+)"

        private const val INCIDENTS = "/incident"
        /**
         * Example: "/incident/roads/pit-42" gives group 1 "roads" and group 2 "42", and only group
         * 2 is used, as the incident id.
         */
        private const val INCIDENT = "/incident/(.+)/.+-(\\d+)"

        private const val PROPOSALS = "/requests"
        private const val PROPOSAL_CREATE = "/requests/create"
        /**
         * The segment before the id is not captured, so group 1 is the numeric id;
         * "/requests/water/15" yields 15.
         */
        private const val PROPOSAL = "/requests/.+/(\\d+)"

        private const val POLLS = "/voting"
        private const val POLL = "/voting/(.+)/.*-(\\d+)"

        private const val CITY_PROGRAMS = "/programs"
        private const val CITY_PROGRAM = "/programs/(.+)/.*-(\\d+)"

        private const val ANNOUNCEMENTS = "/administration"
        /**
         * Because .* may be empty, "/administration/-5" also matches, with id 5.
         */
        private const val ANNOUNCEMENT_ARTICLE = "/administration/.*-(\\d+)"

        private const val CITY_NEWS = "/news"
        private const val CITY_NEWS_ARTICLE = "/news/(.+)/.*-(\\d+)"
        /**
         * Catches any remaining path under /news, including ones with several segments, so it is
         * registered after CITY_NEWS_ARTICLE.
         */
        private const val CITY_NEWS_SECTION = "/news/(.+)"

        private const val REFERENCE_MAIN = "/spravochnik"
        private const val REFERENCE_MAP = "/spravochnik/map"
        private const val REFERENCE_OBJECT = "/spravochnik/.*-(\\d+)/object/(\\d+)"
        private const val REFERENCE_CATEGORY = "/spravochnik/.*-(\\d+)"

        /**
         * Matches any three slash-separated parts after dt, including a trailing "map", which is
         * why DIGITAL_TWIN_PAGE_MAP is registered ahead of it.
         */
        private const val DIGITAL_TWIN_PASSPORT = "/spravochnik/dt/(.+)/(.+)/(.+)"
        private const val DIGITAL_TWIN_PAGE_MAP = "/spravochnik/dt/(.+)/(.+)/map"
        /**
         * "/spravochnik/dt/a/map" fails the page-map pattern, which needs two parts before map,
         * and lands here with category "a". If this pattern were tried first, it would take
         * "/spravochnik/dt/a/b/map" with category "a/b".
         */
        private const val DIGITAL_TWIN_CATEGORY_MAP = "/spravochnik/dt/(.+)/map"
        /**
         * Greedy groups split "a/b/c" into "a/b" and "c", so DIGITAL_TWIN_PASSPORT must come first
         * to claim three-part paths.
         */
        private const val DIGITAL_TWIN_PAGE = "/spravochnik/dt/(.+)/(.+)"
        private const val DIGITAL_TWIN_CATEGORY = "/spravochnik/dt/(.+)"

        private const val HOUSE_LIST = "/spravochnik/housing"
        private const val HOUSE_DETAILS_SECTION = "/spravochnik/housing/(.+)/.*-(\\d+)/(.+)"
        private const val HOUSE_DETAILS = "/spravochnik/housing/(.+)/.*-(\\d+)"

        private const val COMPANY_LIST = "/spravochnik/company"
        private const val COMPANY_ARTICLE = "/spravochnik/company/.*-(\\d+)/news/.*-(\\d+)"
        private const val COMPANY_DETAILS_SECTION = "/spravochnik/company/.*-(\\d+)/(.+)"
        /**
         * "/spravochnik/company/x-3" also satisfies REFERENCE_CATEGORY, because .* there can
         * consume "company/x", so the company patterns are registered before it.
         */
        private const val COMPANY_DETAILS = "/spravochnik/company/.*-(\\d+)"

        private const val HONOR_ROLL = "/honor-roll/residents"
        private const val HONOR_ROLL_SECTION = "/honor-roll/residents/(.+)"
        /**
         * Both groups are converted to Long in its branch, so a non-numeric segment throws and
         * parse returns null. A path like "/honor-roll/residents/x/residents/1" is claimed earlier
         * by HONOR_ROLL_SECTION.
         */
        private const val HONOR_ROLL_PERSON = "/honor-roll/(.+)/residents/(.+)"

        private const val BUSINESS = "/business"
        private const val BUSINESS_AGREEMENTS = "/business/rent"
        /**
         * Must come before BUSINESS_AGREEMENT, or "/business/rent/a1/fin-report/q1" would match
         * that pattern with agreement id "a1/fin-report/q1".
         */
        private const val BUSINESS_AGREEMENT_REPORT = "/business/rent/(.+)/fin-report/(.+)"
        private const val BUSINESS_AGREEMENT = "/business/rent/(.+)"

        private const val ROADS = "/road"
        private const val ROADS_DETAILS = "/road/incident/(.+)/.*-(\\d+)"

        private const val RATING = "/rating"

        private const val EXTERNAL_LINKS = "/external-links"

        /**
         * Matching is whole-path, so this pattern and SUPPORT can never match the same path, and
         * their relative order does not change results.
         */
        private const val SUPPORT_TICKET = "/support/(\\d+)"
        private const val SUPPORT = "/support"

        private const val INVESTMENT = "/investment"
    }

    /**
     * id is the pattern text itself; the when in the private parse compares it with the constants
     * by string equality.
     */
    private data class Route(val id: String, val regex: Regex)

    /**
     * Filled only in init. Insertion order is match priority.
     */
    private val routes = mutableListOf<Route>()

    /**
     * "/news/sport/match-7" matches both CITY_NEWS_ARTICLE and CITY_NEWS_SECTION; listing the
     * article first yields article id 7 instead of the plain section screen. The same reasoning
     * puts page-map before category-map and passport before page for digital twins. It also places
     * the housing and company patterns before REFERENCE_CATEGORY, since
     * "/spravochnik/housing/a/b-5" would otherwise match that pattern.
     */
    init {
        // Order matters: the first matching pattern wins.
        listOf(
            HOME,

            PROFILE_SETTINGS,
            PROFILE_SETTINGS_SECTION,

            INCIDENTS,
            INCIDENT,

            PROPOSALS,
            PROPOSAL_CREATE,
            PROPOSAL,

            POLLS,
            POLL,

            CITY_PROGRAMS,
            CITY_PROGRAM,

            ANNOUNCEMENTS,
            ANNOUNCEMENT_ARTICLE,

            CITY_NEWS,
            CITY_NEWS_ARTICLE,
            CITY_NEWS_SECTION,

            REFERENCE_MAIN,
            DIGITAL_TWIN_PAGE_MAP,
            DIGITAL_TWIN_CATEGORY_MAP,
            DIGITAL_TWIN_PASSPORT,
            DIGITAL_TWIN_PAGE,
            DIGITAL_TWIN_CATEGORY,
            HOUSE_LIST,
            HOUSE_DETAILS_SECTION,
            HOUSE_DETAILS,
            COMPANY_LIST,
            COMPANY_ARTICLE,
            COMPANY_DETAILS_SECTION,
            COMPANY_DETAILS,
            REFERENCE_MAP,
            REFERENCE_OBJECT,
            REFERENCE_CATEGORY,

            HONOR_ROLL,
            HONOR_ROLL_SECTION,
            HONOR_ROLL_PERSON,

            BUSINESS,
            BUSINESS_AGREEMENTS,
            BUSINESS_AGREEMENT_REPORT,
            BUSINESS_AGREEMENT,

            ROADS,
            ROADS_DETAILS,

            RATING,

            EXTERNAL_LINKS,

            SUPPORT_TICKET,
            SUPPORT,

            INVESTMENT
        ).forEach(::route)
    }

    /**
     * Compiles the pattern once, so each lookup only runs the matcher. Appending keeps the call
     * order in init as the priority order.
     */
    private fun route(path: String) {
        routes.add(Route(path, path.toRegex()))
    }

    /**
     * Prefixes a fixed https origin so that Uri can split the path from the query. The argument
     * must start with "/": "/requests/create?group=3" keeps its query, while "news" runs into the
     * host and leaves an empty path, giving null.
     */
    fun parsePath(path: String): NavigationRoute? {
        val uri = Uri.parse("https://city.example${path}")
        return parse(uri)
    }

    fun parse(uri: Uri): NavigationRoute? {
        var path = uri.path.orEmpty()
        // Removes only one trailing slash and keeps the root "/" so that HOME can match. "/news/"
        // becomes "/news", but "/news//" becomes "/news/", which no pattern accepts.
        if (path != "/" && path.endsWith("/")) path = path.removeSuffix("/")
        // find stops at the first route whose regex matches the entire path, so earlier entries
        // win. If nothing matches, the result is null without entering the try block.
        val route = routes.find { it.regex.matches(path) } ?: return null
        // Runs the same full-path match again to obtain the groups. It cannot be null here because
        // matches just succeeded on the same input.
        val matchResult = route.regex.matchEntire(path)!!
        // The try covers node building and wrapping. There, toLong on a \d+ run too long for Long,
        // or on a non-numeric (.+) group, throws NumberFormatException.
        try {
            val list = parse(uri, route, matchResult)
            // A null list from the private parse, whether from its else branch or an early return,
            // passes through let as null.
            return list?.let { NavigationRoute(it).withFixedUnsupportedModules() }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so callers see only null, the same as for an
            // unknown path.
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds the node list for one matched route in the order handed to NavigationRoute. It
     * returns null for a route id without a branch, which reaches else, and through the early
     * return in REFERENCE_MAP.
     */
    private fun parse(
        uri: Uri,
        route: Route,
        match: MatchResult
    ): List<NavigationNode>? {
        // Inside with, get(n) and getOrNull(n) read groupValues, where index 0 is the whole path
        // and captured groups start at 1.
        return with(match.groupValues) {
            when (route.id) {
                HOME -> {
                    listOf(
                        ModuleScreen(AppModule.MAIN)
                    )
                }

                PROFILE_SETTINGS -> {
                    listOf(
                        MenuScreen(),
                        Screen(ProfileFragment::class.java)
                    )
                }

                // getOrNull(1) cannot yield null here, because the pattern always captures group
                // 1. The section name is passed on as text.
                PROFILE_SETTINGS_SECTION -> {
                    listOf(
                        MenuScreen(),
                        Screen(
                            ProfileFragment::class.java,
                            ProfileFragment.createArguments(getOrNull(1))
                        )
                    )
                }

                INCIDENTS -> {
                    listOf(
                        ModuleScreen(AppModule.REPAIR_WORKS)
                    )
                }

                // Group 1 is ignored; the incident id comes from group 2.
                INCIDENT -> {
                    listOf(
                        ModuleScreen(AppModule.REPAIR_WORKS),
                        StackScreen(),
                        Screen(
                            IncidentDetailsFragment::class.java,
                            IncidentDetailsFragment.createArguments(get(2).toLong())
                        ),
                    )
                }

                PROPOSALS -> {
                    listOf(
                        ModuleScreen(AppModule.CLAIMS)
                    )
                }

                PROPOSAL_CREATE -> {
                    // Query parameters: group, type, houseId and pointMap given as "[x,y]"
                    val groupId = uri.getQueryParameter("group")?.toLongOrNull()
                    // A missing or non-numeric group, type or houseId becomes null instead of
                    // failing the route.
                    val typeId = uri.getQueryParameter("type")?.toLongOrNull()
                    val houseId = uri.getQueryParameter("houseId")?.toLongOrNull()
                    // pointMap "[55.7,37.6]" loses its brackets, splits into two doubles and gives
                    // latitude 55.7 and longitude 37.6. mapNotNull drops unparseable parts, so
                    // "[x,37.6]" shifts 37.6 into latitude and leaves longitude null.
                    val mapPoint = uri.getQueryParameter("pointMap")
                        ?.trim { it == '[' || it == ']' }
                        ?.split(',')
                        ?.mapNotNull { it.toDoubleOrNull() }
                    // fromDeepLink is always true on this path.
                    val created = true
                    listOf(
                        ModuleScreen(AppModule.CLAIMS),
                        Screen(
                            CreateClaimActivity2::class.java,
                            CreateClaimActivity2.createArguments(
                                homeId = houseId,
                                groupId = groupId,
                                typeId = typeId,
                                latitude = mapPoint?.getOrNull(0),
                                longitude = mapPoint?.getOrNull(1),
                                fromDeepLink = created
                            )
                        )
                    )
                }

                PROPOSAL -> {
                    val claimId = get(1).toLong()
                    // Only a value equal to "true", ignoring case, sets afterCreation. An absent
                    // value, "1" or "yes" all give false.
                    val createdParameter = uri.getQueryParameter("after_creation")
                    val createdParameterValue =
                        createdParameter != null && createdParameter.toBoolean()

                    listOf(
                        ModuleScreen(AppModule.CLAIMS),
                        Screen(
                            ClaimDetailsActivity::class.java,
                            ClaimDetailsActivity.createArguments(
                                claimId = claimId,
                                afterCreation = createdParameterValue
                            )
                        )
                    )
                }

                POLLS -> {
                    listOf(
                        ModuleScreen(AppModule.VOTING)
                    )
                }

                POLL -> {
                    listOf(
                        ModuleScreen(AppModule.VOTING),
                        Screen(
                            VotingDetailsActivity::class.java,
                            VotingDetailsActivity.createArguments(get(2).toLong())
                        )
                    )
                }

                CITY_PROGRAMS -> {
                    listOf(
                        ModuleScreen(AppModule.CITY_PROGRAM)
                    )
                }

                // The program id is group 2, and the second argument is always null in this
                // branch.
                CITY_PROGRAM -> {
                    listOf(
                        ModuleScreen(AppModule.CITY_PROGRAM),
                        Screen(
                            CityProgramDetailsActivity::class.java,
                            CityProgramDetailsActivity.createArguments(get(2).toLong(), null)
                        ),
                    )
                }

                ANNOUNCEMENTS -> {
                    listOf(
                        ModuleScreen(AppModule.NOTIFICATIONS)
                    )
                }

                ANNOUNCEMENT_ARTICLE -> {
                    listOf(
                        ModuleScreen(AppModule.NOTIFICATIONS),
                        Screen(
                            ArticleContentActivity::class.java,
                            ArticleContentActivity.createArguments(get(1).toLong(), 2)
                        ),
                    )
                }

                CITY_NEWS -> {
                    listOf(
                        ModuleScreen(AppModule.CITY_NEWS)
                    )
                }

                // The section slug is captured but not used, so every section opens the same
                // module screen as CITY_NEWS.
                CITY_NEWS_SECTION -> {
                    listOf(
                        ModuleScreen(AppModule.CITY_NEWS)
                    )
                }

                CITY_NEWS_ARTICLE -> {
                    listOf(
                        ModuleScreen(AppModule.CITY_NEWS),
                        Screen(
                            ArticleContentActivity::class.java,
                            ArticleContentActivity.createArguments(get(2).toLong(), 1)
                        )
                    )
                }

                REFERENCE_MAIN -> {
                    listOf(
                        Screen(OpenDataActivity::class.java)
                    )
                }

                // Reached only for the exact path /spravochnik/map. A missing or non-numeric
                // categoryId returns null from the whole private parse, not just this branch,
                // because with takes an inline lambda.
                REFERENCE_MAP -> {
                    val categoryId: Long = uri.getQueryParameter("categoryId")?.toLongOrNull()
                        ?: return null

                    listOf(
                        Screen(OpenDataActivity::class.java),
                        Screen(
                            RoadsMapFragment::class.java,
                            RoadsMapFragment.newOpenDataCategoryArguments(categoryId, "Категория")
                        )
                    )
                }

                // Group 1 is the category id and group 2 the object id, so
                // "/spravochnik/x-3/object/8" gives 3 and 8.
                REFERENCE_OBJECT -> {
                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createArguments(get(1).toLong(), get(2).toLong(), false)
                        )
                    )
                }

                REFERENCE_CATEGORY -> {
                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createArguments(get(1).toLong(), null, false)
                        )
                    )
                }

                // Digital-twin groups stay strings, so these branches cannot fail on number
                // parsing.
                DIGITAL_TWIN_CATEGORY -> {
                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createDigitalTwinArguments(get(1), null, null)
                        )
                    )
                }

                // The same category id feeds both the OpenDataActivity screen and the map screen.
                DIGITAL_TWIN_CATEGORY_MAP -> {
                    val categoryId: String = get(1)

                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createDigitalTwinArguments(categoryId, null, null)
                        ),
                        StackScreen(),
                        Screen(
                            DgTwinMapFragment::class.java,
                            DgTwinMapFragment.createArguments(categoryId, null)
                        )
                    )
                }

                DIGITAL_TWIN_PAGE -> {
                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createDigitalTwinArguments(get(1), get(2), null)
                        )
                    )
                }

                DIGITAL_TWIN_PAGE_MAP -> {
                    val categoryId: String = get(1)
                    val pageId = get(2)

                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createDigitalTwinArguments(categoryId, pageId, null)
                        ),
                        StackScreen(),
                        Screen(
                            DgTwinMapFragment::class.java,
                            DgTwinMapFragment.createArguments(categoryId, pageId)
                        )
                    )
                }

                DIGITAL_TWIN_PASSPORT -> {
                    listOf(
                        Screen(
                            OpenDataActivity::class.java,
                            OpenDataActivity.createDigitalTwinArguments(get(1), get(2), get(3))
                        )
                    )
                }

                HOUSE_LIST -> {
                    listOf(
                        ModuleScreen(AppModule.MAIN),
                        Screen(HomeSearchActivity::class.java)
                    )
                }

                HOUSE_DETAILS -> {
                    listOf(
                        ModuleScreen(AppModule.MAIN),
                        Screen(
                            HomeDetailsActivity::class.java,
                            HomeDetailsActivity.createArguments(homeId = get(2).toLong())
                        )
                    )
                }

                // The third group is ignored, giving the same nodes as HOUSE_DETAILS.
                HOUSE_DETAILS_SECTION -> {
                    listOf(
                        ModuleScreen(AppModule.MAIN),
                        Screen(
                            HomeDetailsActivity::class.java,
                            HomeDetailsActivity.createArguments(homeId = get(2).toLong())
                        )
                    )
                }

                // Only group 2, the news id, is used; the company id in group 1 is dropped. The
                // action string is passed along with the screen.
                COMPANY_ARTICLE -> {
                    listOf(
                        ModuleScreen(AppModule.MAIN),
                        Screen(NewsDetailsActivity::class.java, NewsDetailsActivity.createUkArguments(get(2).toLong()), "_ACTION_ARTICLE_UK_NEWS")
                    )
                }

                HONOR_ROLL -> {
                    listOf(
                        ModuleScreen(AppModule.HONOR_BOARD)
                    )
                }

                HONOR_ROLL_SECTION -> {
                    listOf(
                        ModuleScreen(AppModule.HONOR_BOARD)
                    )
                }

                HONOR_ROLL_PERSON -> {
                    listOf(
                        ModuleScreen(AppModule.HONOR_BOARD),
                        Screen(
                            HonorBoardPersonDetailsFragment::class.java,
                            HonorBoardPersonDetailsFragment.createArguments(get(1).toLong(), get(2).toLong())
                        )
                    )
                }

                BUSINESS -> {
                    listOf(
                        Screen(BusinessServicesFragment::class.java)
                    )
                }

                BUSINESS_AGREEMENTS -> {
                    listOf(
                        Screen(BusinessServicesFragment::class.java),
                        Screen(AgreementsFragment::class.java)
                    )
                }

                // The agreement id is kept as text, and the two screens before it take no
                // arguments.
                BUSINESS_AGREEMENT -> {
                    listOf(
                        Screen(BusinessServicesFragment::class.java),
                        Screen(AgreementsFragment::class.java),
                        Screen(
                            AgreementDetailsFragment::class.java,
                            AgreementDetailsFragment.createArguments(get(1))
                        )
                    )
                }

                // Group 1 goes to both the agreement screen and the report screen, and group 2 is
                // the report's second argument.
                BUSINESS_AGREEMENT_REPORT -> {
                    listOf(
                        Screen(BusinessServicesFragment::class.java),
                        Screen(AgreementsFragment::class.java),
                        Screen(
                            AgreementDetailsFragment::class.java,
                            AgreementDetailsFragment.createArguments(get(1))
                        ),
                        Screen(
                            FinReportFragment::class.java,
                            FinReportFragment.createArguments(get(1), get(2))
                        )
                    )
                }

                ROADS -> {
                    listOf(
                        ModuleScreen(AppModule.ROAD)
                    )
                }

                // The incident slug and id are captured but not used, so the result equals that of
                // ROADS.
                ROADS_DETAILS -> {
                    listOf(
                        ModuleScreen(AppModule.ROAD)
                    )
                }

                RATING -> {
                    listOf(
                        ModuleScreen(AppModule.USER_RATING)
                    )
                }

                EXTERNAL_LINKS -> {
                    listOf(
                        ModuleScreen(AppModule.EXTERNAL_LINKS)
                    )
                }

                SUPPORT -> {
                    listOf(
                        Screen(TicketListActivity::class.java)
                    )
                }

                // "/support/17" gives ticket id 17, placed after the ticket list screen.
                SUPPORT_TICKET -> {
                    listOf(
                        Screen(TicketListActivity::class.java),
                        Screen(TicketDetailsActivity::class.java, TicketDetailsActivity.createArguments(get(1).toLong()))
                    )
                }

                // Starts from MenuScreen, as PROFILE_SETTINGS does, not from a module screen.
                INVESTMENT -> {
                    listOf(
                        @Suppress("DEPRECATION")
                        MenuScreen(),
                        Screen(InvestmentMainFragment::class.java)
                    )
                }

                else -> null
            }
        }
    }
}
