package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The backend's state and rules: everything kept in memory, every answer computed from it and
 * from the request. Replies are maps/lists that Gson writes with the keys the app's Model
 * classes read. A refusal is an ApiError whose reason becomes the HTTP reason phrase, which is
 * the text the app shows.
 */
final class BackendState {

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    static final long DAY = 86400000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    /** Discount keys handed on from the seed as they are. */
    private static final String[] DISCOUNT_KEYS = {"description", "fine_print", "image", "list_hidden", "url", "code",
            "require_id", "enforce_geo", "geo_exception", "order_url", "order_phone", "user_restrictions"};

    static final class School {
        int id;
        String name;
        List<String> domains = new ArrayList<>();
    }

    static final class User {
        int id;
        String email;
        School school;
        String firstName, lastName, gender, birthday, picture;
        String major = "-1";
        String cardImage = "";
        String jobName = "", jobTitle = "", jobLocation = "";
        boolean verified;
        long created, graceStart;
        boolean notifyNew = true, notifyNearby = true, notifyExpiring = true;
        String referralCode;
        int balance, earned, discountsAdded;
        Integer referredBy;
        Set<String> pushTokens = new LinkedHashSet<>();
    }

    static final class Token {
        String value;
        int userId;
        long expires;
    }

    static final class Category {
        int id, sortOrder;
        String name;
    }

    static final class Store {
        String id, name, logo;
        double lat, lng;
        int onlineOnly;
        JsonObject location;
        JsonArray beacons;
        List<Integer> categoryIds = new ArrayList<>();
    }

    static final class Discount {
        String id;
        Store store;
        JsonObject info;
        List<Integer> categoryIds = new ArrayList<>();
        int maxLimit, useTimeframe, onlineOnly;
        boolean userLimit, verified, featured;
        long created;
        long validFrom = -1, validUntil = -1;
        Map<String, Boolean> daysValid = new LinkedHashMap<>();
    }

    static final class BadgeDef {
        String id;
        int boneCount;
        JsonObject info;
    }

    static final class Sponsored {
        int id;
        String type, storeId, discountId;
        List<String> slots = new ArrayList<>();
        JsonObject info;
    }

    static final class Redemption {
        int userId;
        String discountId;
        long time;
        int inRange, accepted;
    }

    static final class Comment {
        int id, authorId;
        Discount discount;
        String text, image;
        long created;
        Map<Integer, Integer> votes = new HashMap<>();
        Set<Integer> reporters = new HashSet<>();
    }

    static final class Event {
        int id, userId;
        long time;
        String kind, comment, image;
        Store store;
        Discount discount;
        BadgeDef badge;
        Integer commentId;
    }

    static final class Bone {
        int userId, amount;
        String subject, message, source;
        long time;
    }

    // Settings from the seed
    long gracePeriodMillis;
    long tokenLifetimeMillis;
    double nearbyMiles;
    int commentsPerMinute;
    String currentVersion, minimumVersion;
    int payoutThreshold, referralReward;
    String shareUrlBase;

    // Catalogue
    final List<String> majors = new ArrayList<>();
    final List<School> schools = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, Discount> discounts = new LinkedHashMap<>();
    final List<BadgeDef> badges = new ArrayList<>();
    final List<Sponsored> sponsored = new ArrayList<>();

    // Accounts
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, Integer> deviceUsers = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();

    // What users did
    final List<Redemption> redemptions = new ArrayList<>();
    final Set<String> saved = new HashSet<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, LinkedHashSet<String>> follows = new HashMap<>();
    final List<Event> events = new ArrayList<>();
    final List<Bone> bones = new ArrayList<>();
    final Map<Integer, LinkedHashMap<String, Long>> userBadges = new HashMap<>();
    final Set<String> shares = new HashSet<>();
    final Map<Integer, List<Map<String, Object>>> notifications = new HashMap<>();

    // Append-only logs: verification e-mails, tickets, reports, suggestions, telemetry...
    final Map<String, List<Map<String, Object>>> logs = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextCommentId = 1, nextEventId = 1;

