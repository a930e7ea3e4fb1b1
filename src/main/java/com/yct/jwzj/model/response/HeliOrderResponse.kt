/*
 * Reply whose nullable data is a PayOrder of orderId and orderAmount strings.
 */
package com.yct.jwzj.model.response

class HeliOrderResponse(val data: PayOrder?) : YctResponse()
