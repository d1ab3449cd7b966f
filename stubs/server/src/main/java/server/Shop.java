// Stand-in for the shop server the app talks to: cart, checkout, payment, orders, after-sales, seckill and group-buy orders.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.*;

import static server.Store.*;

class Shop {
    private final Store s;

    Shop(Store s) {
        this.s = s;
    }

    private List<Line> lines(Member m, Set<String> ids) {
        List<Line> out = filter(s.carts, l -> l.m_id.equals(m.m_id) && (ids == null || ids.contains(l.cart_id)), true);
        if (ids != null && out.size() != ids.size()) throw new Req.Fail("Cart item not found");
        return out;
    }

    private List<Buy> cartBuys(Member m, Req r) {
        List<Buy> out = new ArrayList<>();
        for (Line l : lines(m, ids(r.need("cart_ids")))) {
            Sku k = skuById(s.goods(l.goods_id), l.product_id);
            out.add(s.buy(l.goods_id, k == null ? null : k.ids, l.quantity, true));
        }
        return out;
    }

    private Bill bill(Member m, Req r, Buy b) {
        return bill(m, r, Collections.singletonList(b));
    }

    private Bill bill(Member m, Req r, List<Buy> items) {
        return s.bill(m, items, r.str("m_cpn_id"), "1".equals(r.str("is_use_itgded")));
    }

    private Order submit(Member m, Req r, Bill b, String type) {
        return s.place(m, b, addrView(s.address(m, r.need("adr_id"))), type, r.str("remark"));
    }

    private Session session(Req r) {
        Session x = s.session(r.need("seckill_list_id"));
        if (skStatus(x) != 2) throw new Req.Fail("This seckill session is not running");
        return x;
    }

    private Buy seckillBuy(Session x, Req r) {
        SkGoods k = skGoods(x, r.need("goods_id"));
        int qty = r.count("quantity");
        if (qty > k.limit - k.sold) throw new Req.Fail("Not enough seckill stock left");
        Buy b = s.buy(k.goods_id, r.str("goods_attr_ids"), qty, false);
        b.price = parse(k.seckill_price);
        return b;
    }

    /** Group-buy purchase; checks the group to join when group_list_id is given. */
    private Buy groupBuy(Member m, Req r) {
        GroupGoods gg = s.groupGoods(r.need("group_goods_id"));
        String attrs = r.str("goods_attr_ids");
        if (!gg.attr_ids.isEmpty()) {
            if (attrs != null && !ids(attrs).equals(ids(gg.attr_ids))) throw new Req.Fail("This group buy is for another specification");
            attrs = gg.attr_ids;
        }
        if (r.str("group_list_id") != null) {
            Group g = s.group(r.need("group_list_id"));
            if (!g.gg.equals(gg.id) || !"1".equals(g.status) || s.live(g) >= gg.people) throw new Req.Fail("This group is full or closed");
            if (g.members.containsKey(m.m_id)) throw new Req.Fail("You are already in this group");
        }
        Buy b = s.buy(gg.goods_id, attrs, r.count("quantity"), true);
        b.price = parse(gg.group_price);
        return b;
    }

    /** "0" for no amount: the app hides such a row only for exactly "0". */
    private static Object none(double amount) {
        return amount == 0 ? "0" : amount;
    }

    private static Map<String, Object> lineView(OGoods l) {
        return o("order_goods_id", l.order_goods_id, "goods_id", l.goods_id, "goods_name", l.goods_name, "cover_path", l.cover_path,
                "price", l.price, "goods_attr_desc", l.attr_desc, "quantity", l.quantity, "refund_status", l.refund_status,
                "refund_status_name", refundName(l.refund_status), "is_comm", l.is_comm);
    }

    private Map<String, Object> refundView(Refund f) {
        Order o = find(s.orders, x -> x.order_id.equals(f.order_id));
        OGoods l = line(o, f.og_id);
        Map<String, Object> v = o("order_refund_id", f.order_refund_id, "order_sn", o.order_sn, "refund_status", f.status,
                "refund_status_name", refundName(f.status), "goods_name", l.goods_name, "cover_path", l.cover_path, "price", l.price,
                "goods_attr_desc", l.attr_desc, "apply_refund_quantity", f.qty, "apply_refund_amounts", f.apply, "refund_amounts", f.refunded,
                "apply_refund_reason", f.reason, "refuse_refund_reason", f.refuse, "payment_name", o.payment_name, "create_time", f.time);
        v.putAll(o.adr);
        return v;
    }

