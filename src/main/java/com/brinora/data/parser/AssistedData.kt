package com.brinora.data.parser

/** One slide of the assisted-service testimonials: the couple's picture, names and words. */
class AssistedData {
    var assisted_img: Int = 0
    var name: String = ""
    var reason: String = ""
}
