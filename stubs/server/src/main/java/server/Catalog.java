// Stand-in for the shop server the app talks to: home page, goods, seckill and group-buy browsing, system data, articles.
package server;

import java.util.*;

import static server.Store.*;

class Catalog {
    private final Store s;

    Catalog(Store s) {
        this.s = s;
    }

    private List<Cat> children(String parent) {
        return filter(s.categories, c -> c.parent.equals(parent), false);
    }

    private Map<String, Object> groupGoodsItem(GroupGoods gg) {
        Goods g = s.goods(gg.goods_id);
        double price = s.groupPrice(gg);
        boolean open = find(s.groups, x -> x.gg.equals(gg.id) && "1".equals(x.status) && s.live(x) < gg.people) != null;
        return o("goods_id", g.goods_id, "group_goods_id", gg.id, "goods_attr_ids", gg.attr_ids, "goods_name", g.goods_name,
                "cover_path", g.cover, "group_price", gg.group_price, "price", price, "people_limit", gg.people,
                "save_price", round(price - parse(gg.group_price)), "group_button_status", stock(g, null) == 0 ? "3" : open ? "2" : "1");
    }

    private Map<String, Object> sessionItem(Session x) {
        int st = skStatus(x);
        return o("seckill_list_id", x.id, "title", time(x.start, "HH:mm"), "status", String.valueOf(st),
                "status_msg", st == 2 ? "In progress" : "Starting soon", "start_time", String.valueOf(x.start), "end_time", String.valueOf(x.end));
    }

    private List<Session> upcoming() {
        List<Session> out = filter(s.seckill, x -> skStatus(x) != 4, false);
        out.sort(Comparator.comparingLong(x -> x.start));
        return out;
    }

    private boolean collected(Req r, Goods g) {
        return s.colls.contains(r.str("m_id") + "|" + g.goods_id);
    }

    private static Set<String> idents(Goods g) {
        Set<String> out = new HashSet<>();
        for (Spec sp : g.specs) for (Val v : sp.values) out.add(sp.name + ":" + v.value);
        return out;
    }

