/*
 * Reply whose nullable data is a single Card record.
 */
package com.yct.jwzj.model.response

class UnionBindingResponse(val data: Card?) : YctResponse()
