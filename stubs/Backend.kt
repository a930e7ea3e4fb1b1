// Stand-in for the shop's backend server, which can't be had here: a MockWebServer dispatcher over in-memory state.
package stubs

import com.google.gson.Gson
import com.yct.jwzj.model.request.AddBankRequest
import com.yct.jwzj.model.response.*
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.util.UUID

/** Answers each endpoint of ApiService by its path's last part. What an operator would enter, its user sets on it. */
class Backend : Dispatcher() {

    private val gson = Gson()
    private var lastId = 0L
    var version: VersionResponse.Version? = null
    val categories = mutableListOf<Category>()
    val products = mutableListOf<Product>()
    val provinces = mutableListOf<String>()
    val announces = mutableListOf<Announce>()
    val msgTypes = mutableListOf<MsgTypeResponse.MsgType>()
    val payWays = mutableListOf<PaywayResponse.Payway>()
    /** memberOrderNo → its logistics. */
    val logistics = mutableMapOf<String, ExpResponse.Exp>()
    /** The pay orderIds that a test marked paid; no other is. */
    val paidOrders = mutableSetOf<String>()
    /** The SMS gateway: phone → the last code sent to it. */
    val codes = mutableMapOf<String, String>()
    /** userCode → member. */
    val accounts = mutableMapOf<String, Account>()
    /** orderId → the phone its code went to, and the card a binding waits for. */
    private val sentTo = mutableMapOf<String, String>()
    private val binding = mutableMapOf<String, String>()

    private fun nextId() = ++lastId

    inner class Account(var phone: String, password: String, val inviter: String?) {
        val userCode = "U${nextId()}"
        val scId = nextId()
        /** passwordType → password: "1" login, "2" pay. */
        val passwords = mutableMapOf("1" to password, "2" to password)
        var token: String? = null
        var petName: String? = null
        var level = 1
        var balance = 0.0
        var bank: AddBankRequest? = null
        val cart = mutableListOf<CartProductsResponse.CartProduct>()
        val orders = mutableListOf<Order>()
        val receipts = mutableListOf<ReceiptInfoRespoonse.Receipt>()
        val addresses = mutableListOf<AddressListResponse.Address>()
        val awards = mutableListOf<ShareAwardResponse.ShareAward>()
        val bankbook = mutableListOf<WalletDetailResponse.Bankbook>()
        val withdrawals = mutableListOf<TxRecordResponse.TxRecord>()
        val cards = mutableListOf<Card>()
        val messages = mutableListOf<MsgResponse.Msg>()

        fun member() = Member(userCode, phone, petName, level)

        fun book(money: Double, notes: String) {
            balance += money
            bankbook += WalletDetailResponse.Bankbook(LocalDate.now().toString(), money, notes)
        }

        fun setDefault(fabId: Long) = addresses.replaceAll { it.copy(isDefault = if (it.fabId == fabId) "1" else "0") }
    }

    fun deposit(userCode: String, money: Double) = accounts.getValue(userCode).book(money, "deposit")

    private fun sendCode(phone: String) {
        codes[phone] = (100000..999999).random().toString().also { println("SMS to $phone: $it") }
    }

    private fun reply(code: Int, msg: String? = null, data: Any? = null) =
        MockResponse().setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    private fun ok(data: Any? = null) = reply(200, data = data)

    private fun refuse(msg: String) = reply(400, msg)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = request.body.readUtf8()
        @Suppress("UNCHECKED_CAST")
        val params = url.queryParameterNames.associateWith { url.queryParameter(it) } +
            (if (body.isEmpty()) emptyMap() else gson.fromJson(body, Map::class.java) as Map<String, String>)
        fun q(name: String) = params[name]
        fun number(name: String) = q(name)!!.toLong()
        fun <T> read(type: Class<T>) = gson.fromJson(gson.toJson(params), type)
        /** A filter matches the values it lists with commas; one that the request leaves out or sends empty, all. */
        fun matches(name: String, value: Any?) = q(name).isNullOrEmpty() || value.toString() in q(name)!!.split(",")
        fun <T> List<T>.page(): List<T> {
            val size = q("pageSize")?.toInt() ?: size
            return drop(((q("pageNum")?.toInt() ?: 1) - 1) * size).take(size)
        }
        fun codeChecked(phone: String?) = phone != null && codes[phone] == (q("verifyCode") ?: q("validateCode"))

