/*
 * Reply listing a member's addresses. isDefault is the string "1" or "0", and postalcode and phone
 * may be null.
 */
package com.yct.jwzj.model.response

class AddressListResponse(val data: List<Address>?) : YctResponse() {

    data class Address(
        val fabId: Long, val province: String, val city: String, val district: String, val address: String,
        val lastName: String, val postalcode: String?, val mobiletele: String, val phone: String?, val isDefault: String
    )
}
