// Stand-in for the GMart app's store backend (local tests and manual runs only, not the real
// service): store catalog, delivery charges, checkout, order detail, cancel, rating and history.
// Field names follow what the app's Gson models read (ui/landing/model, ui/home/models, ui/cart,
// ui/orderhistory).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Http.Req;
import stubserver.State.Account;
import stubserver.State.Address;
import stubserver.State.Category;
import stubserver.State.CategoryType;
import stubserver.State.Order;
import stubserver.State.OrderLine;
import stubserver.State.Payment;
import stubserver.State.Product;
import stubserver.State.Quote;
import stubserver.State.Rider;
import stubserver.State.Store;

import static stubserver.Http.invalid;
import static stubserver.Http.obj;
import static stubserver.Http.ok;
import static stubserver.Http.round2;

final class ShopApi {
    /** Order states in the order they are reached; takeaway orders skip the rider states. */
    static final List<String> DELIVERY_FLOW = List.of("ORDERED", "RECEIVED", "PROCESSING", "ACCEPTED", "STARTED",
            "REACHED", "PICKEDUP", "DELIVERED", "COMPLETED");
    static final List<String> TAKEAWAY_FLOW = List.of("ORDERED", "RECEIVED", "PROCESSING", "COMPLETED");

    private final State st;
    private final AccountApi accounts;

    ShopApi(State st, AccountApi accounts) {
        this.st = st;
        this.accounts = accounts;
    }

    // ---- catalog ----

    private JsonObject productJson(Product p, Store s, String baseUrl) {
        Category c = s.categories.get(p.categoryId);
        CategoryType t = c == null ? null : s.types.get(c.typeId);
        boolean inStock = p.isParent
                ? st.products.values().stream().anyMatch(v -> v.parentId == p.id && v.stock > 0)
                : p.stock > 0;
        return obj("store_id", s.id, "index", 0, "item_name", p.name, "name", p.variantName,
                "item_description", p.description, "item_price", p.price, "picture", st.mediaUrl(baseUrl, p.picture),
                "id", p.id, "productFav", false, "quantity", p.stock, "status", inStock ? 1 : 0, "cartQuantity", 0,
                "category_id", p.categoryId, "category_name", c == null ? "" : c.name,
                "category_picture", c == null ? "" : st.mediaUrl(baseUrl, c.picture),
                "category_type_picture", t == null ? "" : st.mediaUrl(baseUrl, t.picture),
                "category_type_id", t == null ? 0 : t.id, "category_type_name", t == null ? "" : t.name,
                "rms_item_id", "RMS-" + p.id, "isFavourite", false, "is_popular", p.popular ? 1 : 0,
                "is_new_arrival", p.newArrival ? 1 : 0, "is_sugar_free", p.sugarFree ? 1 : 0,
                "item_brand", s.brands.getOrDefault(p.brandId, ""), "deeplink_code", p.deeplinkCode,
                "brand_id", p.brandId, "is_child", p.parentId > 0 ? 1 : 0, "is_parent", p.isParent ? 1 : 0,
                "parent_id", p.parentId > 0 ? p.parentId : null, "parent_store_item_id", p.id,
                "item_discount", p.discount, "discounted_price", round2(p.price - p.discount),
                "item_sorting", p.sorting, "category_sorting", t == null ? 0 : t.sorting,
                "gourmet_item", p.gourmet ? 1 : 0, "special_item_check", p.special ? 1 : 0);
    }

