/*
 * The home screen's safety agreement on the backend stand-in, seeded from seed-home.json: a driver
 * who has not signed the current agreement is refused work (code 4012) until signing it. The seed
 * lists who signed already and adds a driver who has not.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class HomeRoutes {

    static final int NEED_SECURE_PROTOCOL = 4012;

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-home.json");
    final JsonObject protocol = seed.getAsJsonObject("secureProtocol");
    /** The uids of the drivers who signed the agreement. */
    final Set<String> signed = new HashSet<>();

    HomeRoutes(BackendServer s) {
        this.s = s;
        for (JsonElement e : seed.getAsJsonArray("signed")) signed.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (s.findByPhone(BackendServer.str(d, "phone")) != null) continue;
            s.prepareDriver(d);
            s.drivers.add(d);
        }
    }

    static void register(BackendServer s) {
        HomeRoutes h = new HomeRoutes(s);
        s.route(false, "GET /driver/protocol/secure", r -> h.signed(r.driver) ? null : s.absolute(h.protocol));
        s.route(false, "POST /driver/protocol/secure/sign", h::sign);
        BackendServer.Handler start = s.routes.get("POST /driver/work/start");
        s.route(false, "POST /driver/work/start", r -> {
            if (!h.signed(r.driver))
                throw new BackendServer.ApiError(NEED_SECURE_PROTOCOL, "请先阅读并签署《" + BackendServer.str(h.protocol, "title") + "》");
            return start.handle(r);
        });
    }

    boolean signed(JsonObject driver) {
        return signed.contains(BackendServer.str(driver, "uid"));
    }

    Object sign(BackendServer.Req r) {
        if (!BackendServer.str(protocol, "protocolNo").equals(r.q("protocolNo")))
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "协议已更新，请重新阅读");
        signed.add(BackendServer.str(r.driver, "uid"));
        s.log("[protocol] " + BackendServer.str(r.driver, "uid") + " signed " + r.q("protocolNo"));
        return null;
    }
}