    private Refund refund(Member m, Req r) {
        return get(s.refunds, f -> f.order_refund_id.equals(r.need("order_refund_id")) && f.m_id.equals(m.m_id) && !f.deleted, "Refund");
    }

    private Order orderOfLine(Member m, String ogId) {
        return get(s.orders, o -> o.m_id.equals(m.m_id) && !o.deleted && find(o.lines, l -> l.order_goods_id.equals(ogId)) != null, "Order goods");
    }

    private Map<String, Object> groupView(Group g, Member m) {
        GroupGoods gg = s.groupGoods(g.gg);
        Goods goods = s.goods(gg.goods_id);
        Order o = s.orderOf(g.members.getOrDefault(m.m_id, ""));
        OGoods l = o == null ? null : o.lines.get(0);
        return o("group_list_id", g.id, "group_sn", "GB" + g.id, "status", s.gstatus(g),
                "status_name", "1".equals(g.status) ? "In progress" : "2".equals(g.status) ? "Succeeded" : "Failed",
                "goods_id", goods.goods_id, "group_goods_id", gg.id, "goods_attr_ids", gg.attr_ids, "goods_name", goods.goods_name,
                "cover_path", goods.cover, "price", s.groupPrice(gg), "group_price", gg.group_price,
                "goods_attr_desc", l == null ? attrDesc(goods, defSku(goods)) : l.attr_desc, "quantity", l == null ? 1 : l.quantity,
                "people_limit", gg.people, "people_sur", gg.people - s.live(g), "amounts", o == null ? 0.0 : o.pay,
                "end_time", String.valueOf(g.end));
    }

    private List<Member> liveMembers(Group g) {
        return filter(s.members, x -> g.members.containsKey(x.m_id) && (s.orderOf(g.members.get(x.m_id)) == null
                || !"11".equals(s.orderOf(g.members.get(x.m_id)).status)), false);
    }

