/*
 * Reply whose nullable data is a single Double amount.
 */
package com.yct.jwzj.model.response

class WalletResponse(val data: Double?) : YctResponse()
