package ru.velvebex.mh.shared.module.city.data

/**
 * Arguments are positional, so id, title, prefix must keep District's constructor order.
 */
fun Area.City.toDistrict(): District = District(id, title, prefix)
