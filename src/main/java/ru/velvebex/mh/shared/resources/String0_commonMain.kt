/*
 * Declares one lazily built StringResource per text key, each naming a byte slice of one
 * values/strings.commonMain.cvr resource, plus a function that registers all of them by key in a
 * map the caller passes in. Each accessor is an extension property on Res.string. Its value is
 * created on the first read and reused after that. Every item has an empty qualifier set and the
 * same path, built from the MD prefix at the bottom, so only the offset and length arguments tell
 * the strings apart. Declarations are sorted by key, while offsets follow the order of entries
 * inside the resource, so the two orders differ in places. _collectCommonMainString0Resources
 * reads every property, so one call builds all ninety objects.
 */
package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Generated Compose resources accessors for Strings

val Res.string.cancel by lazy { StringResource("string:cancel", "cancel", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000028a,0x0000001e))) }


/**
 * The last two ResourceItem arguments are the byte offset and byte length of this entry in the
 * .cvr resource, as the Compose resources library defines them. Here 0xc28 is 3112 and 0x40 is 64,
 * so the slice covers bytes 3112 through 3175. The entry that starts next in the resource is
 * claim_manual_address_select_title_alt at 0xc69 (3177), not claim_create_cancel_message. Key
 * order and offset order are separate, so each pair of numbers has to be kept exactly as it is.
 */
val Res.string.claim_create by lazy { StringResource("string:claim_create", "claim_create", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000c28,0x00000040))) }


/**
 * The offsets chain with a one-byte step between entries. cancel starts at 0x28a (650) and has
 * length 0x1e (30), so it ends at byte 679. Byte 680 is skipped, and this entry starts at 0x2a9
 * (681). It has length 0x7b (123), so it ends at 803. If an offset or length is edited by hand and
 * no longer matches the resource, reading this string returns the wrong bytes, and nothing fails
 * at compile time.
 */
val Res.string.claim_create_cancel_message by lazy { StringResource("string:claim_create_cancel_message", "claim_create_cancel_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000002a9,0x0000007b))) }


/**
 * The chain continues here: 681 plus 123 gives 804 (0x324), which is the skipped byte, and this
 * slice starts at 0x325 (805) with length 0x91 (145). The first argument is the id with a
 * "string:" prefix. The second is the bare key, which must match the key used in the registration
 * map below.
 */
val Res.string.claim_create_cancel_title by lazy { StringResource("string:claim_create_cancel_title", "claim_create_cancel_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000325,0x00000091))) }


val Res.string.claim_create_change by lazy { StringResource("string:claim_create_change", "claim_create_change", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000003b7,0x00000033))) }


val Res.string.claim_create_claimee by lazy { StringResource("string:claim_create_claimee", "claim_create_claimee", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000003eb,0x00000034))) }


val Res.string.claim_create_location_empty by lazy { StringResource("string:claim_create_location_empty", "claim_create_location_empty", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000420,0x00000063))) }


val Res.string.claim_create_location_hint by lazy { StringResource("string:claim_create_location_hint", "claim_create_location_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000484,0x0000009e))) }


val Res.string.claim_create_location_title by lazy { StringResource("string:claim_create_location_title", "claim_create_location_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000523,0x0000004b))) }


val Res.string.claim_create_message_empty by lazy { StringResource("string:claim_create_message_empty", "claim_create_message_empty", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000056f,0x0000005a))) }


val Res.string.claim_create_message_hint by lazy { StringResource("string:claim_create_message_hint", "claim_create_message_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000005ca,0x000000a9))) }


val Res.string.claim_create_message_no_photos by lazy { StringResource("string:claim_create_message_no_photos", "claim_create_message_no_photos", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000674,0x000000da))) }


val Res.string.claim_create_message_title by lazy { StringResource("string:claim_create_message_title", "claim_create_message_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000074f,0x0000003a))) }


/**
 * The property name, the "string:" id, the key and the map entry below all repeat the same text.
 * Renaming a string means changing all four together. Otherwise the id, key, map entry and
 * property name no longer agree.
 */
val Res.string.claim_create_profile_confirm_by_phone_number by lazy { StringResource("string:claim_create_profile_confirm_by_phone_number", "claim_create_profile_confirm_by_phone_number", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000078a,0x00000064))) }


val Res.string.claim_create_profile_confirm_or by lazy { StringResource("string:claim_create_profile_confirm_or", "claim_create_profile_confirm_or", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000007ef,0x0000002f))) }


