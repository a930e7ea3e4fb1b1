/*
 * Exercises ApiService end to end over HTTP. Each test points a Retrofit client at a MockWebServer
 * whose dispatcher is a Backend holding all state in memory, and it blocks on every Rx call with
 * blockingFirst. Tests arrange state through the API and also by writing to Backend directly, such
 * as reading sent codes, editing accounts, making deposits and marking orders paid. The helpers
 * build on one another: join registers through sendCode and then logs in, and most tests start
 * from the userCode and token it returns.
 */
package app.api

import com.yct.jwzj.model.request.AddBankRequest
import com.yct.jwzj.model.request.AddMsgRequest
import com.yct.jwzj.model.response.*
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import stubs.Backend
import java.time.LocalDate

class ApiServiceTest {

    /**
     * JUnit 5 creates a new instance for each test method, so every test starts with an empty
     * Backend and its own server.
     */
    private val backend = Backend()
    private val server = MockWebServer().apply { dispatcher = backend }
    private val api = ApiFactory.create(server.url("/").toString())

    /**
     * Every instance starts its own server, so each one is shut down after its test.
     */
    @AfterEach
    fun stop() = server.shutdown()

    /**
     * Backend records each code it sends, by phone, and reading that code back is how tests pass a
     * verify-code check. A later send to the same phone overwrites the earlier code.
     */
    private fun sendCode(phone: String): String {
        api.sendVerifyCode(phone, "test", 1, 0).blockingFirst()
        return backend.codes.getValue(phone)
    }

    /**
     * After registering, this logs in, so the returned token is the phone's current one; any later
     * login for the same phone makes it stale. invitationCode stays empty unless a test ties the
     * member to an inviter.
     */
    private fun join(phone: String, invitationCode: String = ""): LoginResponse.Login {
        assertEquals(200, api.registerMember(invitationCode, sendCode(phone), phone, "pw", "test", 0).blockingFirst().code)
        return api.login(phone, "pw").blockingFirst().data!!
    }

    private fun assertRefused(response: YctResponse) = assertEquals(400, response.code)

    @Test
    fun versionCheck() {
        backend.version = VersionResponse.Version(5, "http://localhost/shop-5.apk")
        // Only a strictly greater versionCode counts: asking with 4 gets version 5, and asking
        // with 5 gets null.
        assertEquals(backend.version, api.getVersion(4).blockingFirst().data)
        assertNull(api.getVersion(5).blockingFirst().data)
    }

    @Test
    fun account() {
        val (user, token) = join("100")
        // A freshly joined member has level 1 and no petName.
        assertEquals(Member(user, "100", null, 1), api.getMemberInfo(user, token).blockingFirst().data)
        api.updatePetName(user, token, "Ann").blockingFirst()
        // Type "2" is the pay password and type "1" the login password. Both start as "pw" after
        // join, so each change passes "pw" as the old value.
        assertEquals(200, api.changePassword(user, token, "pw", "pay2", "2").blockingFirst().code)
        assertEquals(200, api.changePassword(user, token, "pw", "log2", "1").blockingFirst().code)
        // This login issues a new token, so the token from join is stale from here on; later calls
        // use login.token.
        assertEquals(user, api.login("100", "log2").blockingFirst().data!!.userCode)
        // A reset by SMS code needs no token, only the code last sent to the phone.
        api.resetPasswordByCode("log3", sendCode("100"), "100", "test", 0).blockingFirst()
        val login = api.login("100", "log3").blockingFirst().data!!
        // The code must be one sent to the new phone, 101, not to the old one.
        assertEquals(200, api.changeLoginPhone(login.userCode, login.token, "101", sendCode("101")).blockingFirst().code)
        assertEquals(Member(user, "101", "Ann", 1), api.getMemberInfo(login.userCode, login.token).blockingFirst().data)
    }

    @Test
    fun refusalsAnswerTheirCodeAndMessageWithoutData() {
        sendCode("100")
        val wrongCode = api.registerMember("", "wrong", "100", "pw", "test", 0).blockingFirst()
        assertEquals("wrong verify code", wrongCode.msg)
        // The refused attempt created no account, so join can still register phone 100.
        val (user, token) = join("100")
        val wrongPassword = api.login("100", "nope").blockingFirst()
        assertEquals(400 to null, wrongPassword.code to wrongPassword.data)
        // Logging in again replaces the account's token, so the token from join now gets 401.
        api.login("100", "pw").blockingFirst()
        val stale = api.getMemberInfo(user, token).blockingFirst()
        assertEquals(401 to null, stale.code to stale.data)
    }

