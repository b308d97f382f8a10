/*
 * Stand-in: the Twitter REST API v1.1 host (api.twitter.com) for the replacement server (see
 * ReplacementServer). POST /oauth2/token gives an app-only bearer token to an app registered in
 * data/twitter.json (Basic consumer key and secret); GET /1.1/statuses/show.json?id=<id> with that
 * token answers a tweet of data/twitter.json in the API's shape: entities and extended_entities
 * with each media item's type, media_url_https and, for a video or GIF, its video_info variants. Bad
 * credentials, a missing or unknown token and an unknown id get the API's errors.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Twitter {
    /** Bearer tokens given out by /oauth2/token. */
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    static void handle(ReplacementServer.Request r) throws IOException {
        JsonObject data = ReplacementServer.data("twitter");
        String auth = r.header("Authorization");
        if (r.path.equals("/oauth2/token") && r.method.equals("POST")) {
            String[] credentials = (auth != null && auth.startsWith("Basic ")
                    ? new String(Base64.getMimeDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8) : "").split(":", 2);
            JsonObject app = credentials.length < 2 ? null : ReplacementServer.find(data.getAsJsonArray("apps"), "consumer_key", credentials[0]);
            if (app == null || !app.get("consumer_secret").getAsString().equals(credentials[1])
                    || !"client_credentials".equals(r.form.get("grant_type"))) {
                r.json(403, error(99, "Unable to verify your credentials"));
                return;
            }
            String token = "AAAA" + UUID.randomUUID().toString().replace("-", "");
            TOKENS.add(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("token_type", "bearer");
            reply.addProperty("access_token", token);
            r.json(200, reply);
        } else if (!r.path.equals("/1.1/statuses/show.json")) {
            r.json(404, error(34, "Sorry, that page does not exist."));
        } else if (auth == null || !auth.startsWith("Bearer ")) {
            r.json(400, error(215, "Bad Authentication data."));
        } else if (!TOKENS.contains(auth.substring(7).trim())) {
            r.json(401, error(89, "Invalid or expired token."));
        } else {
            JsonObject tweet = ReplacementServer.find(data.getAsJsonArray("tweets"), "id", r.query.getOrDefault("id", ""));
            if (tweet == null) {
                r.json(404, error(144, "No status found with that ID."));
                return;
            }
            r.json(200, status(tweet));
        }
    }

    /** The parts of the tweet a client reads: each media item's type, media_url_https and video_info variants. */
    private static JsonObject status(JsonObject tweet) {
        JsonArray media = new JsonArray();
        for (JsonElement element : tweet.getAsJsonArray("media")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("type", entry.get("type"));
            item.add("media_url_https", entry.get("image"));
            if (entry.has("variants")) {
                JsonObject info = new JsonObject();
                info.add("variants", entry.get("variants"));
                item.add("video_info", info);
            }
            media.add(item);
        }
        JsonObject entities = new JsonObject();
        JsonObject out = new JsonObject();
        if (media.size() > 0) {
            JsonArray first = new JsonArray();
            first.add(media.get(0));
            entities.add("media", first);
            JsonObject all = new JsonObject();
            all.add("media", media);
            out.add("extended_entities", all);
        }
        out.add("entities", entities);
        return out;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("errors", new JsonArray());
        reply.getAsJsonArray("errors").add(error);
        return reply;
    }
}
