// Stand-in for the GMart app's store backend (local tests and manual runs only, not the real
// service): the in-memory state (catalog, accounts, tokens, OTPs, addresses, orders, points,
// payments), loaded from seed.json and changed only by requests and the server's own test calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.a;
import static stubserver.Http.b;
import static stubserver.Http.d;
import static stubserver.Http.i;
import static stubserver.Http.s;

final class State {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String LOYALTY = "Loyalty Customer", EMPLOYEE = "Employee Discount",
            DEPENDENT = "Dependent", REFERRAL = "Referral";

    static final class CategoryType { int id, sorting; String name, picture; }
    static final class Category { int id, typeId; String name, picture; }

    static final class Store {
        int id, storeTypeId, rmsShopId, freeDeliveryAbove, cashMin, cardMin;
        String slug, kind, name, location, contact, openTime, closeTime;
        double lat, lng, deliveryCharges, cardFeePercent, specialCharge;
        boolean cardEnabled, takeaway, loyalty;
        JsonArray banners = new JsonArray();
        final Map<Integer, CategoryType> types = new LinkedHashMap<>();
        final Map<Integer, Category> categories = new LinkedHashMap<>();
        final Map<Integer, String> brands = new HashMap<>();
    }

    static final class Product {
        int id, storeId, categoryId, brandId, stock, sorting, parentId;
        boolean popular, newArrival, sugarFree, gourmet, special, isParent;
        String name, variantName, description, picture, deeplinkCode;
        double price, discount;
    }

    static final class PointTxn {
        long id; LocalDateTime at; double credit, debit; String type; int typeId;
    }

    static final class Account {
        int id, cityId, dobDay, dobMonth, dobYear;
        String firstName, lastName, mobile, email = "", gender = "", picture = "", salt, pwHash,
                referralCode, loginBy = "MANUAL", socialId = "", deviceId = "", deviceToken = "";
        boolean employee;
        LocalDateTime createdAt = LocalDateTime.now();
        final List<PointTxn> txns = new ArrayList<>();
    }

    static final class Address {
        int id; String owner, type, userAddress, mapAddress, title; double lat, lng; LocalDateTime createdAt;
    }

    static final class Dependent {
        int id, ownerId; String mobile, type, title, relation; LocalDateTime createdAt, updatedAt;
    }

    static final class Otp { String code, kind; LocalDateTime expires; }

    static final class Quote { String ref; int userId, storeId; boolean used; }

    static final class Payment { String id, orderRef; double amount; boolean paid; int orderId; LocalDateTime createdAt; }

    static final class Rider { int id; String first, last, mobile, picture; }

    static final class OrderLine {
        int productId, qty; String name, picture; double price, discount; boolean gourmet, special;
    }

    static final class Order {
        int id, userId, storeId, addressId, riderId, storeRating, providerRating, cancelReasonId;
        String invoiceId, orderType, paymentMode, state, note = "", quoteRef, paymentId,
                cancelReason = "", cancelledBy = "", comment, appVersion = "", source = "android";
        LocalDateTime createdAt, updatedAt;
        JsonObject deliveryAddress;
        final List<OrderLine> lines = new ArrayList<>();
        double gross, discount, totalNet, delivery, special, tax, redemption, total;
        int specialQty, holdPoints;
        boolean paid, rated;
    }

    final SecureRandom random = new SecureRandom();
    JsonObject settings = new JsonObject();
    JsonObject versions = new JsonObject();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Dependent> dependents = new LinkedHashMap<>();
    final Map<String, Quote> quotes = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, String> cancelReasons = new LinkedHashMap<>();
    final Map<Integer, Rider> riders = new LinkedHashMap<>();
    final Map<String, JsonArray> divisions = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    JsonArray shows = new JsonArray();
    String livestreamKey = "";
    int nextAccount = 1, nextAddress = 1, nextDependent = 1, nextOrder = 1001, nextQuote = 5001, nextPayment = 9001;
    long nextTxn = 1;

