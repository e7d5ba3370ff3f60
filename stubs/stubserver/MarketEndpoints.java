// Part of the API stand-in (see StubApi): the endpoints of the app's market screens. Categories,
// products, gifts and teachers come from data/market.json; orders are kept there too, unpaid
// until markPaid (what the payment provider would do once a card is charged).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class MarketEndpoints {

    private static final String[] RIGHTS = {"PostponeRight", "ChangeTimeTeacherRight", "MissedCallRight", "BreakDaysTimeRight"};
    private static final String[] RIGHT_TEXTS = {"%d Erteleme Hakkı", "%d Eğitmen ve Saat Değiştirme Hakkı",
            "%d Kaçırılan Ders Hakkı", "%d Gün Ders Dondurma Hakkı"};

    private MarketEndpoints() {
    }

    static void register() {
        StubApi.handle("api/market/home", MarketEndpoints::home);
        StubApi.handle("api/market/productsbycategoryid", MarketEndpoints::packages);
        StubApi.handle("api/market/setorder", MarketEndpoints::setOrder);
        StubApi.handle("api/market/giftsbycategoryid", MarketEndpoints::gifts);
        StubApi.handle("api/market/giftdetailsbyid", MarketEndpoints::giftDetail);
        StubApi.handle("api/market/setgift", MarketEndpoints::setGift);
        StubApi.handle("api/market/additionalrightscategory", MarketEndpoints::additionalCategories);
        StubApi.handle("api/market/additionalrights", MarketEndpoints::additionalProducts);
        StubApi.handle("api/market/paymentresult", MarketEndpoints::paymentResult);
    }

    /** Marks the order with this number paid. */
    public static void markPaid(String orderNumber) {
        for (JsonElement order : market().getAsJsonArray("Orders")) {
            if (order.getAsJsonObject().get("OrderNumber").getAsString().equals(orderNumber)) {
                order.getAsJsonObject().addProperty("Paid", true);
            }
        }
    }

    private static Object home(JsonObject body) {
        if (StubApi.member(text(body, "Token")) == null) return answer(false, "Oturumunuz sona erdi.");
        JsonObject answer = answer(true, "");
        answer.add("HeaderCategoryList", market().get("HeaderCategoryList"));
        JsonArray categories = new JsonArray();
        for (JsonElement category : market().getAsJsonArray("Categories")) {
            categories.add(pick(category.getAsJsonObject(), "CategoryId", "Type", "Title", "Image"));
        }
        answer.add("CategoryList", categories);
        return answer;
    }

    private static Object packages(JsonObject body) {
        JsonObject category = category(number(body, "CategoryId"));
        if (StubApi.member(text(body, "Token")) == null || category == null || !category.has("Products")) {
            return answer(false, "Bu kategoride paket bulunamadı.");
        }
        JsonObject answer = pick(category, "Type", "BannerImage", "Title", "DescriptionSmall", "Description", "PackageDurationList");
        answer.addProperty("ResultStatus", true);
        answer.add("CommentList", new JsonArray());
        JsonArray months = new JsonArray();
        for (JsonElement month : category.getAsJsonArray("MonthList")) {
            months.add(pick(month.getAsJsonObject(), "Month", "GiftMonths"));
        }
        answer.add("MonthList", months);
        JsonArray products = new JsonArray();
        for (JsonElement product : category.getAsJsonArray("Products")) {
            products.add(packageProduct(category, product.getAsJsonObject()));
        }
        answer.add("ProductList", products);
        return answer;
    }

    private static JsonObject packageProduct(JsonObject category, JsonObject stored) {
        JsonObject month = find(category.getAsJsonArray("MonthList"), "Month", stored.get("Month"));
        JsonObject product = pick(stored, "ProductId", "Price", "Month", "PackageDuration");
        double price = stored.get("Price").getAsDouble();
        int rate = month.get("DiscountRate").getAsInt();
        product.addProperty("Title", stored.get("Month").getAsString() + " Ay / " + stored.get("PackageDuration").getAsInt() + " dakika");
        product.addProperty("CurrencySymbol", category.get("CurrencySymbol").getAsString());
        JsonArray discounts = new JsonArray();
        if (rate > 0) {
            JsonObject discount = new JsonObject();
            discount.addProperty("DiscountPrice", price * (100 - rate) / 100);
            discount.addProperty("DiscountRate", (double) rate);
            discount.addProperty("DiscountTitle", "%" + rate + " indirim");
            discounts.add(discount);
        }
        product.add("Discount", discounts);
        product.addProperty("MaxInstallment", Integer.parseInt(stored.get("Month").getAsString()));
        product.addProperty("Image", "");
        product.add("ImageList", new JsonArray());
        JsonObject property = pick(category, "SpeacialBook", "Certificate");
        for (int i = 0; i < RIGHTS.length; i++) {
            property.addProperty(RIGHTS[i], String.format(RIGHT_TEXTS[i], month.getAsJsonArray("Rights").get(i).getAsInt()));
        }
        product.add("Property", property);
        product.add("GiftMonth", month.get("GiftMonths"));
        return product;
    }

    private static Object setOrder(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        int categoryId = number(body, "CategoryId");
        JsonObject category = category(categoryId);
        JsonObject additional = subCategory(categoryId, "3");
        JsonObject product = category != null && category.has("Products")
                ? find(category.getAsJsonArray("Products"), "ProductId", body.get("ProductId"))
                : additional != null ? find(additional.getAsJsonArray("Products"), "Id", body.get("ProductId")) : null;
        if (member == null || product == null) return answer(false, "Seçtiğiniz ürün şu anda satışta değil.");
        return order(member, additional == null ? "package" : "additional", body);
    }

    private static Object gifts(JsonObject body) {
        int categoryId = number(body, "CategoryId");
        JsonObject category = category(categoryId);
        JsonObject sub = subCategory(categoryId, "4");
        if (StubApi.member(text(body, "Token")) == null || (sub == null && (category == null || !"4".equals(text(category, "Type"))))) {
            return answer(false, "Hediye kategorisi bulunamadı.");
        }
        JsonObject answer = answer(true, "");
        JsonArray categories = new JsonArray();
        JsonArray products = new JsonArray();
        if (sub == null) {
            for (JsonElement child : category.getAsJsonArray("SubCategories")) categories.add(pick(child.getAsJsonObject(), "Id", "Title"));
        } else {
            for (JsonElement gift : sub.getAsJsonArray("Products")) {
                JsonObject product = pick(gift.getAsJsonObject(), "ProductId", "Title", "Price", "Image");
                product.addProperty("CategoryId", categoryId);
                product.addProperty("MaxInstallment", 1);
                JsonArray images = new JsonArray();
                images.add(product.get("Image"));
                product.add("ImageList", images);
                products.add(product);
            }
        }
        answer.add("CategoryList", categories);
        answer.add("ProductList", products);
        return answer;
    }

    private static Object giftDetail(JsonObject body) {
        JsonObject sub = subCategory(number(body, "CategoryId"), "4");
        JsonObject gift = sub == null ? null : find(sub.getAsJsonArray("Products"), "ProductId", body.get("ProductId"));
        if (StubApi.member(text(body, "Token")) == null || gift == null) return answer(false, "Hediye bulunamadı.");
        JsonObject answer = pick(gift, "Title", "ProductId", "Description", "PriceDescripton", "Image");
        answer.addProperty("ResultStatus", true);
        answer.add("CategoryTitle", sub.get("Title"));
        answer.add("TeacherList", market().get("Teachers"));
        return answer;
    }

    private static Object setGift(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        JsonObject sub = subCategory(number(body, "CategoryId"), "4");
        JsonObject gift = sub == null ? null : find(sub.getAsJsonArray("Products"), "ProductId", body.get("ProductId"));
        JsonObject teacher = find(market().getAsJsonArray("Teachers"), "Id", body.get("TeacherId"));
        if (member == null || gift == null || teacher == null) return answer(false, "Hediye gönderilemedi.");
        return order(member, "gift", body);
    }

    private static Object additionalCategories(JsonObject body) {
        JsonObject category = category(number(body, "CategoryId"));
        if (StubApi.member(text(body, "Token")) == null || category == null || !"3".equals(text(category, "Type"))) {
            return answer(false, "Ek hizmet bulunamadı.");
        }
        JsonObject answer = answer(true, "");
        JsonArray categories = new JsonArray();
        for (JsonElement child : category.getAsJsonArray("SubCategories")) {
            categories.add(pick(child.getAsJsonObject(), "Id", "Type", "Title", "Image", "Description"));
        }
        answer.add("Categories", categories);
        return answer;
    }

    private static Object additionalProducts(JsonObject body) {
        int categoryId = number(body, "CategoryId");
        JsonObject sub = subCategory(categoryId, "3");
        if (StubApi.member(text(body, "Token")) == null || sub == null || sub.getAsJsonArray("Products").size() == 0) {
            return answer(false, "Bu kategoride ürün bulunmuyor.");
        }
        JsonObject answer = pick(sub, "Type", "BannerImage", "Title", "DescriptionSmall", "Description");
        answer.addProperty("ResultStatus", true);
        JsonArray products = new JsonArray();
        for (JsonElement stored : sub.getAsJsonArray("Products")) {
            JsonObject product = stored.getAsJsonObject().deepCopy();
            product.addProperty("CategoryId", categoryId);
            products.add(product);
        }
        answer.add("ProductList", products);
        return answer;
    }

    private static Object paymentResult(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        JsonObject order = null;
        for (JsonElement stored : market().getAsJsonArray("Orders")) {
            JsonObject candidate = stored.getAsJsonObject();
            if (member != null && candidate.get("MemberId").equals(member.get("MemberId"))
                    && (candidate.get("OrderId").equals(body.get("OrderId")) || candidate.get("OrderNumber").equals(body.get("OrderNumber")))) {
                order = candidate;
            }
        }
        if (order == null) return answer(false, "Sipariş bulunamadı.");
        if (!order.get("Paid").getAsBoolean()) {
            JsonObject answer = answer(true, "Ödemeniz alınamadı. Bankanız işlemi onaylamadı.");
            answer.addProperty("PackageStatus", "0");
            answer.addProperty("PageTitle", "Ödeme Başarısız");
            return answer;
        }
        String kind = text(order, "Kind");
        JsonObject answer = answer(true, "Ödemeniz alındı.");
        answer.addProperty("PackageStatus", kind.equals("package") ? "1" : kind.equals("additional") ? "4" : "5");
        answer.add("PackageId", order.get("ProductId"));
        answer.addProperty("PageTitle", "Ödeme Başarılı");
        return answer;
    }

    private static JsonObject order(JsonObject member, String kind, JsonObject body) {
        JsonArray orders = market().getAsJsonArray("Orders");
        JsonObject order = pick(body, "CategoryId", "ProductId", "TeacherId", "Message");
        order.addProperty("OrderId", orders.size() + 1);
        order.addProperty("OrderNumber", String.format("SP%06d", orders.size() + 1));
        order.add("MemberId", member.get("MemberId"));
        order.addProperty("Kind", kind);
        order.addProperty("Paid", false);
        orders.add(order);
        JsonObject answer = pick(order, "OrderId", "OrderNumber", "MemberId");
        answer.addProperty("ResultStatus", true);
        return answer;
    }

    private static JsonObject market() {
        return StubApi.data("market").getAsJsonObject();
    }

    private static JsonObject category(int id) {
        return find(market().getAsJsonArray("Categories"), "CategoryId", new JsonPrimitive(id));
    }

    /** The sub-category with this id under a market category of the given type, or null. */
    private static JsonObject subCategory(int id, String type) {
        for (JsonElement category : market().getAsJsonArray("Categories")) {
            JsonObject parent = category.getAsJsonObject();
            if (type.equals(text(parent, "Type")) && parent.has("SubCategories")) {
                JsonObject sub = find(parent.getAsJsonArray("SubCategories"), "Id", new JsonPrimitive(id));
                if (sub != null) return sub;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String key, JsonElement value) {
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(key);
            if (own != null && value != null && !value.isJsonNull() && own.getAsString().equals(value.getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) copy.add(key, from.get(key).deepCopy());
        }
        return copy;
    }

    private static JsonObject answer(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResultStatus", ok);
        answer.addProperty("Message", message);
        answer.addProperty("ErrorNumber", ok ? 0 : 1);
        return answer;
    }

    private static String text(JsonObject from, String key) {
        JsonElement value = from.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject from, String key) {
        JsonElement value = from.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
