/*
 * A bound bank card: its bindId, card number and phone.
 */
package com.yct.jwzj.model.response

data class Card(val bindId: String, val bankCard: String, val phone: String)