    static State load(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        State st = new State();
        st.settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        st.versions = seed.has("versions") ? seed.getAsJsonObject("versions") : new JsonObject();
        for (JsonElement e : a(seed, "stores")) st.loadStore(e.getAsJsonObject());
        for (JsonElement e : a(seed, "accounts")) st.loadAccount(e.getAsJsonObject());
        for (JsonElement e : a(seed, "cancel_reasons")) {
            JsonObject o = e.getAsJsonObject();
            st.cancelReasons.put(i(o, "id", 0), s(o, "reason", ""));
        }
        for (JsonElement e : a(seed, "riders")) {
            JsonObject o = e.getAsJsonObject();
            Rider r = new Rider();
            r.id = i(o, "id", 0); r.first = s(o, "first_name", ""); r.last = s(o, "last_name", "");
            r.mobile = s(o, "mobile", ""); r.picture = s(o, "picture", "");
            st.riders.put(r.id, r);
        }
        if (seed.has("divisions")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("divisions").entrySet())
                st.divisions.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        JsonObject tv = seed.has("tv") ? seed.getAsJsonObject("tv") : new JsonObject();
        st.shows = a(tv, "shows");
        st.livestreamKey = s(tv, "livestream_key", "");
        return st;
    }

    private void loadStore(JsonObject o) {
        Store st = new Store();
        st.id = i(o, "id", 0); st.slug = s(o, "slug", ""); st.kind = s(o, "kind", "bakery");
        st.storeTypeId = i(o, "store_type_id", st.id); st.name = s(o, "store_name", "");
        st.location = s(o, "store_location", ""); st.contact = s(o, "contact_number", "");
        st.lat = d(o, "latitude", 0); st.lng = d(o, "longitude", 0); st.rmsShopId = i(o, "rms_shop_id", 0);
        st.freeDeliveryAbove = i(o, "maximum_total_order", 0); st.deliveryCharges = d(o, "delivery_charges", 0);
        st.cashMin = i(o, "offer_min_amount", 0); st.cardMin = i(o, "card_min_amount", 0);
        st.cardEnabled = b(o, "is_card", false); st.cardFeePercent = d(o, "card_fee_percent", 0);
        st.takeaway = b(o, "takeaway", false); st.loyalty = b(o, "loyalty", false); st.specialCharge = d(o, "special_item_delivery_charge", 0);
        st.openTime = s(o, "open_time", "00:00"); st.closeTime = s(o, "close_time", "24:00");
        st.banners = a(o, "banners");
        for (JsonElement be : a(o, "brands")) {
            JsonObject bo = be.getAsJsonObject();
            st.brands.put(i(bo, "id", 0), s(bo, "name", ""));
        }
        for (JsonElement te : a(o, "category_types")) {
            JsonObject to = te.getAsJsonObject();
            CategoryType t = new CategoryType();
            t.id = i(to, "id", 0); t.name = s(to, "name", ""); t.picture = s(to, "picture", ""); t.sorting = i(to, "sorting", 0);
            st.types.put(t.id, t);
            for (JsonElement ce : a(to, "categories")) {
                JsonObject co = ce.getAsJsonObject();
                Category c = new Category();
                c.id = i(co, "id", 0); c.typeId = t.id; c.name = s(co, "name", ""); c.picture = s(co, "picture", "");
                st.categories.put(c.id, c);
            }
        }
        stores.put(st.id, st);
        for (JsonElement pe : a(o, "products")) {
            JsonObject po = pe.getAsJsonObject();
            Product p = readProduct(po, st.id, null);
            JsonArray variants = a(po, "variants");
            p.isParent = variants.size() > 0;
            if (p.isParent) { p.price = Double.MAX_VALUE; p.discount = 0; }
            products.put(p.id, p);
            for (JsonElement ve : variants) {
                Product v = readProduct(ve.getAsJsonObject(), st.id, p);
                products.put(v.id, v);
                p.price = Math.min(p.price, v.price);   // a parent row is priced at its cheapest size
            }
        }
    }