    JsonObject productList(Req r) {
        String slug = r.q("store_type_slug");
        if (slug == null || slug.isBlank()) throw invalid("The store type slug field is required.");
        Store s = st.storeBySlug(slug.trim());
        if (s == null) throw invalid("No store is available for the selected store type.");
        Account acc = accounts.optionalUser(r);
        double distance = 0;
        int addressId = parseInt(r.q("address_id"));
        Address ad = st.addresses.get(addressId);
        if (ad != null && (acc != null ? ad.owner.equals("u:" + acc.id) : ad.owner.equals("d:" + r.q("device_id"))))
            distance = round2(km(ad.lat, ad.lng, s.lat, s.lng));
        List<Product> list = new ArrayList<>();
        for (Product p : st.products.values()) if (p.storeId == s.id) list.add(p);
        list.sort(Comparator.comparingInt((Product p) -> p.sorting).thenComparingInt(p -> p.id));
        JsonArray products = new JsonArray();
        for (Product p : list) products.add(productJson(p, s, r.baseUrl));
        JsonArray banners = new JsonArray();
        for (JsonElement e : s.banners) {
            JsonObject b = e.getAsJsonObject();
            banners.add(obj("id", Http.i(b, "id", 0), "picture", st.mediaUrl(r.baseUrl, Http.s(b, "picture", ""))));
        }
        boolean open = State.isOpen(s, LocalTime.now());
        Order current = acc == null ? null : st.openOrder(acc.id, s.id);
        JsonObject store = obj("id", s.id, "store_name", s.name, "store_location", s.location, "latitude", s.lat,
                "longitude", s.lng, "contact_number", s.contact, "maximum_total_order", s.freeDeliveryAbove,
                "offer_min_amount", s.cashMin, "card_min_amount", s.cardMin, "is_card", s.cardEnabled ? 1 : 0,
                "rms_shop_id", s.rmsShopId, "distance", distance, "is_open", open,
                "delivery_charges", s.deliveryCharges, "takeaway", s.takeaway ? 1 : 0,
                "shop_timing", obj("status", open, "message", State.timingMessage(s, open)), "products", products);
        return ok("Store products.", obj("user_order_id", current == null ? 0 : current.id, "banners", banners, "store", store));
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- pricing shared by delivery charges and checkout ----

    static final class Pricing {
        final JsonArray items = new JsonArray();
        final List<OrderLine> lines = new ArrayList<>();
        boolean priceUpdated, discountUpdated;
        double gross, discount, gourmet, nonGourmet, delivery, special, tax;
        int specialQty, gourmetCount, nonGourmetCount;

        double totalNet() {
            return round2(gourmet + nonGourmet);
        }

        double bill(int redemption) {
            return round2(gourmet + nonGourmet + delivery + tax + special - redemption);
        }
    }

    /** Checks who, where and how (store, order type, payment mode, address, opening hours). */
    private Address orderContext(Account acc, Store s, Req r) {
        String type = r.str("order_type") == null ? "DELIVERY" : r.str("order_type").trim().toUpperCase();
        String mode = r.str("payment_mode") == null ? "" : r.str("payment_mode").trim().toUpperCase();
        if (!type.equals("DELIVERY") && !type.equals("TAKEAWAY")) throw invalid("The selected order type is invalid.");
        if (!mode.equals("CASH") && !mode.equals("CARD")) throw invalid("The selected payment mode is invalid.");
        if (type.equals("TAKEAWAY") && !s.takeaway) throw invalid("Takeaway is not available for this store.");
        if (mode.equals("CARD") && !s.cardEnabled) throw invalid("Card payment is not available for this store.");
        boolean open = State.isOpen(s, LocalTime.now());
        if (!open) throw invalid("The store is closed right now. " + State.timingMessage(s, false) + ".");
        int addressId = r.integer("user_address_id", 0);
        Address ad = st.addresses.get(addressId);
        boolean own = ad != null && ad.owner.equals("u:" + acc.id);
        if (type.equals("DELIVERY") && !own) throw invalid("Please select a valid delivery address.");
        return own ? ad : null;
    }

    private Pricing price(Store s, Req r) {
        JsonArray sent = r.array("items");
        if (sent.size() == 0) throw invalid("Your cart is empty.");
        Map<Integer, double[]> merged = new LinkedHashMap<>();   // id -> {qty, item_price, item_discount}
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) throw invalid("The items must be objects.");
            JsonObject o = e.getAsJsonObject();
            int id = Http.i(o, "id", 0), qty = Http.i(o, "quantity", 0);
            if (qty < 1) throw invalid("The quantity of each item must be at least 1.");
            double[] m = merged.computeIfAbsent(id, k -> new double[]{0, Http.d(o, "item_price", 0), Http.d(o, "item_discount", 0)});
            m[0] += qty;
        }
        String type = r.str("order_type") == null ? "DELIVERY" : r.str("order_type").trim().toUpperCase();
        String mode = r.str("payment_mode") == null ? "" : r.str("payment_mode").trim().toUpperCase();
        Pricing pr = new Pricing();
        List<String> unavailable = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : merged.entrySet()) {
            Product p = st.products.get(e.getKey());
            int qty = (int) e.getValue()[0];
            if (p == null || p.storeId != s.id || p.isParent || p.stock < qty) {
                unavailable.add(p == null ? "Item " + e.getKey() : p.name);
                continue;
            }
            boolean priceUp = Math.abs(e.getValue()[1] - p.price) > 0.001;
            boolean discUp = Math.abs(e.getValue()[2] - p.discount) > 0.001;
            pr.priceUpdated |= priceUp;
            pr.discountUpdated |= discUp;
            double unit = p.price - p.discount, line = round2(unit * qty);
            pr.gross += p.price * qty;
            pr.discount += p.discount * qty;
            if (p.gourmet) { pr.gourmet += line; pr.gourmetCount += qty; } else { pr.nonGourmet += line; pr.nonGourmetCount += qty; }
            if (p.special) pr.specialQty += qty;
            pr.items.add(obj("id", p.id, "quantity", qty, "item_price", p.price, "item_discount", p.discount,
                    "total_price", line, "is_price_updated", priceUp ? 1 : 0, "is_discount_updated", discUp ? 1 : 0,
                    "invarid", 0, "error", "", "special_item_check", p.special ? 1 : 0, "gourmet_item", p.gourmet ? 1 : 0,
                    "gourmet_item_price", p.gourmet ? line : 0, "item_name", p.name));
            OrderLine ol = new OrderLine();
            ol.productId = p.id; ol.qty = qty; ol.name = p.name; ol.picture = p.picture; ol.price = p.price;
            ol.discount = p.discount; ol.gourmet = p.gourmet; ol.special = p.special;
            pr.lines.add(ol);
        }
        if (!unavailable.isEmpty())
            throw invalid(String.join(", ", unavailable) + (unavailable.size() == 1 ? " is" : " are")
                    + " unavailable, please check after sometime.");
        pr.gourmet = round2(pr.gourmet);
        pr.nonGourmet = round2(pr.nonGourmet);
        boolean delivery = type.equals("DELIVERY");
        pr.delivery = delivery && pr.totalNet() < s.freeDeliveryAbove ? s.deliveryCharges : 0;
        pr.special = delivery ? round2(pr.specialQty * s.specialCharge) : 0;
        pr.tax = mode.equals("CARD") ? round2(pr.totalNet() * s.cardFeePercent / 100.0) : 0;
        return pr;
    }

    private Store storeOf(Req r) {
        Store s = st.stores.get(r.integer("store_id", 0));
        if (s == null) throw invalid("The selected store id is invalid.");
        return s;
    }

    JsonObject deliveryCharges(Req r) {
        Account acc = accounts.requireUser(r);
        Store s = storeOf(r);
        orderContext(acc, s, r);
        Pricing pr = price(s, r);
        Quote q = new Quote();
        q.ref = "REF-" + st.nextQuote++;
        q.userId = acc.id;
        q.storeId = s.id;
        st.quotes.put(q.ref, q);
        int points = s.loyalty && State.LOYALTY.equals(st.customerType(acc)) ? st.points(acc) : 0;
        boolean changed = pr.priceUpdated || pr.discountUpdated;
        return ok(changed ? "Prices of some items have changed." : "Delivery charges.", obj(
                "delivery_charges", pr.delivery, "tax_amount", pr.tax, "total_net", pr.totalNet(),
                "price_updated_message", changed ? "Prices of some items in your cart have changed." : "",
                "special_item_delivery_charges", pr.special, "special_item_qty", pr.specialQty,
                "is_price_updated", pr.priceUpdated ? 1 : 0, "is_discount_updated", pr.discountUpdated ? 1 : 0,
                "gourmet_items", pr.gourmetCount, "non_gourmet_items", pr.nonGourmetCount,
                "total_gourmet_price", pr.gourmet, "total_non_gourmet_price", pr.nonGourmet,
                "order_ref_num", q.ref, "items", pr.items,
                "points_detail", obj("totalPoint", points, "totalPointValue", points, "totalHoldPoints", st.holdPoints(acc))));
    }

    // ---- checkout ----

    JsonObject checkout(Req r) {
        Account acc = accounts.requireUser(r);
        Store s = storeOf(r);
        if (st.openOrder(acc.id, s.id) != null)
            throw invalid("You already have an order in progress. Please wait until it is completed.");
        String ref = r.str("order_ref_num");
        Quote q = ref == null ? null : st.quotes.get(ref.trim());
        if (q == null || q.userId != acc.id || q.storeId != s.id || q.used)
            throw invalid("The order reference is invalid. Please review your cart again.");
        Address ad = orderContext(acc, s, r);
        Pricing pr = price(s, r);
        if (pr.priceUpdated || pr.discountUpdated)
            throw invalid("Prices of some items in your cart have changed. Please review your cart.");
        String mode = r.str("payment_mode").trim().toUpperCase();
        String type = r.str("order_type") == null ? "DELIVERY" : r.str("order_type").trim().toUpperCase();
        String note = r.str("note") == null ? "" : r.str("note").trim();
        if (note.length() > 200) throw invalid("The note may not be greater than 200 characters.");
        int redeem = r.integer("redemption_points", 0);
        if (redeem < 0) throw invalid("The redemption points must be at least 0.");
        if (redeem > 0) {
            if (!s.loyalty) throw invalid("Loyalty points cannot be redeemed at this store.");
            if (!State.LOYALTY.equals(st.customerType(acc))) throw invalid("Only loyalty customers can redeem points.");
            if (redeem > st.points(acc)) throw invalid("You do not have enough points.");
            if (redeem > pr.gourmet) throw invalid("Points can only be redeemed against gourmet items, up to Rs " + pr.gourmet + ".");
        }
        if (r.integer("redemption_discount", redeem) != redeem)
            throw invalid("The redemption discount must equal the redeemed points.");
        double bill = pr.bill(redeem);
        Payment payment = null;
        if (mode.equals("CASH")) {
            if (pr.totalNet() < s.cashMin) throw invalid("Cart total should be equal or greater than " + s.cashMin + ".");
        } else {
            if ((redeem > 0 ? bill : pr.totalNet()) < s.cardMin)
                throw invalid("The minimum amount that can be paid using the card is Rs." + s.cardMin + ".");
            for (Payment p : st.payments.values())
                if (p.orderRef.equals(q.ref) && p.paid && p.orderId == 0) payment = p;
            if (payment == null) throw invalid("Card payment has not been completed for this order.");
            if (Math.abs(payment.amount - bill) > 1.0) throw invalid("The paid amount does not match the order total.");
        }

        Order o = new Order();
        o.id = st.nextOrder++;
        o.userId = acc.id; o.storeId = s.id; o.orderType = type; o.paymentMode = mode; o.state = "ORDERED";
        o.invoiceId = "GM-" + Character.toUpperCase(s.kind.charAt(0)) + "-" + o.id;
        o.note = note; o.quoteRef = q.ref; o.createdAt = o.updatedAt = LocalDateTime.now();
        o.appVersion = r.str("app_version") == null ? "" : r.str("app_version");
        o.source = r.str("source") == null ? "android" : r.str("source");
        o.lines.addAll(pr.lines);
        o.gross = round2(pr.gross); o.discount = round2(pr.discount); o.totalNet = pr.totalNet();
        o.delivery = pr.delivery; o.special = pr.special; o.specialQty = pr.specialQty; o.tax = pr.tax;
        o.redemption = redeem; o.total = bill;
        o.addressId = ad == null ? 0 : ad.id;
        o.deliveryAddress = obj("latitude", ad == null ? 0 : ad.lat, "longitude", ad == null ? 0 : ad.lng,
                "map_address", ad == null ? "" : ad.mapAddress, "user_address", ad == null ? "" : ad.userAddress,
                "user_name", acc.firstName + " " + acc.lastName, "mobile", acc.mobile);
        if (payment != null) {
            payment.orderId = o.id;
            o.paymentId = payment.id;
            o.paid = true;
        }
        for (OrderLine l : o.lines) st.products.get(l.productId).stock -= l.qty;
        q.used = true;
        if (redeem > 0) st.addTxn(acc, o.createdAt, 0, redeem, "Redeemed");
        if (s.loyalty && State.LOYALTY.equals(st.customerType(acc)))
            o.holdPoints = (int) Math.floor(Math.max(0, pr.gourmet - redeem) / Math.max(1, Http.i(st.settings, "points_per_rupees", 100)));
        st.orders.put(o.id, o);
        return ok("Order placed successfully.", orderJson(o, r.baseUrl));
    }

    // ---- orders ----

    /** The caller's order, or 422 "The selected id is invalid." (OrderDetailActivity closes on it). */
    private Order ownOrder(Account acc, int id) {
        Order o = st.orders.get(id);
        if (o == null || o.userId != acc.id) throw invalid("The selected id is invalid.");
        return o;
    }

    static boolean cancellable(Order o) {
        return o.state.equals("ORDERED") || o.state.equals("RECEIVED");
    }

    JsonObject orderJson(Order o, String baseUrl) {
        Store s = st.stores.get(o.storeId);
        JsonArray items = new JsonArray();
        for (OrderLine l : o.lines)
            items.add(obj("item_name", l.name, "item_price", l.price, "item_quantity", l.qty,
                    "parent_store_item_id", l.productId, "order_quantity", l.qty, "item_discount", l.discount,
                    "unit", "pcs", "itemImage", st.mediaUrl(baseUrl, l.picture), "rms_item_id", "RMS-" + l.productId,
                    "rms_till_qunatity", String.valueOf(l.qty), "non_gourmet", l.gourmet ? 0 : 1,
                    "picture", st.mediaUrl(baseUrl, l.picture)));
        JsonObject invoice = obj("store_order_id", o.id, "gross", o.gross, "payable", o.total, "payment_mode", o.paymentMode,
                "provider", "", "chat", "", "delivery_amount", o.delivery, "special_item_delivery_amount", o.special,
                "total_amount", o.total, "tax_amount", o.tax, "discount", o.discount,
                "redemption_discount", o.redemption, "redemption_points", o.redemption, "items", items);
        Rider rider = st.riders.get(o.riderId);
        JsonObject provider = rider == null ? null : obj("id", rider.id, "first_name", rider.first, "last_name", rider.last,
                "mobile", rider.mobile, "picture", st.mediaUrl(baseUrl, rider.picture));
        JsonObject rating = !o.rated ? null : obj("id", o.id, "request_id", o.id, "user_id", o.userId,
                "provider_rating", o.providerRating, "store_rating", o.storeRating, "user_comment", o.comment);
        return obj("id", o.id, "store_order_invoice_id", o.invoiceId, "user_id", o.userId, "user_address_id", o.addressId,
                "store_id", o.storeId, "store_type_id", s.storeTypeId, "rms_shop_id", String.valueOf(s.rmsShopId),
                "note", o.note, "status", o.state, "state", o.state, "order_type", o.orderType, "payment_mode", o.paymentMode,
                "order_ref_num", o.quoteRef, "paid", o.paid ? 1 : 0, "currency", "PKR", "timezone", "Asia/Karachi",
                "created_at", State.TS.format(o.createdAt), "updated_at", State.TS.format(o.updatedAt),
                "source", 1, "order_source", 1, "app_version", o.appVersion, "user_rated", o.rated ? 1 : 0,
                "provider_rated", o.rated && o.providerRating > 0 ? 1 : 0, "is_allow_cancel", cancellable(o),
                "cancel_reason", o.cancelReason, "cancelled_by", o.cancelledBy,
                "reason_id", o.cancelReasonId == 0 ? "" : String.valueOf(o.cancelReasonId),
                "provider_id", rider == null ? "" : String.valueOf(rider.id),
                "delivery_address", o.deliveryAddress,
                "pickup_address", obj("contact_number", s.contact, "store_name", s.name, "store_location", s.location,
                        "latitude", s.lat, "longitude", s.lng),
                "invoice", invoice, "provider", provider, "rating", rating);
    }

    JsonObject orderDetail(Req r, String idText) {
        Account acc = accounts.requireUser(r);
        return ok("Order detail.", orderJson(ownOrder(acc, parseInt(idText)), r.baseUrl));
    }

    JsonObject cancelReasons(Req r) {
        accounts.requireUser(r);
        List<JsonObject> list = new ArrayList<>();
        st.cancelReasons.forEach((id, reason) -> list.add(obj("id", id, "reason", reason)));
        return ok("Cancel reasons.", Http.arr(list));
    }

    JsonObject cancel(Req r) {
        Account acc = accounts.requireUser(r);
        Order o = ownOrder(acc, r.integer("id", 0));
        int reasonId = r.integer("reason_id", 0);
        if (!st.cancelReasons.containsKey(reasonId)) throw invalid("The selected reason id is invalid.");
        if (!cancellable(o)) throw invalid("This order can no longer be cancelled.");
        o.state = "CANCELLED";
        o.cancelledBy = "USER";
        o.cancelReasonId = reasonId;
        o.cancelReason = r.str("cancel_reason") == null || r.str("cancel_reason").isBlank()
                ? st.cancelReasons.get(reasonId) : r.str("cancel_reason");
        o.updatedAt = LocalDateTime.now();
        for (OrderLine l : o.lines) st.products.get(l.productId).stock += l.qty;
        if (o.redemption > 0) st.addTxn(acc, o.updatedAt, o.redemption, 0, "Refund");
        return ok("Order cancelled successfully.", obj("id", o.id, "state", o.state));
    }

    JsonObject rate(Req r) {
        Account acc = accounts.requireUser(r);
        Order o = ownOrder(acc, r.integer("order_id", 0));
        String type = r.str("type");
        if (type != null && !type.isBlank() && !type.equalsIgnoreCase("USER")) throw invalid("The selected type is invalid.");
        if (!o.state.equals("COMPLETED")) throw invalid("You can rate an order only after it is completed.");
        if (o.rated) throw invalid("This order has already been rated.");
        int store = r.integer("store_rating", 0), provider = r.integer("provider_rating", 0);
        if (store < 1 || store > 5) throw invalid("The store rating must be between 1 and 5.");
        if (o.orderType.equals("DELIVERY") && (provider < 1 || provider > 5))
            throw invalid("The provider rating must be between 1 and 5.");
        String comment = r.str("comment") == null ? "" : r.str("comment").trim();
        if (comment.length() > 500) throw invalid("The comment may not be greater than 500 characters.");
        o.rated = true;
        o.storeRating = store;
        o.providerRating = o.orderType.equals("DELIVERY") ? provider : 0;
        o.comment = comment;
        o.updatedAt = LocalDateTime.now();
        return ok("Thank you for your feedback.", obj("order_id", o.id, "store_rating", o.storeRating,
                "provider_rating", o.providerRating, "comment", comment));
    }

    JsonObject history(Req r) {
        Account acc = accounts.requireUser(r);
        String slug = r.q("store_type_slug");
        Store s = slug == null ? null : st.storeBySlug(slug.trim());
        if (s == null) throw invalid("The selected store type slug is invalid.");
        int perPage = Math.max(1, Math.min(500, parseInt(r.q("per_page")) == 0 ? 15 : parseInt(r.q("per_page"))));
        int page = Math.max(1, parseInt(r.q("page")));
        List<Order> mine = new ArrayList<>();
        for (Order o : st.orders.values()) if (o.userId == acc.id && o.storeId == s.id) mine.add(o);
        mine.sort(Comparator.comparing((Order o) -> o.createdAt).thenComparingInt(o -> o.id).reversed());
        int from = (page - 1) * perPage, to = Math.min(mine.size(), from + perPage);
        JsonArray data = new JsonArray();
        for (int k = from; k < to; k++) data.add(orderJson(mine.get(k), r.baseUrl));
        int last = Math.max(1, (mine.size() + perPage - 1) / perPage);
        String path = r.baseUrl + "/api/v2/user/order/history";
        String q = "?store_type_slug=" + s.slug + "&per_page=" + perPage + "&page=";
        return ok(mine.isEmpty() ? "No order found." : "Order history.", obj("current_page", page,
                "first_page_url", path + q + 1, "from", data.size() == 0 ? 0 : from + 1,
                "next_page_url", page < last ? path + q + (page + 1) : "", "path", path,
                "per_page", String.valueOf(perPage), "prev_page_url", page > 1 ? path + q + (page - 1) : "",
                "to", data.size() == 0 ? 0 : to, "total", mine.size(), "last_page", last, "data", data));
    }

    /** Moves an order one state on (the test's stand-in for the store and the rider). */
    String advance(int orderId) {
        Order o = st.orders.get(orderId);
        if (o == null) throw new Http.ApiError(404, "Unknown order " + orderId + ".");
        List<String> flow = o.orderType.equals("TAKEAWAY") ? TAKEAWAY_FLOW : DELIVERY_FLOW;
        int at = flow.indexOf(o.state);
        if (at < 0 || at == flow.size() - 1) throw invalid("Order " + orderId + " is " + o.state + " and cannot move on.");
        o.state = flow.get(at + 1);
        o.updatedAt = LocalDateTime.now();
        if (o.state.equals("ACCEPTED") && !st.riders.isEmpty()) {
            List<Integer> ids = new ArrayList<>(st.riders.keySet());
            o.riderId = ids.get(o.id % ids.size());
        }
        if (o.state.equals("COMPLETED")) {
            o.paid = true;
            Account acc = st.accounts.get(o.userId);
            if (acc != null && o.holdPoints > 0) st.addTxn(acc, o.updatedAt, o.holdPoints, 0, "Purchase");
        }
        return o.state;
    }
}
