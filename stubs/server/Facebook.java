/*
 * Stand-in: Facebook's page hosts for the replacement server (see ReplacementServer). POST /login/
 * signs an account of data/facebook.json in (cookies c_user and xs). A post page is served as
 * HTML carrying its og:image and, for a video, the SD and HD video addresses in the page's JSON
 * (playable_url, playable_url_quality_hd); a private post shows them only to a signed-in visitor.
 * /stories/ links the signed-in user's friends who have stories, /stories/<id>/ holds that
 * friend's stories. fb.watch short links redirect to their page.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Facebook {
    private static final String ICON = "https://www.facebook.com/images/fb_icon_325x325.png";
    /** xs cookie -> the signed-in account's c_user. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    static void handle(ReplacementServer.Request r) throws IOException {
        JsonObject data = ReplacementServer.data("facebook");
        String query = r.exchange.getRequestURI().getRawQuery();
        String address = r.path + (query == null ? "" : "?" + query);
        // Sessions live only in this process's memory, so restarting the server signs every
        // account out, while Facebook's sessions outlast a server restart.
        String signedIn = SESSIONS.get(r.cookies.getOrDefault("xs", ""));
        JsonObject viewer = signedIn != null && signedIn.equals(r.cookies.get("c_user"))
                ? ReplacementServer.find(data.getAsJsonArray("accounts"), "c_user", signedIn) : null;
        if (r.host.equals("fb.watch")) {
            JsonElement target = data.getAsJsonObject("short_links").get(r.path.endsWith("/") ? r.path : r.path + "/");
            if (target == null) {
                r.html(404, page("Content not found", ICON, ""));
                return;
            }
            r.exchange.getResponseHeaders().set("Location", "https://www.facebook.com" + target.getAsString());
            r.send(302, "text/html", new byte[0]);
        } else if (r.path.equals("/login/") && r.method.equals("POST")) {
            JsonObject account = ReplacementServer.find(data.getAsJsonArray("accounts"), "email", r.form.getOrDefault("email", ""));
            if (account == null || !account.get("password").getAsString().equals(r.form.get("pass"))) {
                r.html(200, page("Log in to Facebook", ICON, "<div id=\"login_error\">The password that you've entered is incorrect.</div>"));
                return;
            }
            String xs = UUID.randomUUID().toString();
            SESSIONS.put(xs, account.get("c_user").getAsString());
            r.exchange.getResponseHeaders().add("Set-Cookie", "c_user=" + account.get("c_user").getAsString() + "; Domain=.facebook.com; Path=/; Secure");
            r.exchange.getResponseHeaders().add("Set-Cookie", "xs=" + xs + "; Domain=.facebook.com; Path=/; Secure; HttpOnly");
            r.exchange.getResponseHeaders().set("Location", "https://m.facebook.com/home.php");
            r.send(302, "text/html", new byte[0]);
        } else if (r.path.equals("/login/") || (viewer == null && r.path.startsWith("/stories/"))) {
            r.html(200, page("Log in to Facebook", ICON, "<form method=\"post\" action=\"/login/\"><input name=\"email\">"
                    + "<input name=\"pass\" type=\"password\"><button name=\"login\">Log in</button></form>"));
        } else if (r.path.startsWith("/stories/")) {
            stories(r, data, viewer);
        } else {
            post(r, data, address, viewer != null);
        }
    }

    private static void post(ReplacementServer.Request r, JsonObject data, String address, boolean signedIn) throws IOException {
        JsonObject post = null;
        for (JsonElement element : data.getAsJsonArray("pages")) {
            for (JsonElement path : element.getAsJsonObject().getAsJsonArray("paths")) {
                if (path.getAsString().equals(address)) {
                    post = element.getAsJsonObject();
                }
            }
        }
        // Any signed-in account sees a private post here, while Facebook shows a non-public post
        // only to the audience it was shared with.
        if (post == null) {
            r.html(404, page("This content isn't available right now", ICON, ""));
        } else if (post.get("private").getAsBoolean() && !signedIn) {
            r.html(200, page("Log in to Facebook", ICON, ""));
        } else {
            StringBuilder video = new StringBuilder();
            if (post.has("sd")) {
                video.append("<script type=\"application/json\">{\"video\":{\"id\":\"").append(post.get("id").getAsString())
                        .append("\",\"playable_url\":\"").append(escaped(post.get("sd").getAsString()))
                        .append("\",\"playable_url_quality_hd\":\"").append(escaped(post.get("hd").getAsString()))
                        .append("\"}}</script>");
            }
            r.html(200, page(post.get("title").getAsString(), post.get("image").getAsString(), video.toString()));
        }
    }

    /** The tray: a link per friend with stories; or one friend's (or one's own) stories. */
    private static void stories(ReplacementServer.Request r, JsonObject data, JsonObject viewer) throws IOException {
        String owner = r.path.substring("/stories/".length()).replace("/", "");
        StringBuilder body = new StringBuilder();
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            String id = account.get("c_user").getAsString();
            boolean friend = ReplacementServer.contains(viewer.getAsJsonArray("friends"), id);
            if (owner.isEmpty() && friend && account.getAsJsonArray("stories").size() > 0) {
                body.append("<a href=\"/stories/").append(id).append("/\" aria-label=\"").append(account.get("name").getAsString())
                        .append("\"><img src=\"").append(account.get("avatar").getAsString().replace("&", "&amp;")).append("\"></a>");
            } else if (owner.equals(id) && (friend || account.equals(viewer))) {
                for (JsonElement story : account.getAsJsonArray("stories")) {
                    JsonObject item = story.getAsJsonObject();
                    String tag = item.has("video") ? "video" : "img";
                    body.append("<div data-story-id=\"").append(item.get("id").getAsString()).append("\"><").append(tag).append(" src=\"")
                            .append(item.get(item.has("video") ? "video" : "image").getAsString().replace("&", "&amp;")).append("\">")
                            .append(tag.equals("video") ? "</video>" : "").append("</div>");
                }
                r.html(200, page(account.get("name").getAsString(), ICON, body.toString()));
                return;
            }
        }
        if (owner.isEmpty()) {
            r.html(200, page("Stories", ICON, body.toString()));
        } else {
            r.html(404, page("This content isn't available right now", ICON, ""));
        }
    }

    /** A URL as the page's JSON writes it: slashes and percent signs escaped. */
    private static String escaped(String url) {
        return url.replace("/", "\\/").replace("%", "\\u0025");
    }

    private static String page(String title, String image, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title><meta property=\"og:image\" content=\""
                + image.replace("&", "&amp;") + "\"></head><body>" + body + "</body></html>";
    }
}
