/*
 * Shows the outcome of submitting a claim, switching between a loading spinner, a success summary
 * and an error panel as the view model's upload state changes. The public screen reads
 * uploadState's value and hands it to AnimatedContent, which animates between the views whenever
 * that value changes. A null value stands for an upload still in progress, and a Result picks
 * success or failure. On success, the response's request goes to the private success view, and on
 * failure the error panel offers a retry that calls the view model's upload.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.claim.api.data.ClaimCreateResult
import ru.velvebex.mh.shared.module.claim.api.data.CreateClaimResponse
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_success_message
import ru.velvebex.mh.shared.resources.claim_create_success_title
import ru.velvebex.mh.shared.resources.img_undraw_messenger

@Composable
fun CreateClaimFinalScreen(
    viewModel: CreateClaimViewModel,
) {
    // The content lambda draws from its own result parameter, so content that is leaving keeps
    // showing the state it was built for while the transition runs.
    AnimatedContent(
        targetState = viewModel.uploadState.value,
        modifier =
        Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .padding(bottom = 80.dp),
    ) { result ->
        if (result == null) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // The success view gets the nested request of the response, not the response itself.
        result?.onSuccess { ClaimUploadSuccess(it.request) }

        // exceptionOrNull returns null for both a null state and a success, so at most one of the
        // three branches draws.
        val error = result?.exceptionOrNull()
        if (error != null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Keyed on viewModel, the bound upload reference stays the same across
                // recompositions and is rebuilt only when a different view model is passed.
                val onRetry = remember(viewModel) { viewModel::upload }
                ErrorMessagePanel(error, onRetry, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun ClaimUploadSuccess(result: ClaimCreateResult) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.claim_create_success_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // The image is decorative, so its null description keeps accessibility services from
        // announcing it.
        Image(painter = painterResource(Res.drawable.img_undraw_messenger), contentDescription = null)

        // The "№" prefix is built in code rather than taken from the string resources.
        Text(text = "№ ${result.num}", style = MaterialTheme.typography.labelLarge)

        Text(
            text = stringResource(Res.string.claim_create_success_message),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
