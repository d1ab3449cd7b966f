// Stand-in for the shop server the app talks to: in-memory state seeded from seed.json and the rules the endpoints share.
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

class Store {
    static class Member {
        String m_id, account, password, pay_pass = "", nickname, avatar = "", gender = "1", province_id = "",
                province_name = "", city_id = "", city_name = "", district_id = "", district_name = "", level = "1",
                level_name = "Member", member_sn, inviter = "", last_sign = "";
        double balance, brokerage, earned;
        int integral, sign_days;
    }

    static class Cat {
        String id, parent = "0", name, icon = "";
        Map<String, String> advert;
    }

    static class Val {
        String id, value;
    }

    static class Spec {
        String name;
        List<Val> values = new ArrayList<>();
    }

    static class Sku {
        String id, ids, price, picture = "";
        int stock;
    }

    static class Goods {
        String goods_id, cate, brand_id = "", goods_name, cover, price = "0", original_price = "", desc = "";
        List<String> pictures = new ArrayList<>();
        int sales, stock;
        boolean off, recommend;
        List<Spec> specs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static class Special {
        String id, name, cover;
        List<String> goods = new ArrayList<>();
    }

    static class SkGoods {
        String goods_id, seckill_price;
        int limit, sold;
    }

    static class Session {
        String id;
        int start_min, minutes;
        List<SkGoods> goods = new ArrayList<>();
        long start, end;
    }

    static class GroupGoods {
        String id, goods_id, attr_ids = "", group_price;
        int people, hours;
    }

    static class Group {
        String id, gg, head, status = "1";
        int end_min;
        long end;
        Map<String, String> members = new LinkedHashMap<>();
        Set<String> hidden = new HashSet<>();
    }

    static class Coupon {
        String id, face_value, use_condition, cate = "0", can_use, effective, invalid, desc = "";
    }

    static class MCoupon {
        String m_cpn_id, m_id, coupon, status = "0";
    }

    static class Art {
        String id, cate = "", flag = "", title = "", content;
    }

    static class Msg {
        String id, m_id = "", subject, content, time;
    }

    static class Comment {
        String id, goods_id, og_id = "", m_id, level, content, time;
        List<String> pics = new ArrayList<>();
    }

    static class Line {
        String cart_id, m_id, goods_id, product_id;
        int quantity;
    }

    static class OGoods {
        String order_goods_id, goods_id, product_id, goods_name, cover_path, price, attr_desc,
                is_comm = "0", refund_status = "";
        int quantity;
    }

    static class Order {
        String order_id, order_sn, m_id, type, group_id = "", session_id = "", status = "1", payment_name = "",
                remark = "", logistics = "", m_cpn_id = "", time;
        Map<String, Object> adr;
        double goods, freight, coupon, itgded, pay, refunded;
        int points;
        boolean deleted;
        List<OGoods> lines = new ArrayList<>();
    }

    static class Refund {
        String order_refund_id, m_id, order_id, og_id, reason, refuse = "", status = "7", time;
        int qty;
        double apply, refunded;
        boolean deleted;
    }

    static class Rec {
        String m_id, kind, trend, amount, time;
        boolean plus;
    }

    static class Acct {
        String id, m_id, type, number, holder, bank, logo;
    }

    static class Buy {
        Goods g;
        Sku k;
        int qty;
        double price;
    }

    static class Bill {
        List<Buy> items;
        double goods, freight, coupon, itgded, pay;
        int points, can;
        MCoupon cpn;
    }

    // seeded, names as in seed.json
    Map<String, String> config = new HashMap<>();
    Map<String, Object> index = new HashMap<>();
    Map<String, String> group_ad = new HashMap<>();
    List<Cat> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Special> specials = new ArrayList<>();
    List<Session> seckill = new ArrayList<>();
    List<GroupGoods> group_goods = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Art> articles = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Map<String, String>> banks = new ArrayList<>(), addresses = new ArrayList<>(), seed_orders = new ArrayList<>(),
            sign_config = new ArrayList<>(), distribute_levels = new ArrayList<>();
    List<String> keywords = new ArrayList<>(), reasons = new ArrayList<>(), recharge_rules = new ArrayList<>();

