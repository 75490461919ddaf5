/*
 * Declares drawable resources as lazily built extension properties on Res.drawable, plus one
 * function that registers them all in a map the caller passes in. Each property builds a
 * DrawableResource from two parts: an id of "drawable:" plus the property name, and a single
 * ResourceItem that points at a file under the MD prefix. That item carries either no qualifiers
 * or the XXHDPI density qualifier. Nothing is built when the file loads; a property's lazy block
 * runs on its first read, whether from other code or from _collectCommonMainDrawable1Resources,
 * which reads every property here. In every entry the property name, the id suffix, the map key
 * and the file's base name are the same string, and adding or renaming an entry means keeping all
 * four in step.
 */
package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Every resource path below is this prefix followed directly by a relative path, so it must keep
 * its trailing slash. For example, "${MD}drawable/ic_settings_small.xml" becomes
 * "composeResources/ru.velvebex.mh.shared.resources/drawable/ic_settings_small.xml".
 */
private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"

/**
 * Kotlin's lazy runs in synchronized mode by default, so the block runs at most once even when
 * several threads read the property together. Every later read returns the same DrawableResource
 * instance. If the block throws, nothing is cached and the next read tries again.
 */
internal val Res.drawable.ic_settings_small: DrawableResource by lazy {
      // The id carries a "drawable:" type prefix ahead of the name, but the collect function's key
      // for this entry is the bare name. So "drawable:ic_settings_small" here pairs with the key
      // "ic_settings_small" below.
      DrawableResource("drawable:ic_settings_small", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_settings_small.xml", -1, -1),
      ))
    }

/**
 * Every ResourceItem in this file passes -1 for both trailing numeric arguments, and new entries
 * keep that same pair.
 */
internal val Res.drawable.ic_share_big: DrawableResource by lazy {
      DrawableResource("drawable:ic_share_big", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_share_big.xml", -1, -1),
      ))
    }

/**
 * The empty qualifier set ties the item to no particular configuration, and it is the only item in
 * the outer set, so it is the one variant on offer for this name.
 */
internal val Res.drawable.ic_share_ios: DrawableResource by lazy {
      DrawableResource("drawable:ic_share_ios", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_share_ios.xml", -1, -1),
      ))
    }

/**
 * All .xml entries here sit in the plain drawable folder with no qualifier. The path string is
 * what locates the file, so its folder, name and extension must match the file on disk exactly.
 */
internal val Res.drawable.ic_sort_arrows: DrawableResource by lazy {
      DrawableResource("drawable:ic_sort_arrows", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_sort_arrows.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_support: DrawableResource by lazy {
      DrawableResource("drawable:ic_support", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_support.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_thumb_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_thumb_up", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_thumb_up.xml", -1, -1),
      ))
    }

/**
 * The numeric suffix is part of the name, so it appears in the property, the id, the map key and
 * the file path alike, and a rename has to touch all four.
 */
internal val Res.drawable.ic_trash_can_32: DrawableResource by lazy {
      DrawableResource("drawable:ic_trash_can_32", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_trash_can_32.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_warning_16: DrawableResource by lazy {
      DrawableResource("drawable:ic_warning_16", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_warning_16.xml", -1, -1),
      ))
    }

/**
 * This is the first entry with a density qualifier: the item is tagged XXHDPI and its path points
 * into drawable-xxhdpi, and the folder in the path must agree with the qualifier. There is no
 * untagged item beside it, so at any density the library has only this one file to choose from.
 */
internal val Res.drawable.img_approve_badge: DrawableResource by lazy {
      DrawableResource("drawable:img_approve_badge", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_approve_badge.png", -1, -1),
      ))
    }

/**
 * Same shape as the entry above: one XXHDPI item and no default-density item.
 */
internal val Res.drawable.img_bell_notification: DrawableResource by lazy {
      DrawableResource("drawable:img_bell_notification", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_bell_notification.png", -1, -1),
      ))
    }

/**
 * This .jpg is registered with no qualifier, so the single copy is the only variant for every
 * configuration.
 */
internal val Res.drawable.img_bg_dgtwin_main: DrawableResource by lazy {
      DrawableResource("drawable:img_bg_dgtwin_main", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_bg_dgtwin_main.jpg", -1, -1),
      ))
    }