    private fun catalog() {
        // Food and Tools are top-level, and Tea sits under Food. Both teas have categoryId 1 and
        // sCategoryId 2; the saw has categoryId 3 and no sCategoryId.
        backend.categories += listOf(Category(1, "Food", null), Category(2, "Tea", 1), Category(3, "Tools", null))
        backend.products += listOf(Product(10, "Green tea", 2.5, 1, 2), Product(11, "Black tea", 4.0, 1, 2), Product(12, "Saw", 9.0, 3, null))
    }

    @Test
    fun catalogListsFiltersAndPages() {
        catalog()
        val (user, token) = join("100")
        val (green, black, saw) = backend.products
        assertEquals(backend.categories, api.getCategories(user).blockingFirst().data)
        val home = api.getHomeData(user).blockingFirst().data!!
        // Only categories without a parentId reach the home data, so Tea is dropped.
        assertEquals(listOf("Food", "Tools"), home.categories.map { it.name })
        assertEquals(backend.products, home.products)
        // Each comma-separated id is matched on its own; 4 matches nothing, which leaves only the
        // saw.
        assertEquals(listOf(saw), api.home(categoryIds = "3,4").blockingFirst().data)
        // Both teas have sCategoryId 2. With pages of one, page 2 skips green tea and returns
        // black tea.
        assertEquals(listOf(black), api.classic(sCategoryIds = "2", pageNum = 2, pageSize = 1).blockingFirst().data)
        // Both tea names contain "tea" and the saw's does not, so the saw is filtered out.
        assertEquals(listOf(green, black), api.searchProducts(user, token, 1, 1, 5, "tea").blockingFirst().data)
        assertEquals(listOf(saw), api.getProductsById(12).blockingFirst().data)
    }

    /**
     * A line is added as checked unless isCheck is 0; the other arguments are the same in every
     * test.
     */
    private fun addToCart(user: String, token: String, productId: Long, qty: Int, isCheck: Int = 1) =
        api.addToCart(user, token, productId, qty, "1", "1", "c", isCheck, 0, 1).blockingFirst()

    @Test
    fun cart() {
        catalog()
        val (user, token) = join("100")
        assertRefused(addToCart(user, token, 99, 1))
        addToCart(user, token, 10, 1, 0)
        // Generating an order needs a checked line, and the only line so far has isCheck 0.
        assertRefused(api.genOrder(user, token).blockingFirst())
        addToCart(user, token, 11, 2)
        // Adding a product already in the cart raises its line's qty, 2 + 3 = 5, rather than
        // adding a second line.
        addToCart(user, token, 11, 3)
        val lines = api.cartList(user, token).blockingFirst().data!!
        assertEquals(listOf(10L to 1, 11L to 5), lines.map { it.productId to it.qty })
        assertEquals(listOf(11L), api.cartList(user, token, isCheck = 1).blockingFirst().data!!.map { it.productId })
        // lines[1] is the line for product 11; its qty becomes 7 rather than rising by 7.
        api.editCartQty(user, token, lines[1].sclId, 7).blockingFirst()
        api.removeCartProduct(user, token, lines[0].sclId, lines[0].scId).blockingFirst()
        assertEquals(listOf(11L to 7), api.cartList(user, token).blockingFirst().data!!.map { it.productId to it.qty })
        // The remaining line, for product 11, is checked, so generation now succeeds.
        assertEquals(200, api.genOrder(user, token).blockingFirst().code)
    }

