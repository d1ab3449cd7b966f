// Stand-in for the shop server the app talks to: accounts, verify codes, member centre, wallet, distribution, messages.
package server;

import java.util.*;

import static server.Store.*;

class Account {
    private static final String[] ADDRESS = {"contacts", "mobile", "province_id", "province_name", "city_id", "city_name",
            "district_id", "district_name", "address", "is_default"};
    private final Store s;
    private final Random random = new Random();

    Account(Store s) {
        this.s = s;
    }

    private static Map<String, Object> user(Member m) {
        return o("m_id", m.m_id, "is_bind", "1", "is_pay_pass", stat(!m.pay_pass.isEmpty()), "account", m.account,
                "account_format", masked(m.account));
    }

    private static String mobile(Req r, String key) {
        String acc = r.need(key);
        if (!acc.matches("\\d{11}")) throw new Req.Fail("Please enter a valid 11-digit mobile number");
        return acc;
    }

    private void useCode(String account, String purpose, String code) {
        Object[] c = s.codes.get(account + "|" + purpose);
        if (c == null || (Long) c[1] < now() || !c[0].equals(code)) throw new Req.Fail("Wrong or expired verification code");
        s.codes.remove(account + "|" + purpose);
    }

    private void recentlyVerified(String account, String purpose, String what) {
        Long until = s.verified.get(account + "|" + purpose);
        if (until == null || until < now()) throw new Req.Fail("Please verify " + what + " with a code first");
    }

    private List<Map<String, String>> addresses(Member m) {
        List<Map<String, String>> mine = filter(s.addresses, a -> a.get("m_id").equals(m.m_id), false);
        mine.sort((a, b) -> b.get("is_default").compareTo(a.get("is_default")));
        return mine;
    }

    private void makeDefault(Member m, Map<String, String> a) {
        for (Map<String, String> x : addresses(m)) x.put("is_default", "0");
        a.put("is_default", "1");
    }

    private int signDays(Member m) {
        return m.last_sign.equals(today()) || m.last_sign.equals(time(now() - 86400, "yyyy-MM-dd")) ? m.sign_days : 0;
    }

    private static Map<String, Object> pointsView(Rec x) {
        return o("trend_name", x.trend, "create_time", x.time, "symbol", x.plus ? "1" : "2", "symbol_name", x.plus ? "+" : "-", "quantity", x.amount);
    }

    /** Members invited by m, level 1 directly, level 2 through a level-1 member... */
    private List<Member> users(Member m, int level) {
        Set<String> cur = Collections.singleton(m.m_id);
        List<Member> found = new ArrayList<>();
        for (int i = 0; i < level; i++) {
            Set<String> within = cur;
            found = filter(s.members, x -> within.contains(x.inviter), false);
            cur = new HashSet<>();
            for (Member x : found) cur.add(x.m_id);
        }
        return found;
    }

    private Map<String, String> bank(String number) {
        return get(s.banks, b -> number.startsWith(b.get("prefix")), "Bank for this card number");
    }

    private Object[] recharge(Member m, Req r) {
        Object[] rc = s.recharges.get(r.need("recharge_order_id"));
        if (rc == null || !rc[0].equals(m.m_id)) throw new Req.Fail("Recharge order not found");
        return rc;
    }

    private Msg message(Member m, String id) {
        return get(s.messages, x -> x.id.equals(id) && (x.m_id.isEmpty() || x.m_id.equals(m.m_id)), "Message");
    }

