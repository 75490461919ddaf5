/*
 * A form for editing the last, first and middle name of a profile. It gets the profile repository
 * registry from the current Koin scope and keeps the three fields as local Compose state, filled
 * from profile. On save it starts a coroutine that sends a trimmed copy of the profile through
 * updateUserProfile. While the request runs, a saving flag disables the button and swaps its label
 * for a spinner. A thrown exception becomes error text under the fields, and close runs only after
 * a successful update.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.profile.ProfileModuleName
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.repository.ProfileRepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Edits the last, first and middle name of [profile]. Saving sends them to the server and then
 * calls [close]; a failed save keeps the form open with the error shown.
 */
@Composable
fun EditNameScreen(profile: Profile, close: () -> Unit) {
    val koinScope = currentKoinScope()
    // The registry is looked up once per Koin scope. The cast requires the registry registered
    // under ProfileModuleName to be a ProfileRepositoryRegistry; any other type throws
    // ClassCastException.
    val registry = remember(koinScope) {
        koinScope.get<RepositoryRegistry>(named(ProfileModuleName)) as ProfileRepositoryRegistry
    }
    // This coroutine scope is tied to the composition. If the screen leaves the composition during
    // a save, the coroutine is cancelled, so close and the error update do not run.
    val scope = rememberCoroutineScope()
    // Each field is keyed on profile, so a new profile object resets it to that profile's value
    // and drops any edits. A null name starts as an empty string.
    var lastName by remember(profile) { mutableStateOf(profile.lastName.orEmpty()) }
    var firstName by remember(profile) { mutableStateOf(profile.firstName.orEmpty()) }
    var middleName by remember(profile) { mutableStateOf(profile.middleName.orEmpty()) }
    // saving and error are not keyed on profile, so they keep their values when a different
    // profile is passed in.
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // The three text fields, the optional error line and the save button are stacked 12 dp apart
    // inside a 16 dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            value = lastName,
            onValueChange = { lastName = it },
            label = { Text("Фамилия") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = firstName,
            onValueChange = { firstName = it },
            label = { Text("Имя") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = middleName,
            onValueChange = { middleName = it },
            label = { Text("Отчество") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The error text appears only after a failed save and is cleared as soon as the next save
        // starts.
        error?.let {
            Text(text = it, color = LocalColorTheme.current.errorContent)
        }
        // saving is set before the coroutine starts, so the button is disabled right away and a
        // second tap cannot start a parallel request. The button is also disabled while the last
        // or first name is blank; the middle name may be empty.
        Button(
            onClick = {
                saving = true
                error = null
                scope.launch {
                    try {
                        // Values are trimmed before sending. A middle name that trims to empty,
                        // such as "  ", is sent as null rather than "". The last and first names
                        // are sent as trimmed strings, and the enabled check guarantees they are
                        // not empty after trimming.
                        registry.updateUserProfile(
                            profile.copy(
                                lastName = lastName.trim(),
                                firstName = firstName.trim(),
                                middleName = middleName.trim().ifEmpty { null },
                            )
                        )
                        // close is reached only if updateUserProfile returns without throwing.
                        close()
                    } catch (e: Exception) {
                        // The exception's message is shown, or its toString() when the message is
                        // null.
                        error = e.message ?: e.toString()
                    } finally {
                        // finally resets saving after both success and failure, so a failed
                        // attempt enables the button again and the user can retry.
                        saving = false
                    }
                }
            },
            enabled = !saving && lastName.isNotBlank() && firstName.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // While saving, the button shows a progress indicator in place of its label.
            if (saving) {
                CircularProgressIndicator(modifier = Modifier.padding(2.dp))
            } else {
                Text("Сохранить")
            }
        }
    }
}