    // made at run time
    transient List<Line> carts = new ArrayList<>();
    transient List<Order> orders = new ArrayList<>();
    transient List<Refund> refunds = new ArrayList<>();
    transient List<MCoupon> mcoupons = new ArrayList<>();
    List<Rec> recs = new ArrayList<>();
    List<Acct> accts = new ArrayList<>();
    transient List<String[]> feedback = new ArrayList<>();
    transient Set<String> colls = new LinkedHashSet<>(), appointments = new HashSet<>(), reads = new HashSet<>();
    transient Map<String, String> bindings = new HashMap<>(), lastCode = new HashMap<>(), uploads = new HashMap<>();
    transient Map<String, Object[]> codes = new HashMap<>(), recharges = new HashMap<>();
    transient Map<String, Long> verified = new HashMap<>();
    transient Map<String, byte[]> files = new HashMap<>();
    transient Map<String, List<Object>> logistics = new HashMap<>();
    transient int seq = 1000;

    /** Puts sessions and groups on the clock, issues coupons and places the seeded orders. */
    void init() {
        long t0 = now() / 60 * 60;
        // Today's sessions keep their order around now but are squeezed to stay within today.
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long before = 0, after = 0;
        for (Session s : seckill) {
            if (Math.abs(s.start_min) < 1440) {
                before = Math.max(before, -s.start_min * 60L);
                after = Math.max(after, (s.start_min + s.minutes) * 60L + 60);
            }
        }
        double fb = Math.min(1, (t0 - dayStart) / (double) Math.max(before, 1));
        double fa = Math.min(1, (dayStart + 86400 - t0) / (double) Math.max(after, 1));
        for (Session s : seckill) {
            boolean today = Math.abs(s.start_min) < 1440;
            s.start = t0 + squeeze(s.start_min * 60L, today, fb, fa);
            s.end = t0 + squeeze((s.start_min + s.minutes) * 60L, today, fb, fa);
        }
        for (Group g : groups) g.end = t0 + g.end_min * 60L;
        for (Member m : members) issueCoupons(m, false);
        for (Map<String, String> so : seed_orders) {
            Member m = find(members, x -> x.m_id.equals(so.get("m_id")));
            Bill b = bill(m, Collections.singletonList(buy(so.get("goods_id"), so.get("attrs"), (int) parse(so.get("qty")), true)), null, false);
            Order o = place(m, b, addrView(defaultAddress(m)), "0", "");
            o.status = "2";
            o.payment_name = "Balance";
            if (!"2".equals(so.get("status"))) ship(o);
            o.status = so.get("status");
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    // ---- small helpers ----
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) v = v.toString();
            else if (v instanceof Double) v = money((Double) v);
            m.put((String) kv[i], v);
        }
        return m;
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long squeeze(long offset, boolean today, double before, double after) {
        return today ? (long) (offset * (offset < 0 ? before : after)) : offset;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long sec, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(sec));
    }

    static String time() {
        return time(now(), "yyyy-MM-dd HH:mm");
    }

    static String today() {
        return time(now(), "yyyy-MM-dd");
    }

    static <T> T find(Collection<T> items, Predicate<T> p) {
        for (T t : items) if (p.test(t)) return t;
        return null;
    }