        val segments = url.pathSegments
        val endpoint = if (segments[0] == "mobileLogin") "gettoken" else segments.last()
        when (endpoint) {
            "getUpgradeV" ->
                return ok(version?.takeIf { it.versionCode > (q("versionCode")?.toLong() ?: 0) })
            "sendVerifyCode" -> {
                sendCode(q("phone")!!)
                return ok()
            }
            "registerMember" -> {
                val phone = q("loginPhone")!!
                if (!codeChecked(phone)) return refuse("wrong verify code")
                if (accounts.values.any { it.phone == phone }) return refuse("phone already registered")
                val account = Account(phone, q("password")!!, q("invitationCode"))
                accounts[account.userCode] = account
                return ok()
            }
            "gettoken" -> {
                val account = accounts.values.find { it.phone == segments[3] && it.passwords["1"] == segments[4] }
                    ?: return refuse("wrong phone or password")
                account.token = UUID.randomUUID().toString()
                return ok(LoginResponse.Login(account.userCode, account.token!!))
            }
            "passwordReset" -> {
                val account = accounts.values.find { it.phone == q("loginPhone") } ?: return refuse("unknown phone")
                if (!codeChecked(account.phone)) return refuse("wrong verify code")
                account.passwords["1"] = q("password")!!
                return ok()
            }
            "getProCate" -> return ok(categories)
            "getFirstNew" ->
                return ok(HomeResponse.Home(categories.filter { it.parentId == null }, products.take(30)))
            "getProductListNew" -> return ok(products.filter {
                matches("categoryIds", it.categoryId) && matches("sCategoryIds", it.sCategoryId) && it.tradeName.contains(q("tradeName") ?: "")
            }.page())
            "getProducts" -> return ok(products.filter { it.productId.toString() == q("sclId") })
            "getPayWay" -> return ok(payWays)
            "getOrderPayOther" -> return ok(PayResult(q("orderCode")!!, q("orderCode") in paidOrders))
            "mobileMesCategory" -> return ok(msgTypes.filter { matches("mesCategory", it.mesCategory) })
        }