    /** A product row; a variant takes everything it does not set from its parent. */
    private static Product readProduct(JsonObject o, int storeId, Product parent) {
        Product p = new Product();
        p.id = i(o, "id", 0); p.storeId = storeId;
        p.variantName = s(o, "name", "");
        p.name = parent == null ? p.variantName : parent.name + " - " + p.variantName;
        p.description = s(o, "description", parent == null ? "" : parent.description);
        p.picture = s(o, "picture", parent == null ? "" : parent.picture);
        p.categoryId = i(o, "category_id", parent == null ? 0 : parent.categoryId);
        p.brandId = i(o, "brand_id", parent == null ? 0 : parent.brandId);
        p.price = d(o, "price", 0); p.discount = d(o, "discount", 0); p.stock = i(o, "stock", 0);
        p.sorting = i(o, "sorting", parent == null ? 0 : parent.sorting);
        // flags a list filters on stay on the parent row unless a variant sets them itself
        p.popular = b(o, "is_popular", false);
        p.newArrival = b(o, "is_new_arrival", false);
        p.sugarFree = b(o, "is_sugar_free", false);
        p.gourmet = b(o, "gourmet", parent == null || parent.gourmet);
        p.special = b(o, "special_item", parent != null && parent.special);
        p.deeplinkCode = s(o, "deeplink_code", parent == null ? "" : parent.deeplinkCode + "-" + p.id);
        p.parentId = parent == null ? 0 : parent.id;
        return p;
    }

    private void loadAccount(JsonObject o) {
        Account acc = new Account();
        acc.id = i(o, "id", nextAccount);
        nextAccount = Math.max(nextAccount, acc.id + 1);
        acc.firstName = s(o, "first_name", ""); acc.lastName = s(o, "last_name", ""); acc.mobile = s(o, "mobile", "");
        acc.email = s(o, "email", ""); acc.gender = s(o, "gender", ""); acc.cityId = i(o, "city_id", 1);
        acc.dobDay = i(o, "dob_day", 0); acc.dobMonth = i(o, "dob_month", 0); acc.dobYear = i(o, "dob_year", 0);
        acc.employee = b(o, "employee", false);
        acc.referralCode = s(o, "referral_unique_id", newReferralCode());
        setPassword(acc, s(o, "password", ""));
        accounts.put(acc.id, acc);
        for (JsonElement ae : a(o, "addresses")) {
            JsonObject ao = ae.getAsJsonObject();
            Address ad = new Address();
            ad.id = nextAddress++; ad.owner = "u:" + acc.id; ad.type = s(ao, "address_type", "Home");
            ad.userAddress = s(ao, "user_address", ""); ad.mapAddress = s(ao, "map_address", ad.userAddress);
            ad.title = s(ao, "title", ""); ad.lat = d(ao, "latitude", 0); ad.lng = d(ao, "longitude", 0);
            ad.createdAt = LocalDateTime.now();
            addresses.put(ad.id, ad);
        }
        for (JsonElement te : a(o, "point_history")) {
            JsonObject to = te.getAsJsonObject();
            addTxn(acc, LocalDateTime.parse(s(to, "date", TS.format(LocalDateTime.now())), TS),
                    d(to, "credit", 0), d(to, "debit", 0), s(to, "type", "Purchase"));
        }
        for (JsonElement de : a(o, "dependents")) {
            JsonObject dobj = de.getAsJsonObject();
            Dependent dep = new Dependent();
            dep.id = nextDependent++; dep.ownerId = acc.id; dep.mobile = s(dobj, "mobile", "");
            dep.type = s(dobj, "type", "dependent"); dep.title = s(dobj, "title", null);
            dep.relation = s(dobj, "relation", null); dep.createdAt = dep.updatedAt = LocalDateTime.now();
            dependents.put(dep.id, dep);
        }
    }

    // ---- accounts, passwords, tokens ----