    void routes(Map<String, Req.Api> m) {
        m.put("Cart/addToCart", r -> {
            Member me = s.member(r);
            Buy b = s.buy(r.need("goods_id"), r.str("goods_attr_ids"), r.count("quantity"), false);
            String pid = b.k == null ? "0" : b.k.id;
            Line l = find(s.carts, x -> x.m_id.equals(me.m_id) && x.goods_id.equals(b.g.goods_id) && x.product_id.equals(pid));
            int total = b.qty + (l == null ? 0 : l.quantity);
            if (total > stock(b.g, b.k)) throw new Req.Fail("Not enough stock for " + b.g.goods_name);
            if (l == null) {
                l = new Line();
                l.cart_id = s.next();
                l.m_id = me.m_id;
                l.goods_id = b.g.goods_id;
                l.product_id = pid;
                s.carts.add(l);
            }
            l.quantity = total;
            return r.ok("Added to cart");
        });
        m.put("Cart/cartList", r -> o("list", Req.all(lines(s.member(r), null), l -> {
            Goods g = s.goods(l.goods_id);
            Sku k = skuById(g, l.product_id);
            return o("cart_id", l.cart_id, "goods_id", g.goods_id, "product_id", l.product_id, "goods_name", g.goods_name,
                    "cover_path", g.cover, "price", price(g, k), "quantity", l.quantity, "goods_attr_desc", attrDesc(g, k),
                    "is_on_sale", stat(!g.off), "status", stat(stock(g, k) > 0));
        }), "freight2free_rule", s.config.get("freight2free_rule"), "freight_fee", s.config.get("freight_fee")));
        m.put("Cart/updCart", r -> {
            Member me = s.member(r);
            Map<Line, Integer> changes = new HashMap<>();
            try {
                for (JsonElement e : new JsonParser().parse(r.need("data")).getAsJsonArray()) {
                    JsonObject j = e.getAsJsonObject();
                    String gid = j.get("goods_id").getAsString(), pid = j.has("product_id") ? j.get("product_id").getAsString() : "";
                    Line l = get(s.carts, x -> x.m_id.equals(me.m_id) && x.goods_id.equals(gid) && x.product_id.equals(pid.isEmpty() ? "0" : pid), "Cart item");
                    int q = j.get("quantity").getAsInt();
                    Goods g = s.goods(gid);
                    if (q < 1) throw new Req.Fail("The quantity must be at least 1");
                    if (q > stock(g, skuById(g, l.product_id))) throw new Req.Fail("Not enough stock for " + g.goods_name);
                    changes.put(l, q);
                }
            } catch (RuntimeException e) {
                throw e instanceof Req.Fail ? e : new Req.Fail("The cart data is not valid");
            }
            changes.forEach((l, q) -> l.quantity = q);
            return r.ok("Cart updated");
        });
        m.put("Cart/delFromCart", r -> {
            Member me = s.member(r);
            s.carts.removeAll(lines(me, ids(r.need("cart_ids"))));
            return r.ok("Removed from cart");
        });
        m.put("Cart/getTotalAmounts", r -> {
            double total = 0;
            for (Line l : lines(s.member(r), ids(r.need("cart_ids")))) {
                Goods g = s.goods(l.goods_id);
                total += price(g, skuById(g, l.product_id)) * l.quantity;
            }
            return o("price_total", round(total));
        });
        m.put("Cart/getTotalQuantity", r -> {
            int n = 0;
            for (Line l : s.carts) if (l.m_id.equals(r.str("m_id"))) n += l.quantity;
            return o("quantity_total", n, "page_type", s.config.get("page_type"));
        });

        m.put("Flow/confirmOrder", r -> {
            Member me = s.member(r);
            return s.billView(me, bill(me, r, cartBuys(me, r)));
        });
        m.put("Flow/submitOrder", r -> {
            Member me = s.member(r);
            List<Line> used = lines(me, ids(r.need("cart_ids")));
            Order o = submit(me, r, bill(me, r, cartBuys(me, r)), "0");
            s.carts.removeAll(used);
            return o("order_id", o.order_id);
        });
        m.put("Flow/fastConfirmOrder", r -> {
            Member me = s.member(r);
            return s.billView(me, bill(me, r, s.buy(r.need("goods_id"), r.str("goods_attr_ids"), r.count("quantity"), true)));
        });
        m.put("Flow/fastSubmitOrder", r -> {
            Member me = s.member(r);
            return o("order_id", submit(me, r, bill(me, r, s.buy(r.need("goods_id"), r.str("goods_attr_ids"), r.count("quantity"), true)), "0").order_id);
        });
        m.put("Flow/canUseCoupon", r -> o("list", Req.all(s.usable(s.member(r), r.num("goods_amounts"), ids(r.need("goods_id_string"))), s::couponView)));
        m.put("Flow/pay", r -> {
            Member me = s.member(r);
            Order o = s.order(me, r.need("order_id"));
            if (!"1".equals(o.status)) throw new Req.Fail("This order is not awaiting payment");
            return o("order_id", o.order_id, "pay_amounts", o.pay, "balance", me.balance);
        });
        m.put("Flow/doPay", r -> {
            Member me = s.member(r);
            Order o = s.order(me, r.need("order_id"));
            String payment = r.need("payment");
            if (!"1".equals(o.status)) throw new Req.Fail("This order is not awaiting payment");
            if ("1".equals(payment) || "2".equals(payment)) return s.payRequest("order_" + o.order_id);
            if (!"3".equals(payment)) throw new Req.Fail("Unknown payment method");
            if (me.pay_pass.isEmpty()) throw new Req.Fail("Please set a payment password first");
            if (!me.pay_pass.equals(r.need("pay_pass"))) throw new Req.Fail("Wrong payment password");
            if (me.balance < o.pay) throw new Req.Fail("Not enough balance");
            s.balance(me, -o.pay, "Order payment");
            o.status = "2";
            o.payment_name = "Balance";
            if (!o.group_id.isEmpty()) s.gstatus(s.group(o.group_id));
            return r.ok("Payment successful");
        });
        m.put("Flow/appCallBack", r -> {
            if (!paid(s.order(s.member(r), r.need("order_id")))) throw new Req.Fail("The order has not been paid");
            return r.ok("Payment successful");
        });

        m.put("OrderInfo/orderList", r -> {
            Member me = s.member(r);
            String st = r.need("status");
            return r.page(filter(s.orders, o -> o.m_id.equals(me.m_id) && !o.deleted && ("-1".equals(st) || st.equals(o.status)), true),
                    o -> o("order_id", o.order_id, "order_sn", o.order_sn, "status", o.status, "status_name", statusName(o.status),
                            "pay_amounts", o.pay, "goods_list", Req.all(o.lines, Shop::lineView)));
        });
        m.put("OrderInfo/orderDetail", r -> {
            Order o = s.order(s.member(r), r.need("order_id"));
            Map<String, Object> v = o("order_id", o.order_id, "order_sn", o.order_sn, "status", o.status, "status_name", statusName(o.status),
                    "payment_name", o.payment_name, "goods_amounts", o.goods, "freight_amounts", o.freight, "itgded_amounts", none(o.itgded),
                    "coupon_amounts", none(o.coupon), "full2cut_amounts", "0", "refunded_amounts", none(o.refunded), "pay_amounts", o.pay,
                    "create_time", o.time, "remark", o.remark, "logistics_number", o.logistics, "goods_list", Req.all(o.lines, Shop::lineView));
            v.putAll(o.adr);
            return v;
        });
        m.put("OrderInfo/cancelOrder", r -> {
            Order o = s.order(s.member(r), r.need("order_id"));
            if (!"1".equals(o.status)) throw new Req.Fail("Only unpaid orders can be cancelled");
            s.cancel(o);
            return r.ok("Order cancelled");
        });
        m.put("OrderInfo/delOrder", r -> {
            Order o = s.order(s.member(r), r.need("order_id"));
            if (!"11".equals(o.status) && !"4".equals(o.status)) throw new Req.Fail("Only cancelled or completed orders can be deleted");
            o.deleted = true;
            return r.ok("Order deleted");
        });
        m.put("OrderInfo/signFor", r -> {
            Member me = s.member(r);
            Order o = s.order(me, r.need("order_id"));
            if (!"3".equals(o.status)) throw new Req.Fail("This order has not been shipped");
            o.status = "4";
            Member inviter = find(s.members, x -> x.m_id.equals(me.inviter));
            double c = round(o.pay * parse(s.config.get("brokerage_rate")));
            if (inviter != null && c > 0) {
                inviter.brokerage = round(inviter.brokerage + c);
                me.earned = round(me.earned + c);
            }
            return r.ok("Receipt confirmed");
        });
        m.put("OrderInfo/getLogistics", r -> {
            Member me = s.member(r);
            String no = r.need("logistics_number");
            get(s.orders, o -> o.m_id.equals(me.m_id) && o.logistics.equals(no), "Shipment");
            return o("list", s.logistics.get(no));
        });
        m.put("OrderInfo/getRefundAmounts", r -> {
            Order o = s.order(s.member(r), r.need("order_id"));
            OGoods l = line(o, r.need("order_goods_id"));
            int q = r.count("apply_refund_quantity");
            if (q > s.refundable(l)) throw new Req.Fail("At most " + s.refundable(l) + " can be refunded");
            return o("apply_refund_amounts", s.refundMoney(o, l, q));
        });
        m.put("OrderInfo/applyRefund", r -> {
            Member me = s.member(r);
            Order o = s.order(me, r.need("order_id"));
            OGoods l = line(o, r.need("order_goods_id"));
            int q = r.count("apply_refund_quantity");
            String reason = r.need("apply_refund_reason");
            if (!"2".equals(o.status) && !"3".equals(o.status) && !"4".equals(o.status)) throw new Req.Fail("This order cannot be refunded");
            if (q > s.refundable(l)) throw new Req.Fail("At most " + s.refundable(l) + " can be refunded");
            Refund f = new Refund();
            f.order_refund_id = s.next();
            f.m_id = me.m_id;
            f.order_id = o.order_id;
            f.og_id = l.order_goods_id;
            f.reason = reason;
            f.qty = q;
            f.apply = s.refundMoney(o, l, q);
            f.time = time();
            s.refunds.add(f);
            l.refund_status = "7";
            return r.ok("Refund requested");
        });
        m.put("OrderInfo/csList", r -> {
            Member me = s.member(r);
            return r.page(filter(s.refunds, f -> f.m_id.equals(me.m_id) && !f.deleted, true), this::refundView);
        });
        m.put("OrderInfo/csDetail", r -> refundView(refund(s.member(r), r)));
        m.put("OrderInfo/cancelRefund", r -> {
            Refund f = refund(s.member(r), r);
            if (!"7".equals(f.status)) throw new Req.Fail("Only refunds in progress can be cancelled");
            f.status = "10";
            OGoods l = line(find(s.orders, o -> o.order_id.equals(f.order_id)), f.og_id);
            if (find(s.refunds, x -> x.og_id.equals(l.order_goods_id) && "7".equals(x.status)) == null) l.refund_status = "";
            return r.ok("Refund cancelled");
        });
        m.put("OrderInfo/delRefundOrder", r -> {
            Refund f = refund(s.member(r), r);
            if ("7".equals(f.status)) throw new Req.Fail("A refund in progress cannot be deleted");
            f.deleted = true;
            return r.ok("Refund record deleted");
        });
        m.put("OrderInfo/comment", r -> {
            Member me = s.member(r);
            String ogId = r.need("order_goods_id");
            Order o = orderOfLine(me, ogId);
            OGoods l = line(o, ogId);
            double level = r.num("level");
            String content = r.need("content");
            if (!"4".equals(o.status)) throw new Req.Fail("Only completed orders can be evaluated");
            if (!"0".equals(l.is_comm)) throw new Req.Fail("This item has already been evaluated");
            if (level < 1 || level > 5) throw new Req.Fail("The rating must be from 1 to 5");
            Comment c = new Comment();
            for (String id : ids(r.str("pictures"))) {
                if (!s.uploads.containsKey(id)) throw new Req.Fail("Picture " + id + " not found");
                c.pics.add(s.uploads.get(id));
            }
            c.id = s.next();
            c.goods_id = l.goods_id;
            c.og_id = ogId;
            c.m_id = me.m_id;
            c.level = String.valueOf((int) Math.round(level));
            c.content = content;
            c.time = time();
            s.comments.add(c);
            l.is_comm = "1";
            return r.ok("Thank you for your evaluation");
        });
        m.put("OrderInfo/commentedJump", r -> {
            Member me = s.member(r);
            String ogId = r.need("order_goods_id");
            Order cur = orderOfLine(me, ogId);
            List<Order> done = filter(s.orders, o -> o.m_id.equals(me.m_id) && !o.deleted && "4".equals(o.status) && o != cur, true);
            done.add(0, cur);
            List<Object> out = new ArrayList<>();
            for (Order o : done)
                for (OGoods l : o.lines)
                    if ("4".equals(o.status) && "0".equals(l.is_comm) && !l.order_goods_id.equals(ogId))
                        out.add(o("id", l.order_goods_id, "goods_name", l.goods_name, "cover_path", l.cover_path, "price", l.price,
                                "quantity", l.quantity, "goods_attr_desc", l.attr_desc));
            return o("list", out);
        });

        m.put("Seckill/confirmOrder", r -> {
            Member me = s.member(r);
            return s.billView(me, bill(me, r, seckillBuy(session(r), r)));
        });
        m.put("Seckill/submitOrder", r -> {
            Member me = s.member(r);
            Session x = session(r);
            Buy b = seckillBuy(x, r);
            Order o = submit(me, r, bill(me, r, b), "3");
            o.session_id = x.id;
            skGoods(x, b.g.goods_id).sold += b.qty;
            return o("order_id", o.order_id);
        });

        m.put("ActivityGroup/oojGroup", r -> {
            Member me = s.member(r);
            return s.billView(me, bill(me, r, groupBuy(me, r)));
        });
        m.put("ActivityGroup/submitOrder", r -> {
            Member me = s.member(r);
            Order o = submit(me, r, bill(me, r, groupBuy(me, r)), "2");
            Group g;
            if (r.str("group_list_id") != null) g = s.group(r.need("group_list_id"));
            else {
                g = new Group();
                g.id = s.next();
                g.gg = r.need("group_goods_id");
                g.head = me.m_id;
                g.end = now() + s.groupGoods(g.gg).hours * 3600L;
                s.groups.add(g);
            }
            g.members.put(me.m_id, o.order_id);
            o.group_id = g.id;
            return o("order_id", o.order_id);
        });
        m.put("ActivityGroup/groupDetail", r -> {
            Member me = s.member(r);
            Group g = s.group(r.need("group_list_id"));
            if (!g.members.containsKey(me.m_id)) throw new Req.Fail("You are not in this group");
            Map<String, Object> v = groupView(g, me);
            v.put("the_head", s.face(find(s.members, x -> x.m_id.equals(g.head))));
            v.put("members", Req.all(filter(liveMembers(g), x -> !x.m_id.equals(g.head), false), s::face));
            return v;
        });
        m.put("ActivityGroup/myGroup", r -> {
            Member me = s.member(r);
            String st = r.need("status");
            return r.page(filter(s.groups, g -> g.members.containsKey(me.m_id) && !g.hidden.contains(me.m_id)
                    && ("-1".equals(st) || st.equals(g.status)), true), g -> {
                Map<String, Object> v = groupView(g, me);
                v.put("person_avatar", Req.all(liveMembers(g), x -> o("avatar_path", s.avatarPath(x))));
                return v;
            });
        });
        m.put("ActivityGroup/delGroup", r -> {
            Member me = s.member(r);
            Group g = s.group(r.need("group_list_id"));
            if (!g.members.containsKey(me.m_id)) throw new Req.Fail("You are not in this group");
            if ("1".equals(g.status)) throw new Req.Fail("A group in progress cannot be removed");
            g.hidden.add(me.m_id);
            return r.ok("Group removed");
        });
    }
}
