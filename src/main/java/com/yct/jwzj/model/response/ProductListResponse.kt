/*
 * Reply whose nullable data is a list of Product records.
 */
package com.yct.jwzj.model.response

class ProductListResponse(val data: List<Product>?) : YctResponse()
