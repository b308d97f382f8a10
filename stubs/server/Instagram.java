/*
 * Stand-in: Instagram's hosts for the replacement server (see ReplacementServer). www.instagram.com
 * signs users in from data/instagram.json and answers a post's or a profile's info
 * (?__a=1&__d=dis); i.instagram.com gives the story trays and a tray's stories of the accounts the
 * signed-in user follows. Everything but the login page needs the sessionid cookie of a login.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Instagram {
    /** sessionid -> the signed-in account's pk. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    static void handle(ReplacementServer.Request r) throws IOException {
        JsonObject data = ReplacementServer.data("instagram");
        if (r.path.equals("/accounts/login/")) {
            r.exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=" + token() + "; Path=/");
            r.html(200, "<html><body><form method=\"post\" action=\"/accounts/login/ajax/\">"
                    + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>");
            return;
        }
        if (r.path.equals("/accounts/login/ajax/") && r.method.equals("POST")) {
            login(r, data);
            return;
        }
        // Sessions live only in this process's memory, so restarting the server signs every
        // account out, while Instagram's sessions outlast a server restart.
        JsonObject viewer = account(data, "pk", SESSIONS.get(r.cookies.getOrDefault("sessionid", "")));
        if (r.host.equals("i.instagram.com") ? !r.path.startsWith("/api/v1/") : !"1".equals(r.query.get("__a"))) {
            r.html(404, "<html><body>Sorry, this page isn't available.</body></html>");
        } else if (viewer == null) {
            JsonObject reply = fail("login_required");
            reply.addProperty("require_login", true);
            r.json(r.host.equals("i.instagram.com") ? 403 : 401, reply);
        } else if (r.path.equals("/api/v1/feed/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (JsonElement pk : viewer.getAsJsonArray("following")) {
                JsonObject owner = account(data, "pk", pk.getAsString());
                if (owner != null && owner.getAsJsonArray("stories").size() > 0) {
                    JsonObject reel = new JsonObject();
                    reel.addProperty("id", owner.get("pk").getAsString());
                    reel.add("user", user(owner));
                    reel.addProperty("media_count", owner.getAsJsonArray("stories").size());
                    tray.add(reel);
                }
            }
            JsonObject reply = ok();
            reply.add("tray", tray);
            r.json(200, reply);
        } else if (r.path.equals("/api/v1/feed/reels_media/")) {
            JsonArray reels = new JsonArray();
            for (String id : r.query.getOrDefault("reel_ids", "").split(",")) {
                JsonObject owner = account(data, "pk", id.trim());
                if (owner != null && (ReplacementServer.contains(viewer.getAsJsonArray("following"), id.trim()) || owner.equals(viewer)) && owner.getAsJsonArray("stories").size() > 0) {
                    JsonArray items = new JsonArray();
                    for (JsonElement story : owner.getAsJsonArray("stories")) {
                        JsonObject item = media(story.getAsJsonObject());
                        item.addProperty("id", story.getAsJsonObject().get("id").getAsString() + "_" + id.trim());
                        items.add(item);
                    }
                    JsonObject reel = new JsonObject();
                    reel.addProperty("id", owner.get("pk").getAsLong());
                    reel.add("user", user(owner));
                    reel.add("items", items);
                    reels.add(reel);
                }
            }
            JsonObject reply = ok();
            reply.add("reels_media", reels);
            r.json(200, reply);
        } else if (r.path.matches("/(p|reel|tv)/[^/]+/?")) {
            // The post is found by its code alone, so any signed-in viewer can read every post
            // here, while Instagram hides a private account's posts from those who don't follow
            // it.
            JsonObject post = ReplacementServer.find(data.getAsJsonArray("posts"), "code", r.path.split("/")[2]);
            if (post == null) {
                r.json(404, fail("Media not found or unavailable"));
                return;
            }
            JsonArray media = post.getAsJsonArray("media");
            JsonObject item = media.size() > 1 ? new JsonObject() : media(media.get(0).getAsJsonObject());
            if (media.size() > 1) {
                JsonArray carousel = new JsonArray();
                media.forEach(child -> carousel.add(media(child.getAsJsonObject())));
                item.addProperty("media_type", 8);
                item.add("carousel_media", carousel);
            }
            item.addProperty("code", post.get("code").getAsString());
            item.add("user", user(account(data, "username", post.get("owner").getAsString())));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject reply = ok();
            reply.add("items", items);
            reply.addProperty("num_results", 1);
            r.json(200, reply);
        } else {
            JsonObject owner = account(data, "username", r.path.replace("/", ""));
            if (owner == null) {
                r.json(404, fail("User not found"));
                return;
            }
            JsonObject user = user(owner);
            user.addProperty("profile_pic_url_hd", owner.get("profile_pic").getAsString());
            JsonObject graphql = new JsonObject();
            graphql.add("user", user);
            JsonObject reply = new JsonObject();
            reply.add("graphql", graphql);
            r.json(200, reply);
        }
    }

    /** Checks the password; a good one opens a session and sets the cookies a browser would get. */
    private static void login(ReplacementServer.Request r, JsonObject data) throws IOException {
        JsonObject account = account(data, "username", r.form.getOrDefault("username", ""));
        JsonObject reply = ok();
        reply.addProperty("user", account != null);
        boolean good = account != null && account.get("password").getAsString().equals(r.form.get("password"));
        reply.addProperty("authenticated", good);
        if (good) {
            String session = token();
            String pk = account.get("pk").getAsString();
            SESSIONS.put(session, pk);
            reply.addProperty("userId", pk);
            for (String cookie : new String[]{"sessionid=" + session, "ds_user_id=" + pk, "csrftoken=" + token()}) {
                r.exchange.getResponseHeaders().add("Set-Cookie", cookie + "; Domain=.instagram.com; Path=/; Secure");
            }
        }
        r.json(200, reply);
    }

    /** A post's or story's media item: image candidates always, video versions for a video. */
    private static JsonObject media(JsonObject entry) {
        JsonObject item = new JsonObject();
        item.addProperty("media_type", entry.has("video") ? 2 : 1);
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", entry.get("image").getAsString());
        JsonObject versions = new JsonObject();
        versions.add("candidates", new JsonArray());
        versions.getAsJsonArray("candidates").add(candidate);
        item.add("image_versions2", versions);
        if (entry.has("video")) {
            JsonObject video = new JsonObject();
            video.addProperty("url", entry.get("video").getAsString());
            item.add("video_versions", new JsonArray());
            item.getAsJsonArray("video_versions").add(video);
        }
        return item;
    }

    private static JsonObject user(JsonObject account) {
        JsonObject user = new JsonObject();
        user.addProperty("pk", account.get("pk").getAsLong());
        user.addProperty("username", account.get("username").getAsString());
        user.addProperty("full_name", account.get("full_name").getAsString());
        user.addProperty("profile_pic_url", account.get("profile_pic").getAsString());
        return user;
    }

    private static JsonObject account(JsonObject data, String key, String value) {
        return ReplacementServer.find(data.getAsJsonArray("accounts"), key, value);
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        reply.addProperty("status", "fail");
        return reply;
    }

    private static String token() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
