/*
 * Reply listing cart lines; isCheck is an Int flag, 1 meaning checked.
 */
package com.yct.jwzj.model.response

class CartProductsResponse(val data: List<CartProduct>?) : YctResponse() {

    data class CartProduct(val sclId: Long, val scId: Long, val productId: Long, val qty: Int, val isCheck: Int)
}
