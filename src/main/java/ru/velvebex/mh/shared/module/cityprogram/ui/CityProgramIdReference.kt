/*
 * Exposes the id property of CityProgram as a property reference whose get casts its receiver to
 * CityProgram and reads id.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import kotlin.jvm.internal.PropertyReference1Impl
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram

internal object CityProgramIdReference : PropertyReference1Impl(CityProgram::class.java, "id", "getId()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CityProgram).id
}
