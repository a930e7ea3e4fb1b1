/*
 * Bank details for saveBankInfo, sent together with the caller's userId and token.
 */
package com.yct.jwzj.model.request

data class AddBankRequest(
    val userId: String, val token: String, val name: String, val bankName: String, val bankCard: String
)