/**
 * The path ends in .jpeg, unlike the .jpg of its neighbours. The string is used literally, so
 * changing the file's extension without changing this literal, or the other way round, leaves the
 * path pointing at no file.
 */
internal val Res.drawable.img_bg_external_links: DrawableResource by lazy {
      DrawableResource("drawable:img_bg_external_links", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_bg_external_links.jpeg", -1, -1),
      ))
    }

internal val Res.drawable.img_bg_show_map_plane: DrawableResource by lazy {
      DrawableResource("drawable:img_bg_show_map_plane", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_bg_show_map_plane.jpg", -1, -1),
      ))
    }

internal val Res.drawable.img_chat_bubble_corner: DrawableResource by lazy {
      DrawableResource("drawable:img_chat_bubble_corner", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_chat_bubble_corner.xml", -1, -1),
      ))
    }

/**
 * Offering more variants for this name means adding further ResourceItem entries to the outer
 * setOf, each with its own qualifier set and its own path.
 */
internal val Res.drawable.img_coat_of_arms_ru: DrawableResource by lazy {
      DrawableResource("drawable:img_coat_of_arms_ru", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_coat_of_arms_ru.png", -1, -1),
      ))
    }

/**
 * This .png has no qualifier, unlike the XXHDPI-tagged .png entries, so its path uses the plain
 * drawable folder rather than drawable-xxhdpi.
 */
internal val Res.drawable.img_company_logo_placeholder: DrawableResource by lazy {
      DrawableResource("drawable:img_company_logo_placeholder", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_company_logo_placeholder.png", -1, -1),
      ))
    }

internal val Res.drawable.img_file_attachment: DrawableResource by lazy {
      DrawableResource("drawable:img_file_attachment", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_file_attachment.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_folder_notification: DrawableResource by lazy {
      DrawableResource("drawable:img_folder_notification", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_folder_notification.png", -1, -1),
      ))
    }

internal val Res.drawable.img_gosuslugi: DrawableResource by lazy {
      DrawableResource("drawable:img_gosuslugi", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_gosuslugi.xml", -1, -1),
      ))
    }

/**
 * img_investment_map and the entry below, img_investment_map_pin, are separate keys even though
 * one name begins with the other. Map lookups compare whole strings, so neither key ever matches
 * the other.
 */
internal val Res.drawable.img_investment_map: DrawableResource by lazy {
      DrawableResource("drawable:img_investment_map", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_investment_map.jpg", -1, -1),
      ))
    }

internal val Res.drawable.img_investment_map_pin: DrawableResource by lazy {
      DrawableResource("drawable:img_investment_map_pin", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_investment_map_pin.xml", -1, -1),
      ))
    }

/**
 * The three law entries differ only in one name segment. Each is its own lazy property, so reading
 * one does not build the other two.
 */
internal val Res.drawable.img_law_federal: DrawableResource by lazy {
      DrawableResource("drawable:img_law_federal", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_law_federal.png", -1, -1),
      ))
    }

internal val Res.drawable.img_law_municipal: DrawableResource by lazy {
      DrawableResource("drawable:img_law_municipal", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_law_municipal.png", -1, -1),
      ))
    }

internal val Res.drawable.img_law_regional: DrawableResource by lazy {
      DrawableResource("drawable:img_law_regional", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_law_regional.png", -1, -1),
      ))
    }

internal val Res.drawable.img_looking_glass: DrawableResource by lazy {
      DrawableResource("drawable:img_looking_glass", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_looking_glass.png", -1, -1),
      ))
    }

internal val Res.drawable.img_love_letter: DrawableResource by lazy {
      DrawableResource("drawable:img_love_letter", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_love_letter.png", -1, -1),
      ))
    }

internal val Res.drawable.img_map_skeleton: DrawableResource by lazy {
      DrawableResource("drawable:img_map_skeleton", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_map_skeleton.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_new_notification: DrawableResource by lazy {
      DrawableResource("drawable:img_new_notification", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_new_notification.png", -1, -1),
      ))
    }

internal val Res.drawable.img_no_photo: DrawableResource by lazy {
      DrawableResource("drawable:img_no_photo", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_no_photo.png", -1, -1),
      ))
    }

/**
 * The six pin entries are independent resources with their own ids and .xml files; nothing in this
 * file links the body, reflection and shadow files to one another.
 */
