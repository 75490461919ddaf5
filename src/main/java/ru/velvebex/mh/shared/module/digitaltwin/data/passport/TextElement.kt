/*
 * Marks value elements whose value is a String, adding no members.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

interface TextElement : ValueElement<String>
