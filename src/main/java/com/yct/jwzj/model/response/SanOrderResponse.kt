/*
 * Reply whose nullable data is a PayOrder of orderId and orderAmount.
 */
package com.yct.jwzj.model.response

class SanOrderResponse(val data: PayOrder?) : YctResponse()