internal val Res.drawable.img_pin_down_body: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_down_body", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_down_body.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_pin_down_reflection: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_down_reflection", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_down_reflection.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_pin_down_shadow: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_down_shadow", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_down_shadow.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_pin_up_body: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_up_body", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_up_body.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_pin_up_reflection: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_up_reflection", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_up_reflection.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_pin_up_shadow: DrawableResource by lazy {
      DrawableResource("drawable:img_pin_up_shadow", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_pin_up_shadow.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_rent_banner: DrawableResource by lazy {
      DrawableResource("drawable:img_rent_banner", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_rent_banner.jpg", -1, -1),
      ))
    }

internal val Res.drawable.img_rent_empty_agreements: DrawableResource by lazy {
      DrawableResource("drawable:img_rent_empty_agreements", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_rent_empty_agreements.jpg", -1, -1),
      ))
    }

internal val Res.drawable.img_rent_invoice_full_report: DrawableResource by lazy {
      DrawableResource("drawable:img_rent_invoice_full_report", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_rent_invoice_full_report.jpg", -1, -1),
      ))
    }

internal val Res.drawable.img_robot: DrawableResource by lazy {
      DrawableResource("drawable:img_robot", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_robot.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_robot_sad: DrawableResource by lazy {
      DrawableResource("drawable:img_robot_sad", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_robot_sad.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_social_gosusligi: DrawableResource by lazy {
      DrawableResource("drawable:img_social_gosusligi", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_social_gosusligi.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_true_love: DrawableResource by lazy {
      DrawableResource("drawable:img_true_love", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_true_love.png", -1, -1),
      ))
    }

/**
 * All five undraw entries are XXHDPI-only .png files, and in each one the qualifier and the
 * drawable-xxhdpi folder in the path change together.
 */
internal val Res.drawable.img_undraw_bibliophile: DrawableResource by lazy {
      DrawableResource("drawable:img_undraw_bibliophile", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_undraw_bibliophile.png", -1, -1),
      ))
    }

internal val Res.drawable.img_undraw_image_folder: DrawableResource by lazy {
      DrawableResource("drawable:img_undraw_image_folder", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_undraw_image_folder.png", -1, -1),
      ))
    }

internal val Res.drawable.img_undraw_map: DrawableResource by lazy {
      DrawableResource("drawable:img_undraw_map", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_undraw_map.png", -1, -1),
      ))
    }

internal val Res.drawable.img_undraw_messenger: DrawableResource by lazy {
      DrawableResource("drawable:img_undraw_messenger", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_undraw_messenger.png", -1, -1),
      ))
    }

internal val Res.drawable.img_undraw_mobile_search: DrawableResource by lazy {
      DrawableResource("drawable:img_undraw_mobile_search", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI), 
    "${MD}drawable-xxhdpi/img_undraw_mobile_search.png", -1, -1),
      ))
    }

internal val Res.drawable.img_video_play_button: DrawableResource by lazy {
      DrawableResource("drawable:img_video_play_button", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_video_play_button.xml", -1, -1),
      ))
    }

internal val Res.drawable.img_voting_widget_total: DrawableResource by lazy {
      DrawableResource("drawable:img_voting_widget_total", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_voting_widget_total.jpg", -1, -1),
      ))
    }

/**
 * Each property declared above needs a matching put in the function below. Without it the entry is
 * missing from the filled map, even though code that names the property directly can still read
 * it.
 */
internal val Res.drawable.img_warning_bw: DrawableResource by lazy {
      DrawableResource("drawable:img_warning_bw", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/img_warning_bw.xml", -1, -1),
      ))
    }

