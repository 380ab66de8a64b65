// Stand-in for the management backend: the premises (building) routes.
package com.syvevel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.syvevel.server.StoreRoutes.any;
import static com.syvevel.server.StoreRoutes.page;
import static com.syvevel.server.StoreRoutes.rows;
import static com.syvevel.server.StoreRoutes.val;

/**
 * Premises live in "premises" (owner_id is the on-site manager who may change them, staff the
 * on-site users who work there), with "premises_activities", per-branch "premises_settings" and
 * the change log "premises_changes". Counts are counted from "orders".
 */
class BuildingRoutes {
    private static final Map<String, String> STATUS_NAMES = new HashMap<>();

    static {
        String[][] names = {{"2", "报备审核中"}, {"3", "报备有效"}, {"5", "报备无效"}, {"7", "带看申请中"}, {"8", "带看成功"},
                {"10", "已认筹"}, {"11", "已退筹"}, {"16", "申请成交"}, {"17", "已成交"}, {"19", "重新带看"},
                {"23", "成交再议"}, {"24", "结佣中"}};
        for (String[] n : names) {
            STATUS_NAMES.put(n[0], n[1]);
        }
    }

    static void register(BackendServer s) {
        StoreRoutes.paint(s, "premises", "portrait", "detail_info", "house_list");

        s.route("market/premises/list", req -> list(s, req, mine(s, req.user())));
        s.route("market/premises/search-list", req -> list(s, req, all(s, req.user())));
        s.route("market/premises/city-district", req -> {
            List<String> cities = new ArrayList<>();
            for (JsonObject p : rows(s, "premises", mine(s, req.user()))) {
                if (!cities.contains(val(p, "city_id"))) {
                    cities.add(val(p, "city_id"));
                }
            }
            return StoreRoutes.cityList(s, cities);
        });
        s.route("market/premises/province", req -> {
            JsonObject user = req.user();
            List<JsonObject> premises = rows(s, "premises", "1".equals(req.str("is_all")) ? all(s, user) : mine(s, user));
            JsonArray list = new JsonArray();
            for (JsonObject p : rows(s, "provinces", p -> premises.stream()
                    .anyMatch(o -> val(o, "province_id").equals(val(p, "province_id"))))) {
                JsonObject province = p.deepCopy();
                JsonArray cities = new JsonArray();
                // Each province's list starts with a whole-province row, as each city's starts with 全市.
                cities.add(region("city", "0", "全省", "districtList"));
                for (JsonObject c : rows(s, "cities", c -> premises.stream()
                        .anyMatch(o -> val(o, "city_id").equals(val(c, "city_id"))))) {
                    if (!val(c, "province_id").equals(val(p, "province_id"))) {
                        continue;
                    }
                    JsonObject city = region("city", val(c, "city_id"), val(c, "city_name"), "districtList");
                    JsonArray districts = city.getAsJsonArray("districtList");
                    districts.add(region("district", "0", "全市", null));
                    for (JsonObject d : rows(s, "districts", d -> val(d, "city_id").equals(val(c, "city_id")))) {
                        districts.add(region("district", val(d, "district_id"), val(d, "district_name"), null));
                    }
                    cities.add(city);
                }
                province.add("cityList", cities);
                list.add(province);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.route("market/premises/type-list", req -> {
            req.user();
            JsonObject info = new JsonObject();
            info.add("premisesType", s.list("premises_types"));
            info.add("typeList", s.list("premises_sale_status"));
            return AccountRoutes.info(info);
        });
        s.route("market/premises/info2", req -> {
            JsonObject user = req.user();
            JsonObject p = premises(s, req.str("premises_id"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"id", "name", "address", "starting_price", "lat", "lng", "sale_hot",
                    "on_site_manage_real_name", "on_site_manage_username", "reporting_protection_period",
                    "showings_protection_period", "contract_start_time", "contract_end_time", "is_on_sale",
                    "is_stop_report", "portrait"}) {
                info.addProperty(key, val(p, key));
            }
            JsonObject here = new JsonObject();
            here.addProperty("lat", req.str("lat"));
            here.addProperty("lng", req.str("lng"));
            String distance = StoreRoutes.distance(here, p);
            info.addProperty("cur_distance", distance.isEmpty() ? "0" : distance);
            info.addProperty("brokerage", brokerage(s, user, p));
            info.addProperty("is_owner", isOwner(user, p) ? "1" : "0");
            info.add("detail_info", p.get("detail_info").deepCopy());
            info.add("house_list", p.get("house_list").deepCopy());
            JsonArray activities = new JsonArray();
            List<JsonObject> current = rows(s, "premises_activities", a -> val(a, "premises_id").equals(val(p, "id"))
                    && !"3".equals(activityStatus(a)));
            current.sort(Comparator.comparing(a -> val(a, "begin_time")));
            for (JsonObject a : current) {
                JsonObject row = new JsonObject();
                row.addProperty("begin_time", val(a, "begin_time"));
                row.addProperty("end_time", val(a, "end_time"));
                row.addProperty("content", val(a, "content"));
                activities.add(row);
            }
            info.add("premisesActivity", activities);
            return AccountRoutes.info(info);
        });
        s.route("common/share/premises", req -> {
            req.user();
            JsonObject p = premises(s, req.str("record_id"));
            JsonObject info = new JsonObject();
            // The share link points at /share/premises on this server, which has no handler. serve
            // finds no /pic/ prefix and no "r" route for it, so it answers 404, where a real share
            // link would open a page.
            info.addProperty("jump_url", req.base() + "/share/premises?id=" + val(p, "id"));
            info.addProperty("title", val(p, "name"));
            info.addProperty("desc", val(p, "address") + " " + val(p, "starting_price"));
            info.addProperty("pic_url", req.base() + "/pic/" + val(p, "portrait"));
            return AccountRoutes.info(info);
        });
        s.route("market/premises/count", req -> {
            JsonObject user = req.user();
            String id = val(req.extra(), "premises_id");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : rows(s, "premises", id.isEmpty() ? mine(s, user) : o -> id.equals(val(o, "id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", val(p, "id"));
                row.addProperty("name", val(p, "name"));
                counts(row, rows(s, "orders", o -> val(p, "id").equals(val(o, "premises_id"))), today);
                out.add(row);
            }
            return page(out, req);
        });
        s.route("market/gym/count", req -> {
            req.user();
            JsonObject extra = req.extra();
            String id = val(extra, "premises_id");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> orders = rows(s, "orders", o -> any(id, val(o, "premises_id")));
            List<String> storeIds = new ArrayList<>();
            for (JsonObject o : orders) {
                if (!storeIds.contains(val(o, "store_id"))) {
                    storeIds.add(val(o, "store_id"));
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (String storeId : storeIds) {
                JsonObject row = new JsonObject();
                row.addProperty("id", storeId);
                row.addProperty("store_name", val(s.find("stores", "id", storeId), "store_name"));
                counts(row, rows(s, "orders", o -> orders.contains(o) && storeId.equals(val(o, "store_id"))), today);
                out.add(row);
            }
            String sort = val(extra, "sort_type");
            String key = "1".equals(sort) ? "indentShowingsTotal" : "3".equals(sort) ? "indentTradeTotal" : "indentCreateTotal";
            Comparator<JsonObject> by = Comparator.comparingInt(o -> Integer.parseInt(val(o, key)));
            out.sort("1".equals(val(extra, "sort_asc")) ? by : by.reversed());
            return page(out, req);
        });
        s.route("market/process/list", req -> {
            req.user();
            JsonObject extra = req.extra();
            String id = val(extra, "premises_id");
            String[] stages = {"3", "8", "10", "17"};
            int stage = java.util.Arrays.asList(stages).indexOf(val(extra, "status"));
            if (stage < 0) {
                throw new BackendServer.Fail("201", "状态错误");
            }
            String from = val(extra, "start_time_search");
            String to = val(extra, "end_time_search");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows(s, "orders", o -> any(id, val(o, "premises_id")))) {
                String at = StoreRoutes.stageTime(o, stage);
                if (at == null || at.isEmpty() || !from.isEmpty() && at.substring(0, 10).compareTo(from) < 0
                        || !to.isEmpty() && at.substring(0, 10).compareTo(to) > 0) {
                    continue;
                }
                JsonObject agent = s.find("agents", "id", val(o, "agent_id"));
                JsonObject row = new JsonObject();
                row.addProperty("id", val(o, "id"));
                row.addProperty("update_time", at);
                row.addProperty("premises_name", val(s.find("premises", "id", val(o, "premises_id")), "name"));
                row.addProperty("store_name", val(s.find("stores", "id", val(o, "store_id")), "store_name"));
                row.addProperty("agent_real_name", agent == null ? val(o, "agent_real_name") : val(agent, "real_name"));
                row.addProperty("agent_username", agent == null ? val(o, "agent_username") : val(agent, "username"));
                row.addProperty("customer_name", val(o, "customer_name"));
                row.addProperty("customer_phone", val(o, "customer_phone"));
                row.addProperty("status_name", val(o, "status_cn").isEmpty()
                        ? STATUS_NAMES.getOrDefault(val(o, "status"), "") : val(o, "status_cn"));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "update_time")).reversed());
            return page(out, req);
        });
        s.route("market/premises/chg-type-list", req -> {
            req.user();
            return s.list("premises_change_types");
        });
        s.route("market/premises/chg-src-chn-list", req -> {
            req.user();
            return s.list("premises_change_channels");
        });
        s.route("market/premises/chg-list", req -> {
            req.user();
            JsonObject extra = req.extra();
            String id = val(extra, "premises_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows(s, "premises_changes", c -> any(id, val(c, "premises_id"))
                    && any(val(extra, "change_type"), val(c, "change_type"))
                    && any(val(extra, "source_channel"), val(c, "source_channel")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", val(c, "id"));
                row.addProperty("create_time", val(c, "create_time"));
                row.addProperty("change_type_cn", val(s.find("premises_change_types", "id", val(c, "change_type")), "name"));
                row.addProperty("source_channel_cn",
                        val(s.find("premises_change_channels", "id", val(c, "source_channel")), "name"));
                row.addProperty("real_name", val(c, "real_name"));
                row.addProperty("old_content", val(c, "old_content"));
                row.addProperty("new_content", val(c, "new_content"));
                row.addProperty("desc", val(c, "desc"));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "create_time")).reversed());
            return page(out, req);
        });
        s.route("market/premises/activity", req -> {
            req.user();
            String id = val(req.extra(), "premises_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : rows(s, "premises_activities", a -> any(id, val(a, "premises_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", val(a, "id"));
                row.addProperty("begin_time", val(a, "begin_time"));
                row.addProperty("end_time", val(a, "end_time"));
                row.addProperty("real_name", val(a, "real_name"));
                row.addProperty("content", val(a, "content"));
                row.addProperty("status", activityStatus(a));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "begin_time")).reversed());
            return page(out, req);
        });
        s.route("market/premises/chg-activity", req -> {
            JsonObject user = req.user();
            JsonObject p = ownPremises(s, req);
            String begin = req.str("begin_time").trim();
            String end = req.str("end_time").trim();
            String content = req.str("content").trim();
            if (StoreRoutes.date(begin) == null || StoreRoutes.date(end) == null) {
                throw new BackendServer.Fail("201", "请选择活动时间");
            }
            if (begin.compareTo(end) > 0) {
                throw new BackendServer.Fail("201", "开始时间不能晚于结束时间");
            }
            if (content.isEmpty()) {
                throw new BackendServer.Fail("201", "请填写活动内容");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", StoreRoutes.nextId(s, "premises_activities"));
            a.addProperty("premises_id", val(p, "id"));
            a.addProperty("begin_time", begin);
            a.addProperty("end_time", end);
            a.addProperty("content", content);
            a.addProperty("user_id", val(user, "id"));
            a.addProperty("real_name", val(user, "real_name"));
            a.addProperty("create_time", StoreRoutes.now());
            s.list("premises_activities").add(a);
            log(s, p, "4", user, "", begin + "至" + end + " " + content, "");
            return AccountRoutes.message("活动发布成功");
        });
        s.route("market/premises/chg-contract", req -> {
            JsonObject user = req.user();
            JsonObject p = ownPremises(s, req);
            String begin = req.str("contract_start_time").trim();
            String end = req.str("contract_end_time").trim();
            if (StoreRoutes.date(begin) == null || StoreRoutes.date(end) == null) {
                throw new BackendServer.Fail("201", "请选择合作时间");
            }
            if (begin.compareTo(end) > 0) {
                throw new BackendServer.Fail("201", "开始时间不能晚于结束时间");
            }
            String old = val(p, "contract_start_time") + "至" + val(p, "contract_end_time");
            p.addProperty("contract_start_time", begin);
            p.addProperty("contract_end_time", end);
            log(s, p, "3", user, old, begin + "至" + end, "");
            return AccountRoutes.message("合作时间修改成功");
        });
        s.route("market/premises/chg-status", req -> {
            JsonObject user = req.user();
            JsonObject p = ownPremises(s, req);
            String status = req.str("status");
            String old;
            String now;
            if ("1".equals(status)) {
                boolean stopped = "1".equals(val(p, "is_stop_report"));
                p.addProperty("is_stop_report", stopped ? "0" : "1");
                old = stopped ? "停售" : "开售";
                now = stopped ? "开售" : "停售";
            } else if ("2".equals(status)) {
                boolean onSale = "1".equals(val(p, "is_on_sale"));
                p.addProperty("is_on_sale", onSale ? "0" : "1");
                old = onSale ? "上架" : "下架";
                now = onSale ? "下架" : "上架";
            } else {
                throw new BackendServer.Fail("201", "状态错误");
            }
            log(s, p, "5", user, old, now, "");
            return AccountRoutes.message(now + "成功");
        });
        s.route("market/premises/chg-brokerage", req -> {
            JsonObject user = req.user();
            JsonObject p = ownPremises(s, req);
            String brokerage = req.str("brokerage").trim();
            if (brokerage.isEmpty()) {
                throw new BackendServer.Fail("201", "请填写佣金");
            }
            String old = val(p, "brokerage");
            p.addProperty("brokerage", brokerage);
            log(s, p, "1", user, old, brokerage, req.str("desc").trim());
            return AccountRoutes.message("佣金修改成功");
        });
        s.route("market/premises/branch-list", req -> {
            req.user();
            String id = req.str("premises_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject set : rows(s, "premises_settings", o -> id.equals(val(o, "premises_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("branch_id", val(set, "branch_id"));
                row.addProperty("branch_name", val(s.find("branches", "id", val(set, "branch_id")), "name"));
                for (String key : SETTING_KEYS) {
                    row.addProperty(key, val(set, key));
                }
                out.add(row);
            }
            return page(out, req);
        });
        s.route("market/premises/chg-branch", req -> {
            JsonObject user = req.user();
            JsonObject p = ownPremises(s, req);
            JsonObject branch = s.find("branches", "id", req.str("branch_id"));
            if (branch == null) {
                throw new BackendServer.Fail("201", "请选择分公司");
            }
            if (req.str("brokerage").trim().isEmpty()) {
                throw new BackendServer.Fail("201", "请填写佣金");
            }
            JsonObject set = null;
            for (JsonObject o : rows(s, "premises_settings", o -> val(o, "premises_id").equals(val(p, "id"))
                    && val(o, "branch_id").equals(val(branch, "id")))) {
                set = o;
            }
            String old = set == null ? "" : summary(set);
            if (set == null) {
                set = new JsonObject();
                set.addProperty("premises_id", val(p, "id"));
                set.addProperty("branch_id", val(branch, "id"));
                s.list("premises_settings").add(set);
            }
            for (String key : SETTING_KEYS) {
                String group = key.startsWith("apply_show") ? "is_apply_show" : key.startsWith("apply_oil") ? "is_apply_oil" : null;
                boolean on = group == null || "1".equals(req.str(group));
                set.addProperty(key, on ? req.str(key).trim() : "");
            }
            set.addProperty("is_apply_show", "1".equals(req.str("is_apply_show")) ? "1" : "0");
            set.addProperty("is_apply_oil", "1".equals(req.str("is_apply_oil")) ? "1" : "0");
            log(s, p, "2", user, old, summary(set), val(branch, "name"));
            return AccountRoutes.message("设置成功");
        });
    }

    private static final String[] SETTING_KEYS = {"brokerage", "clearing_way", "apply_show_money", "apply_show_hour",
            "apply_show_day", "apply_oil_money", "apply_oil_hour"};

    /** The rows of premises/list and premises/search-list: filtered, sorted by distance, paged. */
    private static JsonObject list(BackendServer s, BackendServer.Request req, Predicate<JsonObject> scope) {
        JsonObject user = req.user();
        JsonObject extra = req.extra();
        String text = val(extra, "name_search").trim();
        String status = val(extra, "sort_type");
        Calendar cal = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows(s, "premises", scope)) {
            if (!any(val(extra, "province_id"), val(p, "province_id")) || !any(val(extra, "city_id"), val(p, "city_id"))
                    || !any(val(extra, "district_id"), val(p, "district_id")) || !any(val(extra, "type_id"), val(p, "type_id"))
                    || !text.isEmpty() && !val(p, "name").contains(text) && !val(p, "address").contains(text)
                    || !any(status, saleStatus(p))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "portrait", "is_stop_report", "starting_price", "is_on_sale",
                    "sale_hot"}) {
                row.addProperty(key, val(p, key));
            }
            row.addProperty("cur_distance", StoreRoutes.distance(extra, p));
            row.addProperty("district_name", StoreRoutes.regionName(s, "districts", "district", val(p, "district_id")));
            row.addProperty("brokerage", brokerage(s, user, p));
            String[][] stages = {{"indentCreateNum", "indentCreateLast"}, {"indentShowingsNum", "indentShowingsLast"},
                    {"indentRaiseNum", "indentRaiseLast"}, {"indentTradeNum", "indentTradeLast"}};
            List<JsonObject> orders = rows(s, "orders", o -> val(p, "id").equals(val(o, "premises_id")));
            for (int stage = 0; stage < stages.length; stage++) {
                int inMonth = 0;
                int inLast = 0;
                for (JsonObject o : orders) {
                    String at = StoreRoutes.stageTime(o, stage);
                    inMonth += at != null && at.startsWith(month) ? 1 : 0;
                    inLast += at != null && at.startsWith(last) ? 1 : 0;
                }
                row.addProperty(stages[stage][0], String.valueOf(inMonth));
                row.addProperty(stages[stage][1], String.valueOf(inLast));
            }
            out.add(row);
        }
        out.sort(Comparator.comparingLong(o -> val(o, "cur_distance").isEmpty() ? Long.MAX_VALUE
                : Long.parseLong(val(o, "cur_distance"))));
        return page(out, req);
    }

    /** "1" 在售, "2" 停售, "3" 已下架 (the ids of premises_sale_status). */
    private static String saleStatus(JsonObject p) {
        return !"1".equals(val(p, "is_on_sale")) ? "3" : "1".equals(val(p, "is_stop_report")) ? "2" : "1";
    }

    /** The premises a user works with: market staff the ones on sale, on-site staff their own. */
    static Predicate<JsonObject> mine(BackendServer s, JsonObject user) {
        String me = val(user, "id");
        if ("3".equals(val(user, "role_type")) || "4".equals(val(user, "role_type"))) {
            return p -> {
                if (me.equals(val(p, "owner_id"))) {
                    return true;
                }
                for (JsonElement staff : p.has("staff") ? p.getAsJsonArray("staff") : new JsonArray()) {
                    if (me.equals(staff.getAsString())) {
                        return true;
                    }
                }
                return false;
            };
        }
        return p -> "1".equals(val(p, "is_on_sale"));
    }

    /** All premises on sale, and the user's own. */
    private static Predicate<JsonObject> all(BackendServer s, JsonObject user) {
        Predicate<JsonObject> mine = mine(s, user);
        return p -> "1".equals(val(p, "is_on_sale")) || mine.test(p);
    }

    private static boolean isOwner(JsonObject user, JsonObject p) {
        return "4".equals(val(user, "role_type")) && val(user, "id").equals(val(p, "owner_id"));
    }

    /** For market staff the brokerage their branch gets, when set; else the premises' own. */
    private static String brokerage(BackendServer s, JsonObject user, JsonObject p) {
        JsonObject branch = s.find("branches", "name", val(user, "branch_name"));
        if (branch != null && "2".equals(val(user, "role_type"))) {
            for (JsonObject set : rows(s, "premises_settings", o -> val(o, "premises_id").equals(val(p, "id"))
                    && val(o, "branch_id").equals(val(branch, "id")))) {
                if (!val(set, "brokerage").isEmpty()) {
                    return val(set, "brokerage");
                }
            }
        }
        return val(p, "brokerage");
    }

    static JsonObject premises(BackendServer s, String id) {
        JsonObject p = s.find("premises", "id", id);
        if (p == null) {
            throw new BackendServer.Fail("201", "楼盘不存在");
        }
        return p;
    }

    /** The premises of the body's premises_id, when the logged-in user is its on-site manager. */
    private static JsonObject ownPremises(BackendServer s, BackendServer.Request req) {
        JsonObject p = premises(s, req.str("premises_id"));
        if (!isOwner(req.user(), p)) {
            throw new BackendServer.Fail("201", "无权限修改该楼盘");
        }
        return p;
    }

    /** "1" 即将开始, "2" 进行中, "3" 已失效, by today's date. */
    private static String activityStatus(JsonObject a) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (today.compareTo(val(a, "begin_time")) < 0) {
            return "1";
        }
        return today.compareTo(val(a, "end_time")) <= 0 ? "2" : "3";
    }

    /** Adds the totals and today's numbers of each stage of these orders to the row. */
    private static void counts(JsonObject row, List<JsonObject> orders, String today) {
        String[] names = {"Create", "Showings", "Raise", "Trade"};
        for (int stage = 0; stage < names.length; stage++) {
            int total = 0;
            int todays = 0;
            for (JsonObject o : orders) {
                String at = StoreRoutes.stageTime(o, stage);
                total += at != null ? 1 : 0;
                todays += at != null && at.startsWith(today) ? 1 : 0;
            }
            row.addProperty("indent" + names[stage] + "Total", String.valueOf(total));
            row.addProperty("indent" + names[stage] + "Num", String.valueOf(todays));
        }
    }

    private static void log(BackendServer s, JsonObject p, String type, JsonObject user, String old, String now, String desc) {
        JsonObject c = new JsonObject();
        c.addProperty("id", StoreRoutes.nextId(s, "premises_changes"));
        c.addProperty("premises_id", val(p, "id"));
        c.addProperty("change_type", type);
        c.addProperty("source_channel", "1");
        c.addProperty("user_id", val(user, "id"));
        c.addProperty("real_name", val(user, "real_name"));
        c.addProperty("old_content", old);
        c.addProperty("new_content", now);
        c.addProperty("desc", desc);
        c.addProperty("create_time", StoreRoutes.now());
        s.list("premises_changes").add(c);
    }

    private static String summary(JsonObject set) {
        String text = "佣金" + val(set, "brokerage") + " " + val(set, "clearing_way");
        if ("1".equals(val(set, "is_apply_show"))) {
            text += " 带看奖" + val(set, "apply_show_money") + "元";
        }
        if ("1".equals(val(set, "is_apply_oil"))) {
            text += " 油补" + val(set, "apply_oil_money") + "元";
        }
        return text;
    }

    private static JsonObject region(String kind, String id, String name, String children) {
        JsonObject o = new JsonObject();
        o.addProperty(kind + "_id", id);
        o.addProperty(kind + "_name", name);
        if (children != null) {
            o.add(children, new JsonArray());
        }
        return o;
    }
}
