/*
 * Reply whose nullable data is a list of area names as strings.
 */
package com.yct.jwzj.model.response

class AreaResponse(val data: List<String>?) : YctResponse()