    void routes(Map<String, Req.Api> m) {
        m.put("Index/index", r -> {
            Map<String, Object> d = new LinkedHashMap<>(s.index);
            d.put("groups", Req.all(s.group_goods, gg -> {
                Goods g = s.goods(gg.goods_id);
                return o("goods_id", g.goods_id, "group_goods_id", gg.id, "goods_attr_ids", gg.attr_ids, "cover_path", g.cover,
                        "people_limit", gg.people, "group_price", gg.group_price, "price", s.groupPrice(gg));
            }));
            d.put("recommends", Req.all(filter(s.goods, g -> g.recommend && !g.off, false), Store::item));
            return d;
        });
        m.put("Goods/goodsCategoryList", r -> o("list", Req.all(children(r.str("goods_cate_id", "0")), c1 -> o("goods_cate_id", c1.id,
                "name", c1.name, "advert", c1.advert, "_child", Req.all(children(c1.id), c2 -> o("goods_cate_id", c2.id, "name", c2.name,
                        "_child", Req.all(children(c2.id), c3 -> o("goods_cate_id", c3.id, "name", c3.name, "icon", c3.icon))))))));
        m.put("Goods/goodsList", r -> {
            String cate = r.str("goods_cate_id"), kw = r.str("keywords"), brand = r.str("brand_id");
            double min = r.str("price_min") == null ? 0 : r.num("price_min"), max = r.str("price_max") == null ? Double.MAX_VALUE : r.num("price_max");
            Set<String> attrs = ids(r.str("filter_attr"));
            List<Goods> list = filter(s.goods, g -> !g.off && (cate == null || s.under(g.cate, cate))
                    && (kw == null || g.goods_name.toLowerCase().contains(kw.toLowerCase()))
                    && (brand == null || brand.equals(g.brand_id)) && price(g, null) >= min && price(g, null) <= max
                    && (!"1".equals(r.str("is_discount")) || !g.original_price.isEmpty()) && idents(g).containsAll(attrs), false);
            Map<Goods, Integer> comm = new HashMap<>();
            for (Goods g : list) comm.put(g, filter(s.comments, c -> c.goods_id.equals(g.goods_id), false).size());
            switch (r.str("sort", "0")) {
                case "1": list.sort((a, b) -> b.sales - a.sales); break;
                case "2": list.sort((a, b) -> comm.get(b) - comm.get(a)); break;
                case "3": list.sort(Comparator.comparingDouble(g -> price(g, null))); break;
                case "4": list.sort((a, b) -> Double.compare(price(b, null), price(a, null))); break;
                default:
            }
            return r.page(list, Store::item);
        });
        m.put("Goods/filterAttrList", r -> {
            String cate = r.need("goods_cate_id");
            Set<String> chosen = ids(r.str("filter_attr"));
            Map<String, Set<String>> attrs = new LinkedHashMap<>();
            for (Goods g : filter(s.goods, g -> !g.off && s.under(g.cate, cate), false))
                for (Spec sp : g.specs) for (Val v : sp.values) attrs.computeIfAbsent(sp.name, k -> new LinkedHashSet<>()).add(v.value);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : attrs.entrySet())
                list.add(o("attr_id", list.size() + 1, "attr_name", e.getKey(), "attr_values", Req.all(new ArrayList<>(e.getValue()),
                        v -> o("attr_value_identify", e.getKey() + ":" + v, "attr_value", v, "selected", stat(chosen.contains(e.getKey() + ":" + v))))));
            return o("list", list);
        });
        m.put("Goods/goodsDetail", r -> {
            Goods g = s.goods(r.need("goods_id"));
            Sku d = defSku(g);
            return o("goods_id", g.goods_id, "goods_name", g.goods_name, "brand_id", g.brand_id, "price_range", range(g), "sales", g.sales,
                    "is_coll", (long) (collected(r, g) ? 1 : 0), "is_goods_attr", (long) (g.skus.isEmpty() ? 0 : 1),
                    "default_goods_attr_id", d == null ? "" : d.ids, "default_attr_name", attrDesc(g, d), "pictures", pics(g.pictures),
                    "activity", o("original_price", g.original_price));
        });
        m.put("Goods/detailDesc", r -> o("goods_desc", s.goods(r.need("goods_id")).desc));
        m.put("Goods/detailCommInfo", r -> {
            Goods g = s.goods(r.need("goods_id"));
            List<Comment> list = filter(s.comments, c -> c.goods_id.equals(g.goods_id), true);
            return o("comments", Req.all(list.subList(0, Math.min(3, list.size())), s::commentView));
        });
        m.put("Goods/goodsComments", r -> {
            Goods g = s.goods(r.need("goods_id"));
            List<Comment> all = filter(s.comments, c -> c.goods_id.equals(g.goods_id), true);
            int[] n = new int[3];
            for (Comment c : all) n[parse(c.level) >= 4 ? 0 : parse(c.level) >= 3 ? 1 : 2]++;
            String pic = r.str("is_pic");
            List<Comment> shown = filter(all, c -> pic == null || "1".equals(pic) == !c.pics.isEmpty(), false);
            Map<String, Object> d = r.page(shown, s::commentView);
            d.put("count", o("best", n[0], "better", n[1], "bad", n[2]));
            return d;
        });
        m.put("Goods/doCollect", r -> {
            Member me = s.member(r);
            Goods g = s.goods(r.need("goods_id"));
            if ("1".equals(r.str("is_coll"))) {
                s.colls.remove(me.m_id + "|" + g.goods_id);
                return r.ok("Removed from favourites");
            }
            s.colls.remove(me.m_id + "|" + g.goods_id);
            s.colls.add(me.m_id + "|" + g.goods_id);
            return r.ok("Added to favourites");
        });
        m.put("Goods/findGoodsAttr", r -> o("is_sku", (long) (s.goods(r.need("goods_id")).skus.isEmpty() ? 0 : 1)));
        m.put("Goods/getGoodsInfo", r -> {
            Goods g = s.goods(r.need("goods_id"));
            return o("cover", g.cover, "goods_name", g.goods_name, "price", price(g, null), "stock", stock(g, null));
        });
        m.put("Goods/getSpecGoodsAttr", r -> o("list", s.specs(s.goods(r.need("goods_id")), "attr_name", "attr_values")));
        m.put("Goods/getSku", r -> {
            Goods g = s.goods(r.need("goods_id"));
            Sku k = s.sku(g, r.str("goods_attr_ids"));
            return o("price", price(g, k), "stock", stock(g, k), "pictures", pics(k == null || k.picture.isEmpty() ? Collections.emptyList() : Arrays.asList(k.picture)));
        });
        m.put("Goods/specialDetail", r -> {
            Special sp = get(s.specials, x -> x.id.equals(r.need("spe_id")), "Special topic");
            return o("spe_name", sp.name, "cover_path", sp.cover);
        });
        m.put("Goods/specialGoodsList", r -> {
            Special sp = get(s.specials, x -> x.id.equals(r.need("spe_id")), "Special topic");
            return r.page(filter(s.goods, g -> !g.off && sp.goods.contains(g.goods_id), false), Store::item);
        });
        m.put("Goods/detailRecommends", r -> {
            String cate = r.str("goods_cate_id");
            return o("recommends", Req.all(filter(s.goods, g -> g.recommend && !g.off && (cate == null || s.under(g.cate, cate)), false), Store::item));
        });

