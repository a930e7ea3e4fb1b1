/*
 * A payment order as two strings: its orderId and orderAmount.
 */
package com.yct.jwzj.model.response

data class PayOrder(val orderId: String, val orderAmount: String)
