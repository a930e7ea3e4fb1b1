package com.yct.jwzj.model.response

/** [status] 1 unpaid, 2 paid. */
data class Order(val moId: Long, val memberOrderNo: String, val status: Int, val amount: Double, val fabId: Long)
