// Stand-in for the management backend: the stores (customer "gym") routes, regions, brands and branches.
package com.syvevel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stores live in "stores" (marketer_id is the maintaining market staff, in_sea "1" puts a store in
 * the high-seas pool), their maintainers in "store_maintainers", follow records in "store_follows"
 * and agents in "agents". Order counts are counted from "orders".
 */
class StoreRoutes {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(BackendServer s) {
        paint(s, "stores", "enterprise_license_md5", "account_opening_license_md5", "cooperative_agreements_md5");

        s.route("market/gym/total", req -> {
            String me = req.user().get("id").getAsString();
            List<JsonObject> mine = rows(s, "stores", o -> me.equals(val(o, "marketer_id")));
            int agents = 0;
            for (JsonObject store : mine) {
                agents += rows(s, "agents", a -> val(store, "id").equals(val(a, "store_id"))).size();
            }
            JsonObject info = new JsonObject();
            info.addProperty("storeNum", String.valueOf(mine.size()));
            info.addProperty("angentNum", String.valueOf(agents));
            info.add("typeList", s.data.getAsJsonObject("store_sort_types"));
            return AccountRoutes.info(info);
        });
        s.route("market/gym/city-district", req -> {
            String me = req.user().get("id").getAsString();
            List<String> cities = new ArrayList<>();
            for (JsonObject store : rows(s, "stores", o -> me.equals(val(o, "marketer_id")))) {
                if (!cities.contains(val(store, "city_id"))) {
                    cities.add(val(store, "city_id"));
                }
            }
            return cityList(s, cities);
        });
        s.route("market/gym/list", req -> {
            String me = req.user().get("id").getAsString();
            JsonObject extra = req.extra();
            Calendar now = Calendar.getInstance();
            String month = new SimpleDateFormat("yyyy-MM").format(now.getTime());
            now.add(Calendar.MONTH, -1);
            String last = new SimpleDateFormat("yyyy-MM").format(now.getTime());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject store : rows(s, "stores", o -> me.equals(val(o, "marketer_id"))
                    && any(val(extra, "city_id"), val(o, "city_id"))
                    && any(val(extra, "district_id"), val(o, "district_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", val(store, "id"));
                row.addProperty("store_name", val(store, "store_name"));
                row.addProperty("address", val(store, "address"));
                String[][] stages = {{"indentCreateNum", "indentCreateLast"}, {"indentShowingsNum", "indentShowingsLast"},
                        {"indentRaiseNum", "indentRaiseLast"}, {"indentTradeNum", "indentTradeLast"}};
                for (int stage = 0; stage < stages.length; stage++) {
                    int inMonth = 0;
                    int inLast = 0;
                    for (JsonObject order : rows(s, "orders", o -> val(store, "id").equals(val(o, "store_id")))) {
                        String at = stageTime(order, stage);
                        inMonth += at != null && at.startsWith(month) ? 1 : 0;
                        inLast += at != null && at.startsWith(last) ? 1 : 0;
                    }
                    row.addProperty(stages[stage][0], String.valueOf(inMonth));
                    row.addProperty(stages[stage][1], String.valueOf(inLast));
                }
                row.addProperty("start_status", val(store, "start_status"));
                row.addProperty("real_name", staffName(s, val(store, "marketer_id")));
                row.addProperty("responsible_start_time", val(store, "responsible_start_time"));
                row.addProperty("cur_distance", distance(extra, store));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "responsible_start_time")).reversed());
            String sort = val(extra, "sort_type");
            if ("1".equals(sort)) {
                out.sort(Comparator.comparingLong(o -> val(o, "cur_distance").isEmpty() ? Long.MAX_VALUE
                        : Long.parseLong(val(o, "cur_distance"))));
            } else if ("2".equals(sort) || "3".equals(sort) || "4".equals(sort)) {
                String key = "2".equals(sort) ? "indentCreateNum" : "3".equals(sort) ? "indentShowingsNum" : "indentTradeNum";
                out.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(val(o, key))).reversed());
            } else if (!sort.isEmpty() && !"0".equals(sort)) {
                throw new BackendServer.Fail("201", "排序类型错误");
            }
            return page(out, req);
        });
        s.route("market/gym/search-list", req -> {
            String me = req.user().get("id").getAsString();
            String text = val(req.extra(), "name_search").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject store : rows(s, "stores", o -> text.isEmpty() || val(o, "store_name").contains(text)
                    || val(o, "communicator_phone").contains(text) || val(o, "store_mobile").contains(text)
                    || val(o, "id").equals(text))) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", val(store, "id"));
                row.addProperty("store_name", val(store, "store_name"));
                row.addProperty("address", val(store, "address"));
                row.addProperty("is_owner", me.equals(val(store, "marketer_id")) ? "1" : "0");
                row.addProperty("communicator_real_name", val(store, "communicator_real_name"));
                row.addProperty("communicator_phone", val(store, "communicator_phone"));
                row.addProperty("real_name", "1".equals(val(store, "in_sea")) ? "公海" : staffName(s, val(store, "marketer_id")));
                row.addProperty("responsible_start_time", "1".equals(val(store, "in_sea"))
                        ? val(store, "lost_sea_time") : val(store, "responsible_start_time"));
                out.add(row);
            }
            return page(out, req);
        });
        s.route("market/gym/info", req -> {
            req.user();
            JsonObject store = store(s, req.str("store_id"));
            JsonObject info = new JsonObject();
            info.addProperty("store_id", val(store, "id"));
            for (String key : new String[]{"store_name", "province_id", "city_id", "district_id", "address",
                    "communicator_real_name", "communicator_phone", "store_mobile", "account_name", "bank", "bank_card",
                    "population_size", "square", "enterprise_license_md5", "account_opening_license_md5",
                    "cooperative_agreements_md5"}) {
                info.addProperty(key, val(store, key));
            }
            info.addProperty("province_namme", regionName(s, "provinces", "province", val(store, "province_id")));
            info.addProperty("city_name", regionName(s, "cities", "city", val(store, "city_id")));
            info.addProperty("district_name", regionName(s, "districts", "district", val(store, "district_id")));
            return AccountRoutes.info(info);
        });
        s.route("market/gym/update-mnger", req -> {
            JsonObject store = ownStore(s, req);
            String name = req.str("communicator_real_name").trim();
            String phone = req.str("communicator_phone").trim();
            if (name.isEmpty() || phone.isEmpty()) {
                throw new BackendServer.Fail("201", "请填写店长姓名和电话");
            }
            store.addProperty("communicator_real_name", name);
            store.addProperty("communicator_phone", phone);
            return AccountRoutes.message("修改成功");
        });
        s.route("market/gym/update-basic", req -> {
            JsonObject store = ownStore(s, req);
            String district = req.str("district_id");
            if (!any(district, "") && !"null".equals(district)) {
                JsonObject d = s.find("districts", "district_id", district);
                if (d == null || !val(d, "city_id").equals(req.str("city_id"))) {
                    throw new BackendServer.Fail("201", "所在地区有误");
                }
                store.addProperty("province_id", val(s.find("cities", "city_id", val(d, "city_id")), "province_id"));
                store.addProperty("city_id", val(d, "city_id"));
                store.addProperty("district_id", district);
            }
            if (req.str("address").trim().isEmpty()) {
                throw new BackendServer.Fail("201", "请填写详细地址");
            }
            for (String key : new String[]{"store_mobile", "address", "bank", "account_name", "bank_card",
                    "population_size", "square"}) {
                if (req.body.has(key)) {
                    store.addProperty(key, req.str(key).trim());
                }
            }
            return AccountRoutes.message("更新成功");
        });
        s.route("market/gym/update-name", req -> {
            JsonObject store = ownStore(s, req);
            String name = req.str("store_name").trim();
            if (name.isEmpty()) {
                throw new BackendServer.Fail("201", "请填写门店名称");
            }
            if (!rows(s, "stores", o -> name.equals(val(o, "store_name")) && o != store).isEmpty()) {
                throw new BackendServer.Fail("201", "门店名称已存在");
            }
            store.addProperty("store_name", name);
            for (String key : new String[]{"enterprise_license_md5", "account_opening_license_md5",
                    "cooperative_agreements_md5"}) {
                if (!req.str(key).isEmpty()) {
                    store.addProperty(key, req.str(key));
                }
            }
            return AccountRoutes.message("店名更新成功");
        });
        s.route("market/apply/add", req -> {
            JsonObject user = req.user();
            String name = req.str("store_name").trim();
            String[][] required = {{"store_name", "请填写门店名称"}, {"communicator_real_name", "请填写店长姓名"},
                    {"communicator_phone", "请填写店长电话"}, {"district_id", "请选择所在地区"},
                    {"address", "请填写详细地址"}, {"enterprise_license_md5", "请上传营业执照"}};
            for (String[] r : required) {
                if (req.str(r[0]).trim().isEmpty()) {
                    throw new BackendServer.Fail("201", r[1]);
                }
            }
            if (!rows(s, "stores", o -> name.equals(val(o, "store_name"))).isEmpty()) {
                throw new BackendServer.Fail("201", "该门店已存在");
            }
            JsonObject district = s.find("districts", "district_id", req.str("district_id"));
            if (district == null || !val(district, "city_id").equals(req.str("city_id"))) {
                throw new BackendServer.Fail("201", "所在地区有误");
            }
            String brand = req.str("brand_id");
            if (!brand.isEmpty() && s.find("brands", "id", brand) == null) {
                throw new BackendServer.Fail("201", "品牌不存在");
            }
            if ("1".equals(req.str("is_attach")) && brand.isEmpty()) {
                throw new BackendServer.Fail("201", "挂靠需选择品牌");
            }
            String now = now();
            JsonObject store = new JsonObject();
            store.addProperty("id", nextId(s, "stores"));
            for (String key : new String[]{"store_name", "communicator_real_name", "communicator_phone", "store_mobile",
                    "address", "bank", "account_name", "bank_card", "population_size", "square",
                    "enterprise_license_md5", "account_opening_license_md5", "cooperative_agreements_md5"}) {
                store.addProperty(key, req.str(key).trim());
            }
            store.addProperty("province_id", val(s.find("cities", "city_id", val(district, "city_id")), "province_id"));
            store.addProperty("city_id", val(district, "city_id"));
            store.addProperty("district_id", val(district, "district_id"));
            store.addProperty("lat", "");
            store.addProperty("lng", "");
            store.addProperty("brand_id", brand);
            store.addProperty("is_attach", "1".equals(req.str("is_attach")) ? "1" : "0");
            JsonObject branch = s.find("branches", "name", val(user, "branch_name"));
            store.addProperty("branch_id", branch == null ? "" : val(branch, "id"));
            store.addProperty("marketer_id", val(user, "id"));
            store.addProperty("start_status", "2");
            store.addProperty("responsible_start_time", now);
            store.addProperty("claim_time", "");
            store.addProperty("create_time", now);
            store.addProperty("need_follow", "1");
            store.addProperty("audit_status", "0");
            store.addProperty("in_sea", "0");
            store.addProperty("lost_sea_time", "");
            s.list("stores").add(store);
            startMaintainer(s, val(store, "id"), val(user, "id"), "2", now);
            return AccountRoutes.message("申请提交成功，请耐心等待审核");
        });
        s.route("market/agent/list", req -> {
            String me = req.user().get("id").getAsString();
            String storeId = val(req.extra(), "store_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject agent : rows(s, "agents", a -> {
                if (!storeId.isEmpty()) {
                    return storeId.equals(val(a, "store_id"));
                }
                JsonObject store = s.find("stores", "id", val(a, "store_id"));
                return store != null && me.equals(val(store, "marketer_id"));
            })) {
                JsonObject row = new JsonObject();
                row.addProperty("agent_id", val(agent, "id"));
                row.addProperty("real_name", val(agent, "real_name"));
                row.addProperty("username", val(agent, "username"));
                row.addProperty("store_id", val(agent, "store_id"));
                out.add(row);
            }
            return page(out, req);
        });
        s.route("market/sea/list", req -> {
            req.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject store : rows(s, "stores", o -> "1".equals(val(o, "in_sea")))) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", val(store, "id"));
                row.addProperty("store_name", val(store, "store_name"));
                row.addProperty("address", val(store, "address"));
                row.addProperty("lost_sea_time", val(store, "lost_sea_time"));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "lost_sea_time")).reversed());
            return page(out, req);
        });
        s.route("market/sea/add", req -> {
            String me = req.user().get("id").getAsString();
            JsonObject store = store(s, req.str("store_id"));
            if (!"1".equals(val(store, "in_sea"))) {
                throw new BackendServer.Fail("201", "该门店已被领取");
            }
            String now = now();
            store.addProperty("in_sea", "0");
            store.addProperty("lost_sea_time", "");
            store.addProperty("marketer_id", me);
            store.addProperty("start_status", "1");
            store.addProperty("responsible_start_time", now);
            store.addProperty("claim_time", now);
            store.addProperty("need_follow", "1");
            startMaintainer(s, val(store, "id"), me, "1", now);
            return AccountRoutes.message("门店领取成功");
        });
        s.route("market/follow/type-list", req -> {
            req.user();
            return AccountRoutes.info(s.data.getAsJsonObject("follow_types"));
        });
        s.route("market/follow/list", req -> {
            String me = req.user().get("id").getAsString();
            String storeId = val(req.extra(), "store_id");
            JsonObject types = s.data.getAsJsonObject("follow_types");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : rows(s, "store_follows", f -> {
                if (!storeId.isEmpty()) {
                    return storeId.equals(val(f, "store_id"));
                }
                JsonObject store = s.find("stores", "id", val(f, "store_id"));
                return me.equals(val(f, "user_id")) || store != null && me.equals(val(store, "marketer_id"));
            })) {
                JsonObject row = new JsonObject();
                row.addProperty("id", val(f, "id"));
                row.addProperty("store_id", val(f, "store_id"));
                row.addProperty("store_name", val(s.find("stores", "id", val(f, "store_id")), "store_name"));
                row.addProperty("follow_type_cn", val(types.getAsJsonObject("followType"), val(f, "follow_type")));
                row.addProperty("follow_method_cn", val(types.getAsJsonObject("followMethod"), val(f, "follow_method")));
                row.addProperty("description", val(f, "description"));
                row.addProperty("real_name", val(f, "real_name"));
                row.addProperty("create_time", val(f, "create_time"));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "create_time")).reversed());
            return page(out, req);
        });
        s.route("market/follow/add", req -> {
            JsonObject user = req.user();
            JsonObject store = store(s, req.str("store_id"));
            JsonObject types = s.data.getAsJsonObject("follow_types");
            if (!types.getAsJsonObject("followType").has(req.str("follow_type"))) {
                throw new BackendServer.Fail("201", "请选择跟进类型");
            }
            if (!types.getAsJsonObject("followMethod").has(req.str("follow_method"))) {
                throw new BackendServer.Fail("201", "请选择跟进方式");
            }
            if (req.str("description").trim().isEmpty()) {
                throw new BackendServer.Fail("201", "请填写跟进内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", nextId(s, "store_follows"));
            f.addProperty("store_id", val(store, "id"));
            f.addProperty("follow_type", req.str("follow_type"));
            f.addProperty("follow_method", req.str("follow_method"));
            f.addProperty("description", req.str("description").trim());
            f.addProperty("user_id", val(user, "id"));
            f.addProperty("real_name", val(user, "real_name"));
            f.addProperty("create_time", now());
            s.list("store_follows").add(f);
            store.addProperty("need_follow", "0");
            return AccountRoutes.message("添加成功");
        });
        s.route("market/index/list", req -> {
            req.user();
            String storeId = val(req.extra(), "store_id");
            JsonObject starts = s.data.getAsJsonObject("store_start_status");
            JsonObject stops = s.data.getAsJsonObject("store_stop_status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : rows(s, "store_maintainers", m -> storeId.isEmpty() || storeId.equals(val(m, "store_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", val(m, "store_id"));
                row.addProperty("real_name", staffName(s, val(m, "user_id")));
                String end = val(m, "responsible_stop_time").isEmpty() ? now() : val(m, "responsible_stop_time");
                row.addProperty("dayCount", String.valueOf(days(val(m, "responsible_start_time"), end)));
                row.addProperty("start_status_cn", val(starts, val(m, "start_status")));
                row.addProperty("responsible_start_time", val(m, "responsible_start_time"));
                row.addProperty("stop_status_cn", val(stops, val(m, "stop_status")));
                row.addProperty("responsible_stop_time", val(m, "responsible_stop_time"));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> val(o, "responsible_start_time")).reversed());
            return page(out, req);
        });
        s.route("market/index/work", req -> {
            String me = req.user().get("id").getAsString();
            String text = val(req.extra(), "name_search").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : rows(s, "market_staff", m -> !me.equals(val(m, "employee_id"))
                    && (text.isEmpty() || val(m, "real_name").contains(text) || val(m, "username").contains(text)))) {
                out.add(m.deepCopy());
            }
            return page(out, req);
        });
        s.route("market/transfer/add", req -> {
            JsonObject store = ownStore(s, req);
            String to = req.str("employee_id_new");
            if (s.find("market_staff", "employee_id", to) == null) {
                throw new BackendServer.Fail("201", "接收人不存在");
            }
            if (to.equals(val(store, "marketer_id"))) {
                throw new BackendServer.Fail("201", "不能转让给自己");
            }
            String now = now();
            stopMaintainer(s, val(store, "id"), "1", now);
            store.addProperty("marketer_id", to);
            store.addProperty("start_status", "3");
            store.addProperty("responsible_start_time", now);
            store.addProperty("claim_time", "");
            startMaintainer(s, val(store, "id"), to, "3", now);
            return AccountRoutes.message("转让成功");
        });
        s.route("market/brand/list", req -> {
            req.user();
            String text = req.str("name_search").trim();
            JsonArray out = new JsonArray();
            for (JsonObject b : rows(s, "brands", b -> val(b, "brand_name").contains(text))) {
                out.add(b.deepCopy());
            }
            return out;
        });
        s.route("market/branch/list", req -> {
            req.user();
            String text = val(req.extra(), "name").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : rows(s, "branches", b -> val(b, "name").contains(text))) {
                out.add(b.deepCopy());
            }
            return page(out, req);
        });
        s.route("common/area/list", req -> {
            req.user();
            JsonArray list = new JsonArray();
            for (JsonObject p : rows(s, "provinces", p -> true)) {
                JsonObject province = p.deepCopy();
                List<String> cities = new ArrayList<>();
                for (JsonObject c : rows(s, "cities", c -> val(p, "province_id").equals(val(c, "province_id")))) {
                    cities.add(val(c, "city_id"));
                }
                province.add("cityList", cityList(s, cities).getAsJsonArray("list"));
                list.add(province);
            }
            JsonObject area = new JsonObject();
            area.add("list", list);
            return area;
        });
    }

    /** The store of this id, or a 201 answer. */
    static JsonObject store(BackendServer s, String id) {
        JsonObject store = s.find("stores", "id", id);
        if (store == null) {
            throw new BackendServer.Fail("201", "门店不存在");
        }
        return store;
    }

    /** The store of the body's store_id, when the logged-in user maintains it. */
    private static JsonObject ownStore(BackendServer s, BackendServer.Request req) {
        String me = req.user().get("id").getAsString();
        JsonObject store = store(s, req.str("store_id"));
        if (!me.equals(val(store, "marketer_id"))) {
            throw new BackendServer.Fail("201", "只能操作自己维护的门店");
        }
        return store;
    }

    private static void startMaintainer(BackendServer s, String storeId, String userId, String status, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(s, "store_maintainers"));
        m.addProperty("store_id", storeId);
        m.addProperty("user_id", userId);
        m.addProperty("start_status", status);
        m.addProperty("responsible_start_time", time);
        m.addProperty("stop_status", "");
        m.addProperty("responsible_stop_time", "");
        s.list("store_maintainers").add(m);
    }

    private static void stopMaintainer(BackendServer s, String storeId, String status, String time) {
        for (JsonObject m : rows(s, "store_maintainers", m -> storeId.equals(val(m, "store_id"))
                && val(m, "responsible_stop_time").isEmpty())) {
            m.addProperty("stop_status", status);
            m.addProperty("responsible_stop_time", time);
        }
    }

    /** {"list":[{city_id, city_name, districtList:[{district_id, district_name}]}]} for these cities. */
    static JsonObject cityList(BackendServer s, List<String> cityIds) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rows(s, "cities", c -> cityIds.contains(val(c, "city_id")))) {
            JsonObject city = new JsonObject();
            city.addProperty("city_id", val(c, "city_id"));
            city.addProperty("city_name", val(c, "city_name"));
            JsonArray districts = new JsonArray();
            for (JsonObject d : rows(s, "districts", d -> val(c, "city_id").equals(val(d, "city_id")))) {
                JsonObject district = new JsonObject();
                district.addProperty("district_id", val(d, "district_id"));
                district.addProperty("district_name", val(d, "district_name"));
                districts.add(district);
            }
            city.add("districtList", districts);
            list.add(city);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    static String regionName(BackendServer s, String collection, String kind, String id) {
        return val(s.find(collection, kind + "_id", id), kind + "_name");
    }

    /** The name of a user or market staff member. */
    static String staffName(BackendServer s, String id) {
        JsonObject user = s.find("users", "id", id);
        if (user != null) {
            return val(user, "real_name");
        }
        return val(s.find("market_staff", "employee_id", id), "real_name");
    }

    // ---- orders -------------------------------------------------------------------------------

    /** The order statuses that mark each stage after the report: 1 带看, 2 认筹, 3 成交. */
    static final List<List<String>> STAGE_STATUS = Arrays.asList(Arrays.asList(), Arrays.asList("8"),
            Arrays.asList("10"), Arrays.asList("17"));
    /** The current statuses of an order that has passed each stage. */
    static final List<List<String>> STAGE_PASSED = Arrays.asList(Arrays.asList(),
            Arrays.asList("8", "10", "11", "16", "17", "23", "24"), Arrays.asList("10", "11"),
            Arrays.asList("17", "24"));

    /** When the order reached the stage (0 报备, 1 带看, 2 认筹, 3 成交), or null if it did not. */
    static String stageTime(JsonObject order, int stage) {
        JsonElement history = order.get("indentProcessList");
        if (stage == 0) {
            if (!val(order, "create_time").isEmpty()) {
                return val(order, "create_time");
            }
            boolean steps = history != null && history.isJsonArray() && history.getAsJsonArray().size() > 0;
            return steps ? val(history.getAsJsonArray().get(0).getAsJsonObject(), "updateTime") : val(order, "last_update_time");
        }
        if (history != null && history.isJsonArray()) {
            for (JsonElement e : history.getAsJsonArray()) {
                JsonObject step = e.getAsJsonObject();
                if (STAGE_STATUS.get(stage).contains(val(step, "status"))) {
                    return val(step, "updateTime");
                }
            }
            return null;
        }
        if (STAGE_PASSED.get(stage).contains(val(order, "status"))) {
            String at = val(order, "last_update_time");
            return at.isEmpty() ? val(order, "create_time") : at;
        }
        return null;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The records of a collection that pass the test. */
    static List<JsonObject> rows(BackendServer s, String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A value as text, "" when absent or null; arrays and objects as JSON. */
    static String val(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** True when the filter is unset ("", "0" or "null") or equals the value. */
    static boolean any(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || "null".equals(filter) || filter.equals(value);
    }

    /** {"total":n,"data":[the rows from start, at most length of them]}; length -1 or absent means all. */
    static JsonObject page(List<JsonObject> rows, BackendServer.Request req) {
        int start = Math.max(0, number(req.str("start"), 0));
        int length = number(req.str("length"), -1);
        JsonArray data = new JsonArray();
        for (int i = start; i < rows.size() && (length < 0 || i < start + length); i++) {
            data.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    static int number(String text, int otherwise) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Whole metres from the lat/lng of the search to the record's lat/lng, or "" when either is unknown. */
    static String distance(JsonObject extra, JsonObject place) {
        double lat = parse(val(extra, "lat"));
        double lng = parse(val(extra, "lng"));
        double toLat = parse(val(place, "lat"));
        double toLng = parse(val(place, "lng"));
        if (lat == 0 || lng == 0 || toLat == 0 || toLng == 0) {
            return "";
        }
        return String.valueOf(Math.round(metres(lat, lng, toLat, toLng)));
    }

    /** Great-circle distance in metres (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** Whole days from one time to another (each "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"). */
    static long days(String from, String to) {
        Date a = date(from);
        Date b = date(to);
        return a == null || b == null ? 0 : Math.max(0, (b.getTime() - a.getTime()) / 86400000L);
    }

    static Date date(String text) {
        for (String pattern : new String[]{TIME, "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** One more than the largest numeric id of the collection. */
    static String nextId(BackendServer s, String name) {
        int max = 0;
        for (JsonElement e : s.list(name)) {
            max = Math.max(max, number(val(e.getAsJsonObject(), "id"), 0));
        }
        return String.valueOf(max + 1);
    }

    /** Draws a plain picture for each seed picture name of these fields that has no stored image yet. */
    static void paint(BackendServer s, String collection, String... fields) {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : s.list(collection)) {
            for (String field : fields) {
                collect(e.getAsJsonObject().get(field), names);
            }
        }
        for (String name : names.keySet()) {
            if (name.isEmpty() || s.pictures.containsKey(name)) {
                continue;
            }
            BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
            g.fillRect(0, 0, 480, 320);
            g.setColor(Color.DARK_GRAY);
            g.drawString(name, 20, 300);
            g.dispose();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", out);
                s.pictures.put(name, out.toByteArray());
            } catch (java.io.IOException ignored) {
            }
        }
    }

    private static void collect(JsonElement e, Map<String, String> names) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collect(item, names);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive() && !"portrait".equals(entry.getKey())
                        && !entry.getKey().endsWith("_list")) {
                    continue;
                }
                collect(entry.getValue(), names);
            }
        } else {
            names.put(e.getAsString(), "");
        }
    }
}
