/*
 * Serializable navigation destination that shows the claim-creation UI for an optional house,
 * using the current account and navigator from composition locals. When creation finishes, it
 * leaves this screen and, if an id is returned, opens ClaimDetailsScreen for that claim.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.claim.data.ClaimCreateParameters
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen

/**
 * kotlinx.serialization encodes houseId as well, and a null houseId stays null.
 */
@Serializable
public class CreateClaimScreen(
  public val houseId: Long? = null,
) : Screen {
  @Composable
  public override fun Content() {
    // The navigator may be null, and then the completion callback neither pops nor navigates.
    val nav = LocalMainContent.current
    // With no current account this returns early and draws nothing. On completion the back-stack
    // pop runs before the navigate call, so the details screen takes this screen's place.
    ru.velvebex.mh.shared.module.claim.ui.create.CreateClaimScreen(
      account = LocalAccount.current ?: return,
      parameters = ClaimCreateParameters(houseId),
      onAttachmentClick = {},
      onValidateEsia = {},
      onValidateEsiaAddressAge = {},
      onCompleted = { id -> nav?.popBackStack(); if (id != null) nav?.navigate(ClaimDetailsScreen(id, true)) },
      editorJsDelegate = object : EditorJsDelegate {
        // The editor's attachment and image clicks are ignored here.
        override fun onAttachmentClick(attachment: Attachment) {}
        override fun onImageClick(image: EditorJs.File, allImageUrls: List<EditorJs.File>) {}
      },
    )
  }
}