/**
 * Because the function carries the InternalResourceApi opt-in annotation, any caller must itself
 * opt in to that API before calling it.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable1Resources(map: MutableMap<String, DrawableResource>) {
  // Each put reads a lazy property, so one call to this function builds all fifty DrawableResource
  // objects at once; a direct read of a property builds only the one it names.
  map.put("ic_settings_small", Res.drawable.ic_settings_small)
  map.put("ic_share_big", Res.drawable.ic_share_big)
  map.put("ic_share_ios", Res.drawable.ic_share_ios)
  map.put("ic_sort_arrows", Res.drawable.ic_sort_arrows)
  map.put("ic_support", Res.drawable.ic_support)
  map.put("ic_thumb_up", Res.drawable.ic_thumb_up)
  map.put("ic_trash_can_32", Res.drawable.ic_trash_can_32)
  map.put("ic_warning_16", Res.drawable.ic_warning_16)
  map.put("img_approve_badge", Res.drawable.img_approve_badge)
  map.put("img_bell_notification", Res.drawable.img_bell_notification)
  map.put("img_bg_dgtwin_main", Res.drawable.img_bg_dgtwin_main)
  map.put("img_bg_external_links", Res.drawable.img_bg_external_links)
  map.put("img_bg_show_map_plane", Res.drawable.img_bg_show_map_plane)
  map.put("img_chat_bubble_corner", Res.drawable.img_chat_bubble_corner)
  // If the map already holds one of these keys, put replaces the old value, so the last write for
  // a key wins. The function only adds to the map and never removes or clears anything.
  map.put("img_coat_of_arms_ru", Res.drawable.img_coat_of_arms_ru)
  map.put("img_company_logo_placeholder", Res.drawable.img_company_logo_placeholder)
  map.put("img_file_attachment", Res.drawable.img_file_attachment)
  map.put("img_folder_notification", Res.drawable.img_folder_notification)
  map.put("img_gosuslugi", Res.drawable.img_gosuslugi)
  map.put("img_investment_map", Res.drawable.img_investment_map)
  map.put("img_investment_map_pin", Res.drawable.img_investment_map_pin)
  map.put("img_law_federal", Res.drawable.img_law_federal)
  map.put("img_law_municipal", Res.drawable.img_law_municipal)
  map.put("img_law_regional", Res.drawable.img_law_regional)
  map.put("img_looking_glass", Res.drawable.img_looking_glass)
  map.put("img_love_letter", Res.drawable.img_love_letter)
  map.put("img_map_skeleton", Res.drawable.img_map_skeleton)
  map.put("img_new_notification", Res.drawable.img_new_notification)
  map.put("img_no_photo", Res.drawable.img_no_photo)
  // Keys are bare names without the "drawable:" prefix, so after this runs, looking up
  // "drawable:img_pin_down_body" finds nothing and only "img_pin_down_body" finds this entry.
  map.put("img_pin_down_body", Res.drawable.img_pin_down_body)
  map.put("img_pin_down_reflection", Res.drawable.img_pin_down_reflection)
  map.put("img_pin_down_shadow", Res.drawable.img_pin_down_shadow)
  map.put("img_pin_up_body", Res.drawable.img_pin_up_body)
  map.put("img_pin_up_reflection", Res.drawable.img_pin_up_reflection)
  map.put("img_pin_up_shadow", Res.drawable.img_pin_up_shadow)
  map.put("img_rent_banner", Res.drawable.img_rent_banner)
  map.put("img_rent_empty_agreements", Res.drawable.img_rent_empty_agreements)
  map.put("img_rent_invoice_full_report", Res.drawable.img_rent_invoice_full_report)
  map.put("img_robot", Res.drawable.img_robot)
  map.put("img_robot_sad", Res.drawable.img_robot_sad)
  // A typo in a key still compiles because the key is only a string, while a wrong property name
  // on the value side fails to compile; so it is the key that needs checking against the name.
  map.put("img_social_gosusligi", Res.drawable.img_social_gosusligi)
  map.put("img_true_love", Res.drawable.img_true_love)
  map.put("img_undraw_bibliophile", Res.drawable.img_undraw_bibliophile)
  map.put("img_undraw_image_folder", Res.drawable.img_undraw_image_folder)
  map.put("img_undraw_map", Res.drawable.img_undraw_map)
  map.put("img_undraw_messenger", Res.drawable.img_undraw_messenger)
  map.put("img_undraw_mobile_search", Res.drawable.img_undraw_mobile_search)
  map.put("img_video_play_button", Res.drawable.img_video_play_button)
  map.put("img_voting_widget_total", Res.drawable.img_voting_widget_total)
  // The keys follow the same alphabetical order as the properties above, so comparing the two
  // lists shows a missing or extra entry. The function returns nothing and acts only through the
  // map it is given.
  map.put("img_warning_bw", Res.drawable.img_warning_bw)
}
