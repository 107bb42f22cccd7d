// Stand-in for the GMart app's store backend (local tests and manual runs only, not the real
// service): base config, version check, OTP sign-up and password login, password reset, profile,
// logout and deletion, delivery addresses, dependents and referrals, loyalty points.
// Field names follow what the app's Gson models read (ui/auth, ui/landing, ui/loyalty, ui/onbording).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Http.Req;
import stubserver.State.Account;
import stubserver.State.Address;
import stubserver.State.Dependent;
import stubserver.State.Otp;
import stubserver.State.PointTxn;
import stubserver.State.Store;

import static stubserver.Http.invalid;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

final class AccountApi {
    private final State st;

    AccountApi(State st) {
        this.st = st;
    }

    // ---- who is calling ----

    /** The account of a valid bearer token; no or bad token gives 401. */
    Account requireUser(Req r) {
        Account acc = optionalUser(r);
        if (acc == null) throw Http.unauthenticated();
        return acc;
    }

    /** Null without an Authorization header; 401 when a header is sent but its token is unknown. */
    Account optionalUser(Req r) {
        String h = r.header("Authorization");
        if (h == null) return null;
        String token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        Integer id = st.tokens.get(token);
        Account acc = id == null ? null : st.accounts.get(id);
        if (acc == null) throw Http.unauthenticated();
        return acc;
    }

    static String validMobile(String mobile) {
        if (mobile == null || mobile.isBlank()) throw invalid("The mobile field is required.");
        String m = mobile.trim();
        if (!m.matches("03\\d{9}")) throw invalid("The mobile must be a valid 11 digit number starting with 03.");
        return m;
    }