        m.put("Seckill/getNewlySeckillGoods", r -> {
            List<Session> next = upcoming();
            if (next.isEmpty()) return o("status", "3", "status_time", "", "status_msg", "", "list", new ArrayList<>());
            Session x = next.get(0);
            boolean running = skStatus(x) == 2, today = time(x.start, "yyyy-MM-dd").equals(today());
            return o("status", running ? "2" : today ? "1" : "3", "status_time", String.valueOf(running ? x.end : x.start),
                    "status_msg", running ? "Ends in" : today ? "Starts in" : "Next session " + time(x.start, "MM-dd HH:mm"),
                    "list", Req.all(x.goods, k -> {
                        Goods g = s.goods(k.goods_id);
                        return o("goods_id", g.goods_id, "seckill_list_id", x.id, "cover", g.cover, "seckill_price", k.seckill_price, "price", price(g, null));
                    }));
        });
        m.put("Seckill/getSeckillList", r -> {
            String day = r.str("day", today());
            return o("list", Req.all(filter(upcoming(), x -> time(x.start, "yyyy-MM-dd").equals(day), false), this::sessionItem));
        });
        m.put("Seckill/getSeckillGoods", r -> {
            Member me = s.member(r);
            Session x = s.session(r.need("seckill_list_id"));
            return r.page(x.goods, k -> {
                Goods g = s.goods(k.goods_id);
                return o("goods_id", g.goods_id, "seckill_list_id", x.id, "cover", g.cover, "goods_name", g.goods_name,
                        "seckill_price", k.seckill_price, "price", price(g, null), "sales_msg", "Sold " + k.sold * 100 / k.limit + "%",
                        "number_limit", k.limit, "sales_num", k.sold,
                        "is_appointment", (long) (s.appointments.contains(me.m_id + "|" + g.goods_id + "|" + x.id) ? 1 : 0));
            });
        });
        m.put("Seckill/seckillAppointment", r -> {
            Member me = s.member(r);
            Session x = s.session(r.need("seckill_list_id"));
            skGoods(x, r.need("goods_id"));
            if (skStatus(x) != 3) throw new Req.Fail("Only sessions that have not started can be booked");
            if (!s.appointments.add(me.m_id + "|" + r.need("goods_id") + "|" + x.id)) throw new Req.Fail("You have already booked this item");
            return r.ok("Booked. We will remind you before the sale starts.");
        });
        m.put("Seckill/getSeckillGoodsDetails", r -> {
            Member me = s.member(r);
            Session x = s.session(r.need("seckill_list_id"));
            SkGoods k = skGoods(x, r.need("goods_id"));
            Goods g = s.goods(k.goods_id);
            Sku d = defSku(g);
            return o("goods_id", g.goods_id, "goods_name", g.goods_name, "seckill_price", k.seckill_price, "price", price(g, null),
                    "sales_num", k.sold, "seckill_activity_status", (long) skStatus(x), "seckill_start_time", String.valueOf(x.start),
                    "seckill_end_time", String.valueOf(x.end), "is_appoint", stat(s.appointments.contains(me.m_id + "|" + g.goods_id + "|" + x.id)),
                    "is_coll", (long) (collected(r, g) ? 1 : 0), "is_goods_attr", (long) (g.skus.isEmpty() ? 0 : 1),
                    "default_goods_attr_id", d == null ? "" : d.ids, "default_attr_name", attrDesc(g, d), "pictures", pics(g.pictures));
        });
        m.put("Seckill/getSeckillGoodsAttr", r -> {
            SkGoods k = skGoods(s.session(r.need("seckill_list_id")), r.need("goods_id"));
            return o("list", s.specs(s.goods(k.goods_id), "name", "values"));
        });
        m.put("Seckill/getSeckillGoodsSku", r -> {
            SkGoods k = skGoods(s.session(r.need("seckill_list_id")), r.need("goods_id"));
            Goods g = s.goods(k.goods_id);
            Sku sku = r.str("goods_attr_ids") == null ? null : s.sku(g, r.str("goods_attr_ids"));
            return o("seckill_price", k.seckill_price, "stock", (long) (k.limit - k.sold),
                    "product_cover", pics(sku == null || sku.picture.isEmpty() ? g.pictures.subList(0, Math.min(1, g.pictures.size())) : Arrays.asList(sku.picture)));
        });

