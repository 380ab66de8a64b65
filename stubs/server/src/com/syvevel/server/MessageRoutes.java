// Stand-in for the management backend: the message lists and their read marks.
package com.syvevel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages live in the "messages" collection: kind (sale, premises, brokerage, inform), user_id,
 * message_user_id (unique), is_read, title, content, create_time, and indent_id (sale, brokerage)
 * or source_id (premises, the premises id).
 */
class MessageRoutes {
    static void register(BackendServer s) {
        for (String kind : new String[]{"sale", "premises", "brokerage", "inform"}) {
            s.route("common/message/" + kind, req -> list(s, req, kind));
        }
        s.route("common/message/sale-read", req -> {
            String me = req.user().get("id").getAsString();
            String indent = req.str("indent_id");
            String record = req.str("record_id");
            for (JsonObject m : mine(s, me)) {
                if ("sale".equals(str(m, "kind")) && (indent.isEmpty() && record.isEmpty()
                        || !indent.isEmpty() && indent.equals(str(m, "indent_id"))
                        || !record.isEmpty() && record.equals(str(m, "message_user_id")))) {
                    m.addProperty("is_read", "1");
                }
            }
            return AccountRoutes.message("操作成功");
        });
        // Marks one message of any kind by its message_user_id, or with "" every message that is not a sale one.
        s.route("common/message/inform-read", req -> {
            String me = req.user().get("id").getAsString();
            String record = req.str("record_id");
            for (JsonObject m : mine(s, me)) {
                if (record.isEmpty() ? !"sale".equals(str(m, "kind")) : record.equals(str(m, "message_user_id"))) {
                    m.addProperty("is_read", "1");
                }
            }
            return AccountRoutes.message("操作成功");
        });
    }

    /** One page of the user's messages of a kind, newest first; name_search looks in title and content. */
    private static JsonObject list(BackendServer s, BackendServer.Request req, String kind) {
        String me = req.user().get("id").getAsString();
        String search = AccountRoutes.str(req.extra(), "name_search");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine(s, me)) {
            if (kind.equals(str(m, "kind"))
                    && (search.isEmpty() || str(m, "title").contains(search) || str(m, "content").contains(search))) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> {
            int c = str(b, "create_time").compareTo(str(a, "create_time"));
            return c != 0 ? c : Integer.compare(Integer.parseInt(str(b, "message_user_id")),
                    Integer.parseInt(str(a, "message_user_id")));
        });
        int start = req.str("start").isEmpty() ? 0 : (int) Double.parseDouble(req.str("start"));
        int length = req.str("length").isEmpty() ? 10 : (int) Double.parseDouble(req.str("length"));
        int end = length < 0 ? rows.size() : Math.min(rows.size(), start + length);
        JsonArray data = new JsonArray();
        for (int i = start; i < end; i++) {
            data.add(row(rows.get(i), kind));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    /** A list row in the field names of the kind's bean (the sale bean spells them id, indentId, isRead). */
    private static JsonObject row(JsonObject m, String kind) {
        JsonObject row = new JsonObject();
        if ("sale".equals(kind)) {
            row.addProperty("id", str(m, "message_user_id"));
            row.addProperty("indentId", str(m, "indent_id"));
            row.addProperty("isRead", str(m, "is_read"));
        } else {
            row.addProperty("message_user_id", str(m, "message_user_id"));
            row.addProperty("is_read", str(m, "is_read"));
            if ("premises".equals(kind)) {
                row.addProperty("source_id", str(m, "source_id"));
            } else if ("brokerage".equals(kind)) {
                row.addProperty("indent_id", str(m, "indent_id"));
            }
        }
        row.addProperty("title", str(m, "title"));
        row.addProperty("content", str(m, "content"));
        row.addProperty("create_time", str(m, "create_time"));
        return row;
    }

    private static List<JsonObject> mine(BackendServer s, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("messages")) {
            if (me.equals(str(e.getAsJsonObject(), "user_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return AccountRoutes.str(o, key);
    }
}