val Res.string.claim_create_profile_confirm_subtitle by lazy { StringResource("string:claim_create_profile_confirm_subtitle", "claim_create_profile_confirm_subtitle", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000081f,0x00000079))) }


val Res.string.claim_create_profile_confirm_title by lazy { StringResource("string:claim_create_profile_confirm_title", "claim_create_profile_confirm_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000899,0x00000062))) }


val Res.string.claim_create_screen_title by lazy { StringResource("string:claim_create_screen_title", "claim_create_screen_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000008fc,0x00000051))) }


val Res.string.claim_create_set by lazy { StringResource("string:claim_create_set", "claim_create_set", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000094e,0x0000002c))) }


val Res.string.claim_create_step_profile by lazy { StringResource("string:claim_create_step_profile", "claim_create_step_profile", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000097b,0x00000035))) }


val Res.string.claim_create_step_start by lazy { StringResource("string:claim_create_step_start", "claim_create_step_start", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000009b1,0x00000043))) }


val Res.string.claim_create_success_message by lazy { StringResource("string:claim_create_success_message", "claim_create_success_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000009f5,0x0000009c))) }


val Res.string.claim_create_success_title by lazy { StringResource("string:claim_create_success_title", "claim_create_success_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000a92,0x00000036))) }


val Res.string.claim_create_type_empty by lazy { StringResource("string:claim_create_type_empty", "claim_create_type_empty", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000ac9,0x00000047))) }


val Res.string.claim_create_type_hint by lazy { StringResource("string:claim_create_type_hint", "claim_create_type_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000b11,0x000000ea))) }


val Res.string.claim_create_type_title by lazy { StringResource("string:claim_create_type_title", "claim_create_type_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000bfc,0x0000002b))) }


/**
 * This entry is declared before its _alt sibling because the key without the suffix sorts first.
 * In the resource, though, the order is reversed: the _alt entry starts at 0xc69 (3177) and runs
 * 0x71 (113) bytes to 3289. Byte 3290 is skipped, and this entry starts at 0xcdb (3291).
 */
val Res.string.claim_manual_address_select_title by lazy { StringResource("string:claim_manual_address_select_title", "claim_manual_address_select_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000cdb,0x00000061))) }


/**
 * The _alt entry is the one placed directly after claim_create in the resource. claim_create ends
 * at 3175, byte 3176 is skipped, and this entry starts at 0xc69 (3177). Despite the shared prefix,
 * the two address-select titles are separate keys with separate slices, and neither refers to the
 * other.
 */
val Res.string.claim_manual_address_select_title_alt by lazy { StringResource("string:claim_manual_address_select_title_alt", "claim_manual_address_select_title_alt", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000c69,0x00000071))) }


val Res.string.claim_my_addresses by lazy { StringResource("string:claim_my_addresses", "claim_my_addresses", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000d3d,0x0000006a))) }


val Res.string.claim_topic_group_header by lazy { StringResource("string:claim_topic_group_header", "claim_topic_group_header", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000da8,0x00000060))) }


val Res.string.claim_topic_group_section_title by lazy { StringResource("string:claim_topic_group_section_title", "claim_topic_group_section_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000e09,0x0000003f))) }


val Res.string.claim_topic_search_group_hint by lazy { StringResource("string:claim_topic_search_group_hint", "claim_topic_search_group_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000e49,0x00000061))) }


val Res.string.claim_topic_search_topic_hint by lazy { StringResource("string:claim_topic_search_topic_hint", "claim_topic_search_topic_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000eab,0x00000041))) }


val Res.string.claim_topic_select_title by lazy { StringResource("string:claim_topic_select_title", "claim_topic_select_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000eed,0x00000044))) }


val Res.string.claim_topic_topic_header by lazy { StringResource("string:claim_topic_topic_header", "claim_topic_topic_header", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000f32,0x00000044))) }


val Res.string.claim_topic_topic_section_title by lazy { StringResource("string:claim_topic_topic_section_title", "claim_topic_topic_section_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000f77,0x00000033))) }


/**
 * confirm sorts before every confirm_ key, but its slice comes after confirmed_account.
 * confirmed_account starts at 0x183a (6202) with length 0x55 (85) and ends at 6286. This entry
 * starts at 0x1890 (6288) and runs 0x2f (47) bytes to 6334. Byte 6335 is skipped, and
 * dgtwin_empty_message starts at 0x18c0 (6336).
 */
val Res.string.confirm by lazy { StringResource("string:confirm", "confirm", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001890,0x0000002f))) }


/**
 * At 0x1db (475) bytes, this is the longest slice declared here. It is longer than
 * law_regional_description at 0x1c8 (456) and support_assist_ticket_message at 0x1a1 (417). The
 * length is counted in bytes of the stored entry, so it need not equal the number of characters
 * shown to the user.
 */
val Res.string.confirm_esia_dialog_message by lazy { StringResource("string:confirm_esia_dialog_message", "confirm_esia_dialog_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00000fab,0x000001db))) }


val Res.string.confirm_phone_enter_code by lazy { StringResource("string:confirm_phone_enter_code", "confirm_phone_enter_code", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001187,0x00000060))) }


val Res.string.confirm_phone_request_code by lazy { StringResource("string:confirm_phone_request_code", "confirm_phone_request_code", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001249,0x00000062))) }


val Res.string.confirm_phone_request_code_again by lazy { StringResource("string:confirm_phone_request_code_again", "confirm_phone_request_code_again", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000011e8,0x00000060))) }


val Res.string.confirm_phone_title by lazy { StringResource("string:confirm_phone_title", "confirm_phone_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000012ac,0x0000005f))) }


val Res.string.confirm_phone_warning by lazy { StringResource("string:confirm_phone_warning", "confirm_phone_warning", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000130c,0x000000cd))) }


val Res.string.confirm_profile_esia_address by lazy { StringResource("string:confirm_profile_esia_address", "confirm_profile_esia_address", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000013da,0x00000148))) }


val Res.string.confirm_profile_esia_age by lazy { StringResource("string:confirm_profile_esia_age", "confirm_profile_esia_age", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001523,0x00000054))) }


