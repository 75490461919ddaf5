/*
 * Payload contract letting a block report emptiness through its own data.
 */
package ru.velvebex.mh.editorjs

interface Data {
    fun isEmpty(): Boolean
}
