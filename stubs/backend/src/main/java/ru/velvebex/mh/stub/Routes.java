/*
 * Backend stand-in for this app's servers, written from the app's callers: registers every
 * route, area by area (the areas of ENDPOINTS.md).
 */
package ru.velvebex.mh.stub;

final class Routes {
    private Routes() {
    }

    static void registerAll(Router r, Store s) {
        AuthRoutes.register(r, s);
        CoreRoutes.register(r, s);
        NewsRoutes.register(r, s);
        ClaimRoutes.register(r, s);
        HouseRoutes.register(r, s);
        VotingRoutes.register(r, s);
        CityRoutes.register(r, s);
        RentRoutes.register(r, s);
        SupportRoutes.register(r, s);
        FileRoutes.register(r, s);
    }
}