    void routes(Map<String, Req.Api> m) {
        m.put("Passport/appLogin", r -> {
            if (r.str("openid") != null) {
                String id = s.bindings.get(r.need("platform") + "|" + r.need("openid"));
                if (id == null) return o("m_id", "", "is_bind", "0", "is_pay_pass", "0", "account", "", "account_format", "");
                r.message = "Logged in";
                return user(get(s.members, x -> x.m_id.equals(id), "Member"));
            }
            Member me = s.byAccount(r.need("account"));
            if (me == null || !me.password.equals(r.need("password"))) throw new Req.Fail("Wrong mobile number or password");
            r.message = "Logged in";
            return user(me);
        });
        m.put("Passport/appRegister", r -> {
            String acc = mobile(r, "account"), pw = r.need("password"), openid = r.str("openid");
            if (!pw.equals(r.need("re_password"))) throw new Req.Fail("The two passwords do not match");
            Member me = s.byAccount(acc);
            if (me != null && openid == null) throw new Req.Fail("This mobile number is already registered");
            useCode(acc, "register", r.need("verify"));
            if (me == null) {
                me = new Member();
                me.m_id = s.next();
                me.account = acc;
                me.password = pw;
                me.nickname = masked(acc);
                me.member_sn = "M" + me.m_id;
                s.members.add(me);
                s.issueCoupons(me, true);
            }
            if (openid != null) s.bindings.put(r.need("platform") + "|" + openid, me.m_id);
            r.message = "Registered";
            return user(me);
        });
        m.put("Passport/findPass", r -> {
            String acc = mobile(r, "account"), pw = r.need("password");
            Member me = s.byAccount(acc);
            if (me == null) throw new Req.Fail("This mobile number is not registered");
            if (!pw.equals(r.need("re_password"))) throw new Req.Fail("The two passwords do not match");
            useCode(acc, "retrieve", r.need("verify"));
            me.password = pw;
            return r.ok("Password changed, please log in");
        });
        m.put("Verify/sendVerify", r -> {
            String acc = mobile(r, "account"), purpose = r.need("unique_code");
            boolean exists = s.byAccount(acc) != null;
            if (!"register".equals(purpose) && !exists) throw new Req.Fail("This mobile number is not registered");
            String code = String.format("%06d", random.nextInt(1000000));
            s.codes.put(acc + "|" + purpose, new Object[]{code, now() + 600});
            s.lastCode.put(acc, code);
            System.out.println("Verify code for " + acc + " (" + purpose + "): " + code);
            return r.ok("Verification code sent");
        });
        m.put("Verify/checkVerify", r -> {
            String acc = mobile(r, "account"), purpose = r.need("unique_code");
            useCode(acc, purpose, r.need("verify"));
            s.verified.put(acc + "|" + purpose, now() + 600);
            return r.ok("Verified");
        });
        m.put("Safe/modifyMobile", r -> {
            Member me = s.member(r);
            if (!me.account.equals(r.need("account"))) throw new Req.Fail("The current mobile number does not match");
            String na = mobile(r, "new_account");
            if (s.byAccount(na) != null) throw new Req.Fail("This mobile number is already registered");
            recentlyVerified(me.account, "modify_account", "your current mobile number");
            useCode(na, "register", r.need("verify"));
            s.verified.remove(me.account + "|modify_account");
            me.account = na;
            return r.ok("Mobile number changed");
        });
        m.put("Safe/modifyPaymentPassword", r -> {
            Member me = s.member(r);
            String pp = r.need("pay_pass");
            if (!pp.equals(r.need("re_pay_pass"))) throw new Req.Fail("The two passwords do not match");
            recentlyVerified(me.account, "pay_pass", "your mobile number");
            s.verified.remove(me.account + "|pay_pass");
            me.pay_pass = pp;
            return r.ok("Payment password set");
        });

        m.put("Center/getInfo", r -> {
            Member me = s.member(r);
            Map<String, Object> stat = new LinkedHashMap<>();
            for (String st : new String[]{"1", "2", "3", "4"})
                stat.put("status_" + st, String.valueOf(filter(s.orders, o -> o.m_id.equals(me.m_id) && !o.deleted && st.equals(o.status), false).size()));
            stat.put("status_7", String.valueOf(filter(s.refunds, f -> f.m_id.equals(me.m_id) && "7".equals(f.status), false).size()));
            return o("avatar", me.avatar, "avatar_path", s.avatarPath(me), "nickname", me.nickname, "gender", me.gender, "account", me.account,
                    "account_format", masked(me.account), "province_id", me.province_id, "province_name", me.province_name, "city_id", me.city_id,
                    "city_name", me.city_name, "district_id", me.district_id, "district_name", me.district_name, "integral", me.integral,
                    "balance", money(me.balance), "level", me.level, "level_name", me.level_name, "brokerage", money(me.brokerage), "member_sn", me.member_sn,
                    "share_url", "{base}page/invite.html?code=" + me.member_sn, "order_stat", stat);
        });
        m.put("Center/updInfo", r -> {
            Member me = s.member(r);
            String nickname = r.need("nickname"), avatar = r.str("avatar");
            if (avatar != null && !avatar.equals(me.avatar) && !s.uploads.containsKey(avatar)) throw new Req.Fail("Avatar picture not found");
            if (avatar != null) me.avatar = avatar;
            me.nickname = nickname;
            me.gender = r.str("gender", me.gender);
            me.province_id = r.str("province_id", me.province_id);
            me.province_name = r.str("province_name", me.province_name);
            me.city_id = r.str("city_id", me.city_id);
            me.city_name = r.str("city_name", me.city_name);
            me.district_id = r.str("district_id", me.district_id);
            me.district_name = r.str("district_name", me.district_name);
            return r.ok("Profile saved");
        });
        m.put("Center/getCenterBackground", r -> o("abs_url", s.config.get("center_background")));
        m.put("Center/getShareContent", r -> {
            Goods g = s.goods(r.need("goods_id"));
            return o("url", "{base}page/goods.html?goods_id=" + g.goods_id, "appId", s.config.get("wx_app_id"),
                    "page", "pages/goods/detail?goods_id=" + g.goods_id, "message_title", g.goods_name, "message_desc", g.goods_name,
                    "cover", g.cover, "goods_cover", g.cover, "goods_price", price(g, null));
        });
        m.put("Center/myAddress", r -> o("list", Req.all(addresses(s.member(r)), Store::addrView)));
        m.put("Center/address", r -> addrView(s.address(s.member(r), r.need("adr_id"))));
        m.put("Center/setDefaultAddress", r -> {
            Member me = s.member(r);
            makeDefault(me, s.address(me, r.need("adr_id")));
            return r.ok("Default address set");
        });
        m.put("Center/delAddress", r -> {
            Member me = s.member(r);
            Map<String, String> a = s.address(me, r.need("adr_id"));
            s.addresses.remove(a);
            if ("1".equals(a.get("is_default")) && !addresses(me).isEmpty()) makeDefault(me, addresses(me).get(0));
            return r.ok("Address deleted");
        });
        m.put("Center/updAddress", r -> {
            Member me = s.member(r);
            String id = r.str("adr_id");
            Map<String, String> a = id == null ? new LinkedHashMap<>() : s.address(me, id);
            Map<String, String> values = new LinkedHashMap<>();
            for (String k : ADDRESS) values.put(k, r.need(k));
            if (id == null) {
                a.put("adr_id", s.next());
                a.put("m_id", me.m_id);
                s.addresses.add(a);
            }
            a.putAll(values);
            if ("1".equals(a.get("is_default")) || addresses(me).size() == 1) makeDefault(me, a);
            return r.ok(id == null ? "Address added" : "Address saved");
        });
        m.put("Center/myCollGoods", r -> {
            Member me = s.member(r);
            List<Goods> list = new ArrayList<>();
            for (String k : s.colls) if (k.startsWith(me.m_id + "|")) list.add(0, s.goods(k.substring(me.m_id.length() + 1)));
            return r.page(list, Store::item);
        });
        m.put("Center/myComments", r -> {
            Member me = s.member(r);
            return r.page(filter(s.comments, c -> c.m_id.equals(me.m_id), true), c -> {
                Goods g = s.goods(c.goods_id);
                Map<String, Object> v = s.commentView(c);
                v.put("goods", o("goods_name", g.goods_name, "cover_path", g.cover, "price", price(g, null)));
                return v;
            });
        });
        m.put("Center/delComment", r -> {
            Member me = s.member(r);
            s.comments.remove(get(s.comments, c -> c.id.equals(r.need("goods_comm_id")) && c.m_id.equals(me.m_id), "Comment"));
            return r.ok("Comment deleted");
        });
        m.put("Center/myCoupons", r -> {
            Member me = s.member(r);
            boolean usable = "1".equals(r.need("status"));
            return r.page(filter(s.mcoupons, c -> c.m_id.equals(me.m_id) && usable == "0".equals(s.cstatus(c)), true), s::couponView);
        });
        m.put("Center/sign", r -> {
            Member me = s.member(r);
            if (me.last_sign.equals(today())) throw new Req.Fail("You have already signed in today");
            me.sign_days = signDays(me) % s.sign_config.size() + 1;
            me.last_sign = today();
            int pts = (int) parse(s.sign_config.get(me.sign_days - 1).get("integral"));
            s.points(me, pts, "Sign-in reward");
            s.rec(me, "sign", "Sign-in reward", true, String.valueOf(pts));
            r.message = "Signed in, " + pts + " points";
            return o();
        });
        m.put("Center/signRecords", r -> r.page(s.recs(s.member(r), "sign"), Account::pointsView));
        m.put("Center/getSignData", r -> {
            Member me = s.member(r);
            return o("is_sign_today", stat(me.last_sign.equals(today())), "sign_continue_day", signDays(me), "sign_config", s.sign_config);
        });

        m.put("Finance/balanceRecords", r -> r.page(s.recs(s.member(r), "balance"), x -> o("symbol", x.plus ? "1" : "2",
                "symbol_name", x.plus ? "+" : "-", "amounts", x.amount, "trend_name", x.trend, "create_time", x.time)));
        m.put("Finance/pointsRecords", r -> r.page(s.recs(s.member(r), "points"), Account::pointsView));
        m.put("Finance/createRechargeOrder", r -> {
            Member me = s.member(r);
            double amount = r.num("recharge_amounts");
            if (amount <= 0 || round(amount) != amount) throw new Req.Fail("Please enter a valid amount");
            String id = s.next();
            s.recharges.put(id, new Object[]{me.m_id, amount, "unpaid"});
            return o("recharge_order_id", id, "pay_amounts", amount);
        });
        m.put("Finance/doBRPay", r -> {
            Object[] rc = recharge(s.member(r), r);
            if (!"1".equals(r.str("payment")) && !"2".equals(r.str("payment"))) throw new Req.Fail("Please choose Alipay or WeChat Pay");
            if (!"unpaid".equals(rc[2])) throw new Req.Fail("This recharge has already been paid");
            Map<String, Object> req = s.payRequest("recharge_" + r.need("recharge_order_id"));
            return "1".equals(r.str("payment")) ? o("sign", req.get("sign")) : req;
        });
        m.put("Finance/rechargeCallback", r -> {
            Member me = s.member(r);
            Object[] rc = recharge(me, r);
            if ("unpaid".equals(rc[2])) throw new Req.Fail("The recharge has not been paid");
            if ("credited".equals(rc[2])) throw new Req.Fail("This recharge has already been credited");
            rc[2] = "credited";
            s.balance(me, (Double) rc[1], "Recharge");
            return r.ok("Recharge successful");
        });
        m.put("Finance/withdraw", r -> {
            Member me = s.member(r);
            Acct a = get(s.accts, x -> x.id.equals(r.need("withdraw_account_id")) && x.m_id.equals(me.m_id), "Bank card");
            double amount = r.num("amounts");
            if (amount <= 0 || round(amount) != amount) throw new Req.Fail("Please enter a valid amount");
            if (amount > me.balance) throw new Req.Fail("Not enough balance");
            s.balance(me, -amount, "Withdrawal");
            s.rec(me, "withdraw", "Withdrawal to " + a.bank + " (" + a.number.substring(a.number.length() - 4) + "), fee "
                    + s.config.get("withdrawal_fee") + ", processing", false, money(amount));
            return r.ok("Withdrawal submitted, it arrives within 1-3 working days");
        });
        m.put("Finance/withdrawRecords", r -> r.page(s.recs(s.member(r), "withdraw"), x -> o("title", x.trend, "create_time", x.time, "amounts", x.amount)));
        m.put("Finance/myWithdrawAccount", r -> {
            Member me = s.member(r);
            String type = r.str("account_type", "3");
            return o("list", Req.all(filter(s.accts, a -> a.m_id.equals(me.m_id) && a.type.equals(type), false), a -> o("withdraw_account_id", a.id,
                    "account_number", a.number, "agency_name", a.bank, "agency_logo", a.logo)));
        });
        m.put("Finance/getBankInfo", r -> {
            Map<String, String> b = bank(r.need("account_number"));
            return o("agency_name", b.get("agency_name"), "agency_short", b.get("agency_short"), "agency_logo", b.get("agency_logo"));
        });
        m.put("Finance/bindWithdrawAccount", r -> {
            Member me = s.member(r);
            String number = r.need("account_number"), holder = r.need("open_name"), type = r.need("account_type");
            if (!number.matches("\\d{15,19}")) throw new Req.Fail("Please enter a valid card number");
            Map<String, String> b = bank(number);
            if (find(s.accts, a -> a.m_id.equals(me.m_id) && a.number.equals(number)) != null) throw new Req.Fail("This card is already bound");
            Acct a = new Acct();
            a.id = s.next();
            a.m_id = me.m_id;
            a.type = type;
            a.number = number;
            a.holder = holder;
            a.bank = b.get("agency_name");
            a.logo = b.get("agency_logo");
            s.accts.add(a);
            return r.ok("Bank card bound");
        });
        m.put("Finance/unbindWithdrawAccount", r -> {
            Member me = s.member(r);
            s.accts.remove(get(s.accts, a -> a.id.equals(r.need("withdraw_account_id")) && a.m_id.equals(me.m_id), "Bank card"));
            return r.ok("Bank card unbound");
        });

        m.put("Distribution/distributeRules", r -> {
            Member me = s.member(r);
            return o("list", Req.all(s.distribute_levels, l -> o("level", l.get("level"), "name", l.get("name"),
                    "count", users(me, (int) parse(l.get("level"))).size())));
        });
        m.put("Distribution/myNewDistributeUsers", r -> {
            Member me = s.member(r);
            List<Member> all = new ArrayList<>();
            for (Map<String, String> l : s.distribute_levels) all.addAll(users(me, (int) parse(l.get("level"))));
            all.sort((a, b) -> Long.compare((long) parse(b.m_id), (long) parse(a.m_id)));
            return o("count", all.size(), "list", Req.all(all.subList(0, Math.min(10, all.size())),
                    x -> o("avatar_path", s.avatarPath(x), "nickname", x.nickname)));
        });
        m.put("Distribution/myDistributeUsers", r -> r.page(users(s.member(r), (int) r.num("level")),
                x -> o("avatar_path", s.avatarPath(x), "nickname", x.nickname, "brokerage", x.earned)));

        m.put("HomeMessage/msgList", r -> {
            Member me = s.member(r);
            return r.page(filter(s.messages, x -> x.m_id.isEmpty() || x.m_id.equals(me.m_id), true), x -> o("home_msg_id", x.id,
                    "subject", x.subject, "content", x.content, "create_time", x.time, "status", stat(s.reads.contains(me.m_id + "|" + x.id))));
        });
        m.put("HomeMessage/msgDetail", r -> {
            Member me = s.member(r);
            Msg x = message(me, r.need("home_msg_id"));
            s.reads.add(me.m_id + "|" + x.id);
            return o("subject", x.subject, "create_time", x.time, "content", x.content);
        });
    }
}
