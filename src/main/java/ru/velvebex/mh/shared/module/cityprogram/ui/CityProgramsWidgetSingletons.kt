/*
 * Provides two shared row icon lambdas, one drawing the map drawable and one drawing the address
 * drawable, each sized to 16dp.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_claim_address
import ru.velvebex.mh.shared.resources.ic_claim_map

object CityProgramsWidgetSingletons {
    /**
     * The null content description leaves the icon without an accessibility label; the address
     * icon below does the same.
     */
    val mapIconContent: @Composable() (RowScope.() -> Unit) = @Composable { 
        Icon(painterResource(Res.drawable.ic_claim_map), null, Modifier.size(16.dp))
    }
    val addressIconContent: @Composable() (RowScope.() -> Unit) = @Composable { 
        Icon(painterResource(Res.drawable.ic_claim_address), null, Modifier.size(16.dp))
    }
}