val Res.string.confirm_profile_esia_by_topic by lazy { StringResource("string:confirm_profile_esia_by_topic", "confirm_profile_esia_by_topic", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001578,0x000000ed))) }


val Res.string.confirm_profile_esia_preferred by lazy { StringResource("string:confirm_profile_esia_preferred", "confirm_profile_esia_preferred", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001666,0x00000162))) }


val Res.string.confirm_profile_required by lazy { StringResource("string:confirm_profile_required", "confirm_profile_required", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000017c9,0x00000070))) }


/**
 * confirmed_account sorts after confirm_profile_required because the underscore sorts before the
 * letter e. In the resource it comes directly before confirm: 6202 plus 85 gives 6287, which is
 * the skipped byte before confirm begins at 6288.
 */
val Res.string.confirmed_account by lazy { StringResource("string:confirmed_account", "confirmed_account", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000183a,0x00000055))) }


val Res.string.dgtwin_empty_message by lazy { StringResource("string:dgtwin_empty_message", "dgtwin_empty_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000018c0,0x0000008c))) }


val Res.string.dgtwin_search_empty_message by lazy { StringResource("string:dgtwin_search_empty_message", "dgtwin_search_empty_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000194d,0x0000008b))) }


/**
 * do_not_save sorts before done for the same reason: the underscore sorts before the letter n. Its
 * offsets also chain straight into done. 0x19d9 (6617) plus 0x33 (51) gives 6668, and done starts
 * one byte later at 0x1a0d (6669).
 */
val Res.string.do_not_save by lazy { StringResource("string:do_not_save", "do_not_save", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000019d9,0x00000033))) }


val Res.string.done by lazy { StringResource("string:done", "done", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001a0d,0x0000001c))) }


