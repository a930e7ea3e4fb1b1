/*
 * Reply whose nullable data is a list of Card records.
 */
package com.yct.jwzj.model.response

class UnionCardsResponse(val data: List<Card>?) : YctResponse()