    @Test
    fun orders() {
        catalog()
        val (user, token) = join("100")
        addToCart(user, token, 10, 2)
        // Two green teas at 2.5 each give an amount of 5.0, and the checked lines then leave the
        // cart.
        val first = api.commitOrder(user, token, 7).blockingFirst().data!!
        addToCart(user, token, 11, 1)
        // The saw goes in unchecked, so the next order takes only black tea at 4.0 and the saw
        // stays in the cart.
        addToCart(user, token, 12, 1, 0)
        val second = api.commitOrder(user, token, 8).blockingFirst().data!!
        assertEquals(listOf(5.0 to 7L, 4.0 to 8L), listOf(first, second).map { it.amount to it.fabId })
        assertEquals(listOf(12L), api.cartList(user, token).blockingFirst().data!!.map { it.productId })
        // A deposit of 6.0 pays the first order and leaves 1.0, too little for the second order at
        // 4.0.
        backend.deposit(user, 6.0)
        assertEquals(200, api.payOrder(user, token, first.memberOrderNo).blockingFirst().code)
        assertRefused(api.payOrder(user, token, second.memberOrderNo).blockingFirst())
        // Status 1 means unpaid, so only the second order is listed.
        assertEquals(listOf(second), api.orders(user, token, 1).blockingFirst().data)
        assertEquals(listOf(2), api.orderInfo(user, token, first.memberOrderNo).blockingFirst().data!!.map { it.status })
        backend.logistics[first.memberOrderNo] = ExpResponse.Exp("SF1", listOf("sent"))
        assertEquals(backend.logistics[first.memberOrderNo], api.getLogistics(user, token, first.memberOrderNo).blockingFirst().data)
        api.deleteOrder(user, token, second.moId).blockingFirst()
        // A null status filter lists every order, which is only the first one now that the second
        // is deleted.
        assertEquals(listOf(first.moId), api.orders(user, token, null).blockingFirst().data!!.map { it.moId })
    }

    @Test
    fun invoices() {
        val (user, token) = join("100")
        // Arguments not named here read back as null, as the expected Receipt below shows.
        api.commitReceipt(user, token, "MO1", comName = "Acme", invoiceType = 1, fabId = 7).blockingFirst()
        api.commitReceipt(user, token, "MO2", taxNum = "T2", invoiceType = 2, content = 3).blockingFirst()
        val first = ReceiptInfoRespoonse.Receipt("MO1", "Acme", null, 1, null, null, null, null, null, null, 7, null)
        // Type 1 returns the last receipt of that type, MO1; a null type returns the last receipt
        // of all, MO2.
        assertEquals(first, api.getReceiptInfo(user, token, 1).blockingFirst().data)
        assertEquals("T2", api.getReceiptInfo(user, token, null).blockingFirst().data!!.taxNum)
        assertEquals(first, api.getOrderReceiptInfo(user, token, "MO1").blockingFirst().data)
    }

    /**
     * A null fabId saves a new address; an existing fabId replaces that address.
     */
    private fun saveAddress(user: String, token: String, city: String, isDefault: String, fabId: Long? = null) = api.saveAddress(
        user, token, fabId, "P", city, "D", "1 Road", "Li", mobiletele = "100", isDefault = isDefault
    ).blockingFirst()

    @Test
    fun addresses() {
        backend.provinces += listOf("P", "Q")
        val (user, token) = join("100")
        assertEquals(backend.provinces, api.getAreas(user, token).blockingFirst().data)
        saveAddress(user, token, "A", "1")
        // Saving B as default clears A's flag, so only one address holds "1".
        saveAddress(user, token, "B", "1")
        val (a, b) = api.getAddressList(user, token).blockingFirst().data!!
        assertEquals(listOf("A" to "0", "B" to "1"), listOf(a, b).map { it.city to it.isDefault })
        api.setDefaultAddress(user, token, a.fabId).blockingFirst()
        // Saving B again under its fabId changes its city and drops its default flag, while A
        // keeps the default it was just given.
        saveAddress(user, token, "B2", "0", b.fabId)
        assertEquals(listOf(a.copy(isDefault = "1"), b.copy(city = "B2", isDefault = "0")), api.getAddressList(user, token).blockingFirst().data)
        api.deleteAddress(user, token, a.fabId).blockingFirst()
        assertEquals(listOf("B2"), api.getAddressList(user, token).blockingFirst().data!!.map { it.city })
    }