val Res.string.edit_user_use_cyrillic by lazy { StringResource("string:edit_user_use_cyrillic", "edit_user_use_cyrillic", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001a2a,0x00000056))) }


val Res.string.error by lazy { StringResource("string:error", "error", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001a81,0x0000001d))) }


val Res.string.first_name_hint by lazy { StringResource("string:first_name_hint", "first_name_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001a9f,0x0000001f))) }


val Res.string.go_to by lazy { StringResource("string:go_to", "go_to", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001abf,0x00000021))) }


val Res.string.input_name_hint by lazy { StringResource("string:input_name_hint", "input_name_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001ae1,0x00000043))) }


val Res.string.last_name_hint by lazy { StringResource("string:last_name_hint", "last_name_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001b25,0x0000002a))) }


val Res.string.law_federal_description by lazy { StringResource("string:law_federal_description", "law_federal_description", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001b50,0x0000015b))) }


val Res.string.law_federal_title by lazy { StringResource("string:law_federal_title", "law_federal_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001cac,0x00000051))) }


val Res.string.law_municipal_description by lazy { StringResource("string:law_municipal_description", "law_municipal_description", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001cfe,0x000000fd))) }


val Res.string.law_municipal_title by lazy { StringResource("string:law_municipal_title", "law_municipal_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001dfc,0x0000006b))) }


val Res.string.law_regional_description by lazy { StringResource("string:law_regional_description", "law_regional_description", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00001e68,0x000001c8))) }


val Res.string.law_regional_title by lazy { StringResource("string:law_regional_title", "law_regional_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002031,0x00000066))) }


val Res.string.location_building_number by lazy { StringResource("string:location_building_number", "location_building_number", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002098,0x00000040))) }


val Res.string.location_district by lazy { StringResource("string:location_district", "location_district", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000020d9,0x00000045))) }


val Res.string.location_select by lazy { StringResource("string:location_select", "location_select", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000211f,0x0000002f))) }


val Res.string.location_street by lazy { StringResource("string:location_street", "location_street", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000214f,0x00000027))) }


val Res.string.middle_name_hint by lazy { StringResource("string:middle_name_hint", "middle_name_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002177,0x00000030))) }


val Res.string.more_details by lazy { StringResource("string:more_details", "more_details", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000021a8,0x0000002c))) }


val Res.string.next by lazy { StringResource("string:next", "next", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000021d5,0x0000001c))) }


val Res.string.not_confirmed_account by lazy { StringResource("string:not_confirmed_account", "not_confirmed_account", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000021f2,0x0000005d))) }


/**
 * At 0x0e (14) bytes, ok has the shortest slice declared here. It starts at 0x2250 (8784) and ends
 * at 8797. Byte 8798 is skipped, and phone_number starts at 0x225f (8799). A short length is still
 * a complete entry, so it is not a sign of a missing value.
 */
val Res.string.ok by lazy { StringResource("string:ok", "ok", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002250,0x0000000e))) }


val Res.string.phone_number by lazy { StringResource("string:phone_number", "phone_number", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000225f,0x00000038))) }


val Res.string.profile_confirmed_with_esia by lazy { StringResource("string:profile_confirmed_with_esia", "profile_confirmed_with_esia", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002298,0x0000006b))) }


val Res.string.profile_not_confirmed by lazy { StringResource("string:profile_not_confirmed", "profile_not_confirmed", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002304,0x00000055))) }


val Res.string.save by lazy { StringResource("string:save", "save", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000235a,0x00000024))) }


