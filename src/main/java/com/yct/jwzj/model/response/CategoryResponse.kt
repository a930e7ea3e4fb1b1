/*
 * Reply whose nullable data is the flat list of categories.
 */
package com.yct.jwzj.model.response

class CategoryResponse(val data: List<Category>?) : YctResponse()
