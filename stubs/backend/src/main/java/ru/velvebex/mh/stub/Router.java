/*
 * Backend stand-in for this app's servers, written from the app's callers: routing by method,
 * host segment and path pattern ("v2/request/v1/{id}").
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {

    /** Hosts whose paths are the REST API; "" also accepts a path without a host segment. */
    static final Set<String> API = Set.of("", "api.homeservice.example", "api.service.example");
    /** The legacy Retrofit host (MhomeApiClient). */
    static final Set<String> LEGACY = Set.of("", "api.homeservice.example");
    /** The shared ktorfit host (https://api.service.example/v2/). */
    static final Set<String> SHARED = Set.of("api.service.example");

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Set<String> hosts;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Set<String> hosts, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.hosts = hosts;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<HostRoute> hostRoutes = new ArrayList<>();

    private static final class HostRoute {
        final Set<String> hosts;
        final Handler handler;

        HostRoute(Set<String> hosts, Handler handler) {
            this.hosts = hosts;
            this.handler = handler;
        }
    }

    /** Registers a route; pattern is a path like "v2/voting/city/{cityId}/stat". */
    void add(String method, Set<String> hosts, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder();
        String p = pattern.replaceAll("^/+", "").replaceAll("/+$", "");
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(p);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(p.substring(last, m.start())));
            re.append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(p.substring(last)));
        routes.add(new Route(method, hosts, Pattern.compile(re.toString()), names, handler));
    }

    void get(String pattern, Handler h) {
        add("GET", API, pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", API, pattern, h);
    }

    void put(String pattern, Handler h) {
        add("PUT", API, pattern, h);
    }

    void delete(String pattern, Handler h) {
        add("DELETE", API, pattern, h);
    }

    /** Serves every path (any method) of the given hosts. */
    void host(Set<String> hosts, Handler h) {
        hostRoutes.add(new HostRoute(hosts, h));
    }

    int size() {
        return routes.size();
    }

    Resp dispatch(Req r) throws Exception {
        for (HostRoute hr : hostRoutes) {
            if (!r.host.isEmpty() && hr.hosts.contains(r.host)) {
                return toResp(hr.handler.handle(r));
            }
        }
        // Among the routes whose pattern matches, the one with the fewest {params} wins (so
        // "v2/houses/search" beats "v2/houses/{id}"); ties go to the first registered.
        boolean pathMatched = false;
        Route best = null;
        Matcher bestMatch = null;
        for (Route route : routes) {
            if (!route.hosts.contains(r.host)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(r.method) && !(route.method.equals("GET") && r.method.equals("HEAD"))) continue;
            if (best == null || route.names.size() < best.names.size()) {
                best = route;
                bestMatch = m;
            }
        }
        if (best != null) {
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < best.names.size(); i++) {
                params.put(best.names.get(i), java.net.URLDecoder.decode(bestMatch.group(i + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
            r.params = params;
            return toResp(best.handler.handle(r));
        }
        if (pathMatched) return Resp.error(405, 405, "Метод не поддерживается: " + r.method + " " + r.path);
        System.err.println("backend stand-in: no route for " + r.method + " /" + r.host + "/" + r.path);
        return Resp.error(404, 404, "Нет такого адреса: " + r.method + " /" + (r.host.isEmpty() ? "" : r.host + "/") + r.path);
    }

    private static Resp toResp(Object o) {
        if (o instanceof Resp) return (Resp) o;
        if (o instanceof JsonElement) return Resp.json((JsonElement) o);
        if (o == null) return Resp.json(Env.ok());
        return Resp.json(Json.el(o));
    }
}
