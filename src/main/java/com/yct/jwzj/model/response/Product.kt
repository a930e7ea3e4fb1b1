/*
 * A product with its price and categoryId; sCategoryId may be null.
 */
package com.yct.jwzj.model.response

data class Product(val productId: Long, val tradeName: String, val price: Double, val categoryId: Long, val sCategoryId: Long?)