    private static void checkNewPassword(String password, String confirmation, boolean needConfirmation) {
        if (password == null || password.isEmpty()) throw invalid("The password field is required.");
        if (password.length() < 8) throw invalid("The password must be at least 8 characters.");
        if (!password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*"))
            throw invalid("The password must contain both letters and numbers.");
        if (needConfirmation && !password.equals(confirmation)) throw invalid("The password confirmation does not match.");
    }

    JsonObject userJson(Account a, String baseUrl) {
        return obj("id", a.id, "first_name", a.firstName, "last_name", a.lastName, "mobile", a.mobile,
                "email", a.email, "gender", a.gender, "picture", st.mediaUrl(baseUrl, a.picture),
                "city_id", a.cityId, "dob_day", a.dobDay, "dob_month", a.dobMonth, "dob_year", a.dobYear,
                "login_by", a.loginBy, "referral_unique_id", a.referralCode, "deeplink_url", st.deeplink(a),
                "customer_type", st.customerType(a));
    }

    /** Addresses a guest saved under this device move to the account that signs in on it. */
    private void adoptDeviceAddresses(Account acc, String deviceId) {
        if (deviceId == null || deviceId.isBlank()) return;
        for (Address ad : st.addresses.values()) if (ad.owner.equals("d:" + deviceId)) ad.owner = "u:" + acc.id;
    }

    /** Stores a "data:image/...;base64," picture and returns its media path, or keeps a web URL. */
    private String storePicture(String picture, int accountId) {
        if (picture == null || picture.isBlank()) return null;
        if (picture.startsWith("http://") || picture.startsWith("https://")) return picture;
        String b64 = picture.startsWith("data:") ? picture.substring(picture.indexOf(',') + 1) : picture;
        try {
            byte[] bytes = Base64.getDecoder().decode(b64.replaceAll("\\s", ""));   // Android's DEFAULT base64 wraps lines
            if (bytes.length == 0) throw new IllegalArgumentException("empty");
            String path = "users/" + accountId + "-" + System.nanoTime() + ".jpg";
            st.media.put(path, bytes);
            return path;
        } catch (IllegalArgumentException e) {
            throw invalid("The picture must be a valid base64 image.");
        }
    }

    // ---- app config ----

    JsonObject base(Req r) {
        String salt = r.required("salt_key", "salt key");
        if (!salt.equals(Http.s(st.settings, "salt_key", "MQ=="))) throw invalid("The salt key is invalid.");
        JsonObject data = new JsonObject();
        for (Store s : st.stores.values())
            data.add(s.kind, obj("base_url", r.baseUrl, "slug", s.slug, "store_type_id", s.storeTypeId, "name", s.name));
        data.add("android", obj("user", obj("google_map_key", Http.s(st.settings, "google_map_key", ""))));
        return ok("Base data.", data);
    }

    JsonObject verifyVersion(Req r) {
        String type = r.q("type"), app = r.q("app"), version = r.q("version");
        JsonObject platform = type == null ? null : st.versions.getAsJsonObject(type);
        JsonObject cfg = platform == null || app == null ? null : platform.getAsJsonObject(app);
        if (cfg == null) throw invalid("The selected type or app is invalid.");
        int v;
        try {
            v = Integer.parseInt(version == null ? "" : version.trim());
        } catch (NumberFormatException e) {
            throw invalid("The version field is required and must be a number.");
        }
        int min = Http.i(cfg, "minimum", 0), latest = Http.i(cfg, "latest", 0);
        return ok(v < min ? "A mandatory update is available." : v < latest ? "A new version is available." : "App is up to date.",
                obj("is_updated", v >= latest, "is_forcefully", v < min, "minimum_version", min, "latest_version", latest,
                        "is_transfer_required", Http.b(cfg, "transfer_required", false),
                        "transfer_message", Http.s(cfg, "transfer_message", ""), "transfer_link", Http.s(cfg, "transfer_link", "")));
    }

    private void checkAppVersion(String version) {
        if (version == null || version.isBlank()) return;
        JsonObject cfg = st.versions.has("android") ? st.versions.getAsJsonObject("android").getAsJsonObject("user") : null;
        try {
            if (cfg != null && Integer.parseInt(version.trim()) < Http.i(cfg, "minimum", 0))
                throw invalid("Please update the app to the latest version to continue.");
        } catch (NumberFormatException ignored) {
            // a non-numeric version is not checked
        }
    }

    // ---- OTP, sign-up, login, password ----

    JsonObject sendOtp(Req r) {
        String kind = r.required("type", "type");
        String mobile = validMobile(r.str("mobile"));
        if (kind.equals("signup")) {
            if (st.byMobile(mobile) != null) throw invalid("The mobile has already been taken.");
        } else if (kind.equals("forgot-password")) {
            if (st.byMobile(mobile) == null) throw invalid("No account is registered with this mobile number.");
        } else {
            throw invalid("The selected type is invalid.");
        }
        Otp otp = new Otp();
        otp.code = st.newOtp();
        otp.kind = kind;
        otp.expires = LocalDateTime.now().plusSeconds(Http.i(st.settings, "otp_ttl_seconds", 600));
        st.otps.put(mobile + "|" + kind, otp);
        st.lastOtp.put(mobile, otp.code);
        // The code is only printed to this server's standard output and kept in st.lastOtp; no
        // message reaches the phone, unlike the backend being imitated, whose reply (repeated
        // here) says the code was sent to the mobile number. A tester reads the code from the
        // console to finish sign-up or a password reset.
        System.out.println("OTP for " + mobile + ": " + otp.code);
        return ok("OTP has been sent to your mobile number.", obj("mobile", mobile));
    }

    private void checkOtp(String mobile, String kind, String given, boolean consume) {
        if (given == null || given.isBlank()) throw invalid("The otp field is required.");
        Otp otp = st.otps.get(mobile + "|" + kind);
        boolean same;
        try {
            same = otp != null && Integer.parseInt(given.trim()) == Integer.parseInt(otp.code);
        } catch (NumberFormatException e) {
            same = false;
        }
        if (!same) throw invalid("The OTP is invalid.");
        if (LocalDateTime.now().isAfter(otp.expires)) throw invalid("The OTP has expired. Please request a new one.");
        if (consume) st.otps.remove(mobile + "|" + kind);
    }

    JsonObject signup(Req r) {
        String mobile = validMobile(r.str("mobile"));
        if (st.byMobile(mobile) != null) throw invalid("The mobile has already been taken.");
        String first = r.required("first_name", "first name"), last = r.required("last_name", "last name");
        String loginBy = r.str("login_by") == null || r.str("login_by").isBlank() ? "MANUAL" : r.str("login_by").trim().toUpperCase();
        String socialId = r.str("social_unique_id") == null ? "" : r.str("social_unique_id").trim();
        String password = r.str("password");
        if (loginBy.equals("MANUAL")) {
            checkNewPassword(password, null, false);
        } else if (loginBy.equals("FACEBOOK") || loginBy.equals("GOOGLE")) {
            if (socialId.isEmpty()) throw invalid("The social unique id field is required.");
            for (Account a : st.accounts.values())
                if (a.loginBy.equals(loginBy) && a.socialId.equals(socialId)) throw invalid("This " + loginBy.toLowerCase() + " account is already registered.");
        } else {
            throw invalid("The selected login by is invalid.");
        }
        int day = r.integer("dob_day", 0), month = r.integer("dob_month", 0);
        if (month < 0 || month > 12) throw invalid("The dob month must be between 1 and 12.");
        if (day < 0 || day > 31) throw invalid("The dob day must be between 1 and 31.");
        String referral = r.str("referral_code") == null ? "" : r.str("referral_code").trim();
        Account referrer = null;
        if (!referral.isEmpty()) {
            for (Account a : st.accounts.values()) if (referral.equalsIgnoreCase(a.referralCode)) referrer = a;
            if (referrer == null) throw invalid("The referral code is invalid.");
        }
        String pic = storePicture(r.str("picture"), st.nextAccount);   // a bad picture fails before the OTP is used
        checkOtp(mobile, "signup", r.str("otp"), true);

        Account acc = new Account();
        acc.id = st.nextAccount++;
        acc.firstName = first; acc.lastName = last; acc.mobile = mobile;
        acc.email = r.str("email") == null ? "" : r.str("email"); acc.gender = r.str("gender") == null ? "" : r.str("gender");
        acc.dobDay = day; acc.dobMonth = month; acc.dobYear = r.integer("dob_year", 0); acc.cityId = r.integer("city_id", 1);
        acc.loginBy = loginBy; acc.socialId = socialId;
        acc.deviceId = r.str("device_id") == null ? "" : r.str("device_id");
        acc.deviceToken = r.str("device_token") == null ? "" : r.str("device_token");
        acc.referralCode = st.newReferralCode();
        st.setPassword(acc, loginBy.equals("MANUAL") ? password : null);
        acc.picture = pic == null ? "" : pic;
        st.accounts.put(acc.id, acc);
        adoptDeviceAddresses(acc, acc.deviceId);
        if (referrer != null) {
            boolean listed = st.dependents.values().stream().anyMatch(d -> d.mobile.equals(mobile));
            if (!listed) addDependent(referrer, mobile, "referral", null, null);
            if (State.LOYALTY.equals(st.customerType(referrer)))
                st.addTxn(referrer, LocalDateTime.now(), Http.i(st.settings, "referral_bonus_points", 0), 0, "Referral Bonus");
        }
        String token = st.issueToken(acc);
        return ok("User registered successfully.", obj("user", userJson(acc, r.baseUrl), "accessToken", token,
                "access_token", token, "token_type", "Bearer"));
    }

    JsonObject login(Req r) {
        checkAppVersion(r.q("version") != null ? r.q("version") : r.str("version"));
        String loginBy = r.str("login_by") == null || r.str("login_by").isBlank() ? "MANUAL" : r.str("login_by").trim().toUpperCase();
        Account acc = null;
        if (loginBy.equals("MANUAL")) {
            String mobile = validMobile(r.str("mobile"));
            acc = st.byMobile(mobile);
            if (acc == null) throw invalid("user not registered, please sign up first.");
            String password = r.str("password");
            if (password == null || password.isEmpty()) throw invalid("The password field is required.");
            if (!st.passwordMatches(acc, password)) throw invalid("The mobile number or password is incorrect.");
        } else if (loginBy.equals("FACEBOOK") || loginBy.equals("GOOGLE")) {
            String socialId = r.required("social_unique_id", "social unique id");
            r.required("social_unique_token", "social unique token");
            for (Account a : st.accounts.values()) if (a.loginBy.equals(loginBy) && a.socialId.equals(socialId)) acc = a;
            if (acc == null) throw invalid("user not registered, please sign up first.");
        } else {
            throw invalid("The selected login by is invalid.");
        }
        if (r.str("device_id") != null) acc.deviceId = r.str("device_id");
        if (r.str("device_token") != null) acc.deviceToken = r.str("device_token");
        adoptDeviceAddresses(acc, acc.deviceId);
        String token = st.issueToken(acc);
        return ok("Login successful.", obj("access_token", token, "token_type", "Bearer", "user", userJson(acc, r.baseUrl)));
    }

    JsonObject verifyOtp(Req r) {
        String mobile = validMobile(r.str("mobile"));
        String kind = r.str("type") == null || r.str("type").isBlank() ? "forgot-password" : r.str("type").trim();
        if (!kind.equals("forgot-password") && !kind.equals("signup")) throw invalid("The selected type is invalid.");
        checkOtp(mobile, kind, r.str("otp"), false);
        return ok("OTP verified successfully.", obj("mobile", mobile));
    }

    JsonObject verifyForgotPasswordOtp(Req r) {
        String mobile = validMobile(r.str("mobile"));
        Account acc = st.byMobile(mobile);
        if (acc == null) throw invalid("No account is registered with this mobile number.");
        checkNewPassword(r.str("password"), r.str("password_confirmation"), true);
        checkOtp(mobile, "forgot-password", r.str("otp"), true);
        st.setPassword(acc, r.str("password"));
        st.revokeTokens(acc.id);
        return ok("Your password has been reset successfully. Please login.", new JsonObject());
    }

    JsonObject resetPassword(Req r) {
        Account acc = requireUser(r);
        String old = r.str("old_password");
        if (old == null || old.isEmpty()) throw invalid("The old password field is required.");
        if (!st.passwordMatches(acc, old)) throw invalid("The old password is incorrect.");
        checkNewPassword(r.str("password"), r.str("password_confirmation"), true);
        if (old.equals(r.str("password"))) throw invalid("The new password must be different from the old password.");
        st.setPassword(acc, r.str("password"));
        st.revokeTokens(acc.id);
        return ok("Password changed successfully. Please login again.", new JsonObject());
    }

    // ---- profile ----

    private JsonObject profileJson(Account a, String baseUrl) {
        return obj("id", a.id, "first_name", a.firstName, "last_name", a.lastName, "mobile", a.mobile, "email", a.email,
                "gender", a.gender, "dob_day", a.dobDay == 0 ? "" : String.valueOf(a.dobDay),
                "dob_month", a.dobMonth == 0 ? "" : String.valueOf(a.dobMonth),
                "dob_year", a.dobYear == 0 ? "" : String.valueOf(a.dobYear), "picture", st.mediaUrl(baseUrl, a.picture));
    }

    JsonObject profile(Req r) {
        return ok("Profile detail.", profileJson(requireUser(r), r.baseUrl));
    }

    JsonObject updateProfile(Req r) {
        Account acc = requireUser(r);
        String first = r.required("first_name", "first name"), last = r.required("last_name", "last name");
        String pic = storePicture(r.str("picture"), acc.id);
        acc.firstName = first;
        acc.lastName = last;
        if (pic != null) acc.picture = pic;
        return ok("Profile updated successfully.", profileJson(acc, r.baseUrl));
    }

    JsonObject logout(Req r) {
        requireUser(r);
        String h = r.header("Authorization");
        st.tokens.remove(h.substring(7).trim());
        return ok("Logged out successfully.", new JsonObject());
    }

    JsonObject deleteAccount(Req r) {
        Account acc = requireUser(r);
        if (st.openOrder(acc.id, 0) != null) throw invalid("You cannot delete your account while an order is in progress.");
        st.revokeTokens(acc.id);
        st.addresses.values().removeIf(a -> a.owner.equals("u:" + acc.id));
        st.dependents.values().removeIf(d -> d.ownerId == acc.id);
        st.accounts.remove(acc.id);
        return ok("Your account has been deleted.", new JsonObject());
    }

    // ---- addresses (an account's, or a guest device's before sign-in) ----

    private String addressOwner(Req r) {
        Account acc = optionalUser(r);
        if (acc != null) return "u:" + acc.id;
        String device = r.q("device_id") != null ? r.q("device_id") : r.str("device_id");
        if (device == null || device.isBlank() || device.equals("null")) throw invalid("The device id field is required.");
        return "d:" + device.trim();
    }

    static JsonObject addressJson(Address a) {
        return obj("id", a.id, "address_type", a.type, "user_address", a.userAddress, "latitude", a.lat,
                "longitude", a.lng, "map_address", a.mapAddress, "title", a.title,
                "created_at", State.TS.format(a.createdAt));
    }

    JsonObject addresses(Req r) {
        String owner = addressOwner(r);
        List<JsonObject> list = new ArrayList<>();
        for (Address a : st.addresses.values()) if (a.owner.equals(owner)) list.add(addressJson(a));
        return ok(list.isEmpty() ? "No address found." : "Addresses.", Http.arr(list));
    }

    /** The caller's address with this id, or 422 "The selected id is invalid." */
    Address ownAddress(String owner, int id) {
        Address a = st.addresses.get(id);
        if (a == null || !a.owner.equals(owner)) throw invalid("The selected id is invalid.");
        return a;
    }

    private void fillAddress(Address a, Req r) {
        String type = r.required("address_type", "address type");
        if (!type.equals("Home") && !type.equals("Work") && !type.equals("Other")) throw invalid("The selected address type is invalid.");
        String text = r.required("user_address", "user address");
        if (r.str("latitude") == null || r.str("longitude") == null) throw invalid("The latitude and longitude fields are required.");
        double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw invalid("The latitude or longitude is out of range.");
        String title = r.str("title") == null ? "" : r.str("title").trim();
        if (type.equals("Other") && title.isEmpty()) throw invalid("The title field is required for an Other address.");
        String map = r.str("map_address");
        a.type = type; a.userAddress = text; a.lat = lat; a.lng = lng; a.title = title;
        a.mapAddress = map == null || map.isBlank() ? text : map;
    }

    JsonObject addAddress(Req r) {
        String owner = addressOwner(r);
        Address a = new Address();
        fillAddress(a, r);
        a.id = st.nextAddress++;
        a.owner = owner;
        a.createdAt = LocalDateTime.now();
        st.addresses.put(a.id, a);
        return ok("Address added successfully.", addressJson(a));
    }

    JsonObject updateAddress(Req r) {
        Address a = ownAddress(addressOwner(r), r.integer("id", 0));
        Address copy = new Address();
        fillAddress(copy, r);   // validate everything before changing the stored row
        fillAddress(a, r);
        return ok("Address updated successfully.", addressJson(a));
    }

    JsonObject deleteAddress(Req r) {
        Address a = ownAddress(addressOwner(r), r.integer("id", 0));
        st.addresses.remove(a.id);
        return ok("Address deleted successfully.", addressJson(a));
    }

    // ---- dependents and referrals ----

    private JsonObject dependentJson(Dependent d) {
        Account registered = st.byMobile(d.mobile);
        return obj("id", d.id, "dependent_id", registered == null ? null : registered.id, "dependent_mobile", d.mobile,
                "type", d.type, "relation", d.relation, "title", d.title, "employee_id", d.ownerId,
                "created_at", State.TS.format(d.createdAt), "updated_at", State.TS.format(d.updatedAt));
    }

    private Dependent addDependent(Account owner, String mobile, String type, String title, String relation) {
        Dependent d = new Dependent();
        d.id = st.nextDependent++; d.ownerId = owner.id; d.mobile = mobile; d.type = type;
        d.title = title; d.relation = relation; d.createdAt = d.updatedAt = LocalDateTime.now();
        st.dependents.put(d.id, d);
        return d;
    }

    private static String listType(String type) {
        if (!"dependent".equals(type) && !"referral".equals(type)) throw invalid("The selected type is invalid.");
        return type;
    }

    JsonObject dependents(Req r) {
        Account acc = requireUser(r);
        String type = listType(r.q("type"));
        List<JsonObject> list = new ArrayList<>();
        for (Dependent d : st.dependents.values()) if (d.ownerId == acc.id && d.type.equals(type)) list.add(dependentJson(d));
        return ok(list.isEmpty() ? "No record found." : "Records found.", Http.arr(list));
    }

    JsonObject addDependent(Req r) {
        Account acc = requireUser(r);
        String type = listType(r.str("type"));
        String mobile = validMobile(r.str("dependent_mobile"));
        if (mobile.equals(acc.mobile)) throw invalid("You cannot add your own mobile number.");
        if (st.dependents.values().stream().anyMatch(d -> d.mobile.equals(mobile)))
            throw invalid("This mobile number has already been added.");
        String title = r.str("title"), relation = r.str("relation");
        if (type.equals("dependent")) {
            if (!acc.employee) throw invalid("Only employees can add dependents.");
            long count = st.dependents.values().stream().filter(d -> d.ownerId == acc.id && d.type.equals("dependent")).count();
            if (count >= Http.i(st.settings, "max_dependents", 5)) throw invalid("You have reached the maximum number of dependents.");
            if (title == null || title.isBlank()) throw invalid("The title field is required.");
            if (relation == null || relation.isBlank()) throw invalid("The relation field is required.");
        } else if (st.byMobile(mobile) != null) {
            throw invalid("This mobile number is already registered.");
        }
        Dependent d = addDependent(acc, mobile, type, title == null ? null : title.trim(), relation);
        return ok(type.equals("dependent") ? "Dependent added successfully." : "Referral added successfully.", dependentJson(d));
    }

    JsonObject deleteDependent(Req r, int id) {
        Account acc = requireUser(r);
        Dependent d = st.dependents.get(id);
        if (d == null || d.ownerId != acc.id) throw invalid("The selected id is invalid.");
        st.dependents.remove(id);
        return ok("Deleted successfully.", dependentJson(d));
    }

    // ---- loyalty points ----

    JsonObject loyalty(Req r) {
        Account acc = requireUser(r);
        String type = st.customerType(acc);
        int points = st.points(acc), hold = st.holdPoints(acc);
        List<PointTxn> txns = new ArrayList<>(acc.txns);
        txns.sort(Comparator.comparing((PointTxn t) -> t.at).thenComparingLong(t -> t.id));
        Map<Long, Double> balanceAfter = new LinkedHashMap<>();
        double running = 0;
        for (PointTxn t : txns) {
            running += t.credit - t.debit;
            balanceAfter.put(t.id, running);
        }
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (int k = txns.size() - 1; k >= 0; k--) {
            PointTxn t = txns.get(k);
            double bal = balanceAfter.get(t.id);
            byDay.computeIfAbsent(State.DAY.format(t.at), x -> new JsonArray()).add(obj(
                    "balancePoints", bal, "balanceValue", bal, "creditPoints", t.credit, "creditValue", t.credit,
                    "debitPoints", t.debit, "debitValue", t.debit, "transId", t.id, "transType", t.type,
                    "transTypeId", t.typeId, "transactionDate", State.TS.format(t.at)));
        }
        JsonArray history = new JsonArray();
        byDay.forEach((day, rows) -> history.add(obj("transactionDate", day, "transactionDateData", rows)));
        JsonArray divisions = st.divisions.getOrDefault(type, new JsonArray());
        JsonObject customer = obj("customerId", acc.id, "customerName", acc.firstName + " " + acc.lastName,
                "customerPhoneNo", acc.mobile, "barCode", st.barcode(acc), "totalPoint", points, "pointValue", "1.00",
                "minPointValue", "1", "totalPointValue", points, "totalHoldPoints", hold, "totalHoldPointsValue", hold,
                "customerType", type, "customerBarcode", st.barcode(acc), "isSetupActive", true, "customerStatus", 1,
                "totalHoldPoint", hold, "currentPageIndex", 1, "pageCount", 1,
                "pointTransectionDetails", history, "divisionsDetail", divisions);
        return ok("Loyalty points.", obj("data", customer, "loyalty_points_visibility", type.equals(State.LOYALTY) ? 1 : 0,
                "rms_response", "", "barcode_number", st.barcode(acc),
                "barcode_url", r.baseUrl + "/media/barcodes/" + st.barcode(acc) + ".png",
                "referral_unique_id", acc.referralCode, "deeplink_url", st.deeplink(acc)));
    }
}