/**
 * search is declared first among the search keys but stored last of them. search_start_typing_hint
 * starts at 0x24bc (9404) and has length 0x88 (136), so it ends at 9539. Byte 9540 is skipped, and
 * this entry starts at 0x2545 (9541) and runs 30 bytes to 9570. support_assist_claim_button then
 * starts at 0x2564 (9572).
 */
val Res.string.search by lazy { StringResource("string:search", "search", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002545,0x0000001e))) }


/**
 * In the resource, the three search_found_nothing keys are stored in the order message, title,
 * then this one. save ends at 9085, the message starts at 9087, the title at 0x23e4 (9188), and
 * this entry at 0x2433 (9267) with 136 bytes up to 9402.
 */
val Res.string.search_found_nothing by lazy { StringResource("string:search_found_nothing", "search_found_nothing", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002433,0x00000088))) }


/**
 * This entry has the lowest offset of the search group, 0x237f (9087), directly after save. save
 * starts at 0x235a (9050) with length 0x24 (36) and ends at 9085. Its 0x64 (100) bytes end at
 * 9186, and search_found_nothing_title takes over at 9188.
 */
val Res.string.search_found_nothing_message by lazy { StringResource("string:search_found_nothing_message", "search_found_nothing_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x0000237f,0x00000064))) }


val Res.string.search_found_nothing_title by lazy { StringResource("string:search_found_nothing_title", "search_found_nothing_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000023e4,0x0000004e))) }


val Res.string.search_start_typing_hint by lazy { StringResource("string:search_start_typing_hint", "search_start_typing_hint", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000024bc,0x00000088))) }


val Res.string.support_assist_claim_button by lazy { StringResource("string:support_assist_claim_button", "support_assist_claim_button", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002564,0x00000057))) }


/**
 * The support_assist entries are stored in the same order as they are declared, because their keys
 * sort the same way they are laid out. For example, this entry starts at 0x25bc (9660) and runs
 * 0x168 (360) bytes to 10019. support_assist_claim_title then starts at 0x2725 (10021).
 */
val Res.string.support_assist_claim_message by lazy { StringResource("string:support_assist_claim_message", "support_assist_claim_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000025bc,0x00000168))) }


val Res.string.support_assist_claim_title by lazy { StringResource("string:support_assist_claim_title", "support_assist_claim_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002725,0x0000005e))) }


val Res.string.support_assist_ticket_button by lazy { StringResource("string:support_assist_ticket_button", "support_assist_ticket_button", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002784,0x0000003c))) }


val Res.string.support_assist_ticket_message by lazy { StringResource("string:support_assist_ticket_message", "support_assist_ticket_message", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000027c1,0x000001a1))) }