        m.put("ActivityGroup/goodsList", r -> {
            String cate = r.str("goods_cate_id", "0");
            return r.page(filter(s.group_goods, gg -> "0".equals(cate) || s.under(s.goods(gg.goods_id).cate, cate), false), this::groupGoodsItem);
        });
        m.put("ActivityGroup/getAd", r -> o("list", Collections.singletonList(s.group_ad)));
        m.put("ActivityGroup/groupInfo", r -> {
            GroupGoods gg = s.groupGoods(r.need("group_goods_id"));
            Goods g = s.goods(gg.goods_id);
            String attrs = r.str("goods_attr_ids", "");
            Sku k = attrs.isEmpty() ? null : s.sku(g, attrs);
            return o("people_limit", gg.people, "time_sur", String.valueOf(gg.hours * 3600), "price", price(g, k),
                    "group_price", gg.group_price, "goods_attr_desc", attrDesc(g, k));
        });
        m.put("ActivityGroup/groupList", r -> {
            Member me = s.member(r);
            GroupGoods gg = s.groupGoods(r.need("group_goods_id"));
            return o("list", Req.all(filter(s.groups, x -> x.gg.equals(gg.id) && "1".equals(x.status) && s.live(x) < gg.people
                    && !x.members.containsKey(me.m_id), false), x -> {
                Map<String, Object> v = s.face(find(s.members, h -> h.m_id.equals(x.head)));
                v.putAll(o("group_list_id", x.id, "group_goods_id", gg.id, "end_time", String.valueOf(x.end), "people_limit", gg.people,
                        "time_sur", x.end - now(), "people_sur", gg.people - s.live(x)));
                return v;
            }));
        });

        m.put("System/getConfig", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : r.need("config_identify").split(",")) d.put(k.trim(), s.config.getOrDefault(k.trim(), ""));
            return d;
        });
        m.put("System/getKeywords", r -> o("list", Req.all(s.keywords, k -> o("keywords", k))));
        m.put("System/getReason", r -> o("list", Req.all(s.reasons, k -> o("reason", k))));
        m.put("System/getRechargeRules", r -> o("list", Req.all(s.recharge_rules, k -> o("recharge_amounts", k))));
        m.put("System/upload", r -> {
            if (r.files.isEmpty()) throw new Req.Fail("No file was uploaded");
            String folder = r.str("folder", "0");
            return o("list", Req.all(r.files, f -> {
                String id = s.upload(folder, (String) f[1], (byte[]) f[2]);
                return o("id", id, "abs_url", s.uploads.get(id));
            }));
        });
        m.put("System/feedback", r -> {
            Member me = s.member(r);
            s.feedback.add(new String[]{me.m_id, r.need("content"), r.need("contact"), time()});
            return r.ok("Thank you for your feedback");
        });

        m.put("Article/articleList", r -> {
            String cate = r.need("art_cate_id");
            return r.page(filter(s.articles, a -> a.cate.equals(cate), false), a -> o("art_id", a.id, "title", a.title));
        });
        m.put("Article/articleDetail", r -> {
            String id = r.str("art_id"), flag = r.str("flag");
            Art a = get(s.articles, x -> id != null ? x.id.equals(id) : x.flag.equals(flag == null ? "-" : flag), "Article");
            return o("title", a.title, "content", a.content);
        });
    }
}
