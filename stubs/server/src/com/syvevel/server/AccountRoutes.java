// Stand-in for the management backend: login, captchas, SMS code, passwords, account and message-count routes.
package com.syvevel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class AccountRoutes {
    private static final int FAILS_BEFORE_CAPTCHA = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        s.route("common/passport/captcha", req -> captcha(req, "captcha", "common/passport/captcha"));
        s.route("common/passport/login", req -> {
            String mobile = req.str("mobile");
            int fails = (Integer) req.session.getOrDefault("fails", 0);
            if (fails >= FAILS_BEFORE_CAPTCHA) {
                Object code = req.session.remove("captcha");
                if (code == null || !code.toString().equalsIgnoreCase(req.str("picVerifyCode"))) {
                    throw new BackendServer.Fail("203", "请输入正确的图形验证码");
                }
            }
            JsonObject user = s.find("users", "mobile", mobile);
            if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
                req.session.put("fails", ++fails);
                throw new BackendServer.Fail(fails >= FAILS_BEFORE_CAPTCHA ? "203" : "201", "账号或密码错误");
            }
            req.session.put("fails", 0);
            req.session.put("user", user);
            JsonObject login = new JsonObject();
            login.addProperty("role_type", user.get("role_type").getAsString());
            login.addProperty("real_name", user.get("real_name").getAsString());
            login.addProperty("mobile", mobile);
            return login;
        });
        s.route("common/sms/captcha", req -> captcha(req, "sms_captcha", "common/sms/captcha"));
        // The SMS gateway's stand-in: the code it "sends" is kept under data.sms per mobile and logged.
        s.route("common/sms/send", req -> {
            String mobile = req.str("mobile");
            Object captcha = req.session.remove("sms_captcha");
            if (captcha == null || !captcha.toString().equalsIgnoreCase(req.str("picVerifyCode"))) {
                return textFail("请输入正确的图形验证码");
            }
            if (s.find("users", "mobile", mobile) == null) {
                return textFail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            if (!s.data.has("sms")) {
                s.data.add("sms", new JsonObject());
            }
            s.data.getAsJsonObject("sms").addProperty(mobile, code);
            System.out.println("[sms] " + mobile + ": " + code);
            return "发送成功";
        });
        s.route("common/passport/resetpwd-v2", req -> {
            String mobile = req.str("mobile");
            JsonObject sms = s.data.getAsJsonObject("sms");
            if (sms == null || !sms.has(mobile) || !sms.get(mobile).getAsString().equals(req.str("smsVerifyCode"))) {
                throw new BackendServer.Fail("201", "短信验证码错误");
            }
            sms.remove(mobile);
            s.find("users", "mobile", mobile).addProperty("password", req.str("newpwd"));
            return message("密码修改成功");
        });
        s.route("common/mine/update-pwd", req -> {
            JsonObject user = req.user();
            if (!user.get("password").getAsString().equals(req.str("oldpwd"))) {
                throw new BackendServer.Fail("201", "原密码错误");
            }
            user.addProperty("password", req.str("newpwd"));
            return message("密码修改成功");
        });
        s.route("common/mine/update-info", req -> {
            JsonObject user = req.user();
            user.addProperty("real_name", req.str("real_name"));
            if (!req.str("portrait_md5").isEmpty()) {
                user.addProperty("portrait_md5", req.str("portrait_md5"));
            }
            return message("修改成功");
        });
        s.route("common/passport/logout", req -> {
            req.user();
            req.session.remove("user");
            return message("退出成功");
        });
        s.route("common/auth/pic-url", req -> info(prop("picUrl", req.base() + "/pic/")));
        // The package of the offered version is served under /pic/; app_url is sent as a full URL.
        s.pictures.put("app.apk", "APK".getBytes(StandardCharsets.UTF_8));
        s.route("common/auth/version-info", req -> {
            JsonObject version = s.data.getAsJsonObject("version").deepCopy();
            if (str(version, "app_url").startsWith("/")) {
                version.addProperty("app_url", req.base() + str(version, "app_url"));
            }
            return info(version);
        });
        s.route("common/message/total", req -> {
            String me = req.user().get("id").getAsString();
            JsonObject counts = new JsonObject();
            String[][] kinds = {{"sale", "saleNum"}, {"premises", "premisesNum"}, {"brokerage", "clearingNum"},
                    {"inform", "informNum"}};
            for (String[] kind : kinds) {
                int unread = 0;
                for (JsonElement e : s.list("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("kind").getAsString().equals(kind[0]) && m.get("user_id").getAsString().equals(me)
                            && "0".equals(m.get("is_read").getAsString())) {
                        unread++;
                    }
                }
                counts.addProperty(kind[1], String.valueOf(unread));
            }
            return info(counts);
        });
        s.route("common/mine/total", req -> {
            JsonObject user = req.user();
            JsonObject info = new JsonObject();
            for (String key : new String[]{"portrait_md5", "real_name", "branch_name", "role_type"}) {
                info.add(key, user.get(key));
            }
            info.add("username", user.get("mobile"));
            JsonObject mine = new JsonObject();
            mine.add("info", info);
            mine.add("total", totals(s, user));
            return mine;
        });
    }

    /**
     * The counters of the Mine tab, counted from the user's own stores, premises and orders: market
     * staff's orders are the ones they market, on-site staff's the ones of their premises.
     */
    private static JsonObject totals(BackendServer s, JsonObject user) {
        String me = str(user, "id");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Predicate<JsonObject> premises = BuildingRoutes.mine(s, user);
        Predicate<JsonObject> orders = "2".equals(str(user, "role_type")) ? o -> me.equals(str(o, "marketer_id"))
                : o -> premises.test(s.find("premises", "id", str(o, "premises_id")));
        JsonObject t = new JsonObject();
        t.addProperty("storeTotalNum", count(s, "stores", o -> me.equals(str(o, "marketer_id"))));
        t.addProperty("storeMonthAddNum", count(s, "stores", o -> me.equals(str(o, "marketer_id"))
                && str(o, "create_time").startsWith(month)));
        t.addProperty("storeMonthClaimNum", count(s, "stores", o -> me.equals(str(o, "marketer_id"))
                && str(o, "claim_time").startsWith(month)));
        t.addProperty("storeFollowNum", count(s, "stores", o -> me.equals(str(o, "marketer_id"))
                && "1".equals(str(o, "need_follow"))));
        t.addProperty("premisesTotalNum", count(s, "premises", o -> premises.test(o) && "1".equals(str(o, "is_on_sale"))));
        t.addProperty("premisesMonthAddNum", count(s, "premises", o -> premises.test(o)
                && str(o, "create_time").startsWith(month)));
        String[][] groups = {{"indentCreateNum", "2", "3", "5"}, {"indentShowingsNum", "7", "8", "19"},
                {"indentOrderNum", "10", "16", "23"}, {"indentTradeNum", "17"}, {"indentClearingNum", "24"}};
        for (String[] g : groups) {
            List<String> statuses = Arrays.asList(g).subList(1, g.length);
            t.addProperty(g[0], count(s, "orders", o -> orders.test(o) && statuses.contains(str(o, "status"))));
        }
        return t;
    }

    static String count(BackendServer s, String name, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : s.list(name)) {
            if (test.test(e.getAsJsonObject())) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** With refresh=1 the answer is {"url"} of a new image; without it, the image of a new code. */
    static Object captcha(BackendServer.Request req, String key, String route) throws Exception {
        if ("1".equals(req.query.get("refresh"))) {
            String url = "/manage/index.php?r=" + route + "&v=" + RANDOM.nextInt(1000000);
            return new BackendServer.Raw("application/json", ("{\"url\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        req.session.put(key, code.toString());
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(30, 60, 160));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code.toString(), 14, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new BackendServer.Raw("image/png", out.toByteArray());
    }

    /** A failure of a route whose data is a string: the app reads data as a string even then. */
    private static BackendServer.Raw textFail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "201");
        body.addProperty("msg", msg);
        body.addProperty("data", "");
        return new BackendServer.Raw("application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject message(String text) {
        return prop("message", text);
    }

    static JsonObject prop(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonObject info(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("info", value);
        return o;
    }
}