    BackendState(JsonObject seed) {
        long now = System.currentTimeMillis();
        JsonObject settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        gracePeriodMillis = (long) (num(settings, "grace_period_days", 3) * DAY);
        tokenLifetimeMillis = (long) (num(settings, "token_lifetime_days", 30) * DAY);
        nearbyMiles = num(settings, "nearby_miles", 25);
        commentsPerMinute = (int) num(settings, "comments_per_minute", 5);
        currentVersion = str(settings, "current_version", "1.0");
        minimumVersion = str(settings, "minimum_version", "1.0");
        payoutThreshold = (int) num(settings, "payout_threshold", 10);
        referralReward = (int) num(settings, "referral_reward", 1);
        shareUrlBase = str(settings, "share_url_base", "");

        for (JsonElement e : seed.getAsJsonArray("majors"))
            majors.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("schools")) {
            JsonObject o = e.getAsJsonObject();
            School school = new School();
            school.id = o.get("id").getAsInt();
            school.name = o.get("name").getAsString();
            for (JsonElement d : o.getAsJsonArray("domains"))
                school.domains.add(d.getAsString().toLowerCase(Locale.ROOT));
            schools.add(school);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category category = new Category();
            category.id = o.get("id").getAsInt();
            category.name = o.get("name").getAsString();
            category.sortOrder = (int) num(o, "sort_order", categories.size());
            categories.add(category);
        }
        Collections.sort(categories, Comparator.comparingInt(c -> c.sortOrder));
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject o = e.getAsJsonObject();
            Store store = new Store();
            store.id = o.get("id").getAsString();
            store.name = o.get("name").getAsString();
            store.logo = str(o, "logo", "");
            store.onlineOnly = (int) num(o, "online_only", 0);
            store.lat = num(o, "latitude", 0);
            store.lng = num(o, "longitude", 0);
            store.location = o.has("location") ? o.getAsJsonObject("location") : new JsonObject();
            store.beacons = o.has("beacons") ? o.getAsJsonArray("beacons") : new JsonArray();
            stores.put(store.id, store);
        }
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject o = e.getAsJsonObject();
            Discount d = new Discount();
            d.id = o.get("id").getAsString();
            d.store = stores.get(o.get("store_id").getAsString());
            d.info = o;
            if (o.has("category_ids"))
                for (JsonElement c : o.getAsJsonArray("category_ids"))
                    d.categoryIds.add(c.getAsInt());
            for (Integer c : d.categoryIds)
                if (!d.store.categoryIds.contains(c))
                    d.store.categoryIds.add(c);
            d.maxLimit = (int) num(o, "max_limit", 0);
            d.userLimit = bool(o, "is_user_limit", true);
            d.useTimeframe = (int) num(o, "use_timeframe", 0);
            d.onlineOnly = Math.max(d.store.onlineOnly, (int) num(o, "online_only", 0));
            d.verified = bool(o, "verified", false);
            d.featured = bool(o, "featured", false);
            d.created = (now - (long) (num(o, "created_days_ago", 0) * DAY)) / 1000;
            if (o.has("valid_from_days"))
                d.validFrom = now + (long) (o.get("valid_from_days").getAsDouble() * DAY);
            if (o.has("valid_until_days"))
                d.validUntil = now + (long) (o.get("valid_until_days").getAsDouble() * DAY);
            JsonObject days = o.has("days_valid") ? o.getAsJsonObject("days_valid") : new JsonObject();
            for (String day : DAYS)
                d.daysValid.put(day, bool(days, day, true));
            discounts.put(d.id, d);
        }
        for (JsonElement e : seed.getAsJsonArray("badges")) {
            JsonObject o = e.getAsJsonObject();
            BadgeDef badge = new BadgeDef();
            badge.id = o.get("id").getAsString();
            badge.boneCount = (int) num(o, "bone_count", 0);
            badge.info = o;
            badges.add(badge);
        }
        Collections.sort(badges, Comparator.comparingInt(b -> b.boneCount));
        if (seed.has("sponsored")) {
            for (JsonElement e : seed.getAsJsonArray("sponsored")) {
                JsonObject o = e.getAsJsonObject();
                Sponsored s = new Sponsored();
                s.id = o.get("id").getAsInt();
                s.type = o.get("type").getAsString();
                s.discountId = str(o, "discount_id", null);
                s.storeId = s.discountId != null ? discounts.get(s.discountId).store.id : str(o, "store_id", null);
                for (JsonElement slot : o.getAsJsonArray("slots"))
                    s.slots.add(slot.getAsString().toLowerCase(Locale.ROOT));
                s.info = o;
                sponsored.add(s);
            }
        }
    }

    // ------------------------------------------------------------------ authentication

    Map<String, Object> authenticate(String email, String deviceUid) {
        long now = System.currentTimeMillis();
        School school = schoolForEmail(email, 401, "Invalid email address", "School not found");
        String key = email.trim().toLowerCase(Locale.ROOT);
        User user = usersByEmail.get(key);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.email = key;
            user.school = school;
            user.created = now;
            user.graceStart = now;
            user.referralCode = newReferralCode();
            users.put(user.id, user);
            usersByEmail.put(key, user);
            sendVerification(user, deviceUid, "sign up");
        }
        if (deviceUid != null && !deviceUid.isEmpty())
            deviceUsers.put(deviceUid, user.id);
        Token token = new Token();
        token.value = newToken();
        token.userId = user.id;
        token.expires = now + tokenLifetimeMillis;
        tokens.put(token.value, token);
        return obj("authentication", obj("token", token.value, "verified", user.verified ? 1 : 0,
                "locked_out", isLockedOut(user, now) ? 1 : 0, "user_id", user.id, "expiration", token.expires));
    }

    Map<String, Object> checkStatus(String deviceUid) {
        Integer userId = deviceUid == null ? null : deviceUsers.get(deviceUid);
        if (userId == null)
            throw new ApiError(404, "Device not registered");
        User user = users.get(userId);
        return obj("authentication", obj("email", user.email, "user_id", user.id));
    }

    Map<String, Object> updateAuthEmail(String email, String deviceUid) {
        School school = schoolForEmail(email, 401, "Invalid email address", "School not found");
        Integer userId = deviceUid == null ? null : deviceUsers.get(deviceUid);
        if (userId == null)
            throw new ApiError(400, "Device not registered");
        changeEmail(users.get(userId), email, school);
        return ok();
    }

    Map<String, Object> resendEmail(String email, String deviceUid) {
        User user = email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null)
            throw new ApiError(404, "Email not found");
        if (user.verified)
            throw new ApiError(409, "Email already verified");
        sendVerification(user, deviceUid, "resend");
        return ok();
    }

    /** Marks the account of this address verified, which lifts a lock-out. False if unknown. */
    boolean verifyEmail(String email) {
        User user = email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null)
            return false;
        user.verified = true;
        return true;
    }

    /**
     * The user behind an X-Auth-Token: 401 when missing, unknown or expired, 403 when the account
     * is locked out (unverified after the grace period).
     */
    User userForToken(String value) {
        Token token = value == null ? null : tokens.get(value);
        if (token == null)
            throw new ApiError(401, "Unauthorized");
        long now = System.currentTimeMillis();
        if (token.expires <= now) {
            tokens.remove(value);
            throw new ApiError(401, "Session expired");
        }
        User user = users.get(token.userId);
        if (isLockedOut(user, now))
            throw new ApiError(403, "Account locked");
        return user;
    }

    boolean isLockedOut(User user, long now) {
        return !user.verified && now - user.graceStart >= gracePeriodMillis;
    }

    private School schoolForEmail(String email, int invalidStatus, String invalidReason, String noSchoolReason) {
        if (email == null || !EMAIL.matcher(email.trim()).matches())
            throw new ApiError(invalidStatus, invalidReason);
        String domain = email.trim().toLowerCase(Locale.ROOT).substring(email.trim().indexOf('@') + 1);
        for (School school : schools)
            for (String d : school.domains)
                if (domain.equals(d) || domain.endsWith("." + d))
                    return school;
        throw new ApiError(404, noSchoolReason);
    }

    private void changeEmail(User user, String email, School school) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        User other = usersByEmail.get(key);
        if (other != null && other != user)
            throw new ApiError(409, "Email already in use");
        if (key.equals(user.email))
            return;
        usersByEmail.remove(user.email);
        user.email = key;
        user.school = school;
        user.verified = false;
        usersByEmail.put(key, user);
        sendVerification(user, null, "email change");
    }

    private void sendVerification(User user, String deviceUid, String reason) {
        log("verification_emails", user, obj("email", user.email, "device_uid", deviceUid, "reason", reason));
    }

    // ------------------------------------------------------------------ users

    Map<String, Object> majors() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < majors.size(); i++)
            list.add(obj("id", i, "name", majors.get(i)));
        return obj("majors", list);
    }

    Map<String, Object> me(User user) {
        return obj("user", userJson(user, true));
    }

    Map<String, Object> publicUser(int id) {
        User user = users.get(id);
        if (user == null)
            throw new ApiError(404, "User not found");
        return obj("user", userJson(user, false));
    }

    /** PUT /users/me: changes only the fields sent. */
    Map<String, Object> updateUser(User user, Map<String, String> form) {
        if (form.containsKey("email")) {
            School school = schoolForEmail(form.get("email"), 404, "Email not found", "Email not found");
            String before = user.email;
            changeEmail(user, form.get("email"), school);
            // The new address gets its own grace period, counted from the change.
            if (!before.equals(user.email))
                user.graceStart = System.currentTimeMillis();
        }
        if (form.containsKey("major")) {
            int major = Integer.parseInt(form.get("major").trim());
            if (major < -1 || major >= majors.size())
                throw new ApiError(400, "Unknown major");
            user.major = Integer.toString(major);
        }
        for (Map.Entry<String, String> e : form.entrySet()) {
            String v = e.getValue();
            switch (e.getKey()) {
                case "notify_nearby_discounts": user.notifyNearby = !v.trim().equals("0"); break;
                case "notify_new_discounts": user.notifyNew = !v.trim().equals("0"); break;
                case "notify_expiring_discounts": user.notifyExpiring = !v.trim().equals("0"); break;
                case "first_name": user.firstName = v; break;
                case "last_name": user.lastName = v; break;
                case "gender": user.gender = v; break;
                case "birthday": user.birthday = v; break;
                case "job_name": user.jobName = v; break;
                case "job_title": user.jobTitle = v; break;
                case "job_location": user.jobLocation = v; break;
                case "user_profile_picture":
                case "user_profile_image": user.picture = v; break;
                case "user_card_image": user.cardImage = v; break;
                default: break;
            }
        }
        return ok();
    }

    Map<String, Object> userJson(User user, boolean own) {
        Map<String, Object> o = obj("id", user.id, "nickname", displayName(user), "first_name", user.firstName,
                "last_name", user.lastName, "gender", user.gender, "birthday", user.birthday, "major", user.major,
                "school", user.school.name, "user_profile_picture", user.picture, "verified", user.verified ? 1 : 0,
                "total_votes", upvotesReceived(user), "discounts_added", user.discountsAdded, "bone_count", boneCount(user, -1),
                "job", obj("title", user.jobTitle, "location", user.jobLocation, "name", user.jobName),
                "comment_count", commentCount(user));
        List<Object> earned = new ArrayList<>();
        for (BadgeDef badge : badges)
            if (earnedBadges(user).containsKey(badge.id))
                earned.add(badgeJson(badge, user));
        o.put("badge_count", earned.size());
        o.put("badges", earned);
        if (own) {
            o.put("email", user.email);
            o.put("user_card_image", user.cardImage);
            o.put("settings", obj("notify_new_discounts", user.notifyNew, "notify_nearby_discounts", user.notifyNearby,
                    "notify_expiring_discounts", user.notifyExpiring));
        }
        return o;
    }

    String displayName(User user) {
        if (user.firstName != null && !user.firstName.trim().isEmpty()) {
            String last = user.lastName == null ? "" : user.lastName.trim();
            return user.firstName.trim() + (last.isEmpty() ? "" : " " + last.charAt(0) + ".");
        }
        return "Student " + user.id;
    }

    private int commentCount(User user) {
        int n = 0;
        for (Comment c : comments)
            if (c.authorId == user.id)
                n++;
        return n;
    }

    private int upvotesReceived(User user) {
        int n = 0;
        for (Comment c : comments)
            if (c.authorId == user.id)
                for (int vote : c.votes.values())
                    if (vote > 0)
                        n++;
        return n;
    }

    // ------------------------------------------------------------------ bones, badges, notifications

    /** Adds to the ledger and returns the badges this made the user earn. */
    List<BadgeDef> grantBone(User user, String source, String subject, String message) {
        long now = System.currentTimeMillis();
        Bone bone = new Bone();
        bone.userId = user.id;
        bone.amount = 1;
        bone.source = source;
        bone.subject = subject;
        bone.message = message;
        bone.time = now;
        bones.add(bone);
        int total = boneCount(user, -1);
        List<BadgeDef> earnedNow = new ArrayList<>();
        for (BadgeDef badge : badges) {
            if (badge.boneCount <= total && !earnedBadges(user).containsKey(badge.id)) {
                earnedBadges(user).put(badge.id, now / 1000);
                earnedNow.add(badge);
                Event event = event("badge", user);
                event.badge = badge;
                event.image = str(badge.info, "image", null);
                notify(user, "New badge", "You earned the " + str(badge.info, "name", "") + " badge", "badge:" + badge.id, null);
            }
        }
        return earnedNow;
    }

    /** Bones earned within the last `days` days (-1 or 0: all time). */
    int boneCount(User user, int days) {
        long since = days > 0 ? System.currentTimeMillis() - days * DAY : Long.MIN_VALUE;
        int n = 0;
        for (Bone bone : bones)
            if (bone.userId == user.id && bone.time > since)
                n += bone.amount;
        return n;
    }

    private LinkedHashMap<String, Long> earnedBadges(User user) {
        return userBadges.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    Map<String, Object> badgeJson(BadgeDef badge, User user) {
        Map<String, Object> o = copy(badge.info, "id", "bone_count", "name", "description", "background_color", "image", "share_copy");
        Long earned = earnedBadges(user).get(badge.id);
        o.put("earned", earned != null ? 1 : 0);
        o.put("earned_date", earned != null ? earned : 0L);
        return o;
    }

    Map<String, Object> badgesOf(User user) {
        List<Object> list = new ArrayList<>();
        for (BadgeDef badge : badges)
            list.add(badgeJson(badge, user));
        return obj("badges", list);
    }

    Map<String, Object> bonesOf(User user) {
        List<Object> list = new ArrayList<>();
        for (int i = bones.size() - 1; i >= 0; i--) {
            Bone bone = bones.get(i);
            if (bone.userId == user.id)
                list.add(obj("subject", bone.subject, "message", bone.message, "received_date", bone.time / 1000));
        }
        return obj("bones", list);
    }

    private void notify(User user, String subject, String message, String associated, Store store) {
        List<Map<String, Object>> list = notifications.computeIfAbsent(user.id, k -> new ArrayList<>());
        list.add(0, obj("subject", subject, "message", message, "sent_date", System.currentTimeMillis() / 1000,
                "associated_object", associated, "store", store == null ? null : storeJson(store, user, false)));
    }

    Map<String, Object> notificationsOf(User user) {
        return obj("notifications", notifications.getOrDefault(user.id, new ArrayList<>()));
    }

    // ------------------------------------------------------------------ stores and follows

    Store store(String id) {
        Store store = id == null ? null : stores.get(id.trim());
        if (store == null)
            throw new ApiError(404, "Store not found");
        return store;
    }

    Map<String, Object> storeJson(Store store, User user, boolean full) {
        List<Object> cats = new ArrayList<>();
        for (Category c : categories)
            if (store.categoryIds.contains(c.id))
                cats.add(obj("id", c.id, "name", c.name));
        Map<String, Object> o = obj("id", store.id, "name", store.name, "logo", store.logo,
                "latitude", Double.toString(store.lat), "longitude", Double.toString(store.lng),
                "online_only", store.onlineOnly, "location", store.location, "categories", cats, "beacons", store.beacons);
        if (full) {
            o.put("user", obj("following", followed(user).contains(store.id)));
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Discount d : discounts.values())
                if (d.store == store && !isOver(d, now))
                    list.add(discountJson(d, user, now));
            o.put("discounts", list);
        }
        return o;
    }

    Map<String, Object> getStore(User user, String id) {
        return obj("store", storeJson(store(id), user, true));
    }

    private LinkedHashSet<String> followed(User user) {
        return follows.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    Map<String, Object> follow(User user, String storeId, boolean on) {
        Store store = store(storeId);
        if (on) {
            if (followed(user).add(store.id))
                event("follow", user).store = store;
        } else {
            followed(user).remove(store.id);
        }
        return ok();
    }

    Map<String, Object> followingStores(User user) {
        List<Object> list = new ArrayList<>();
        for (String id : followed(user))
            list.add(storeJson(stores.get(id), user, false));
        return obj("stores", list);
    }

    // ------------------------------------------------------------------ discounts

    Discount discount(String id) {
        Discount d = id == null ? null : discounts.get(id.trim());
        if (d == null)
            throw new ApiError(404, "Discount not found");
        return d;
    }

    /** A discount looked up with the store id the route names (0 or absent: any store). */
    Discount discount(String storeId, String discountId) {
        Discount d = discount(discountId);
        if (storeId != null && !storeId.trim().isEmpty() && !storeId.trim().equals("0") && !storeId.trim().equals(d.store.id))
            throw new ApiError(404, "Discount not found");
        return d;
    }

    Map<String, Object> discountJson(Discount d, User user, long now) {
        Map<String, Object> o = obj("id", d.id, "store", storeJson(d.store, user, false));
        for (String key : DISCOUNT_KEYS)
            if (d.info.has(key))
                o.put(key, d.info.get(key));
        o.put("tap_to_redeem", bool(d.info, "tap_to_redeem", false));
        o.put("geo_range", str(d.info, "geo_range", ".085"));
        o.put("online_only", d.onlineOnly);
        o.put("days_valid", d.daysValid);
        Map<String, Object> statistics = statistics(d, user, now);
        o.put("statistics", statistics);
        o.put("uses_remaining", d.maxLimit > 0 ? Math.max(0, d.maxLimit - (Integer) statistics.get("times_used")) : -1);
        int count = 0;
        for (Comment c : comments)
            if (c.discount == d)
                count++;
        o.put("comment_count", count);
        o.put("created", d.created);
        o.put("user_saved", saved.contains(user.id + ":" + d.id));
        o.put("user_last_redeem", lastRedeem(d, user));
        return o;
    }

    /**
     * The statistics as the caller sees them: uses counted per user or for everybody, within the
     * use timeframe; start_time/end_time are the validity window, with start_time moved to when a
     * use frees up again once the timeframe's allowance is spent. Both are the wall-clock time of
     * this zone written as epoch seconds (the app takes the device's zone offset off again); -1 =
     * none.
     */
    Map<String, Object> statistics(Discount d, User user, long now) {
        int used = timesUsed(d, user, now);
        long start = d.validFrom;
        if (d.maxLimit > 0 && d.useTimeframe > 0 && used >= d.maxLimit)
            start = Math.max(start, nextFreeUse(d, user, now));
        return obj("verified", d.verified, "redeem_count", redemptionsOf(d, null, Long.MIN_VALUE).size(),
                "is_user_limit", d.userLimit, "max_limit", d.maxLimit, "times_used", used,
                "use_timeframe", d.useTimeframe, "current_time", now / 1000,
                "start_time", wallSeconds(start), "end_time", wallSeconds(d.validUntil));
    }

    private static long wallSeconds(long millis) {
        if (millis < 0)
            return -1;
        return (millis + TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 1000;
    }

    private List<Redemption> redemptionsOf(Discount d, User user, long since) {
        List<Redemption> list = new ArrayList<>();
        for (Redemption r : redemptions)
            if (r.discountId.equals(d.id) && (user == null || r.userId == user.id) && r.time > since)
                list.add(r);
        return list;
    }

    private int timesUsed(Discount d, User user, long now) {
        long since = d.useTimeframe > 0 ? now - d.useTimeframe * DAY : Long.MIN_VALUE;
        return redemptionsOf(d, d.userLimit ? user : null, since).size();
    }

    /** When the oldest use counted in the current timeframe drops out of it. */
    private long nextFreeUse(Discount d, User user, long now) {
        List<Redemption> counted = redemptionsOf(d, d.userLimit ? user : null, now - d.useTimeframe * DAY);
        return counted.isEmpty() ? -1 : counted.get(0).time + d.useTimeframe * DAY;
    }

    private long lastRedeem(Discount d, User user) {
        long last = 0;
        for (Redemption r : redemptionsOf(d, user, Long.MIN_VALUE))
            last = Math.max(last, r.time / 1000);
        for (Map<String, Object> report : logs.getOrDefault("not_accepted", Collections.emptyList()))
            if (report.get("user_id").equals(user.id) && d.id.equals(report.get("discount_id")))
                last = Math.max(last, (Long) report.get("time") / 1000);
        return last;
    }

    private boolean isOver(Discount d, long now) {
        return d.validUntil >= 0 && now >= d.validUntil;
    }

    /** 409 with the reason when the discount can't be used right now by this user. */
    private void checkUsable(Discount d, User user, long now) {
        if (isOver(d, now))
            throw new ApiError(409, "Discount has expired");
        if (d.validFrom > now)
            throw new ApiError(409, "Discount not available yet");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        String day = DAYS[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        if (!d.daysValid.get(day))
            throw new ApiError(409, "Discount not valid today");
        if (d.maxLimit > 0 && timesUsed(d, user, now) >= d.maxLimit)
            throw new ApiError(409, "Discount already used");
    }

    Map<String, Object> getDiscount(User user, String storeId, String discountId) {
        return obj("discount", discountJson(discount(storeId, discountId), user, System.currentTimeMillis()));
    }

    Map<String, Object> getStatistics(User user, String storeId, String discountId) {
        return obj("statistics", statistics(discount(storeId, discountId), user, System.currentTimeMillis()));
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance from the sent point; online discounts and an unknown point sort as 0 / last. */
    private double distance(Discount d, double lat, double lng) {
        if (d.onlineOnly == 1)
            return Double.MAX_VALUE;
        if (Double.isNaN(lat) || Double.isNaN(lng))
            return 0;
        return miles(lat, lng, d.store.lat, d.store.lng);
    }

    private boolean isNearby(Discount d, double lat, double lng) {
        return d.onlineOnly != 1 && distance(d, lat, lng) <= nearbyMiles;
    }

    /**
     * One of the discount lists: kind is nearby, online, new, featured, popular, verified,
     * category or search. Expired discounts are left out.
     */
    Map<String, Object> discountList(User user, String kind, double lat, double lng, int limit, int start,
                                     Map<String, String> query) {
        long now = System.currentTimeMillis();
        List<Discount> list = new ArrayList<>();
        for (Discount d : discounts.values()) {
            if (isOver(d, now))
                continue;
            boolean in;
            switch (kind) {
                case "nearby": in = isNearby(d, lat, lng); break;
                case "online": in = d.onlineOnly == 1; break;
                case "featured": in = d.featured; break;
                case "verified": in = d.verified; break;
                case "category": in = d.categoryIds.contains(Integer.parseInt(query.get("category_id").trim())); break;
                case "search": in = matchesSearch(d, lat, lng, query.get("term"), query.get("category"), query.get("address")); break;
                default: in = true; break;
            }
            if (in)
                list.add(d);
        }
        Comparator<Discount> byDistance = Comparator.comparingDouble(d -> distance(d, lat, lng));
        Comparator<Discount> order;
        if (kind.equals("new") || kind.equals("online"))
            order = Comparator.comparingLong((Discount d) -> -d.created);
        else if (kind.equals("popular"))
            order = Comparator.comparingInt((Discount d) -> -redemptionsOf(d, null, Long.MIN_VALUE).size()).thenComparing(byDistance);
        else
            order = byDistance;
        Collections.sort(list, order.thenComparingInt(d -> Integer.parseInt(d.id)));
        List<Object> page = new ArrayList<>();
        for (Discount d : page(list, start, limit))
            page.add(discountJson(d, user, now));
        return obj("discounts", page);
    }

    private boolean matchesSearch(Discount d, double lat, double lng, String term, String category, String address) {
        StringBuilder text = new StringBuilder(str(d.info, "description", "")).append(' ')
                .append(str(d.info, "fine_print", "")).append(' ').append(d.store.name);
        for (Category c : categories)
            if (d.categoryIds.contains(c.id))
                text.append(' ').append(c.name);
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        if (term != null)
            for (String word : term.toLowerCase(Locale.ROOT).trim().split("\\s+"))
                if (!haystack.contains(word))
                    return false;
        if (category != null && !category.trim().isEmpty()) {
            String c = category.trim().toLowerCase(Locale.ROOT);
            boolean known = false;
            for (Category cat : categories) {
                if (cat.name.toLowerCase(Locale.ROOT).equals(c)) {
                    known = true;
                    if (!d.categoryIds.contains(cat.id))
                        return false;
                }
            }
            if (!known && ((c.equals("nearby") && !isNearby(d, lat, lng)) || (c.equals("online") && d.onlineOnly != 1)
                    || (c.equals("featured") && !d.featured) || (c.equals("verified") && !d.verified)))
                return false;
        }
        if (address != null && !address.trim().isEmpty()) {
            String where = (d.store.name + " " + str(d.store.location, "address", "") + " " + str(d.store.location, "city", "")
                    + " " + str(d.store.location, "state", "") + " " + str(d.store.location, "zip", "")).toLowerCase(Locale.ROOT);
            if (d.onlineOnly == 1 || !where.contains(address.trim().toLowerCase(Locale.ROOT)))
                return false;
        }
        return true;
    }

    Map<String, Object> nearbyCategories(double lat, double lng) {
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Category c : categories) {
            int count = 0;
            for (Discount d : discounts.values())
                if (d.categoryIds.contains(c.id) && !isOver(d, now) && (d.onlineOnly == 1 || isNearby(d, lat, lng)))
                    count++;
            if (count > 0)
                list.add(obj("id", c.id, "name", c.name, "discount_count", count));
        }
        return obj("categories", list);
    }

    Map<String, Object> searchQuery(String term, String locationName) {
        String query = (term == null ? "" : term.trim())
                + (locationName == null || locationName.trim().isEmpty() ? "" : " " + locationName.trim());
        try {
            return obj("query", URLEncoder.encode(query.trim(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The sponsored item for the tab (category_id: nearby, online, ... or a category id), the
     * nearest of those whose slots name it; 404 when none does.
     */
    Map<String, Object> sponsored(String categoryId, double lat, double lng) {
        String slot = categoryId == null ? "" : categoryId.trim().toLowerCase(Locale.ROOT);
        long now = System.currentTimeMillis();
        Sponsored best = null;
        double bestMiles = 0;
        for (Sponsored s : sponsored) {
            if (!s.slots.contains(slot) && !s.slots.contains("*"))
                continue;
            if (s.discountId != null && isOver(discounts.get(s.discountId), now))
                continue;
            Store store = stores.get(s.storeId);
            double m = store.onlineOnly == 1 || Double.isNaN(lat) || Double.isNaN(lng) ? 0 : miles(lat, lng, store.lat, store.lng);
            if (best == null || m < bestMiles) {
                best = s;
                bestMiles = m;
            }
        }
        if (best == null)
            throw new ApiError(404, "No sponsored discount");
        Map<String, Object> o = copy(best.info, "image", "message", "subject", "text_color", "arrow_color", "cycle_time");
        o.put("id", best.id);
        o.put("type", best.type);
        o.put("store_id", Integer.parseInt(best.storeId));
        o.put("discount_id", best.discountId == null ? 0 : Integer.parseInt(best.discountId));
        return obj("sponsored_discount", o);
    }

    Map<String, Object> saveDiscount(User user, String storeId, String discountId, boolean on) {
        Discount d = discount(storeId, discountId);
        if (on)
            saved.add(user.id + ":" + d.id);
        else
            saved.remove(user.id + ":" + d.id);
        return ok();
    }

    Map<String, Object> initializeRedeem(User user, String storeId, String discountId, Map<String, String> form) {
        Discount d = discount(storeId, discountId);
        long now = System.currentTimeMillis();
        checkUsable(d, user, now);
        log("initialize_redeem", user, form);
        return obj("initialize", obj("statistics", statistics(d, user, now)));
    }

    /** Records a use; +1 bone; replies with the badges this earned (maybe none). */
    Map<String, Object> redeem(User user, String storeId, String discountId, int inRange, int accepted) {
        Discount d = discount(storeId, discountId);
        long now = System.currentTimeMillis();
        checkUsable(d, user, now);
        Redemption r = new Redemption();
        r.userId = user.id;
        r.discountId = d.id;
        r.time = now;
        r.inRange = inRange;
        r.accepted = accepted;
        redemptions.add(r);
        Event event = event("redeem", user);
        event.store = d.store;
        event.discount = d;
        List<Object> earned = new ArrayList<>();
        for (BadgeDef badge : grantBone(user, "redeem", "Redeemed a discount", str(d.info, "description", "")))
            earned.add(badgeJson(badge, user));
        return obj("badges", earned);
    }

    /**
     * A report on a discount (the redeem screen's "not accepted", or the support screen): the
     * first one per user and discount earns a bone, a repeat is 409.
     */
    Map<String, Object> reportDiscount(User user, Map<String, String> form) {
        String discountId = form.get("discount_id");
        Discount d = discountId == null || discountId.trim().isEmpty() ? null : discount(form.get("store_id"), discountId);
        Map<String, Object> entry = new LinkedHashMap<>(form);
        entry.put("discount_id", d == null ? null : d.id);
        if (d == null) {
            log("discount_reports", user, entry);
            return ok();
        }
        for (Map<String, Object> report : logs.getOrDefault("not_accepted", Collections.emptyList()))
            if (report.get("user_id").equals(user.id) && d.id.equals(report.get("discount_id"))) {
                log("discount_reports", user, entry);
                throw new ApiError(409, "Already reported");
            }
        log("not_accepted", user, entry);
        grantBone(user, "report", "Reported a discount", str(d.info, "description", ""));
        return ok();
    }

    // ------------------------------------------------------------------ comments

    private Comment comment(int id) {
        for (Comment c : comments)
            if (c.id == id)
                return c;
        throw new ApiError(404, "Comment not found");
    }

    Map<String, Object> commentJson(Comment c, User viewer) {
        int votes = 0;
        for (int v : c.votes.values())
            votes += v;
        User author = users.get(c.authorId);
        return obj("id", c.id, "user", obj("id", author.id, "name", displayName(author), "voted", c.votes.getOrDefault(viewer.id, 0)),
                "votes", votes, "comment", c.text, "image", c.image, "reported", c.reporters.contains(viewer.id), "created", c.created);
    }

    Map<String, Object> discountComments(User user, String storeId, String discountId, int limit, int start) {
        Discount d = discount(storeId, discountId);
        List<Comment> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--)
            if (comments.get(i).discount == d)
                list.add(comments.get(i));
        List<Object> page = new ArrayList<>();
        for (Comment c : page(list, start, limit))
            page.add(commentJson(c, user));
        return obj("comments", page);
    }

    Map<String, Object> createComment(User user, String storeId, String discountId, String text, String image) {
        Discount d = discount(storeId, discountId);
        text = text == null ? "" : text.trim();
        image = image == null ? "" : image.trim();
        if (text.isEmpty() && image.isEmpty())
            throw new ApiError(400, "Comment is empty");
        long now = System.currentTimeMillis();
        int recent = 0;
        for (Comment c : comments)
            if (c.authorId == user.id && c.created * 1000 > now - 60000)
                recent++;
        if (recent >= commentsPerMinute)
            throw new ApiError(409, "Too many comments");
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.authorId = user.id;
        c.discount = d;
        c.text = text;
        c.image = image;
        c.created = now / 1000;
        comments.add(c);
        Event event = event("comment", user);
        event.store = d.store;
        event.discount = d;
        event.comment = text;
        event.image = image;
        event.commentId = c.id;
        return obj("comment", commentJson(c, user));
    }

    /** PUT /comments/{id}: vote replaces the caller's vote (-1, 0, 1); report_discount=1 reports. */
    Map<String, Object> updateComment(User user, int id, String vote, String report) {
        Comment c = comment(id);
        if (vote != null) {
            int v = Integer.parseInt(vote.trim());
            if (v < -1 || v > 1)
                throw new ApiError(400, "Vote must be -1, 0 or 1");
            if (v == 0)
                c.votes.remove(user.id);
            else
                c.votes.put(user.id, v);
        }
        if (report != null && Integer.parseInt(report.trim()) != 0)
            c.reporters.add(user.id);
        return ok();
    }

    Map<String, Object> deleteComment(User user, int id) {
        Comment c = comment(id);
        if (c.authorId != user.id)
            throw new ApiError(409, "Only the author can delete a comment");
        comments.remove(c);
        events.removeIf(e -> e.commentId != null && e.commentId == id);
        return ok();
    }

    // ------------------------------------------------------------------ activity

    private Event event(String kind, User user) {
        Event e = new Event();
        e.id = nextEventId++;
        e.kind = kind;
        e.userId = user.id;
        e.time = System.currentTimeMillis();
        events.add(e);
        return e;
    }

    /**
     * The events of a scope, newest first: feed (users of the caller's school), store, discount
     * or user. The item the page is about is bold instead of a link.
     */
    Map<String, Object> activity(User viewer, String scope, String id, int limit, int start) {
        if (scope.equals("store"))
            store(id);
        if (scope.equals("discount"))
            discount(id);
        if (scope.equals("user") && !users.containsKey(Integer.parseInt(id.trim())))
            throw new ApiError(404, "User not found");
        List<Event> list = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            boolean in;
            switch (scope) {
                case "store": in = e.store != null && e.store.id.equals(id); break;
                case "discount": in = e.discount != null && e.discount.id.equals(id); break;
                case "user": in = e.userId == Integer.parseInt(id.trim()); break;
                default: in = users.get(e.userId).school == viewer.school; break;
            }
            if (in)
                list.add(e);
        }
        List<Object> page = new ArrayList<>();
        for (Event e : page(list, start, limit))
            page.add(eventJson(e, scope, id));
        return obj("activity", page);
    }

    private Map<String, Object> eventJson(Event e, String scope, String id) {
        User user = users.get(e.userId);
        List<Object> subject = new ArrayList<>();
        subject.add(scope.equals("user") ? part("string", displayName(user), "bold", null)
                : part("user", displayName(user), null, obj("user_id", user.id)));
        String logo = e.store != null ? e.store.logo : user.picture;
        switch (e.kind) {
            case "badge":
                subject.add(part("string", "earned the", null, null));
                subject.add(part("string", str(e.badge.info, "name", ""), "bold", null));
                subject.add(part("string", "badge", null, null));
                logo = e.image;
                break;
            case "follow":
                subject.add(part("string", "started following", null, null));
                subject.add(storePart(e.store, scope, id));
                break;
            default:
                subject.add(part("string", e.kind.equals("comment") ? "commented on" : "redeemed", null, null));
                subject.add(scope.equals("discount") ? part("string", str(e.discount.info, "description", ""), "bold", null)
                        : part("discount", str(e.discount.info, "description", ""), null,
                        obj("store_id", Integer.parseInt(e.store.id), "discount_id", Integer.parseInt(e.discount.id))));
                subject.add(part("string", "at", null, null));
                subject.add(storePart(e.store, scope, id));
                break;
        }
        return obj("logo", logo, "created", e.time / 1000, "subject", subject,
                "image", e.kind.equals("comment") ? e.image : null, "comment", e.comment, "type", e.kind);
    }

    private Map<String, Object> storePart(Store store, String scope, String id) {
        return scope.equals("store") ? part("string", store.name, "bold", null)
                : part("store", store.name, null, obj("store_id", Integer.parseInt(store.id)));
    }

    private static Map<String, Object> part(String type, String text, String style, Map<String, Object> keys) {
        return obj("type", type, "text", text, "style", style, "keys", keys);
    }

    // ------------------------------------------------------------------ leaderboard

    /** Users ranked by bones within the window (1 day, 7 days, -1 all time); location 0 = caller's school. */
    private List<User> ranking(User viewer, int days, int locationId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values())
            if ((locationId != 0 || u.school == viewer.school) && boneCount(u, days) > 0)
                list.add(u);
        Collections.sort(list, Comparator.comparingInt((User u) -> -boneCount(u, days)).thenComparingInt(u -> u.id));
        return list;
    }

    private Map<String, Object> rankedItem(User u, int rank, int days) {
        return obj("user_id", u.id, "rank", rank, "school", u.school.name, "nickname", displayName(u),
                "image", u.picture, "bone_count", boneCount(u, days));
    }

    Map<String, Object> leaderboardData(User viewer, int days, int locationId, int limit, int start) {
        List<User> ranking = ranking(viewer, days, locationId);
        List<Object> items = new ArrayList<>();
        int first = Math.max(0, start);
        List<User> page = page(ranking, start, limit);
        for (int i = 0; i < page.size(); i++)
            items.add(rankedItem(page.get(i), first + i + 1, days));
        return obj("items", items, "user_rank", ranking.indexOf(viewer) + 1, "time", days);
    }

    Map<String, Object> leaderboardItem(User viewer, int days, int locationId) {
        List<User> ranking = ranking(viewer, days, locationId);
        return obj("item", rankedItem(viewer, ranking.indexOf(viewer) + 1, days));
    }

    // ------------------------------------------------------------------ referral, shares, suggestions

    Map<String, Object> referral(User user) {
        return obj("referral", obj("code", user.referralCode, "current_balance", user.balance, "total_earned", user.earned,
                "payout_threshold", payoutThreshold, "share_url", shareUrlBase + user.referralCode));
    }

    Map<String, Object> submitReferral(User user, String deviceUid, String code) {
        String key = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        User owner = null;
        for (User u : users.values())
            if (u.referralCode.equals(key))
                owner = u;
        if (owner == null)
            throw new ApiError(400, "Unknown referral code");
        if (owner == user)
            throw new ApiError(400, "You can't use your own code");
        if (user.referredBy != null)
            throw new ApiError(409, "Referral code already entered");
        for (Map<String, Object> s : logs.getOrDefault("referrals", Collections.emptyList()))
            if (deviceUid != null && deviceUid.equals(s.get("device_uid")))
                throw new ApiError(409, "Referral code already entered on this device");
        user.referredBy = owner.id;
        owner.balance += referralReward;
        owner.earned += referralReward;
        log("referrals", user, obj("device_uid", deviceUid, "referral_code", key, "owner_id", owner.id));
        notify(owner, "Referral", displayName(user) + " used your referral code", "referral", null);
        return ok();
    }

    /** A share earns a bone the first time for the same thing and platform; a repeat is 409. */
    Map<String, Object> share(User user, String kind, String target, Map<String, String> form) {
        if (kind.equals("badge")) {
            boolean known = false;
            for (BadgeDef badge : badges)
                known |= badge.id.equals(target);
            if (!known)
                throw new ApiError(404, "Badge not found");
        }
        if (kind.equals("discount"))
            target = discount(form.get("store_id"), target).id;
        log("shares", user, form);
        if (!shares.add(user.id + ":" + kind + ":" + target + ":" + form.get("platform")))
            throw new ApiError(409, "Already shared");
        grantBone(user, "share", "Shared", "Shared " + (kind.equals("discount") ? "a discount" : "the " + kind));
        return ok();
    }

    Map<String, Object> suggestDiscount(User user, Map<String, String> form) {
        String name = form.getOrDefault("business_name", "").trim();
        // The photo tab sends only the uploaded photo; the form tab sends the fields.
        String photo = form.getOrDefault("photo", "").trim();
        if (name.isEmpty() && photo.isEmpty())
            throw new ApiError(400, "Business name is required");
        String key = (name + "|" + form.getOrDefault("discount", "").trim() + "|" + photo).toLowerCase(Locale.ROOT);
        boolean repeat = false;
        for (Map<String, Object> s : logs.getOrDefault("suggestions", Collections.emptyList()))
            repeat |= s.get("user_id").equals(user.id) && key.equals(s.get("key"));
        Map<String, Object> entry = new LinkedHashMap<>(form);
        entry.put("key", key);
        log("suggestions", user, entry);
        if (repeat)
            throw new ApiError(409, "Discount already suggested");
        user.discountsAdded++;
        grantBone(user, "suggestion", "Suggested a discount", name);
        return ok();
    }

    // ------------------------------------------------------------------ version

    Map<String, Object> versionCheck(String version) {
        boolean older = version != null && compareVersions(version, currentVersion) < 0;
        boolean tooOld = version != null && compareVersions(version, minimumVersion) < 0;
        return obj("app", obj("current_version", currentVersion, "update_available", older ? 1 : 0, "force_update", tooOld ? 1 : 0));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\D+"), y = b.trim().split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q)
                return Integer.compare(p, q);
        }
        return 0;
    }

    // ------------------------------------------------------------------ helpers

    void log(String kind, User user, Map<String, ?> fields) {
        Map<String, Object> entry = new LinkedHashMap<>(fields);
        entry.put("user_id", user == null ? null : user.id);
        entry.put("time", System.currentTimeMillis());
        logs.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    static <T> List<T> page(List<T> list, int start, int limit) {
        int from = Math.max(0, start);
        int size = limit > 0 ? limit : 20;
        if (from >= list.size())
            return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static Map<String, Object> ok() {
        return obj("responseCode", 200, "responseStatus", "OK", "errors", new ArrayList<>());
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            if (keysAndValues[i + 1] != null)
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static Map<String, Object> copy(JsonObject from, String... keys) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String key : keys)
            if (from.has(key))
                o.put(key, from.get(key));
        return o;
    }

    static String str(JsonObject o, String key, String fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    static double num(JsonObject o, String key, double fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : fallback;
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsBoolean() : fallback;
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes)
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private String newReferralCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++)
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            boolean taken = false;
            for (User u : users.values())
                taken |= code.toString().equals(u.referralCode);
            if (!taken)
                return code.toString();
        }
    }
}
