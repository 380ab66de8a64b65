// Stand-in for the management backend: orders (indent), sales, scene, rewards, brokerage and upload routes.
package com.syvevel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Orders live in the "orders" collection and brokerage applications in "brokerages". Every action
 * checks the order's state, moves it (status, sub_status, reward and brokerage sub-states), appends
 * to its indentProcessList and stores the change in memory.
 */
class OrderRoutes {
    /** Order statuses and their names, in the order of the sales tabs. */
    static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        String[][] names = {{"2", "报备审核中"}, {"3", "报备有效"}, {"5", "报备无效"}, {"7", "带看申请中"},
                {"19", "重新带看"}, {"8", "带看成功"}, {"10", "已认筹"}, {"11", "已退筹"}, {"16", "申请成交"},
                {"23", "成交再议"}, {"17", "已成交"}, {"24", "结佣中"}};
        for (String[] n : names) {
            STATUS.put(n[0], n[1]);
        }
    }

    /** Reward sub-states (apply_show_status / apply_oil_status). */
    private static final String[][] REWARD_STATUS = {{"1", "申请"}, {"2", "待申请"}, {"3", "待审核"}, {"4", "待放款"},
            {"5", "已申请"}, {"6", "重新申请"}, {"7", "申请失败"}};

    /** Brokerage application states. */
    private static final String PENDING = "1", APPROVED = "2", PAID = "3", VOID = "4";
    private static final Map<String, String> BROKERAGE_STATUS = new LinkedHashMap<>();

    static {
        BROKERAGE_STATUS.put(PENDING, "待审核");
        BROKERAGE_STATUS.put(APPROVED, "待放款");
        BROKERAGE_STATUS.put(PAID, "已放款");
        BROKERAGE_STATUS.put(VOID, "作废");
    }

    /** Fields of an order that only the detail shows. */
    private static final Set<String> DETAIL_ONLY = new HashSet<>(Arrays.asList("indentProcessList", "lastPicture",
            "showRewardProcessList", "oilRewardProcessList", "oilRewardPictures", "reporting_template", "validate_code"));

    static void register(BackendServer s) {
        drawSeedPictures(s);

        s.route("market/indent/type-list", req -> {
            req.user();
            JsonObject statusList = new JsonObject();
            for (Map.Entry<String, String> e : STATUS.entrySet()) {
                statusList.addProperty(e.getKey(), e.getValue());
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", "200");
            body.addProperty("msg", "成功");
            body.add("data", AccountRoutes.info(wrap("statusList", statusList)));
            return new BackendServer.Raw("application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.route("market/indent/list", req -> {
            req.user();
            return list(s, req);
        });
        s.route("market/indent/info", req -> {
            req.user();
            return AccountRoutes.info(detail(s, order(s, req.str("indent_id")), req));
        });
        s.route("market/indent/total", req -> {
            req.user();
            JsonObject info = new JsonObject();
            info.addProperty("auditDealNum", countStatus(s, "2"));
            info.addProperty("showDealNum", countStatus(s, "3", "7", "19"));
            info.addProperty("raiseDealNum", countStatus(s, "10"));
            info.addProperty("tradeDealNum", countStatus(s, "16"));
            return AccountRoutes.info(info);
        });
        s.route("market/premises/select-list", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("premises")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", str(p, "id"));
                row.addProperty("name", p.has("name") ? str(p, "name") : str(p, "premises_name"));
                out.add(row);
            }
            return out;
        });
        s.route("market/indent/reward-list", req -> {
            req.user();
            JsonObject types = new JsonObject();
            types.add("status", idNames(REWARD_STATUS));
            types.add("types", idNames(new String[][]{{"1", "带看奖"}, {"2", "油补"}}));
            return types;
        });

        // Report and viewing.
        s.route("market/indent/deal-audit", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "2");
            String answer = req.str("answer_type");
            if ("1".equals(answer)) {
                move(o, "3", "报备审核通过", null);
            } else if ("2".equals(answer)) {
                move(o, "5", "报备审核未通过", null);
            } else {
                throw bad("请选择审核结果");
            }
            return AccountRoutes.message("报备处理成功");
        });
        s.route("market/indent/direct-show", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "3", "19");
            JsonArray visit = array(req.body, "picture_list");
            JsonArray confirm = array(req.body, "customer_confirmation");
            if (visit.size() == 0) {
                throw bad("请上传带看照片");
            }
            JsonObject last = o.getAsJsonObject("lastPicture");
            last.add("showPictureList", visit);
            last.add("orderPictureList", confirm);
            showDone(o, "确认进场，带看成功", join(visit, confirm));
            return AccountRoutes.message("带看成功");
        });
        s.route("market/indent/deal-show", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "7");
            String answer = req.str("answer_type");
            if ("1".equals(answer)) {
                JsonArray confirm = array(req.body, "customer_confirmation");
                if (confirm.size() == 0) {
                    throw bad("请上传客户确认单");
                }
                o.getAsJsonObject("lastPicture").add("orderPictureList", confirm);
                showDone(o, "带看审核通过", confirm);
                return AccountRoutes.message("带看审核通过");
            } else if ("2".equals(answer)) {
                move(o, "5", "带看申请被驳回", null);
                return AccountRoutes.message("已驳回带看申请");
            } else if ("3".equals(answer)) {
                move(o, "19", "需重新带看", null);
                return AccountRoutes.message("已要求重新带看");
            }
            throw bad("请选择审核结果");
        });
        s.route("market/indent/deal-show-scan", req -> {
            req.user();
            String code = req.str("validateCode");
            JsonObject o = s.find("orders", "id", code.split("\\|")[0]);
            if (o == null || !code.equals(str(o, "validate_code"))) {
                throw bad("二维码已失效");
            }
            expect(o, "3", "7", "19");
            JsonArray confirm = array(req.body, "customer_confirmation");
            o.getAsJsonObject("lastPicture").add("orderPictureList", confirm);
            o.remove("validate_code");
            showDone(o, "扫码确认，带看成功", confirm);
            return AccountRoutes.message("带看确认成功");
        });
        s.route("market/indent/batch-direct-show", req -> {
            req.user();
            JsonArray shows = array(req.body, "shows");
            if (shows.size() == 0) {
                throw bad("请选择带看订单");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : shows) {
                JsonObject show = e.getAsJsonObject();
                if (array(show, "customer_confirmation").size() == 0) {
                    throw bad("请上传客户确认单");
                }
                orders.add(order(s, str(show, "indent_id"), "3", "19"));
            }
            for (int i = 0; i < orders.size(); i++) {
                JsonArray confirm = array(shows.get(i).getAsJsonObject(), "customer_confirmation");
                orders.get(i).getAsJsonObject("lastPicture").add("orderPictureList", confirm);
                showDone(orders.get(i), "批量带看成功", confirm);
            }
            return AccountRoutes.message("成功提交" + orders.size() + "条带看");
        });

        // Raise (认筹) and trade (成交).
        s.route("market/indent/direct-raise", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "8");
            closeOpenRewards(o);
            move(o, "10", "已认筹", null);
            return AccountRoutes.message("认筹成功");
        });
        s.route("market/indent/refund-raise", req -> {
            req.user();
            move(order(s, req.str("indent_id"), "10"), "11", "已退筹", null);
            return AccountRoutes.message("退筹成功");
        });
        s.route("market/indent/direct-trade", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "8", "10", "16", "23");
            JsonArray pictures = array(req.body, "picture_list");
            if (pictures.size() == 0) {
                throw bad("请上传购房合同");
            }
            for (String key : new String[]{"customer_name", "housing_area", "room_number", "total_amount",
                    "brokerage_amount", "contract_number", "contract_date"}) {
                if (req.str(key).isEmpty()) {
                    throw bad("请填写完整的成交资料");
                }
                o.addProperty(key, req.str(key));
            }
            if (req.body.has("note")) {
                o.addProperty("trade_note", req.str("note"));
            }
            o.getAsJsonObject("lastPicture").add("tradePictureList", pictures);
            o.addProperty("sub_status", "0");
            closeOpenRewards(o);
            move(o, "17", "已成交", pictures);
            return AccountRoutes.message("成交添加成功");
        });
        s.route("market/indent/deal-trade", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "16");
            String answer = req.str("answer_type");
            if ("2".equals(answer)) {
                move(o, "8", "成交申请被驳回", null);
            } else if ("3".equals(answer)) {
                move(o, "23", "成交再议", null);
            } else {
                throw bad("请选择审核结果");
            }
            return AccountRoutes.message("成交处理成功");
        });
        s.route("market/indent/refund-trade", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "17", "24");
            move(o, "11", "已退房", null);
            o.addProperty("status_cn", "已退房");
            return AccountRoutes.message("退房成功");
        });
        s.route("market/indent/upload-confirmation", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "17", "24");
            JsonArray pictures = array(req.body, "picture_list");
            if (pictures.size() == 0) {
                throw bad("请上传业绩确认单");
            }
            if ("0".equals(str(o, "sub_status"))) {
                o.addProperty("sub_status", "1");
            }
            step(o, "", "上传业绩确认单", pictures);
            return AccountRoutes.message("业绩确认单上传成功");
        });
        s.route("market/indent/edit-contract", req -> {
            req.user();
            JsonObject o = order(s, req.str("id"), "17", "24");
            if ("0".equals(str(o, "sub_status"))) {
                throw bad("请先上传业绩确认单");
            }
            for (String key : new String[]{"trade_note", "sales_price", "sales_date", "total_amount", "room_number",
                    "contract_number", "contract_date", "brokerage_amount", "customer_name", "housing_area"}) {
                if (req.body.has(key)) {
                    o.addProperty(key, req.str(key));
                }
            }
            o.addProperty("sub_status", "2");
            step(o, "", "填写签约资料", null);
            return AccountRoutes.message("签约资料保存成功");
        });

        // Rewards: apply_show_status (reward_type 1) and apply_oil_status (reward_type 2).
        s.route("market/indent/apply-reward", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = order(s, req.str("indent_id"), "8");
            String state = rewardStatus(o, type);
            if (!Arrays.asList("1", "2", "6").contains(state)) {
                throw bad("当前状态不能申请" + rewardName(type));
            }
            String time = str(o, "apply_" + rewardKey(type) + "_time");
            if ("1".equals(state) && now().compareTo(time) < 0) {
                throw bad(time + " 后可申请");
            }
            JsonObject entry = rewardEntry("已提交" + rewardName(type) + "申请", type, "");
            if ("2".equals(type)) {
                JsonArray receipt = array(req.body, "receipt_photos");
                JsonArray scene = array(req.body, "scene_photos");
                String amount = req.str("amount");
                if (receipt.size() == 0 || scene.size() == 0) {
                    throw bad("请上传发票和现场照片");
                }
                if (!isNumber(amount) || money(amount).signum() <= 0) {
                    throw bad("请输入油补金额");
                }
                String applicable = str(o, "apply_oil_money_applicable");
                if (isNumber(applicable) && money(amount).compareTo(money(applicable)) > 0) {
                    throw bad("油补金额不能超过" + applicable + "元");
                }
                JsonObject photos = new JsonObject();
                photos.add("receipt", receipt);
                photos.add("scene", scene);
                o.add("oilRewardPictures", photos.deepCopy());
                o.addProperty("apply_oil_money", amount);
                entry.add("other_data", wrap("photos", photos));
            }
            setReward(o, type, "3", entry);
            return AccountRoutes.message(rewardName(type) + "申请已提交");
        });
        s.route("market/indent/approval-reward", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = rewardOrder(s, req, "3");
            setReward(o, type, "4", rewardEntry("审核通过，待放款", type, ""));
            return AccountRoutes.message("审核通过");
        });
        s.route("market/indent/reject-reward", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = rewardOrder(s, req, "3");
            setReward(o, type, "6", rewardEntry(rewardName(type) + "申请未通过", type, reason(req)));
            return AccountRoutes.message("已拒绝奖励申请");
        });
        s.route("market/indent/close-reward", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = rewardOrder(s, req, "3");
            setReward(o, type, "7", rewardEntry(rewardName(type) + "申请已关闭", type, reason(req)));
            return AccountRoutes.message("已关闭奖励申请");
        });
        s.route("market/indent/pay-reward", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = rewardOrder(s, req, "4");
            setReward(o, type, "5", rewardEntry(rewardName(type) + "已放款", type, ""));
            return AccountRoutes.message("成功放款");
        });
        s.route("market/reward/current-process", req -> {
            req.user();
            String type = req.str("reward_type");
            JsonObject o = order(s, req.str("indent_id"));
            rewardName(type);
            JsonArray steps = o.getAsJsonArray(rewardKey(type) + "RewardProcessList");
            return AccountRoutes.prop("desc", steps.size() == 0 ? "" : str(steps.get(0).getAsJsonObject(), "desc"));
        });

        // Brokerage (结佣).
        s.route("market/brokerage/info", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"));
            JsonObject entry = null;
            if (!req.str("sid").isEmpty()) {
                entry = s.find("brokerages", "sid", req.str("sid"));
                if (entry == null || !str(entry, "indent_id").equals(str(o, "id"))) {
                    throw bad("结佣申请不存在");
                }
            } else {
                List<JsonObject> entries = brokerages(s, o);
                for (JsonObject b : entries) {
                    if (PENDING.equals(str(b, "status"))) {
                        entry = b;
                    }
                }
                if (entry == null && !entries.isEmpty()) {
                    entry = entries.get(0);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", str(o, "id"));
            for (String key : new String[]{"premises_name", "customer_name", "customer_phone", "agent_real_name",
                    "agent_username", "store_name", "developer"}) {
                info.addProperty(key, str(o, key));
            }
            BigDecimal[] sums = sums(s, o);
            info.addProperty("total_amount", plain(sums[0]));
            info.addProperty("settled_amount", plain(sums[1]));
            info.addProperty("settling_amount", plain(sums[2]));
            info.addProperty("unsettled_amount", plain(sums[0].subtract(sums[1]).subtract(sums[2])));
            for (String key : new String[]{"settlement_amount", "is_spotted", "mark", "developer_settled_amount",
                    "developer_unsettled_amount", "developer_mark", "status", "status_name"}) {
                info.addProperty(key, entry == null ? "" : str(entry, key));
            }
            return info;
        });
        s.route("market/brokerage/history", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"));
            List<JsonObject> entries = brokerages(s, o);
            JsonArray data = new JsonArray();
            for (JsonObject b : page(entries, req)) {
                data.add(b.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", String.valueOf(entries.size()));
            out.add("data", data);
            return out;
        });
        s.route("market/brokerage/apply", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "17", "24");
            if ("17".equals(str(o, "status")) && !"2".equals(str(o, "sub_status"))) {
                throw bad("请先上传业绩确认单并填写签约资料");
            }
            if (pending(s, o) != null) {
                throw bad("已有待审核的结佣申请");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("sid", nextId(s.list("brokerages"), "sid"));
            entry.addProperty("indent_id", str(o, "id"));
            brokerageFields(s, o, entry, req, null);
            entry.addProperty("create_time", now());
            entry.addProperty("rejection_reason", "");
            setBrokerage(entry, PENDING);
            s.list("brokerages").add(entry);
            o.addProperty("brokerage_status", "4");
            if ("17".equals(str(o, "status"))) {
                move(o, "24", "申请结佣", null);
            } else {
                step(o, "24", "申请结佣", null);
            }
            return AccountRoutes.message("提交成功");
        });
        s.route("market/brokerage/edit-application", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"));
            JsonObject entry = pending(s, o);
            if (entry == null) {
                throw bad("没有可修改的结佣申请");
            }
            brokerageFields(s, o, entry, req, entry);
            entry.addProperty("last_update_time", now());
            return AccountRoutes.message("修改成功");
        });
        s.route("market/brokerage/approval", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "24");
            JsonObject entry = pending(s, o);
            if (entry == null) {
                throw bad("没有待审核的结佣申请");
            }
            if (req.body.has("is_spotted")) {
                entry.addProperty("is_spotted", req.str("is_spotted"));
            }
            setBrokerage(entry, APPROVED);
            o.addProperty("brokerage_status", "3");
            step(o, "24", "结佣审核通过", null);
            return AccountRoutes.message("确认结佣成功");
        });
        s.route("market/brokerage/reject", req -> {
            req.user();
            JsonObject o = order(s, req.str("indent_id"), "24");
            JsonObject entry = pending(s, o);
            if (entry == null) {
                throw bad("没有待审核的结佣申请");
            }
            entry.addProperty("rejection_reason", reason(req));
            setBrokerage(entry, VOID);
            o.addProperty("brokerage_status", "3");
            step(o, "24", "结佣申请被驳回", null);
            return AccountRoutes.message("已拒绝结佣申请");
        });

        s.route("common/upload/img", req -> {
            req.user();
            if (req.files.isEmpty()) {
                throw bad("请选择图片");
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
                String name = file.getKey();
                int dot = name.lastIndexOf('.');
                String ext = dot >= 0 && dot > name.length() - 7 ? name.substring(dot).toLowerCase() : ".jpg";
                String saved = md5(file.getValue()) + ext;
                s.pictures.put(saved, file.getValue());
                list.add(AccountRoutes.prop("base_name", saved));
            }
            return wrap("pic_list", list);
        });
    }

    // ---- lists and detail ----

    private static JsonObject list(BackendServer s, BackendServer.Request req) {
        JsonObject extra = req.extra();
        Set<String> statuses = statuses(extra.get("status"));
        String search = str(extra, "name_search");
        String rewardStatus = str(extra, "reward_status");
        String rewardType = str(extra, "reward_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (statuses != null && !statuses.contains(str(o, "status"))) {
                continue;
            }
            if (!matches(o, extra, "premises_id") || !matches(o, extra, "store_id") || !matches(o, extra, "agent_id")) {
                continue;
            }
            if (!search.isEmpty() && !contains(o, search, "id", "customer_name", "customer_phone", "agent_real_name",
                    "agent_username", "premises_name", "store_name")) {
                continue;
            }
            if (!rewardMatches(o, rewardStatus, rewardType)) {
                continue;
            }
            rows.add(o);
        }
        final boolean asc = "1".equals(str(extra, "time_asc"));
        rows.sort((a, b) -> {
            int c = str(a, "last_update_time").compareTo(str(b, "last_update_time"));
            if (c == 0) {
                c = Integer.compare(Integer.parseInt(str(a, "id")), Integer.parseInt(str(b, "id")));
            }
            return asc ? c : -c;
        });
        JsonArray data = new JsonArray();
        for (JsonObject o : page(rows, req)) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                if (!DETAIL_ONLY.contains(f.getKey())) {
                    row.add(f.getKey(), f.getValue().deepCopy());
                }
            }
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    private static JsonObject detail(BackendServer s, JsonObject o, BackendServer.Request req) {
        JsonObject info = o.deepCopy();
        info.remove("validate_code");
        JsonArray marketers = new JsonArray();
        for (JsonElement m : o.getAsJsonArray("market_list")) {
            marketers.add(str(m.getAsJsonObject(), "real_name"));
        }
        info.add("marketers", marketers);
        info.addProperty("cur_distance", distance(req.str("lat"), req.str("lng"), str(o, "lat"), str(o, "lng")));
        BigDecimal[] sums = sums(s, o);
        info.addProperty("brokerage_settled_amount", plain(sums[1]));
        info.addProperty("brokerage_unsettled_amount", plain(sums[0].subtract(sums[1])));
        List<JsonObject> entries = brokerages(s, o);
        info.addProperty("brokerage_mark", !entries.isEmpty() && VOID.equals(str(entries.get(0), "status"))
                ? str(entries.get(0), "rejection_reason") : "");
        return info;
    }

    /** A status filter: null for all ("", "0" or absent), else the set of statuses. */
    private static Set<String> statuses(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = new JsonParser().parse(e.getAsString());
        }
        Set<String> set = new HashSet<>();
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                set.add(x.getAsString());
            }
            return set;
        }
        String one = e.getAsString();
        if (one.isEmpty() || "0".equals(one)) {
            return null;
        }
        set.add(one);
        return set;
    }

    private static boolean matches(JsonObject o, JsonObject extra, String key) {
        String want = str(extra, key);
        return want.isEmpty() || "0".equals(want) || want.equals(str(o, key));
    }

    private static boolean contains(JsonObject o, String text, String... keys) {
        for (String key : keys) {
            if (str(o, key).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean rewardMatches(JsonObject o, String status, String type) {
        if (status.isEmpty() && type.isEmpty()) {
            return true;
        }
        List<String> states = new ArrayList<>();
        if (!"2".equals(type)) {
            states.add(str(o, "apply_show_status"));
        }
        if (!"1".equals(type)) {
            states.add(str(o, "apply_oil_status"));
        }
        for (String state : states) {
            if (status.isEmpty() ? !"0".equals(state) && !state.isEmpty() : status.equals(state)) {
                return true;
            }
        }
        return false;
    }

    /** The rows of one page: start is an offset, length -1 means all. */
    private static <T> List<T> page(List<T> rows, BackendServer.Request req) {
        int start = req.str("start").isEmpty() ? 0 : (int) Double.parseDouble(req.str("start"));
        int length = req.str("length").isEmpty() ? 10 : (int) Double.parseDouble(req.str("length"));
        int end = length < 0 ? rows.size() : Math.min(rows.size(), start + length);
        return start >= end ? new ArrayList<T>() : rows.subList(start, end);
    }

    private static String countStatus(BackendServer s, String... statuses) {
        List<String> wanted = Arrays.asList(statuses);
        return AccountRoutes.count(s, "orders", o -> wanted.contains(str(o, "status")));
    }

    /** Metres between the client and the order's premises, or "" without a client position. */
    private static String distance(String lat1, String lng1, String lat2, String lng2) {
        if (!isNumber(lat1) || !isNumber(lng1) || !isNumber(lat2) || !isNumber(lng2)) {
            return "";
        }
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.valueOf(Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
    }

    // ---- order state ----

    /** The order with this id, which must be in one of these statuses (any when none are given). */
    private static JsonObject order(BackendServer s, String id, String... statuses) {
        JsonObject o = s.find("orders", "id", id);
        if (o == null) {
            throw bad("订单不存在");
        }
        expect(o, statuses);
        return o;
    }

    private static void expect(JsonObject o, String... statuses) {
        if (statuses.length > 0 && !Arrays.asList(statuses).contains(str(o, "status"))) {
            throw bad("订单当前状态为" + str(o, "status_cn") + "，不能进行此操作");
        }
    }

    /** Moves the order to a status and records the step. */
    private static void move(JsonObject o, String status, String stepName, JsonArray pictures) {
        o.addProperty("status", status);
        o.addProperty("status_cn", STATUS.get(status));
        step(o, status, stepName, pictures);
    }

    /** Appends a step to the order's process history. */
    private static void step(JsonObject o, String status, String stepName, JsonArray pictures) {
        String now = now();
        o.addProperty("last_update_time", now);
        JsonObject step = new JsonObject();
        step.addProperty("indentId", str(o, "id"));
        step.addProperty("status", status);
        step.addProperty("statusName", stepName);
        step.addProperty("updateTime", now);
        step.add("pictureMD5List", pictures == null ? new JsonArray() : pictures.deepCopy());
        o.getAsJsonArray("indentProcessList").add(step);
    }

    /** A finished viewing: status 8, and both rewards open for an application. */
    private static void showDone(JsonObject o, String stepName, JsonArray pictures) {
        for (String key : new String[]{"show", "oil"}) {
            if ("0".equals(str(o, "apply_" + key + "_status"))) {
                o.addProperty("apply_" + key + "_status", "2");
                o.addProperty("apply_" + key + "_time", now());
            }
        }
        move(o, "8", stepName, pictures);
    }

    /** After a raise or a trade, rewards not yet applied for can no longer be. */
    private static void closeOpenRewards(JsonObject o) {
        for (String key : new String[]{"show", "oil"}) {
            String state = str(o, "apply_" + key + "_status");
            if ("1".equals(state) || "2".equals(state)) {
                o.addProperty("apply_" + key + "_status", "0");
            }
        }
    }

    // ---- rewards ----

    private static String rewardKey(String type) {
        return "1".equals(type) ? "show" : "oil";
    }

    private static String rewardName(String type) {
        if (!"1".equals(type) && !"2".equals(type)) {
            throw bad("奖励类型错误");
        }
        return "1".equals(type) ? "带看奖" : "油补";
    }

    private static String rewardStatus(JsonObject o, String type) {
        rewardName(type);
        return str(o, "apply_" + rewardKey(type) + "_status");
    }

    /** The order of a review or payment, whose reward of the requested type is in this state. */
    private static JsonObject rewardOrder(BackendServer s, BackendServer.Request req, String state) {
        JsonObject o = order(s, req.str("indent_id"));
        if (!state.equals(rewardStatus(o, req.str("reward_type")))) {
            throw bad(rewardName(req.str("reward_type")) + "当前状态不能进行此操作");
        }
        return o;
    }

    private static JsonObject rewardEntry(String status, String type, String desc) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status);
        e.addProperty("type", type);
        e.addProperty("desc", desc);
        e.addProperty("create_time", now());
        return e;
    }

    /** Sets the reward sub-state and puts the entry first in its process list (newest first). */
    private static void setReward(JsonObject o, String type, String state, JsonObject entry) {
        o.addProperty("apply_" + rewardKey(type) + "_status", state);
        JsonArray steps = o.getAsJsonArray(rewardKey(type) + "RewardProcessList");
        JsonArray updated = new JsonArray();
        updated.add(entry);
        updated.addAll(steps);
        o.add(rewardKey(type) + "RewardProcessList", updated);
        o.addProperty("last_update_time", now());
    }

    private static String reason(BackendServer.Request req) {
        if (req.str("explanation").trim().isEmpty()) {
            throw bad("请填写原因");
        }
        return req.str("explanation").trim();
    }

    // ---- brokerage ----

    /** The order's brokerage applications, newest first. */
    private static List<JsonObject> brokerages(BackendServer s, JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("brokerages")) {
            if (str(e.getAsJsonObject(), "indent_id").equals(str(o, "id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> {
            int c = str(b, "create_time").compareTo(str(a, "create_time"));
            return c != 0 ? c : Integer.compare(Integer.parseInt(str(b, "sid")), Integer.parseInt(str(a, "sid")));
        });
        return list;
    }

    private static JsonObject pending(BackendServer s, JsonObject o) {
        for (JsonObject b : brokerages(s, o)) {
            if (PENDING.equals(str(b, "status"))) {
                return b;
            }
        }
        return null;
    }

    /** Brokerage total, settled (paid) and settling (pending or approved) amounts of the order. */
    private static BigDecimal[] sums(BackendServer s, JsonObject o) {
        BigDecimal total = isNumber(str(o, "brokerage_amount")) ? money(str(o, "brokerage_amount")) : BigDecimal.ZERO;
        BigDecimal settled = BigDecimal.ZERO, settling = BigDecimal.ZERO;
        for (JsonObject b : brokerages(s, o)) {
            BigDecimal amount = money(str(b, "settlement_amount"));
            if (PAID.equals(str(b, "status"))) {
                settled = settled.add(amount);
            } else if (PENDING.equals(str(b, "status")) || APPROVED.equals(str(b, "status"))) {
                settling = settling.add(amount);
            }
        }
        return new BigDecimal[]{total, settled, settling};
    }

    /** Fills an application from the request; editing leaves its own amount out of the limit. */
    private static void brokerageFields(BackendServer s, JsonObject o, JsonObject entry, BackendServer.Request req,
                                        JsonObject editing) {
        String amount = req.str("amount");
        if (!isNumber(amount) || money(amount).signum() <= 0) {
            throw bad("请输入结佣金额");
        }
        BigDecimal[] sums = sums(s, o);
        BigDecimal left = sums[0].subtract(sums[1]).subtract(sums[2]);
        if (editing != null) {
            left = left.add(money(str(editing, "settlement_amount")));
        }
        if (money(amount).compareTo(left) > 0) {
            throw bad("结佣金额不能超过待结算金额" + plain(left) + "元");
        }
        entry.addProperty("settlement_amount", amount);
        entry.addProperty("is_spotted", req.body.has("is_spotted") ? req.str("is_spotted") : "0");
        for (String key : new String[]{"mark", "developer_settled_amount", "developer_unsettled_amount", "developer_mark"}) {
            entry.addProperty(key, req.str(key));
        }
    }

    private static void setBrokerage(JsonObject entry, String status) {
        entry.addProperty("status", status);
        entry.addProperty("status_name", BROKERAGE_STATUS.get(status));
        entry.addProperty("last_update_time", now());
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        return AccountRoutes.str(o, key);
    }

    static BackendServer.Fail bad(String msg) {
        return new BackendServer.Fail("201", msg);
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A JSON array of strings from the body, [] when absent. */
    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = new JsonParser().parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonArray join(JsonArray a, JsonArray b) {
        JsonArray out = a.deepCopy();
        out.addAll(b);
        return out;
    }

    private static JsonArray idNames(String[][] pairs) {
        JsonArray out = new JsonArray();
        for (String[] p : pairs) {
            JsonObject o = AccountRoutes.prop("id", p[0]);
            o.addProperty("name", p[1]);
            out.add(o);
        }
        return out;
    }

    /** The next free numeric id of a collection. */
    static String nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    private static boolean isNumber(String text) {
        try {
            new BigDecimal(text.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static BigDecimal money(String text) {
        return isNumber(text) ? new BigDecimal(text.trim()) : BigDecimal.ZERO;
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Draws an image for each picture name the seeded orders refer to, so that they can be shown. */
    private static void drawSeedPictures(BackendServer s) {
        Set<String> names = new HashSet<>();
        for (JsonElement e : s.list("orders")) {
            collectPictures(e, names);
        }
        for (String name : names) {
            if (s.pictures.containsKey(name)) {
                continue;
            }
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(230, 236, 245));
            g.fillRect(0, 0, 320, 240);
            g.setColor(new Color(60, 90, 150));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
            g.drawString(name, 16, 126);
            g.dispose();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", out);
                s.pictures.put(name, out.toByteArray());
            } catch (java.io.IOException ignored) {
                // an in-memory stream does not fail
            }
        }
    }

    /** Picture names are the .jpg strings anywhere inside an order. */
    private static void collectPictures(JsonElement e, Set<String> names) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collectPictures(x, names);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                collectPictures(f.getValue(), names);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().endsWith(".jpg")) {
            names.add(e.getAsString());
        }
    }
}
