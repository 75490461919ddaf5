package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Generated Compose resources accessors for Strings

/**
 * These entries follow the last record of String0 in the same .cvr file: that one ends at
 * 0x29e3 + 0x58 = 10811, its newline is byte 10811, so the first entry here starts at 10812.
 */
val Res.string.claim_create_edit_profile by lazy { StringResource("string:claim_create_edit_profile", "claim_create_edit_profile", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002a3c,0x00000059))) }

val Res.string.empty_search_result_message by lazy { StringResource("string:empty_search_result_message", "empty_search_result_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002a96,0x0000007b))) }

val Res.string.program_in_app_btn_text by lazy { StringResource("string:program_in_app_btn_text", "program_in_app_btn_text", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002b12,0x00000053))) }

private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"

@InternalResourceApi internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  map.put("claim_create_edit_profile", Res.string.claim_create_edit_profile)
  map.put("empty_search_result_message", Res.string.empty_search_result_message)
  map.put("program_in_app_btn_text", Res.string.program_in_app_btn_text)
}