    @Test
    fun team() {
        catalog()
        val (user, token) = join("100")
        // Both friends give the first member's userCode as invitationCode, which puts them in its
        // team.
        val first = join("101", user)
        val second = join("102", user)
        // The level is set on the account directly, so the team has one level-1 member and one
        // level-2 member.
        backend.accounts.getValue(second.userCode).level = 2
        addToCart(user, token, 12, 1)
        val order = api.commitOrder(user, token, 1).blockingFirst().data!!
        backend.deposit(user, 9.0)
        api.payOrder(user, token, order.memberOrderNo).blockingFirst()
        backend.accounts.getValue(user).awards += ShareAwardResponse.ShareAward(order.memberOrderNo, 0.9)
        // growthValue sums the amounts of paid orders, here the 9.0 saw, and the member's own
        // level stays 1.
        assertEquals(AchievementResponse.Achievement(9.0, 1), api.getAchievement(user, token).blockingFirst().data)
        // Asking with 1, 1 returns only the first friend; asking with 9 and level 2 returns only
        // the second.
        assertEquals(listOf(first.userCode), api.getMemberList(user, token, 1, 1).blockingFirst().data!!.map { it.userCode })
        assertEquals(listOf(second.userCode), api.getMemberList(user, token, 1, 9, 2).blockingFirst().data!!.map { it.userCode })
        val counts = api.getMemberCount(user, token).blockingFirst().data!!
        assertEquals(listOf(1 to 1, 2 to 1), counts.map { it.memberLevel to it.count })
        assertEquals(backend.accounts.getValue(user).awards, api.getShareAward(user, token, 1, 9).blockingFirst().data)
    }

    @Test
    fun wallet() {
        val (user, token) = join("100")
        val payee = join("101")
        backend.deposit(user, 10.0)
        assertEquals(payee.userCode, api.getMemberName(user, token, "101").blockingFirst().data!!.userCode)
        // The pay password starts equal to the login password "pw", so "wrong" is refused and no
        // money moves.
        assertRefused(api.transfer(user, token, "1", "101", "wrong").blockingFirst())
        api.transfer(user, token, "3", "101", "pw").blockingFirst()
        api.transfer(user, token, "2.5", "101", "pw").blockingFirst()
        // 10 - 3 - 2.5 leaves 4.5, and the payee, starting from 0, holds 5.5.
        assertEquals(4.5, api.getBalance(user, token).blockingFirst().data)
        assertEquals(5.5, api.getBalance(payee.userCode, payee.token).blockingFirst().data)
        // Entries carry today's ISO date, so a range from today to today keeps all three, in
        // booking order.
        val today = LocalDate.now().toString()
        val detail = api.getBalanceDetail(user, token, 1, 9, today, today).blockingFirst().data!!
        assertEquals(listOf(10.0, -3.0, -2.5), detail.map { it.money })
        // Dates compare as ISO strings and every entry is later than 2000-01-01, so the list is
        // empty.
        assertEquals(emptyList<Any>(), api.getBalanceDetail(user, token, 1, 9, dealEndTime = "2000-01-01").blockingFirst().data)
    }

    @Test
    fun withdrawals() {
        val (user, token) = join("100")
        backend.deposit(user, 10.0)
        // The balance is 10, but no bank details are saved yet, so withdrawal is not possible.
        assertEquals(false, api.checkDraw(user, token, "1").blockingFirst().data)
        api.saveBankInfo(AddBankRequest(user, token, "Li", "Bank", "6222")).blockingFirst()
        assertEquals(true, api.checkDraw(user, token, "1").blockingFirst().data)
        api.saveWithdrawNote(user, token, 3, "pw").blockingFirst()
        api.saveWithdrawNote(user, token, 4, "pw").blockingFirst()
        // Withdrawing 3 and then 4 leaves 3, which is short of a further 4.
        assertRefused(api.saveWithdrawNote(user, token, 4, "pw").blockingFirst())
        assertEquals(RedrawInfoResponse.RedrawInfo(3.0, "Bank", "6222"), api.getRedrawInfo(user, token).blockingFirst().data)
        val records = api.getWithdrawRecords(user, token, 1, 9).blockingFirst().data!!
        assertEquals(listOf(3L to "6222", 4L to "6222"), records.map { it.amount to it.bankCard })
    }