    Account byMobile(String mobile) {
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    void setPassword(Account acc, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        acc.salt = HexFormat.of().formatHex(salt);
        acc.pwHash = password == null || password.isEmpty() ? null : hash(acc.salt, password);
    }

    boolean passwordMatches(Account acc, String password) {
        return acc.pwHash != null && password != null && MessageDigest.isEqual(
                acc.pwHash.getBytes(StandardCharsets.UTF_8), hash(acc.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String issueToken(Account acc) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, acc.id);
        return token;
    }

    void revokeTokens(int accountId) {
        tokens.values().removeIf(id -> id == accountId);
    }

    String newReferralCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder("GM");
            for (int k = 0; k < 6; k++) sb.append(chars.charAt(random.nextInt(chars.length())));
            String code = sb.toString();
            if (accounts.values().stream().noneMatch(x -> code.equals(x.referralCode))) return code;
        }
    }

    String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    // ---- loyalty ----

    /** Employee, then a dependent or referral of an employee, else an ordinary loyalty customer. */
    String customerType(Account acc) {
        if (acc.employee) return EMPLOYEE;
        for (Dependent dep : dependents.values()) {
            Account owner = accounts.get(dep.ownerId);
            if (owner != null && owner.employee && dep.mobile.equals(acc.mobile))
                return "dependent".equals(dep.type) ? DEPENDENT : REFERRAL;
        }
        return LOYALTY;
    }

    void addTxn(Account acc, LocalDateTime at, double credit, double debit, String type) {
        PointTxn t = new PointTxn();
        t.id = nextTxn++; t.at = at; t.credit = credit; t.debit = debit; t.type = type;
        t.typeId = switch (type) { case "Purchase" -> 1; case "Redeemed" -> 2; case "Return" -> 3; case "Refund" -> 4; default -> 5; };
        acc.txns.add(t);
    }

    int points(Account acc) {
        double total = 0;
        for (PointTxn t : acc.txns) total += t.credit - t.debit;
        return (int) Math.floor(total);
    }

    int holdPoints(Account acc) {
        int total = 0;
        for (Order o : orders.values()) if (o.userId == acc.id && inProgress(o)) total += o.holdPoints;
        return total;
    }

    String barcode(Account acc) {
        return String.format("%012d", 200000000000L + acc.id);
    }

    /** The invitation link: the app sends links whose path holds "/ref" to the landing page (a shared
     *  product, item_code) and every other link to sign-up, where referral_code fills the referral field. */
    String deeplink(Account acc) {
        return s(settings, "deeplink_base", "https://store.example") + "/invite?referral_code=" + acc.referralCode;
    }

    // ---- stores and orders ----

    Store storeBySlug(String slug) {
        for (Store st : stores.values()) if (st.slug.equals(slug)) return st;
        return null;
    }

    static boolean inProgress(Order o) {
        return !"COMPLETED".equals(o.state) && !"CANCELLED".equals(o.state);
    }

    Order openOrder(int userId, int storeId) {
        Order found = null;
        for (Order o : orders.values())
            if (o.userId == userId && (storeId == 0 || o.storeId == storeId) && inProgress(o)) found = o;
        return found;
    }

    static boolean isOpen(Store st, LocalTime now) {
        LocalTime open = parseTime(st.openTime), close = parseTime(st.closeTime);
        if (close == null) return !now.isBefore(open);            // "24:00": open until midnight
        if (close.isAfter(open)) return !now.isBefore(open) && now.isBefore(close);
        return !now.isBefore(open) || now.isBefore(close);        // past midnight
    }

    static String timingMessage(Store st, boolean open) {
        if ("00:00".equals(st.openTime) && "24:00".equals(st.closeTime)) return "Open 24 hours";
        DateTimeFormatter f = DateTimeFormatter.ofPattern("hh:mm a");
        String from = parseTime(st.openTime).format(f);
        String to = parseTime(st.closeTime) == null ? "12:00 AM" : parseTime(st.closeTime).format(f);
        return open ? "Open today from " + from + " to " + to : "Closed now, opens at " + from;
    }

    private static LocalTime parseTime(String hhmm) {
        return "24:00".equals(hhmm) ? null : LocalTime.parse(hhmm);
    }

    String mediaUrl(String baseUrl, String picture) {
        if (picture == null || picture.isEmpty()) return "";
        if (picture.startsWith("http://") || picture.startsWith("https://")) return picture;
        return baseUrl + "/media/" + picture;
    }
}