        val me = accounts[q("userId") ?: q("userCode")]
        if (me?.token == null || me.token != q("token")) return reply(401, "token invalid")
        return when (endpoint) {
            "getJmiMember" -> ok(me.member())
            "saveInfo" -> {
                me.petName = q("petName")
                ok()
            }
            "changeLoginPhone" -> {
                if (!codeChecked(q("loginPhone"))) return refuse("wrong verify code")
                me.phone = q("loginPhone")!!
                ok()
            }
            "reSetPassword" -> {
                val type = q("passowrdType")!!
                if (me.passwords[type] != q("oldPassword")) return refuse("wrong old password")
                me.passwords[type] = q("newPassword")!!
                ok()
            }

            "addToCart" -> {
                val product = products.find { it.productId.toString() == q("productId") } ?: return refuse("unknown product")
                val qty = number("qty").toInt()
                if (me.cart.none { it.productId == product.productId })
                    me.cart += CartProductsResponse.CartProduct(nextId(), me.scId, product.productId, qty, number("isCheck").toInt())
                else me.cart.replaceAll { if (it.productId == product.productId) it.copy(qty = it.qty + qty) else it }
                ok()
            }
            "getCartOrderList" -> ok(me.cart.filter { matches("isCheck", it.isCheck) })
            "editCartpty" -> {
                me.cart.replaceAll { if (it.sclId == number("sclId")) it.copy(qty = number("qty").toInt()) else it }
                ok()
            }
            "deleCartproduct" -> {
                me.cart.removeIf { it.sclId == number("sclId") }
                ok()
            }
            "mobileEditCartOrderNew" ->
                if (me.cart.any { it.isCheck == 1 }) ok() else refuse("no product checked")

            "addJpoMemberOrder" -> {
                val lines = me.cart.filter { it.isCheck == 1 }
                val amount = lines.sumOf { line -> line.qty * products.first { it.productId == line.productId }.price }
                val moId = nextId()
                val order = Order(moId, "MO$moId", 1, amount, number("fabId"))
                me.orders += order
                me.cart -= lines
                ok(order)
            }
            "orderAll" ->
                ok(me.orders.filter { matches("status", it.status) && matches("memberOrderNo", it.memberOrderNo) }.page())
            "payOrder" -> {
                val order = me.orders.find { it.memberOrderNo == q("orderId") && it.status == 1 }
                    ?: return refuse("no unpaid order")
                if (me.balance < order.amount) return refuse("balance too low")
                me.book(-order.amount, "order ${order.memberOrderNo}")
                me.orders.replaceAll { if (it == order) it.copy(status = 2) else it }
                ok()
            }
            "getLogisticsByMobile" -> ok(logistics[q("memberOrderNo")])
            "deleteMobileOrderInfo" -> {
                me.orders.removeIf { it.moId == number("moId") }
                ok()
            }

            "saveInvoice" -> {
                me.receipts += read(ReceiptInfoRespoonse.Receipt::class.java)
                ok()
            }
            "getNewJmiInvoice" -> ok(me.receipts.lastOrNull { matches("invoiceType", it.invoiceType) })
            "getJmiInvoice" -> ok(me.receipts.lastOrNull { it.memberOrderNo == q("memberOrderNo") })

            "getStateProvinces" -> ok(provinces)
            "saveJmiAddrBook" -> {
                val address = read(AddressListResponse.Address::class.java).run { if (q("fabId") == null) copy(fabId = nextId()) else this }
                me.addresses.removeIf { it.fabId == address.fabId }
                me.addresses += address
                if (address.isDefault == "1") me.setDefault(address.fabId)
                ok()
            }
            "getJmiAddrBook" -> ok(me.addresses)
            "setDefaultJmiAddrBook" -> {
                me.setDefault(number("fabId"))
                ok()
            }
            "deleteJmiAddrBook" -> {
                me.addresses.removeIf { it.fabId == number("fabId") }
                ok()
            }

            "showuserinfo" ->
                ok(AchievementResponse.Achievement(me.orders.filter { it.status == 2 }.sumOf { it.amount }, me.level))
            "getJmiMemberList" ->
                ok(accounts.values.filter { it.inviter == me.userCode && matches("memberLevel", it.level) }.page().map { it.member() })
            "getSumMember" -> ok(accounts.values.filter { it.inviter == me.userCode }.groupBy { it.level }
                .map { (level, members) -> FriendsTypeResponse.FriendsType(level, members.size) })
            "getRecommendBonus" -> ok(me.awards.page())

            "getBalance" -> ok(me.balance)
            "getBankbooks" -> ok(me.bankbook.filter {
                it.dealTime >= (q("dealStartTime") ?: "") && it.dealTime <= (q("dealEndTime") ?: "9999")
            }.page())
            "getName" -> ok(accounts.values.find { it.phone == q("mobiletele") }?.member())
            "transferAccount" -> {
                val money = q("money")!!.toDouble()
                val payee = accounts.values.find { it.phone == q("mobiletele") }
                when {
                    me.passwords["2"] != q("paypassword") -> refuse("wrong pay password")
                    payee == null -> refuse("no member with phone ${q("mobiletele")}")
                    me.balance < money -> refuse("balance too low")
                    else -> {
                        me.book(-money, "transfer to ${payee.phone}")
                        payee.book(money, "transfer from ${me.phone}")
                        ok()
                    }
                }
            }

            "saveBankInformation" -> {
                me.bank = read(AddBankRequest::class.java)
                ok()
            }
            "selectdraw" -> ok(RedrawInfoResponse.RedrawInfo(me.balance, me.bank?.bankName, me.bank?.bankCard))
            "isdraw" -> ok(me.bank != null && me.balance > 0)
            "saveJbdSendNote" -> {
                val amount = number("amount")
                val bank = me.bank
                when {
                    me.passwords["2"] != q("password") -> refuse("wrong pay password")
                    bank == null -> refuse("no bank information")
                    me.balance < amount -> refuse("balance too low")
                    else -> {
                        me.book(-amount.toDouble(), "withdrawal to ${bank.bankCard}")
                        me.withdrawals += TxRecordResponse.TxRecord(amount, bank.bankCard, LocalDate.now().toString())
                        ok()
                    }
                }
            }
            "getJbdSendNote" -> ok(me.withdrawals.page())

            "bindPayCard" -> {
                val orderId = "B${nextId()}"
                sendCode(q("phone")!!)
                sentTo[orderId] = q("phone")!!
                binding[orderId] = q("bankCard")!!
                ok(orderId)
            }
            "bindPayCardConfirm" -> {
                val phone = sentTo[q("orderId")]
                val bankCard = binding[q("orderId")]
                if (!codeChecked(phone) || bankCard == null) refuse("wrong verify code")
                else ok(Card("C${nextId()}", bankCard, phone!!).also { me.cards += it })
            }
            "bindCardQuery" -> ok(me.cards)

            "getBindPayFt" ->
                if (me.cards.none { it.bindId == q("bindId") }) refuse("unknown card ${q("bindId")}")
                else prePay(q("orderId")!!, q("orderAmount")!!, q("phone"))
            "getAppByHeliFastpay" -> prePay(q("orderId")!!, q("orderAmount")!!, q("phone"))
            "getAppByHelipay", "getAppBySandPayNew" -> prePay(q("orderId")!!, q("orderAmount")!!, null)
            "getBindPaySd", "firstPayconfirmPay" ->
                if (codeChecked(sentTo[q("orderId")])) ok(PayResult(q("orderId")!!, q("orderId") in paidOrders))
                else refuse("wrong verify code")
            "sdkPayQuery" -> ok(PayResult(q("orderId")!!, q("orderId") in paidOrders))

            "mobileAnnounce" -> ok(announces.page())
            "mobileAnnounceByaaNo" -> ok(announces.find { it.aaNo == q("aaNo") })
            "addMessage" -> {
                me.messages += MsgResponse.Msg("N${nextId()}", q("mesCategory")!!, q("content")!!, 0)
                ok()
            }
            "mobileSearchMessage2" -> ok(me.messages.filter { matches("mesCategory", it.mesCategory) }.page())
            "readedAmMessage" -> {
                me.messages.replaceAll { if (it.uniNo == q("uniNo")) it.copy(isRead = 1) else it }
                ok()
            }
            "getNotReadedMsg" -> ok(me.messages.count { it.isRead == 0 })
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** A pre-pay: answers the order as sent, sending a code to [phone] when there is one. */
    private fun prePay(orderId: String, orderAmount: String, phone: String?): MockResponse {
        phone?.let { sendCode(it); sentTo[orderId] = it }
        return ok(PayOrder(orderId, orderAmount))
    }
}