    /**
     * Binds a card to phone 200 and returns it. A wrong code is tried first to check the refusal.
     * The right code is read straight after this pre-bind, because every pre-bind overwrites phone
     * 200's code.
     */
    private fun bindCard(user: String, token: String, bankCard: String): Card {
        val orderId = api.preBindUnionCard(user, token, "Li", bankCard, "ID", "200").blockingFirst().data!!
        assertRefused(api.confirmBindCard(user, token, orderId, "wrong").blockingFirst())
        return api.confirmBindCard(user, token, orderId, backend.codes.getValue("200")).blockingFirst().data!!
    }

    @Test
    fun bankCards() {
        val (user, token) = join("100")
        val cards = listOf(bindCard(user, token, "6222"), bindCard(user, token, "6333"))
        assertEquals(listOf("6222", "6333"), cards.map { it.bankCard })
        assertEquals(cards, api.getBoundCards(user, token).blockingFirst().data)
    }

    @Test
    fun paymentAnswersUnpaidUnlessMarkedPaid() {
        backend.payWays += PaywayResponse.Payway(1, "card")
        val (user, token) = join("100")
        val card = bindCard(user, token, "6222")
        assertEquals(backend.payWays, api.getPayWays().blockingFirst().data)
        // A bindId that is not among the member's cards is refused before any code is sent.
        assertRefused(api.unionPrePay(user, token, bindId = "other", orderId = "P1", phone = "200", orderAmount = "9").blockingFirst())
        val order = api.unionPrePay(user, token, bindId = card.bindId, orderId = "P1", phone = "200", orderAmount = "9").blockingFirst().data
        assertEquals(PayOrder("P1", "9"), order)
        // The code is the one this pre-pay just sent to 200, which replaced the code from binding.
        // P1 was never marked paid, so paid is false.
        assertEquals(PayResult("P1", false), api.confirmUnionPay(user, token, "P1", backend.codes.getValue("200")).blockingFirst().data)
        api.unionPrePayWithOutBinding(user, token, orderId = "P2", phone = "300", orderAmount = "5").blockingFirst()
        assertEquals(false, api.confirmFirstPay(user, token, "P2", backend.codes.getValue("300")).blockingFirst().data!!.paid)
        // This pre-pay sends no code and echoes orderId P3 with amount "7".
        assertEquals(PayOrder("P3", "7"), api.getOrderPayInfo(user, token, "7", "P3").blockingFirst().data)
        assertEquals(PayOrder("P4", "8"), api.sanPayNew(user, token, "1", "P4", orderAmount = "8").blockingFirst().data)
        // Only orderIds added to paidOrders report paid, so P3 now does and P4 still does not.
        backend.paidOrders += "P3"
        assertEquals(true, api.querySdkPayResult(user, token, "P3").blockingFirst().data!!.paid)
        assertEquals(PayResult("P4", false), api.getOtherPayResult("P4", 1).blockingFirst().data)
    }

    @Test
    fun messages() {
        backend.announces += listOf(Announce("A1", "Hi", "First"), Announce("A2", "Bye", "Second"))
        backend.msgTypes += listOf(MsgTypeResponse.MsgType("c1", "Help"), MsgTypeResponse.MsgType("c2", "Idea"))
        val (user, token) = join("100")
        // Of the two announcements, asking with 2, 1 returns only the second.
        assertEquals(backend.announces.drop(1), api.getAnnounceList(user, token, 2, 1, 0).blockingFirst().data)
        assertEquals(backend.announces[0], api.getAnnounceDetail(user, token, "A1").blockingFirst().data)
        assertEquals(backend.msgTypes.drop(1), api.msgType(mesCategory = "c2").blockingFirst().data)
        api.addMessage(AddMsgRequest(user, token, "c1", "help me")).blockingFirst()
        api.addMessage(AddMsgRequest(user, token, "c2", "an idea")).blockingFirst()
        // Only the c1 message matches, and destructuring takes that single entry.
        val (help) = api.msgList(user, token, "c1").blockingFirst().data!!
        assertEquals("help me" to 0, help.content to help.isRead)
        api.markMessageRead(user, token, help.uniNo).blockingFirst()
        // Once the help message is read, the idea is the one unread message left.
        assertEquals(1, api.getUnreadMessages(user, token).blockingFirst().data)
        // With no category, every message is listed in the order it was added.
        assertEquals(listOf(1, 0), api.msgList(user, token).blockingFirst().data!!.map { it.isRead })
    }
}
