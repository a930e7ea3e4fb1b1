/*
 * Declares the HTTP contract for a member shopping and payment backend as a Retrofit interface
 * returning RxJava Observables. Retrofit turns each annotated method into a request: the
 * annotation's relative path is resolved against the base URL of the Retrofit instance that builds
 * this service. Apart from the two POST calls, which send a request object as the body, every call
 * is a GET with its arguments encoded as query parameters. Most calls after login carry a userId
 * and token pair. Card binding and the quick-pay flows are split into a pre-step and a confirm
 * step, where the confirm step sends the orderId together with an SMS validateCode.
 */
package app.api

import com.yct.jwzj.model.request.AddBankRequest
import com.yct.jwzj.model.request.AddMsgRequest
import com.yct.jwzj.model.response.AchievementResponse
import com.yct.jwzj.model.response.AddressListResponse
import com.yct.jwzj.model.response.AreaResponse
import com.yct.jwzj.model.response.CartProductsResponse
import com.yct.jwzj.model.response.CategoryResponse
import com.yct.jwzj.model.response.CommitOrderResponse
import com.yct.jwzj.model.response.ExpResponse
import com.yct.jwzj.model.response.FriendsResponse
import com.yct.jwzj.model.response.FriendsTypeResponse
import com.yct.jwzj.model.response.HeliOrderPayResultResponse
import com.yct.jwzj.model.response.HeliOrderResponse
import com.yct.jwzj.model.response.HomeResponse
import com.yct.jwzj.model.response.IsDrawResponse
import com.yct.jwzj.model.response.LoginResponse
import com.yct.jwzj.model.response.MemberInfoResponse
import com.yct.jwzj.model.response.MessageInfoResponse
import com.yct.jwzj.model.response.MessageListResponse
import com.yct.jwzj.model.response.MsgResponse
import com.yct.jwzj.model.response.MsgTypeResponse
import com.yct.jwzj.model.response.OrderInfoResponse
import com.yct.jwzj.model.response.PaywayResponse
import com.yct.jwzj.model.response.ProductListResponse
import com.yct.jwzj.model.response.ReceiptInfoRespoonse
import com.yct.jwzj.model.response.RedrawInfoResponse
import com.yct.jwzj.model.response.SanOrderResponse
import com.yct.jwzj.model.response.SandPayResultResponse
import com.yct.jwzj.model.response.ShareAwardResponse
import com.yct.jwzj.model.response.TxRecordResponse
import com.yct.jwzj.model.response.UnReadMsgResponse
import com.yct.jwzj.model.response.UnionBindingResponse
import com.yct.jwzj.model.response.UnionCardsResponse
import com.yct.jwzj.model.response.UnionPayResultResponse
import com.yct.jwzj.model.response.UnionPayWithOutResponse
import com.yct.jwzj.model.response.UnionPreBindingResponse
import com.yct.jwzj.model.response.UnionPrePayResponse
import com.yct.jwzj.model.response.UnionPrePayWithOutResponse
import com.yct.jwzj.model.response.UpdateUserInfoResponse
import com.yct.jwzj.model.response.VersionResponse
import com.yct.jwzj.model.response.WalletDetailResponse
import com.yct.jwzj.model.response.WalletResponse
import com.yct.jwzj.model.response.YctResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /** 获取版本信息 */
    @GET("JmiMember/api/getUpgradeV")
    fun getVersion(@Query("versionCode") versionCode: Long?): Observable<VersionResponse>

    /** 登录*/
    @GET("mobileLogin/api/gettoken/{userAccount}/{password}")
    fun login(
        @Path("userAccount") userAccount: String, @Path("password") password: String
    ): Observable<LoginResponse>

    /** 忘记密码*/
    @GET("JmiMember/api/passwordReset")
    fun resetPasswordByCode(
        @Query("password") password: String, @Query("verifyCode") verifyCode: String,
        @Query("loginPhone") loginPhone: String, @Query("authId") authId: String,
        @Query("timestamp") timestamp: Long
    ): Observable<YctResponse>

    /** 注册*/
    @GET("JmiMember/api/registerMember")
    fun registerMember(
        @Query("invitationCode") invitationCode: String, @Query("verifyCode") verifyCode: String,
        @Query("loginPhone") loginPhone: String, @Query("password") password: String,
        @Query("authId") authId: String, @Query("timestamp") timestamp: Long
    ): Observable<YctResponse>

    /** 发送验证码*/
    @GET("JmiMember/api/sendVerifyCode")
    fun sendVerifyCode(
        @Query("phone") phone: String,
        @Query("authId") authId: String,
        @Query("type") type: Int,
        @Query("timestamp") timestamp: Long
    ): Observable<YctResponse>

    /** 分类列表*/
    @GET("mobileCart/api/getProCate")
    fun getCategories(@Query("userCode") userCode: String): Observable<CategoryResponse>

    /** 地址省份列表*/
    @GET("JmiAddrBook/api/getStateProvinces")
    fun getAreas(
        @Query("userId") userId: String, @Query("token") token: String
    ): Observable<AreaResponse>

    /**获取最新发票信息*/
    @GET("JmiMember/api/getNewJmiInvoice")
    fun getReceiptInfo(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("invoiceType") invoiceType: Int?
    ): Observable<ReceiptInfoRespoonse>

    /**订单发票信息*/
    @GET("JmiMember/api/getJmiInvoice")
    fun getOrderReceiptInfo(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("memberOrderNo") memberOrderNo: String
    ): Observable<ReceiptInfoRespoonse>

    /**保存发票*/
    @GET("JmiMember/api/saveInvoice")
    fun commitReceipt(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("memberOrderNo") memberOrderNo: String? = null,
        @Query("comName") comName: String? = null,
        @Query("taxNum") taxNum: String? = null,
        @Query("invoiceType") invoiceType: Int? = null,
        @Query("invoiceTitle") invoiceTitle: Int? = null,
        @Query("email") email: String? = null,
        @Query("officePhone") officePhone: String? = null,
        @Query("officeAddress") officeAddress: String? = null,
        @Query("bankAddress") bankAddress: String? = null,
        @Query("bankcard") bankcard: String? = null,
        @Query("fabId") fabId: Long? = null,
        @Query("content") content: Int? = null
    ): Observable<YctResponse>

    /**首页*/
    @GET("mobileCart/api/getFirstNew")
    fun getHomeData(
        @Query("userCode") userCode: String
    ): Observable<HomeResponse>

    /**主页商品*/
    @GET("mobileCart/api/getProductListNew")
    fun home(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("categoryIds") categoryIds: String? = null,
        @Query("orderType") orderType: Int = 1,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 30
    ): Observable<ProductListResponse>

    /**根据商品编号查询商品*/
    @GET("mobileCart/api/getProducts")
    fun getProductsById(
        @Query("sclId") sclId: Long?
    ): Observable<ProductListResponse>

    /**添加购物车*/
    @GET("mobileCart/api/addToCart")
    fun addToCart(
        @Query("userCode") userCode: String,
        @Query("token") token: String,
        @Query("productId") productId: Long?,
        @Query("qty") qty: Int,
        @Query("orderType") orderType: String,
        @Query("teamType") teamType: String,
        @Query("companyCode") companyCode: String,
        @Query("isCheck") isCheck: Int,
        @Query("isShipments") isShipments: Int,
        @Query("isMobile") isMobile: Int
    ): Observable<YctResponse>

    /**列表购物车*/
    @GET("mobileCart/api/getCartOrderList")
    fun cartList(
        @Query("userCode") userCode: String,
        @Query("token") token: String,
        @Query("orderType") orderType: Int? = null,
        @Query("isCheck") isCheck: Int? = null
    ): Observable<CartProductsResponse>

    /**删除购物车商品*/
    @GET("mobileCart/api/deleCartproduct")
    fun removeCartProduct(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("sclId") sclId: Long?,
        @Query("scId") scId: Long?
    ): Observable<YctResponse>

    /**修改购物车商品数量*/
    @GET("mobileCart/api/editCartpty")
    fun editCartQty(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("sclId") sclId: Long?,
        @Query("qty") qty: Int?
    ): Observable<YctResponse>

    /**编辑购物车*/
    @GET("jpoShoppingCartOrderListform/api/mobileEditCartOrderNew")
    fun genOrder(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("mobile") mobile: String? = "mobile"
    ): Observable<YctResponse>

    /**添加会员订单*/
    @GET("jpoMemberOrderform/api/addJpoMemberOrder")
    fun commitOrder(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("fabId") fabId: Long?,
        @Query("cartBuyType") cartBuyType: Int = 1,
        @Query("orderBuyTppe") orderBuyType: Int = 1,
        @Query("mobile") mobile: String? = "mobile"
    ): Observable<CommitOrderResponse>

    /**删除订单*/
    @GET("jpoMemberOrders/api/deleteMobileOrderInfo")
    fun deleteOrder(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("moId") moId: Long?
    ): Observable<YctResponse>

    /**成长值和等级信息*/
    @GET("loginform/api/showuserinfo")
    fun getAchievement(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<AchievementResponse>

    /**会员信息*/
    @GET("JmiMember/api/getJmiMember")
    fun getMemberInfo(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<UpdateUserInfoResponse>

    /**会员列表*/
    @GET("JmiMember/api/getJmiMemberList")
    fun getMemberList(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("memberLevel") memberLevel: Int? = null
    ): Observable<FriendsResponse>

    /**成员类型*/
    @GET("JmiMember/api/getSumMember")
    fun getMemberCount(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<FriendsTypeResponse>

    //佣金明细
    @GET("JbdBonus/api/getRecommendBonus")
    fun getShareAward(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ShareAwardResponse>

    /**保存昵称*/
    @GET("JmiMember/api/saveInfo")
    fun updatePetName(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("petName") petName: String
    ): Observable<YctResponse>

    /**重置登录账号*/
    @GET("JmiMember/api/changeLoginPhone")
    fun changeLoginPhone(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("loginPhone") loginPhone: String,
        @Query("verifyCode") verifyCode: String
    ): Observable<YctResponse>

    /**提现信息*/
    @GET("JmiMember/api/selectdraw")
    fun getRedrawInfo(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<RedrawInfoResponse>

    /**保存提现申请*/
    @GET("JmiMember/api/saveJbdSendNote")
    fun saveWithdrawNote(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("amount") amount: Long,
        @Query("password") password: String
    ): Observable<YctResponse>

    /**查询是否可提现*/
    @GET("JmiMember/api/isdraw")
    fun checkDraw(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderNo") orderNo: String
    ): Observable<IsDrawResponse>

    /**提现记录*/
    @GET("JmiMember/api/getJbdSendNote")
    fun getWithdrawRecords(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<TxRecordResponse>

    /** 获取地址列表*/
    @GET("JmiAddrBook/api/getJmiAddrBook")
    fun getAddressList(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<AddressListResponse>

    /**设置默认地址*/
    @GET("JmiAddrBook/api/setDefaultJmiAddrBook")
    fun setDefaultAddress(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("fabId") fabId: Long,
    ): Observable<YctResponse>

    /**删除地址簿*/
    @GET("JmiAddrBook/api/deleteJmiAddrBook")
    fun deleteAddress(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("fabId") fabId: Long,
    ): Observable<YctResponse>

    /**保存地址簿*/
    @GET("JmiAddrBook/api/saveJmiAddrBook")
    fun saveAddress(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("fabId") fabId: Long? = null,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("address") address: String,
        @Query("lastName") lastName: String,
        @Query("postalcode") postalcode: String? = "000000",
        @Query("mobiletele") mobiletele: String,
        @Query("phone") phone: String? = "",
        @Query("isDefault") isDefault: String
    ): Observable<YctResponse>

    /**重置登录密码*/
    @GET("jsysuser/api/reSetPassword")
    fun changePassword(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("oldPassword") oldPassword: String,
        @Query("newPassword") newPassword: String,
        @Query("passowrdType") passwordType: String,
    ): Observable<YctResponse>

    /**保存银行信息*/
    @POST("JmiMember/api/saveBankInformation")
    fun saveBankInfo(
        @Body request: AddBankRequest
    ): Observable<YctResponse>

    /**余额明细*/
    @GET("mobilePay/api/getBankbooks")
    fun getBalanceDetail(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dealStartTime") dealStartTime: String? = null,
        @Query("dealEndTime") dealEndTime: String? = null
    ): Observable<WalletDetailResponse>

    /**余额*/
    @GET("mobilePay/api/getBalance")
    fun getBalance(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): Observable<WalletResponse>

    /**获取物流信息*/
    @GET("mobileCart/api/getLogisticsByMobile")
    fun getLogistics(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("memberOrderNo") memberOrderNo: String
    ): Observable<ExpResponse>

    /**
     * 第一次绑定银行卡-预绑定
     */
    @GET("mobilePay/api/bindPayCard")
    fun preBindUnionCard(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("name") name: String,
        @Query("bankCard") bankCard: String,
        @Query("idCard") idCard: String,
        @Query("phone") phone: String
    ): Observable<UnionPreBindingResponse>

    /**
     * 第一次绑定银行卡-确认绑定
     * orderId：商户订单号
     * validateCode：验证码
     */
    @GET("mobilePay/api/bindPayCardConfirm")
    fun confirmBindCard(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderId") orderId: String,
        @Query("validateCode") validateCode: String
    ): Observable<UnionBindingResponse>

    /**已绑定的银行卡*/
    @GET("mobilePay/api/bindCardQuery")
    fun getBoundCards(
        @Query("userId") userId: String,
        @Query("token") token: String)
    : Observable<UnionCardsResponse>

    /**
     * 银联预支付-确认支付
     * orderId：商户订单号
     * bindId：绑定的银行卡id
     * orderAmount：订单金额
     * phone：手机号
     */
    @GET("mobilePay/api/getBindPayFt")
    fun unionPrePay(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("flag") flag: String? = null,
        @Query("bindId") bindId: String? = null,
        @Query("orderId") orderId: String? = null,
        @Query("phone") phone: String? = null,
        @Query("type") type: String = "IMEI",
        @Query("orderAmount") orderAmount: String? = null,
        @Query("typeId") typeId: String? = null,
    ): Observable<UnionPrePayResponse>

    /**
     * 银联支付-确认支付-确认支付
     * orderId：商户订单号
     * validateCode：短信验证码
     */
    @GET("mobilePay/api/getBindPaySd")
    fun confirmUnionPay(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderId") orderId: String,
        @Query("validateCode") validateCode: String
    ): Observable<UnionPayResultResponse>


    /**
     * 获取可用支付方式
     */
    @GET("mobilePay/api/getPayWay")
    fun getPayWays(): Observable<PaywayResponse>


    /**
     * 根据手机号查询会员
     */
    @GET("mobilePay/api/getName")
    fun getMemberName(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("mobiletele") mobiletele: String
    ): Observable<MemberInfoResponse>


    /**
     * 转账
     */
    @GET("mobilePay/api/transferAccount")
    fun transfer(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("money") money: String,
        @Query("mobiletele") mobiletele: String,
        @Query("paypassword") paypassword: String
    ): Observable<YctResponse>

    /**
     * 快捷支付(海理通)
     * orderId：商户订单号
     * orderAmount：订单金额
     * bankCard：银行卡号
     */
    @GET("mobilePay/api/getAppByHeliFastpay")
    fun unionPrePayWithOutBinding(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("flag") flag: String? = null,
        @Query("bankCard") bankCard: String? = null,
        @Query("idCard") idCard: String? = null,
        @Query("orderId") orderId: String? = null,
        @Query("phone") phone: String? = null,
        @Query("name") name: String? = null,
        @Query("orderAmount") orderAmount: String? = null,
        @Query("type") type: String? = "IMEI",
        @Query("typeId") typeId: String? = null,
        @Query("isBind") isBind: Int = 1,
    ): Observable<UnionPrePayWithOutResponse>


    /**
     * 查询支付结果
     */
    @GET("mobilePay/api/sdkPayQuery")
    fun querySdkPayResult(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderId") orderId: String
    ): Observable<HeliOrderPayResultResponse>

    /**
     * 查询其它支付结果
     */
    @GET("mobilePay/api/getOrderPayOther")
    fun getOtherPayResult(
        @Query("orderCode") orderCode: String,
        @Query("payWay") payWay: Int?
    ): Observable<SandPayResultResponse>


    /**
     * 海理通预支付-创建订单
     */
    @GET("mobilePay/api/getAppByHelipay")
    fun getOrderPayInfo(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("orderAmount") orderAmount: String? = null,
        @Query("orderId") orderId: String? = null,
        @Query("flag") flag: Int = 1,
        @Query("channelType") channelType: Int? = 1,
        @Query("openid") openid: String? = null
    ): Observable<HeliOrderResponse>


    /**
     * 盛付通预支付-创建订单
     * 参数：payWay 默认传 1
     */
    @GET("mobilePay/api/getAppBySandPayNew")
    fun sanPayNew(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("flag") flag: String,
        @Query("orderId") orderId: String? = null,
        @Query("channelType") channelType: String? = "",
        @Query("payWay") payWay: Int? = 1,
        @Query("orderAmount") orderAmount: String,
    ): Observable<SanOrderResponse>


    /**
     * 订单支付
     * orderId：订单编号
     */
    @GET("mobilePay/api/payOrder")
    fun payOrder(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderId") orderId: String
    )
    : Observable<YctResponse>


    /**
     * 海理通快捷支付-确认支付
     * orderId：商户订单号
     * validateCode：验证码
     */
    @GET("mobilePay/api/firstPayconfirmPay")
    fun confirmFirstPay(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderId") orderId: String,
        @Query("validateCode") validateCode: String
    ): Observable<UnionPayWithOutResponse>


    /**
     * 订单明细(按状态)
     */
    @GET("jpoMemberOrders/api/orderAll")
    fun orders(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("status") status: Int?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderType") orderType: String? = "",
        @Query("isShipments") isShipments: String? = "",
        @Query("orderTime") orderTime: Int = 0,
    ): Observable<OrderInfoResponse>

    /**
     * 订单明细(通过订单号)
     */
    @GET("jpoMemberOrders/api/orderAll")
    fun orderInfo(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("memberOrderNo") memberOrderNo: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderType") orderType: String? = "",
        @Query("status") status: String? = "",
        @Query("isShipments") isShipments: String? = "",
        @Query("orderTime") orderTime: Int = 0,
    ): Observable<OrderInfoResponse>


    /**类型商品*/
    @GET("mobileCart/api/getProductListNew")
    fun classic(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("orderType") orderType: Int = 1,
        @Query("categoryIds") categoryIds: String? = null,
        @Query("sCategoryIds") sCategoryIds: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 30
    ): Observable<ProductListResponse>

    /**搜索商品*/
    @GET("mobileCart/api/getProductListNew")
    fun searchProducts(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("orderType") orderType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tradeName") tradeName: String
    ): Observable<ProductListResponse>


    //------------------------------------------------------消息----------------------------------------------------------//
    /**公告列表*/
    @GET("announce/api/mobileAnnounce")
    fun getAnnounceList(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("reply_status") replyStatus: Int
    ): Observable<MessageListResponse>

    /**公告详情*/
    @GET("announce/api/mobileAnnounceByaaNo")
    fun getAnnounceDetail(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("aaNo") aaNo: String?
    ): Observable<MessageInfoResponse>

    /**消息分类*/
    @GET("amMessages/api/mobileMesCategory")
    fun msgType(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("mesCategory") mesCategory: String? = null
    ): Observable<MsgTypeResponse>

    /**添加消息*/
    @POST("amMessages/api/mobile/addMessage")
    fun addMessage(
        @Body request: AddMsgRequest
    ): Observable<YctResponse>

    /**消息列表*/
    @GET("amMessages/api/mobileSearchMessage2")
    fun msgList(
        @Query("userId") userId: String? = null,
        @Query("token") token: String? = null,
        @Query("mesCategory") mesCategory: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 30
    ): Observable<MsgResponse>


    /**消息已读*/
    @GET("amMessages/api/readedAmMessage")
    fun markMessageRead(
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("uniNo") uniNo: String?
    ): Observable<YctResponse>


    /**未读消息*/
    @GET("amMessages/api/getNotReadedMsg")
    fun getUnreadMessages(
        @Query("userId") userId: String,
        @Query("token") token: String,
    ): Observable<UnReadMsgResponse>

}
