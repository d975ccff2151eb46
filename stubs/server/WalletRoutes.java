/*
 * The wallet area of the backend stand-in: the driver's bills, balance, withdrawals and the
 * withdrawal rule, seeded from seed-wallet.json. Amounts are fen. The balance is the sum of the
 * paid bills (status -1 marks an order the passenger has not paid yet); income of the last
 * freezeDays days is frozen, the rest can be withdrawn. A withdrawal is refused with 209 while no
 * Alipay account is bound (binding, with its SMS code of type 3, is BackendServer's bindAlipay),
 * and otherwise adds an outlay bill that takes the amount out of the balance; it is paid out
 * arrivalHours later.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class WalletRoutes {

    static final int NO_ALIPAY = 209, BAD_AMOUNT = 4201, NOT_ENOUGH = 4202, NO_WITHDRAWS_LEFT = 4203, NO_SUCH_BILL = 4204;
    static final int UNPAID = -1, TYPE_WITHDRAW = 11;
    static final int IN_PROGRESS = 1, DONE = 2, FAILED = 3;

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-wallet.json");
    final JsonObject rule = seed.getAsJsonObject("rule");
    final Map<Integer, String> typeNames = new HashMap<>();
    /** By driver uid: the bills and the withdrawals, newest first. */
    final Map<String, List<JsonObject>> bills = new HashMap<>();
    final Map<String, List<JsonObject>> withdrawals = new HashMap<>();
    int nextNo = 1;

    static void register(BackendServer s) {
        new WalletRoutes(s).routes();
    }

    WalletRoutes(BackendServer s) {
        this.s = s;
        JsonObject types = seed.getAsJsonObject("billTypes");
        for (String side : new String[]{"income", "outlay"})
            for (JsonElement t : types.getAsJsonArray(side)) {
                int id = t.getAsJsonObject().get("typeId").getAsInt();
                typeNames.put(id, BackendServer.str(t.getAsJsonObject(), "typeName"));
            }
        JsonObject wallets = seed.getAsJsonObject("wallets");
        for (Map.Entry<String, JsonElement> en : wallets.entrySet()) {
            JsonObject w = en.getValue().getAsJsonObject();
            JsonObject driver = s.driverByUid(en.getKey());
            if (driver != null && w.has("alipayAccount") && !driver.has("alipayAccount"))
                driver.add("alipayAccount", w.get("alipayAccount"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement b : w.getAsJsonArray("bills")) {
                JsonObject seedBill = b.getAsJsonObject();
                JsonObject bill = bill(seedBill.get("typeId").getAsInt(), seedBill.get("funds").getAsLong(), time(seedBill),
                        BackendServer.str(seedBill, "sourceNo"), BackendServer.str(seedBill, "remark"));
                if (seedBill.has("status")) bill.add("status", seedBill.get("status"));
                list.add(bill);
            }
            list.sort(NEWEST_FIRST);
            bills.put(en.getKey(), list);
            List<JsonObject> draws = new ArrayList<>();
            for (JsonElement x : w.getAsJsonArray("withdrawals")) {
                JsonObject seedDraw = x.getAsJsonObject();
                draws.add(withdrawal(BackendServer.str(seedDraw, "withdrawNo"), seedDraw.get("funds").getAsLong(), time(seedDraw),
                        BackendServer.str(seedDraw, "account"), seedDraw.get("status").getAsInt()));
            }
            draws.sort(NEWEST_FIRST);
            withdrawals.put(en.getKey(), draws);
        }
    }

    static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparingLong((JsonObject o) -> o.get("createdAt").getAsLong()).reversed();

    void routes() {
        s.route(false, "GET /driver/wallet/account", r -> account(r.driver));
        s.route(false, "GET /driver/wallet/bill/config", r -> billConfig());
        s.route(false, "GET /driver/wallet/bill/list", this::billList);
        s.route(false, "GET /driver/wallet/bill/detail", this::billDetail);
        s.route(false, "GET /driver/wallet/bill/daily", this::dailyBills);
        s.route(false, "GET /driver/wallet/withdraw/rule", r -> withdrawRule(r.driver));
        s.route(false, "POST /driver/wallet/withdraw", this::withdraw);
        s.route(false, "GET /driver/wallet/withdraw/list", this::withdrawList);
        s.route(false, "GET /driver/wallet/withdraw/detail", this::withdrawDetail);
    }

    // ---- balance ----------------------------------------------------------------------------

    Object account(JsonObject d) {
        long[] money = balance(d);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", String.valueOf(money[0]));
        data.put("frozenAmount", String.valueOf(money[1]));
        data.put("canDraw", String.valueOf(money[0] - money[1]));
        data.put("freeze", rule.get("freezeDays").getAsInt());
        String alipay = BackendServer.str(d, "alipayAccount");
        data.put("isBindAccount", alipay != null);
        data.put("alipayLoginId", alipay);
        return data;
    }

    /** {balance, frozen}: frozen is the income of the last freezeDays days, never more than the balance. */
    long[] balance(JsonObject d) {
        long frozenSince = System.currentTimeMillis() - rule.get("freezeDays").getAsLong() * BackendServer.DAY;
        long amount = 0, frozen = 0;
        for (JsonObject b : bills(d)) {
            if (b.get("status").getAsInt() == UNPAID) continue;
            long funds = b.get("funds").getAsLong();
            amount += funds;
            if (funds > 0 && b.get("createdAt").getAsLong() >= frozenSince) frozen += funds;
        }
        return new long[]{amount, Math.max(0, Math.min(frozen, amount))};
    }

    // ---- bills ------------------------------------------------------------------------------

    Object billConfig() {
        JsonObject types = seed.getAsJsonObject("billTypes"), data = new JsonObject();
        data.add("incomeTypes", types.getAsJsonArray("income").deepCopy());
        data.add("outlayTypes", types.getAsJsonArray("outlay").deepCopy());
        return data;
    }

    /** A month's paid bills by day, newest first, a page of days at a time, with the month's totals. */
    Object billList(BackendServer.Req r) {
        int billType = BackendServer.intQuery(r, "billType", 0);
        YearMonth month;
        try {
            month = r.q("month") == null ? YearMonth.now() : YearMonth.parse(r.q("month"));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 month");
        }
        Set<Integer> typeIds = new HashSet<>();
        if (r.q("typeIds") != null) for (String id : r.q("typeIds").split(",")) {
            if (!id.isBlank()) typeIds.add(Integer.parseInt(id.trim()));
        }
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        long income = 0, outlay = 0;
        for (JsonObject b : bills(r.driver)) {
            long funds = b.get("funds").getAsLong();
            LocalDate day = BackendServer.day(b.get("createdAt").getAsLong());
            if (b.get("status").getAsInt() == UNPAID || !YearMonth.from(day).equals(month)) continue;
            if ((billType == 1 && funds < 0) || (billType == 2 && funds >= 0)) continue;
            if (!typeIds.isEmpty() && !typeIds.contains(b.get("typeId").getAsInt())) continue;
            if (funds >= 0) income += funds;
            else outlay -= funds;
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(b);
        }
        JsonArray list = new JsonArray();
        List<LocalDate> keys = new ArrayList<>(days.keySet());
        for (LocalDate day : BackendServer.page(r, keys, 10)) {
            JsonObject daily = new JsonObject();
            daily.addProperty("time", BackendServer.startOfDay(day));
            long total = 0;
            JsonArray transactions = new JsonArray();
            for (JsonObject b : days.get(day)) {
                total += b.get("funds").getAsLong();
                transactions.add(show(r.driver, b));
            }
            daily.addProperty("totalFunds", String.valueOf(total));
            daily.add("transactionsList", transactions);
            list.add(daily);
        }
        JsonObject monthly = new JsonObject();
        monthly.addProperty("incomeMoneyTotal", income);
        monthly.addProperty("remainMoneyTotal", outlay);
        JsonObject data = new JsonObject();
        data.add("monthly", monthly);
        data.add("list", list);
        data.addProperty("total", keys.size());
        return data;
    }

    /** A bill by its transaction number, or (unPay) an unpaid bill by its order number. */
    Object billDetail(BackendServer.Req r) {
        String id = BackendServer.requiredQuery(r, "id");
        boolean unPay = "true".equals(r.q("unPay"));
        for (JsonObject b : bills(r.driver)) {
            String key = BackendServer.str(b, unPay ? "sourceNo" : "transactionsNo");
            if (id.equals(key) && (!unPay || b.get("status").getAsInt() == UNPAID)) return show(r.driver, b);
        }
        throw new BackendServer.ApiError(NO_SUCH_BILL, "账单不存在");
    }

    /** One day's bills (unpaid orders too): orders, their money, the paid income and the unpaid money. */
    Object dailyBills(BackendServer.Req r) {
        LocalDate day;
        try {
            day = LocalDate.parse(BackendServer.requiredQuery(r, "date"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 date");
        }
        int count = 0;
        long total = 0, income = 0, unpaid = 0;
        JsonArray list = new JsonArray();
        for (JsonObject b : bills(r.driver)) {
            if (!BackendServer.day(b.get("createdAt").getAsLong()).equals(day)) continue;
            long funds = b.get("funds").getAsLong();
            boolean isUnpaid = b.get("status").getAsInt() == UNPAID;
            if (b.get("sourceNo") != null && !b.get("sourceNo").isJsonNull() && b.get("typeId").getAsInt() != TYPE_WITHDRAW) {
                count++;
                total += funds;
            }
            if (isUnpaid) unpaid += funds;
            else if (funds > 0) income += funds;
            list.add(show(r.driver, b));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.addProperty("moneyTotal", String.valueOf(total));
        data.addProperty("incomeMoney", String.valueOf(income));
        data.addProperty("unpayMoney", String.valueOf(unpaid));
        data.add("list", list);
        return data;
    }

    // ---- withdrawals ------------------------------------------------------------------------

    Object withdrawRule(JsonObject d) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("minWithdrawMoney", rule.get("minWithdrawFen").getAsLong());
        data.put("maxWithdrawMoney", rule.get("maxWithdrawFen").getAsLong());
        data.put("withdrawCount", withdrawsLeftToday(d));
        return data;
    }

    int withdrawsLeftToday(JsonObject d) {
        LocalDate today = BackendServer.today();
        long done = withdrawals(d).stream().filter(w -> BackendServer.day(w.get("createdAt").getAsLong()).equals(today)).count();
        return (int) Math.max(0, rule.get("withdrawsPerDay").getAsInt() - done);
    }

    Object withdraw(BackendServer.Req r) {
        String account = BackendServer.str(r.driver, "alipayAccount");
        if (account == null) throw new BackendServer.ApiError(NO_ALIPAY, "请先绑定支付宝账号");
        long amount;
        try {
            amount = Long.parseLong(BackendServer.required(r, "amount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(BAD_AMOUNT, "提现金额有误");
        }
        long min = rule.get("minWithdrawFen").getAsLong(), max = rule.get("maxWithdrawFen").getAsLong();
        if (amount < min) throw new BackendServer.ApiError(BAD_AMOUNT, "提现额度最低" + yuan(min) + "元");
        if (amount > max) throw new BackendServer.ApiError(BAD_AMOUNT, "提现额度最高" + yuan(max) + "元");
        if (withdrawsLeftToday(r.driver) <= 0) throw new BackendServer.ApiError(NO_WITHDRAWS_LEFT, "提现次数超过限制");
        long[] money = balance(r.driver);
        if (amount > money[0] - money[1]) throw new BackendServer.ApiError(NOT_ENOUGH, "可提现余额不足");
        long now = System.currentTimeMillis();
        String withdrawNo = "W" + now + (nextNo++);
        withdrawals(r.driver).add(0, withdrawal(withdrawNo, amount, now, account, IN_PROGRESS));
        bills(r.driver).add(0, bill(TYPE_WITHDRAW, -amount, now, withdrawNo, "提现至支付宝 " + account));
        s.log("[wallet] " + BackendServer.str(r.driver, "uid") + " withdraws " + yuan(amount) + " to " + account + ": " + withdrawNo);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("withdrawNo", withdrawNo);
        return data;
    }

    Object withdrawList(BackendServer.Req r) {
        List<JsonObject> all = withdrawals(r.driver);
        JsonArray list = new JsonArray();
        for (JsonObject w : BackendServer.page(r, all, 10)) {
            int status = status(w);
            JsonObject item = new JsonObject();
            item.add("withdrawNo", w.get("withdrawNo"));
            item.addProperty("funds", String.valueOf(w.get("funds").getAsLong()));
            item.add("withdrawTime", w.get("createdAt"));
            item.addProperty("status", status);
            item.addProperty("statusShow", status == DONE ? "提现成功" : status == FAILED ? "提现失败" : "处理中");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return data;
    }

    Object withdrawDetail(BackendServer.Req r) {
        String withdrawNo = BackendServer.requiredQuery(r, "withdrawNo");
        for (JsonObject w : withdrawals(r.driver)) {
            if (!withdrawNo.equals(BackendServer.str(w, "withdrawNo"))) continue;
            int status = status(w);
            JsonObject data = new JsonObject();
            data.add("withdrawNo", w.get("withdrawNo"));
            data.addProperty("funds", String.valueOf(w.get("funds").getAsLong()));
            data.addProperty("withdrawStatus", status);
            data.add("applyTime", w.get("createdAt"));
            data.add("withdrawTime", w.get("createdAt"));
            data.add("arrivalTime", w.get("arrivalTime"));
            data.add("withdrawAccount", w.get("account"));
            data.addProperty("remark", status == FAILED ? "支付宝账户异常，金额已退回" : null);
            return data;
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "提现记录不存在");
    }

    /** In progress until its arrival time, then done (a failed one stays failed). */
    int status(JsonObject w) {
        int status = w.get("status").getAsInt();
        if (status == IN_PROGRESS && System.currentTimeMillis() >= w.get("arrivalTime").getAsLong()) return DONE;
        return status;
    }

    // ---- helpers ----------------------------------------------------------------------------

    JsonObject bill(int typeId, long funds, long createdAt, String sourceNo, String remark) {
        JsonObject b = new JsonObject();
        b.addProperty("transactionsNo", "T" + createdAt + String.format("%03d", nextNo++));
        b.addProperty("sourceNo", sourceNo);
        b.addProperty("typeId", typeId);
        b.addProperty("typeName", typeNames.getOrDefault(typeId, "其他"));
        b.addProperty("funds", funds);
        b.addProperty("createdAt", createdAt);
        b.addProperty("remark", remark);
        b.addProperty("status", 0);
        return b;
    }

    JsonObject withdrawal(String withdrawNo, long funds, long createdAt, String account, int status) {
        JsonObject w = new JsonObject();
        w.addProperty("withdrawNo", withdrawNo);
        w.addProperty("funds", funds);
        w.addProperty("createdAt", createdAt);
        w.addProperty("arrivalTime", createdAt + rule.get("arrivalHours").getAsLong() * 3_600_000L);
        w.addProperty("account", account);
        w.addProperty("status", status);
        return w;
    }

    /** A bill as the app reads it: funds as text, and whether it is frozen or spendable. */
    JsonObject show(JsonObject d, JsonObject b) {
        JsonObject copy = b.deepCopy();
        long funds = b.get("funds").getAsLong();
        copy.addProperty("funds", String.valueOf(funds));
        long frozenSince = System.currentTimeMillis() - rule.get("freezeDays").getAsLong() * BackendServer.DAY;
        String state;
        if (b.get("status").getAsInt() == UNPAID) state = "待支付";
        else if (funds < 0) state = "已扣除";
        else state = b.get("createdAt").getAsLong() >= frozenSince ? "冻结中" : "可提现";
        copy.addProperty("frozenStatusShow", state);
        return copy;
    }

    List<JsonObject> bills(JsonObject d) {
        return bills.computeIfAbsent(BackendServer.str(d, "uid"), k -> new ArrayList<>());
    }

    List<JsonObject> withdrawals(JsonObject d) {
        return withdrawals.computeIfAbsent(BackendServer.str(d, "uid"), k -> new ArrayList<>());
    }

    /** A seed entry's time: daysAgo (with minutesAgo, or at hour), or monthsAgo on day at hour; never later than now. */
    static long time(JsonObject o) {
        ZoneId zone = ZoneId.systemDefault();
        long now = System.currentTimeMillis();
        int hour = o.has("hour") ? o.get("hour").getAsInt() : 12;
        long t;
        if (o.has("daysAgo")) {
            LocalDate day = BackendServer.today().minusDays(o.get("daysAgo").getAsLong());
            t = o.has("minutesAgo") ? now - o.get("daysAgo").getAsLong() * BackendServer.DAY - o.get("minutesAgo").getAsLong() * 60_000
                    : day.atTime(hour, 0).atZone(zone).toInstant().toEpochMilli();
        } else {
            YearMonth month = YearMonth.now(zone).minusMonths(o.get("monthsAgo").getAsLong());
            int day = Math.min(o.get("day").getAsInt(), month.lengthOfMonth());
            t = month.atDay(day).atTime(hour, 0).atZone(zone).toInstant().toEpochMilli();
        }
        return Math.min(t, now - 60_000);
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }
}
