package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.navigation.Screen

/**
 * Serializable, so every constructor field must be serializable; houseId defaults to null.
 */
@Serializable
public class CreateClaimScreen(
  public val houseId: Long? = null,
) : Screen {
  @Composable
  public override fun Content() {
  }
}
