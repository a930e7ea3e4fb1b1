/*
 * The outcome of a payment: the orderId and whether it was paid.
 */
package com.yct.jwzj.model.response

data class PayResult(val orderId: String, val paid: Boolean)
