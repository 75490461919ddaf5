/*
 * Element holding an address string, wrapped in an object as its value.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Address(
    type: String,
    value: Wrapper
) : ValueElement<Address.Wrapper>(type, value) {
    class Wrapper(val address: String)
}