val Res.string.support_assist_ticket_title by lazy { StringResource("string:support_assist_ticket_title", "support_assist_ticket_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x00002963,0x0000007f))) }


/**
 * This slice has the highest offset declared here. support_assist_ticket_title starts at 0x2963
 * (10595) with length 0x7f (127) and ends at 10721. Byte 10722 is skipped, and this entry starts
 * at 0x29e3 (10723) and runs 0x58 (88) bytes to 10810. A new string stored after it needs an
 * offset beyond that point.
 */
val Res.string.support_assist_title by lazy { StringResource("string:support_assist_title", "support_assist_title", setOf(ResourceItem(emptySet(),"$MD" + "values/strings.commonMain.cvr",0x000029e3,0x00000058))) }

/**
 * Path prefix shared by every accessor above. A private const is inlined at compile time, so
 * declarations earlier in the file can use it. Joined with the relative part, every item points at
 * composeResources/ru.velvebex.mh.shared.resources/values/strings.commonMain.cvr. If this folder or
 * file is renamed without regenerating, every string here misses its file when it is read, and the
 * compiler cannot catch it.
 */
private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"
/**
 * The function fills the map passed in and returns nothing. It adds one entry per key, so the
 * caller can look up a StringResource by its text name instead of through a property. Each
 * right-hand side reads a lazy property, so the first call builds every StringResource that has
 * not been built yet. Later calls reuse the same instances. The InternalResourceApi marker means
 * code outside this module must opt in before calling it, and internal visibility keeps it inside
 * the module anyway.
 */
@InternalResourceApi internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key is the same text as the StringResource's key argument and the property name.
  // MutableMap.put replaces any earlier value for that key and returns the old one, which is
  // dropped here. So if the map already holds a different resource under one of these names, this
  // call overwrites it without warning.
  map.put("cancel", Res.string.cancel)
  map.put("claim_create", Res.string.claim_create)
  map.put("claim_create_cancel_message", Res.string.claim_create_cancel_message)
  map.put("claim_create_cancel_title", Res.string.claim_create_cancel_title)
  map.put("claim_create_change", Res.string.claim_create_change)
  map.put("claim_create_claimee", Res.string.claim_create_claimee)
  map.put("claim_create_location_empty", Res.string.claim_create_location_empty)
  map.put("claim_create_location_hint", Res.string.claim_create_location_hint)
  map.put("claim_create_location_title", Res.string.claim_create_location_title)
  map.put("claim_create_message_empty", Res.string.claim_create_message_empty)
  map.put("claim_create_message_hint", Res.string.claim_create_message_hint)
  map.put("claim_create_message_no_photos", Res.string.claim_create_message_no_photos)
  map.put("claim_create_message_title", Res.string.claim_create_message_title)
  // Two of the pairs are split across two lines only because they are long. These and the other
  // wrapped pair below are still single put calls, exactly like the one-line ones.
  map.put("claim_create_profile_confirm_by_phone_number",
      Res.string.claim_create_profile_confirm_by_phone_number)
  map.put("claim_create_profile_confirm_or", Res.string.claim_create_profile_confirm_or)
  map.put("claim_create_profile_confirm_subtitle",
      Res.string.claim_create_profile_confirm_subtitle)
  map.put("claim_create_profile_confirm_title", Res.string.claim_create_profile_confirm_title)
  map.put("claim_create_screen_title", Res.string.claim_create_screen_title)
  map.put("claim_create_set", Res.string.claim_create_set)
  map.put("claim_create_step_profile", Res.string.claim_create_step_profile)
  map.put("claim_create_step_start", Res.string.claim_create_step_start)
  map.put("claim_create_success_message", Res.string.claim_create_success_message)
  map.put("claim_create_success_title", Res.string.claim_create_success_title)
  map.put("claim_create_type_empty", Res.string.claim_create_type_empty)
  map.put("claim_create_type_hint", Res.string.claim_create_type_hint)
  map.put("claim_create_type_title", Res.string.claim_create_type_title)
  map.put("claim_manual_address_select_title", Res.string.claim_manual_address_select_title)
  // Both address-select titles are registered under their own full keys. A lookup of
  // claim_manual_address_select_title never returns the _alt resource, and the reverse is also
  // true. Each name maps only to the property with the same name.
  map.put("claim_manual_address_select_title_alt",
      Res.string.claim_manual_address_select_title_alt)
  map.put("claim_my_addresses", Res.string.claim_my_addresses)
  map.put("claim_topic_group_header", Res.string.claim_topic_group_header)
  map.put("claim_topic_group_section_title", Res.string.claim_topic_group_section_title)
  map.put("claim_topic_search_group_hint", Res.string.claim_topic_search_group_hint)
  map.put("claim_topic_search_topic_hint", Res.string.claim_topic_search_topic_hint)
  map.put("claim_topic_select_title", Res.string.claim_topic_select_title)
  map.put("claim_topic_topic_header", Res.string.claim_topic_topic_header)
  map.put("claim_topic_topic_section_title", Res.string.claim_topic_topic_section_title)
  // confirm is registered in the same alphabetical position where it is declared, before the
  // confirm_ keys, even though its slice lies after confirmed_account in the resource. The map
  // order and the offsets have no link, so reordering these put calls changes nothing in what is
  // stored.
  map.put("confirm", Res.string.confirm)
  map.put("confirm_esia_dialog_message", Res.string.confirm_esia_dialog_message)
  map.put("confirm_phone_enter_code", Res.string.confirm_phone_enter_code)
  map.put("confirm_phone_request_code", Res.string.confirm_phone_request_code)
  map.put("confirm_phone_request_code_again", Res.string.confirm_phone_request_code_again)
  map.put("confirm_phone_title", Res.string.confirm_phone_title)
  map.put("confirm_phone_warning", Res.string.confirm_phone_warning)
  map.put("confirm_profile_esia_address", Res.string.confirm_profile_esia_address)
  map.put("confirm_profile_esia_age", Res.string.confirm_profile_esia_age)
  map.put("confirm_profile_esia_by_topic", Res.string.confirm_profile_esia_by_topic)
  map.put("confirm_profile_esia_preferred", Res.string.confirm_profile_esia_preferred)
  map.put("confirm_profile_required", Res.string.confirm_profile_required)
  map.put("confirmed_account", Res.string.confirmed_account)
  map.put("dgtwin_empty_message", Res.string.dgtwin_empty_message)
  map.put("dgtwin_search_empty_message", Res.string.dgtwin_search_empty_message)
  map.put("do_not_save", Res.string.do_not_save)
  // Leaving out a put call here does not break the property itself. It still works through
  // Res.string. Only lookups by name through the filled map would miss that string. Adding a
  // string therefore needs both a declaration above and a put line here.
  map.put("done", Res.string.done)
  map.put("edit_user_use_cyrillic", Res.string.edit_user_use_cyrillic)
  map.put("error", Res.string.error)
  map.put("first_name_hint", Res.string.first_name_hint)
  map.put("go_to", Res.string.go_to)
  map.put("input_name_hint", Res.string.input_name_hint)
  map.put("last_name_hint", Res.string.last_name_hint)
  map.put("law_federal_description", Res.string.law_federal_description)
  map.put("law_federal_title", Res.string.law_federal_title)
  map.put("law_municipal_description", Res.string.law_municipal_description)
  map.put("law_municipal_title", Res.string.law_municipal_title)
  map.put("law_regional_description", Res.string.law_regional_description)
  map.put("law_regional_title", Res.string.law_regional_title)
  map.put("location_building_number", Res.string.location_building_number)
  map.put("location_district", Res.string.location_district)
  map.put("location_select", Res.string.location_select)
  map.put("location_street", Res.string.location_street)
  map.put("middle_name_hint", Res.string.middle_name_hint)
  map.put("more_details", Res.string.more_details)
  map.put("next", Res.string.next)
  map.put("not_confirmed_account", Res.string.not_confirmed_account)
  map.put("ok", Res.string.ok)
  map.put("phone_number", Res.string.phone_number)
  map.put("profile_confirmed_with_esia", Res.string.profile_confirmed_with_esia)
  map.put("profile_not_confirmed", Res.string.profile_not_confirmed)
  map.put("save", Res.string.save)
  // search and the four search_ keys are registered one after another by name. As with the
  // declarations, their order here does not match where their slices sit in the resource.
  map.put("search", Res.string.search)
  map.put("search_found_nothing", Res.string.search_found_nothing)
  map.put("search_found_nothing_message", Res.string.search_found_nothing_message)
  map.put("search_found_nothing_title", Res.string.search_found_nothing_title)
  map.put("search_start_typing_hint", Res.string.search_start_typing_hint)
  map.put("support_assist_claim_button", Res.string.support_assist_claim_button)
  map.put("support_assist_claim_message", Res.string.support_assist_claim_message)
  map.put("support_assist_claim_title", Res.string.support_assist_claim_title)
  map.put("support_assist_ticket_button", Res.string.support_assist_ticket_button)
  map.put("support_assist_ticket_message", Res.string.support_assist_ticket_message)
  map.put("support_assist_ticket_title", Res.string.support_assist_ticket_title)
  // This is the last of ninety put calls, one for each property declared above, cancel included.
  // Once the function returns, the map holds every string from this group under its key, next to
  // whatever entries the caller had already put there.
  map.put("support_assist_title", Res.string.support_assist_title)
}