    static <T> T get(Collection<T> items, Predicate<T> p, String what) {
        T t = find(items, p);
        if (t == null) throw new Req.Fail(what + " not found");
        return t;
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> p, boolean newestFirst) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (p.test(t)) out.add(t);
        if (newestFirst) Collections.reverse(out);
        return out;
    }

    static Set<String> ids(String s) {
        Set<String> out = new TreeSet<>();
        if (s != null) for (String x : s.split("[|,]")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static String stat(boolean b) {
        return b ? "1" : "0";
    }

    // ---- members ----
    Member member(Req r) {
        String id = r.str("m_id");
        Member m = id == null ? null : find(members, x -> x.m_id.equals(id));
        if (m == null) throw new Req.Fail("Please log in first");
        return m;
    }

    Member byAccount(String account) {
        return find(members, x -> x.account.equals(account));
    }

    static String masked(String account) {
        return account.length() < 7 ? account : account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }

    String avatarPath(Member m) {
        return m.avatar.isEmpty() ? config.get("default_avatar") : uploads.getOrDefault(m.avatar, "");
    }

    Map<String, Object> face(Member m) {
        return o("m_id", m.m_id, "avatar", m.avatar, "nickname", m.nickname, "avatar_path", avatarPath(m));
    }

    void issueCoupons(Member m, boolean onlyValid) {
        for (Coupon c : coupons) {
            if (onlyValid && c.invalid.compareTo(today()) < 0) continue;
            MCoupon mc = new MCoupon();
            mc.m_cpn_id = next();
            mc.m_id = m.m_id;
            mc.coupon = c.id;
            mcoupons.add(mc);
        }
    }

    void rec(Member m, String kind, String trend, boolean plus, String amount) {
        Rec r = new Rec();
        r.m_id = m.m_id;
        r.kind = kind;
        r.trend = trend;
        r.plus = plus;
        r.amount = amount;
        r.time = time();
        recs.add(r);
    }

    void balance(Member m, double amount, String trend) {
        m.balance = round(m.balance + amount);
        rec(m, "balance", trend, amount >= 0, money(Math.abs(amount)));
    }

    void points(Member m, int amount, String trend) {
        m.integral += amount;
        rec(m, "points", trend, amount >= 0, String.valueOf(Math.abs(amount)));
    }

    // ---- catalogue ----
    Goods goods(String id) {
        return get(goods, g -> g.goods_id.equals(id), "Goods");
    }

    boolean under(String cate, String ancestor) {
        for (String c = cate; c != null && !"0".equals(c); ) {
            if (c.equals(ancestor)) return true;
            String cur = c;
            Cat k = find(categories, x -> x.id.equals(cur));
            c = k == null ? null : k.parent;
        }
        return false;
    }

    Sku sku(Goods g, String attrIds) {
        if (g.skus.isEmpty()) return null;
        if (attrIds == null || attrIds.isEmpty()) throw new Req.Fail("Please choose a specification");
        return get(g.skus, k -> ids(k.ids).equals(ids(attrIds)), "Specification");
    }

    static Sku skuById(Goods g, String id) {
        return find(g.skus, k -> k.id.equals(id));
    }

    static Sku defSku(Goods g) {
        Sku k = find(g.skus, x -> x.stock > 0);
        return k != null || g.skus.isEmpty() ? k : g.skus.get(0);
    }

    static String attrDesc(Goods g, Sku k) {
        if (k == null) return "";
        StringBuilder sb = new StringBuilder();
        Set<String> set = ids(k.ids);
        for (Spec s : g.specs)
            for (Val v : s.values) if (set.contains(v.id)) sb.append(sb.length() > 0 ? " " : "").append(s.name).append(':').append(v.value);
        return sb.toString();
    }

    static int stock(Goods g, Sku k) {
        if (k != null) return k.stock;
        if (g.skus.isEmpty()) return g.stock;
        int n = 0;
        for (Sku x : g.skus) n += x.stock;
        return n;
    }

    static double price(Goods g, Sku k) {
        if (k != null) return parse(k.price);
        double min = g.skus.isEmpty() ? parse(g.price) : Double.MAX_VALUE;
        for (Sku x : g.skus) min = Math.min(min, parse(x.price));
        return min;
    }

    static String range(Goods g) {
        double max = parse(g.price);
        for (Sku x : g.skus) max = Math.max(max, parse(x.price));
        return price(g, null) >= max ? money(price(g, null)) : money(price(g, null)) + "-" + money(max);
    }

    static Map<String, Object> item(Goods g) {
        return o("goods_id", g.goods_id, "goods_cate_id", g.cate, "goods_name", g.goods_name, "cover_path", g.cover,
                "price", price(g, null), "price_range", range(g), "sales", g.sales, "activity", o("original_price", g.original_price));
    }

    static List<Object> pics(List<String> paths) {
        return Req.all(paths, p -> o("abs_url", p));
    }

    List<Object> specs(Goods g, String nameKey, String valuesKey) {
        Sku d = defSku(g);
        Set<String> def = ids(d == null ? "" : d.ids);
        return Req.all(g.specs, s -> o(nameKey, s.name, valuesKey, Req.all(s.values,
                v -> o("goods_attr_id", v.id, "attr_value", v.value, "is_default", stat(def.contains(v.id))))));
    }

    Session session(String id) {
        return get(seckill, s -> s.id.equals(id), "Seckill session");
    }

    static SkGoods skGoods(Session s, String goodsId) {
        return get(s.goods, x -> x.goods_id.equals(goodsId), "Seckill goods");
    }

    /** 3 not started, 2 running, 4 over. */
    static int skStatus(Session s) {
        long t = now();
        return t < s.start ? 3 : t < s.end ? 2 : 4;
    }

    GroupGoods groupGoods(String id) {
        return get(group_goods, x -> x.id.equals(id), "Group buy");
    }

    Group group(String id) {
        return get(groups, x -> x.id.equals(id), "Group");
    }

    // ---- orders ----
    Order order(Member m, String id) {
        return get(orders, o -> o.order_id.equals(id) && o.m_id.equals(m.m_id) && !o.deleted, "Order");
    }

    static boolean paid(Order o) {
        return o == null || !"1".equals(o.status) && !"11".equals(o.status);
    }

    Order orderOf(String id) {
        return id.isEmpty() ? null : find(orders, o -> o.order_id.equals(id));
    }

    /** Members whose order still counts (seeded members have no order). */
    int live(Group g) {
        int n = 0;
        for (String oid : g.members.values()) if (orderOf(oid) == null || !"11".equals(orderOf(oid).status)) n++;
        return n;
    }

    /** Status by the clock: full of paid members ⇒ 2; past end_time ⇒ 3 with its orders cancelled and paid ones refunded. */
    String gstatus(Group g) {
        if (!"1".equals(g.status)) return g.status;
        int paidCount = 0;
        for (String oid : g.members.values()) if (paid(orderOf(oid))) paidCount++;
        if (paidCount >= groupGoods(g.gg).people) g.status = "2";
        else if (now() >= g.end) {
            g.status = "3";
            for (String oid : g.members.values()) {
                Order o = orderOf(oid);
                if (o == null || "11".equals(o.status)) continue;
                if (paid(o)) {
                    balance(find(members, x -> x.m_id.equals(o.m_id)), o.pay, "Group buy failed, refund");
                    o.refunded = o.pay;
                }
                cancel(o);
            }
        }
        return g.status;
    }

    static String statusName(String s) {
        switch (s) {
            case "1": return "Awaiting payment";
            case "2": return "Awaiting shipment";
            case "3": return "Shipped";
            case "4": return "Completed";
            default: return "Cancelled";
        }
    }

    /** The goods to buy: on sale, the spec resolved, enough stock (unless the caller checks its own). */
    Buy buy(String goodsId, String attrIds, int qty, boolean checkStock) {
        Buy b = new Buy();
        b.g = goods(goodsId);
        if (b.g.off) throw new Req.Fail(b.g.goods_name + " is no longer on sale");
        b.k = sku(b.g, attrIds);
        b.qty = qty;
        if (checkStock && qty > stock(b.g, b.k)) throw new Req.Fail("Not enough stock for " + b.g.goods_name);
        b.price = price(b.g, b.k);
        return b;
    }

    List<MCoupon> usable(Member m, double amount, Collection<String> goodsIds) {
        return filter(mcoupons, mc -> {
            Coupon c = find(coupons, x -> x.id.equals(mc.coupon));
            if (!mc.m_id.equals(m.m_id) || !"0".equals(cstatus(mc)) || amount < parse(c.use_condition)) return false;
            for (String gid : goodsIds) if ("0".equals(c.cate) || under(goods(gid).cate, c.cate)) return true;
            return false;
        }, false);
    }

    String cstatus(MCoupon mc) {
        Coupon c = find(coupons, x -> x.id.equals(mc.coupon));
        return "1".equals(mc.status) ? "1" : c.invalid.compareTo(today()) < 0 ? "2" : "0";
    }

    Map<String, Object> couponView(MCoupon mc) {
        Coupon c = find(coupons, x -> x.id.equals(mc.coupon));
        return o("m_cpn_id", mc.m_cpn_id, "goods_cate_id", c.cate, "face_value", c.face_value, "use_condition", c.use_condition,
                "effective_date", c.effective, "invalid_date", c.invalid, "status", cstatus(mc), "can_use", c.can_use, "desc", c.desc);
    }

    /** Prices a purchase: goods, freight, coupon (dropped if not usable), points (10% of the goods at most). */
    Bill bill(Member m, List<Buy> items, String couponId, boolean usePoints) {
        Bill b = new Bill();
        b.items = items;
        List<String> gids = new ArrayList<>();
        for (Buy x : items) {
            b.goods = round(b.goods + x.price * x.qty);
            gids.add(x.g.goods_id);
        }
        b.freight = b.goods >= parse(config.get("freight2free_rule")) ? 0 : parse(config.get("freight_fee"));
        b.cpn = couponId == null ? null : find(usable(m, b.goods, gids), mc -> mc.m_cpn_id.equals(couponId));
        if (b.cpn != null) b.coupon = parse(find(coupons, c -> c.id.equals(b.cpn.coupon)).face_value);
        double rate = parse(config.get("points_rate"));
        b.can = (int) Math.min(m.integral, Math.floor(round(b.goods * rate) / 10));
        if (usePoints) {
            b.points = b.can;
            b.itgded = round(b.points / rate);
        }
        b.pay = round(Math.max(0, b.goods + b.freight - b.coupon - b.itgded));
        return b;
    }

    Map<String, Object> billView(Member m, Bill b) {
        return o("address", addrView(defaultAddress(m)), "goods_list", Req.all(b.items, x -> o("goods_id", x.g.goods_id, "goods_name", x.g.goods_name,
                        "cover_path", x.g.cover, "price", x.price, "goods_attr_desc", attrDesc(x.g, x.k), "quantity", x.qty)),
                "goods_amounts", b.goods, "freight_amounts", b.freight, "can_use_itg", b.can, "itgded_amounts", b.itgded,
                "coupon_amounts", b.coupon, "pay_amounts", b.pay);
    }

    static Map<String, Object> addrView(Map<String, String> a) {
        if (a == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.remove("m_id");
        return v;
    }

    Map<String, String> address(Member m, String id) {
        return get(addresses, a -> a.get("adr_id").equals(id) && a.get("m_id").equals(m.m_id), "Address");
    }

    Map<String, String> defaultAddress(Member m) {
        List<Map<String, String>> mine = filter(addresses, a -> a.get("m_id").equals(m.m_id), false);
        Map<String, String> a = find(mine, x -> "1".equals(x.get("is_default")));
        return a != null ? a : mine.isEmpty() ? null : mine.get(0);
    }

    /** Creates the order from a priced purchase: stock taken, coupon used, points spent. */
    Order place(Member m, Bill b, Map<String, Object> adr, String type, String remark) {
        Order o = new Order();
        o.order_id = next();
        o.order_sn = time(now(), "yyyyMMddHHmm") + o.order_id;
        o.m_id = m.m_id;
        o.type = type;
        o.adr = adr;
        o.remark = remark == null ? "" : remark;
        o.time = time();
        o.goods = b.goods;
        o.freight = b.freight;
        o.coupon = b.coupon;
        o.itgded = b.itgded;
        o.points = b.points;
        o.pay = b.pay;
        for (Buy x : b.items) {
            if (!"3".equals(type)) {
                if (x.k != null) x.k.stock -= x.qty;
                else x.g.stock -= x.qty;
            }
            x.g.sales += x.qty;
            OGoods l = new OGoods();
            l.order_goods_id = next();
            l.goods_id = x.g.goods_id;
            l.product_id = x.k == null ? "0" : x.k.id;
            l.goods_name = x.g.goods_name;
            l.cover_path = x.g.cover;
            l.price = money(x.price);
            l.attr_desc = attrDesc(x.g, x.k);
            l.quantity = x.qty;
            o.lines.add(l);
        }
        if (b.cpn != null) {
            b.cpn.status = "1";
            o.m_cpn_id = b.cpn.m_cpn_id;
        }
        if (b.points > 0) points(m, -b.points, "Order " + o.order_sn);
        if (b.pay == 0) {
            o.status = "2";
            o.payment_name = "No payment needed";
        }
        orders.add(o);
        return o;
    }

    /** Cancels: stock, coupon and points come back. */
    void cancel(Order o) {
        o.status = "11";
        for (OGoods l : o.lines) {
            Goods g = goods(l.goods_id);
            g.sales -= l.quantity;
            if ("3".equals(o.type)) skGoods(session(o.session_id), l.goods_id).sold -= l.quantity;
            else if (skuById(g, l.product_id) != null) skuById(g, l.product_id).stock += l.quantity;
            else g.stock += l.quantity;
        }
        MCoupon mc = find(mcoupons, x -> x.m_cpn_id.equals(o.m_cpn_id));
        if (mc != null) mc.status = "0";
        if (o.points > 0) points(find(members, x -> x.m_id.equals(o.m_id)), o.points, "Order " + o.order_sn + " cancelled");
    }

    void ship(Order o) {
        o.status = "3";
        o.logistics = "SF" + o.order_sn;
        long t = now();
        logistics.put(o.logistics, new ArrayList<>(Arrays.asList(o("time", time(t, "yyyy-MM-dd HH:mm"), "context", "Handed to the courier"),
                o("time", time(t - 600, "yyyy-MM-dd HH:mm"), "context", "Packed at the warehouse"))));
    }

    void tick() {
        for (Group g : groups) gstatus(g);
    }

    double groupPrice(GroupGoods gg) {
        Goods g = goods(gg.goods_id);
        return price(g, gg.attr_ids.isEmpty() ? null : sku(g, gg.attr_ids));
    }

    Map<String, Object> commentView(Comment c) {
        Member m = find(members, x -> x.m_id.equals(c.m_id));
        return o("goods_comm_id", c.id, "avatar_path", avatarPath(m), "nickname", m.nickname, "level", c.level, "content", c.content,
                "create_time", c.time, "pictures", pics(c.pics));
    }

    List<Rec> recs(Member m, String kind) {
        return filter(recs, x -> x.m_id.equals(m.m_id) && x.kind.equals(kind), true);
    }

    static String refundName(String status) {
        switch (status) {
            case "7": return "Refunding";
            case "8": return "Refunded";
            case "9": return "Refund rejected";
            case "10": return "Refund cancelled";
            default: return "";
        }
    }

    static OGoods line(Order o, String id) {
        return get(o.lines, l -> l.order_goods_id.equals(id), "Order goods");
    }

    /** Units of a line not yet refunded or being refunded. */
    int refundable(OGoods l) {
        int n = l.quantity;
        for (Refund f : refunds) if (f.og_id.equals(l.order_goods_id) && ("7".equals(f.status) || "8".equals(f.status))) n -= f.qty;
        return n;
    }

    /** Money for q units of a line, within what is left of the order's payment. */
    double refundMoney(Order o, OGoods l, int q) {
        double left = o.pay;
        for (Refund f : refunds) if (f.order_id.equals(o.order_id) && ("7".equals(f.status) || "8".equals(f.status))) left -= f.apply;
        return round(Math.max(0, Math.min(parse(l.price) * q, left)));
    }

    void settleRefund(String id, boolean approve) {
        Refund f = get(refunds, x -> x.order_refund_id.equals(id) && "7".equals(x.status), "Refund");
        Order o = find(orders, x -> x.order_id.equals(f.order_id));
        OGoods l = line(o, f.og_id);
        f.status = approve ? "8" : "9";
        l.refund_status = f.status;
        if (approve) {
            f.refunded = f.apply;
            o.refunded = round(o.refunded + f.apply);
            balance(find(members, x -> x.m_id.equals(f.m_id)), f.apply, "Refund");
        } else f.refuse = "The goods do not meet the refund conditions";
    }

    /** A gateway request for Alipay/WeChat; the stand-in gateway never reports it paid. */
    Map<String, Object> payRequest(String ref) {
        // The partnerid is a fixed text and the sign is only a prefix plus the reference, not a
        // signature computed over the other fields as in a real WeChat Pay app payment request,
        // which carries the merchant's partner id and a sign made from the sorted parameters with
        // the merchant key.
        return o("appid", config.get("wx_app_id"), "partnerid", "stand-in", "prepayid", "prepay_" + ref, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(new Random().nextLong()), "timestamp", String.valueOf(now()), "sign", "unpaid-" + ref);
    }

    String upload(String folder, String fileName, byte[] data) {
        String id = next();
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String path = "uploads/" + folder + "/" + id + (dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase());
        files.put(path, data);
        uploads.put(id, path);
        return id;
    }
}
