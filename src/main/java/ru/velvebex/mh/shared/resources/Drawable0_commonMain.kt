/*
 * Declares one lazily built DrawableResource per icon as an extension property on Res.drawable,
 * then offers a function that copies all of them into a caller's map keyed by name. Each property
 * pairs an id of the form "drawable:" plus its name with a single ResourceItem whose path is built
 * from the MD prefix, so the property name, the id suffix, the file name and the map key must all
 * stay identical. All but one item carry an empty qualifier set and point at an .xml file under
 * drawable/; ic_eye alone points at a PNG under drawable-xxhdpi tagged DensityQualifier.XXHDPI.
 * Nothing is built until a property is first read, either directly or through
 * _collectCommonMainDrawable0Resources, which reads every property and so builds them all.
 */
package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Root prefix shared by every path in this file. It ends in a slash, so each template appends
 * "drawable/..." or "drawable-xxhdpi/..." without adding one. Changing it moves every entry at
 * once, and it has to match the folder where the packaged files actually sit for any of the paths
 * to resolve.
 */
@ExperimentalResourceApi
private const val MD: String = "composeResources/ru.velvebex.mh.shared.resources/"

/**
 * The pattern for every property below. The lazy block runs once, on first read, and later reads
 * return the same DrawableResource. Kotlin's default lazy mode synchronizes that first run, so
 * concurrent first reads still produce one instance. The delegate belongs to the property rather
 * than to the receiver, so every Res.drawable value sees this same object. The id
 * "drawable:ic_arrow_right_long" is the property name behind a "drawable:" prefix, and that bare
 * name is also the key the collector function uses.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_arrow_right_long: DrawableResource by
    lazy { DrawableResource("drawable:ic_arrow_right_long", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_arrow_right_long.xml", -1, -1),
        )
    ) }

/**
 * Differs from ic_arrow_right_long only by the "_thin" suffix, which carries through to the id and
 * to the path "drawable/ic_arrow_right_long_thin.xml". Because each path is derived from its own
 * name, a new variant needs its own xml file rather than reusing the one above.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_arrow_right_long_thin: DrawableResource by
    lazy { DrawableResource("drawable:ic_arrow_right_long_thin", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_arrow_right_long_thin.xml", -1, -1),
        )
    ) }

/**
 * Paths take the form MD + "drawable/" + name + ".xml". For example, this one resolves to
 * "composeResources/ru.velvebex.mh.shared.resources/drawable/ic_back_24.xml".
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_back_24: DrawableResource by
    lazy { DrawableResource("drawable:ic_back_24", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_back_24.xml", -1, -1),
        )
    ) }

/**
 * Kept separate from ic_back_24 above, with its own id and file. The trailing two ResourceItem
 * arguments are -1 in every item here, so entries differ only in qualifiers and path. Changing
 * those two values on a single item would make it the one outlier among the rest.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_back_ios_24: DrawableResource by
    lazy { DrawableResource("drawable:ic_back_ios_24", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_back_ios_24.xml", -1, -1),
        )
    ) }

/**
 * An empty inner qualifier set leaves the item tied to no density, language or theme. The outer
 * setOf holds just that one item, so the resource can resolve only to drawable/ic_bell_small.xml.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_bell_small: DrawableResource by
    lazy { DrawableResource("drawable:ic_bell_small", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_bell_small.xml", -1, -1),
        )
    ) }

/**
 * Suffixes such as 10px, 12, 16 or 24 are part of the name only. Nothing in this code passes a
 * size, and the suffix is copied verbatim into the id, the path and the map key.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_checkmark_10px: DrawableResource by
    lazy { DrawableResource("drawable:ic_checkmark_10px", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_checkmark_10px.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_chevron_down_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_chevron_down_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_chevron_down_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_chevron_right: DrawableResource by
    lazy { DrawableResource("drawable:ic_chevron_right", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_chevron_right.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_claim_address: DrawableResource by
    lazy { DrawableResource("drawable:ic_claim_address", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_claim_address.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_claim_claimee: DrawableResource by
    lazy { DrawableResource("drawable:ic_claim_claimee", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_claim_claimee.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_claim_map: DrawableResource by
    lazy { DrawableResource("drawable:ic_claim_map", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_claim_map.xml", -1, -1),
        )
    ) }

/**
 * The ic_close_* entries, including the _big_12, _filled_circle and _thic variants further on, are
 * independent resources. Each item set names only its own file, so none can resolve to a sibling's
 * xml, and the caller chooses the size purely by which property it reads.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_close_12: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_12", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_12.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_close_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_close_24: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_24", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_24.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_close_big_12: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_big_12", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_big_12.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_close_filled_circle: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_filled_circle", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_filled_circle.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_close_thic: DrawableResource by
    lazy { DrawableResource("drawable:ic_close_thic", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_close_thic.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_cloud_notebook_60: DrawableResource by
    lazy { DrawableResource("drawable:ic_cloud_notebook_60", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_cloud_notebook_60.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_comment: DrawableResource by
    lazy { DrawableResource("drawable:ic_comment", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_comment.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_create_claim: DrawableResource by
    lazy { DrawableResource("drawable:ic_create_claim", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_create_claim.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_delete_circle_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_delete_circle_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_delete_circle_16.xml", -1, -1),
        )
    ) }

/**
 * ic_device_android and ic_device_ios are declared side by side in the same common set. Nothing
 * here chooses between them by platform, so a caller that wants the icon matching the running
 * system has to pick the property itself.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_device_android: DrawableResource by
    lazy { DrawableResource("drawable:ic_device_android", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_device_android.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_device_ios: DrawableResource by
    lazy { DrawableResource("drawable:ic_device_ios", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_device_ios.xml", -1, -1),
        )
    ) }

/**
 * The ic_dgtwin_* group shares a prefix only as part of each name. The prefix appears identically
 * in the id, the path and the map key, and no extra folder or qualifier groups these entries apart
 * from the others.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_calendar: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_calendar", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_calendar.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_clock: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_clock", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_clock.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_mail: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_mail", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_mail.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_phone: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_phone", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_phone.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_phone_city: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_phone_city", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_phone_city.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_site: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_site", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_site.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_teleg: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_teleg", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_teleg.xml", -1, -1),
        )
    ) }

/**
 * Follows the same naming as its ic_dgtwin_contact_* neighbours. Renaming any of them means
 * changing the property, the id string, the file name and the collector's key together, because
 * the four are written out separately rather than derived from one value.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_contact_vk: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_contact_vk", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_contact_vk.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_list: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_list", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_list.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_page_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_page_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_page_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_person: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_person", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_person.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dgtwin_star: DrawableResource by
    lazy { DrawableResource("drawable:ic_dgtwin_star", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dgtwin_star.xml", -1, -1),
        )
    ) }

/**
 * ic_done_12 and ic_done_circle are separate entries with separate files. One does not imply the
 * other, and removing either leaves the other untouched.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_done_12: DrawableResource by
    lazy { DrawableResource("drawable:ic_done_12", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_done_12.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_done_circle: DrawableResource by
    lazy { DrawableResource("drawable:ic_done_circle", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_done_circle.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_dropdown_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_dropdown_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_dropdown_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_edit_12px: DrawableResource by
    lazy { DrawableResource("drawable:ic_edit_12px", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_edit_12px.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_editor_document: DrawableResource by
    lazy { DrawableResource("drawable:ic_editor_document", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_editor_document.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_editor_download: DrawableResource by
    lazy { DrawableResource("drawable:ic_editor_download", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_editor_download.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_editor_quote: DrawableResource by
    lazy { DrawableResource("drawable:ic_editor_quote", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_editor_quote.xml", -1, -1),
        )
    ) }

/**
 * The only entry with a non-empty qualifier set. Its single item is tagged DensityQualifier.XXHDPI
 * and points at "composeResources/ru.velvebex.mh.shared.resources/drawable-xxhdpi/ic_eye.png", a
 * raster file, rather than an xml under drawable/. No empty-qualifier item exists in this set, so
 * this PNG is the only file the resource can resolve to. Supporting other densities means adding
 * further ResourceItems to this same set, each with its own qualifier and matching folder.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_eye: DrawableResource by
    lazy { DrawableResource("drawable:ic_eye", setOf(
            ResourceItem(setOf(DensityQualifier.XXHDPI), "${MD}drawable-xxhdpi/ic_eye.png", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_favorite_gray_18dp: DrawableResource by
    lazy { DrawableResource("drawable:ic_favorite_gray_18dp", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_favorite_gray_18dp.xml", -1, -1),
        )
    ) }

/**
 * ic_file_16 and ic_file_24 point at two different xml files even though the names differ only by
 * number. Changing the artwork for one does not affect the other.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_file_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_file_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_file_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_file_24: DrawableResource by
    lazy { DrawableResource("drawable:ic_file_24", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_file_24.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_file_text: DrawableResource by
    lazy { DrawableResource("drawable:ic_file_text", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_file_text.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_file_text_blue_2: DrawableResource by
    lazy { DrawableResource("drawable:ic_file_text_blue_2", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_file_text_blue_2.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_filters_small: DrawableResource by
    lazy { DrawableResource("drawable:ic_filters_small", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_filters_small.xml", -1, -1),
        )
    ) }

/**
 * ic_house and ic_house_20 are unrelated as far as this code goes. The bare name does not act as a
 * default for the suffixed one, and each resolves only to its own path.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_house: DrawableResource by
    lazy { DrawableResource("drawable:ic_house", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_house.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_house_20: DrawableResource by
    lazy { DrawableResource("drawable:ic_house_20", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_house_20.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_info_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_info_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_info_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_info_filled_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_info_filled_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_info_filled_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_light_flashing: DrawableResource by
    lazy { DrawableResource("drawable:ic_light_flashing", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_light_flashing.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_link_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_link_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_link_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_location_pin_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_location_pin_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_location_pin_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_location_pin_outlined: DrawableResource by
    lazy { DrawableResource("drawable:ic_location_pin_outlined", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_location_pin_outlined.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_mail_sent_60: DrawableResource by
    lazy { DrawableResource("drawable:ic_mail_sent_60", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_mail_sent_60.xml", -1, -1),
        )
    ) }

/**
 * ic_map_minus and ic_map_plus form a pair by name only. Each is a separate lazy instance created
 * on its own first read.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_map_minus: DrawableResource by
    lazy { DrawableResource("drawable:ic_map_minus", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_map_minus.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_map_plus: DrawableResource by
    lazy { DrawableResource("drawable:ic_map_plus", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_map_plus.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_map_user_location: DrawableResource by
    lazy { DrawableResource("drawable:ic_map_user_location", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_map_user_location.xml", -1, -1),
        )
    ) }

/**
 * The ic_menu_* run that starts here is the largest group of entries sharing one prefix. Like the
 * rest, each one is a plain single-item resource with an empty qualifier set.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_menu_about: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_about", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_about.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_business: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_business", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_business.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_city_announcements: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_city_announcements", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_city_announcements.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_city_program: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_city_program", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_city_program.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_construction: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_construction", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_construction.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_exit: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_exit", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_exit.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_hamburger: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_hamburger", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_hamburger.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_home: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_home", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_home.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_honor: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_honor", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_honor.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_investment: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_investment", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_investment.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_key: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_key", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_key.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_news: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_news", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_news.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_notifications: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_notifications", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_notifications.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_payments: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_payments", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_payments.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_polls: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_polls", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_polls.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_proposals: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_proposals", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_proposals.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_rating: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_rating", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_rating.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_reference: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_reference", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_reference.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_roads: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_roads", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_roads.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_settings: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_settings", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_settings.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_social_initiatives: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_social_initiatives", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_social_initiatives.xml", -1, -1),
        )
    ) }

/**
 * ic_menu_star and ic_menu_star_filled are two separate files. Showing one state or the other
 * means switching which property is read, since neither resource holds both images.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_menu_star: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_star", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_star.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_star_filled: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_star_filled", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_star_filled.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_support: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_support", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_support.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_transport: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_transport", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_transport.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_useful_services: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_useful_services", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_useful_services.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_menu_works: DrawableResource by
    lazy { DrawableResource("drawable:ic_menu_works", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_menu_works.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_minus_micro: DrawableResource by
    lazy { DrawableResource("drawable:ic_minus_micro", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_minus_micro.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_more: DrawableResource by
    lazy { DrawableResource("drawable:ic_more", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_more.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_open_in_full: DrawableResource by
    lazy { DrawableResource("drawable:ic_open_in_full", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_open_in_full.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_phone_24: DrawableResource by
    lazy { DrawableResource("drawable:ic_phone_24", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_phone_24.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_phone_confirm_code: DrawableResource by
    lazy { DrawableResource("drawable:ic_phone_confirm_code", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_phone_confirm_code.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_place_pin_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_place_pin_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_place_pin_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_plus_micro: DrawableResource by
    lazy { DrawableResource("drawable:ic_plus_micro", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_plus_micro.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_present: DrawableResource by
    lazy { DrawableResource("drawable:ic_present", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_present.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_rating_medal: DrawableResource by
    lazy { DrawableResource("drawable:ic_rating_medal", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_rating_medal.xml", -1, -1),
        )
    ) }

/**
 * ic_reload_16 and ic_reload_32 are distinct resources. Asking for one never yields the other's
 * file, because each set contains just one path.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_reload_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_reload_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_reload_16.xml", -1, -1),
        )
    ) }

@ExperimentalResourceApi
internal val Res.drawable.ic_reload_32: DrawableResource by
    lazy { DrawableResource("drawable:ic_reload_32", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_reload_32.xml", -1, -1),
        )
    ) }

/**
 * The last property in alphabetical order. An icon added after it needs a matching put at the end
 * of the collector function as well, since the map is filled only from the explicit calls listed
 * there.
 */
@ExperimentalResourceApi
internal val Res.drawable.ic_search_16: DrawableResource by
    lazy { DrawableResource("drawable:ic_search_16", setOf(
            ResourceItem(setOf(), "${MD}drawable/ic_search_16.xml", -1, -1),
        )
    ) }

/**
 * Adds every drawable declared above to the caller's map, keyed by the bare name without the
 * "drawable:" prefix. Each put reads a property and so runs its lazy block, which means one call
 * creates all the DrawableResource instances. put replaces any value already stored under the same
 * key, so a key that another collector also fills keeps whichever put ran last, and the previous
 * value returned by put is discarded. Callers must opt in to InternalResourceApi to call this.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys appear in the same alphabetical order as the declarations, so a missing or misspelled
  // entry can be found by comparing the two lists. All keys are distinct, so the order does not
  // change which values end up in the map.
  map.put("ic_arrow_right_long", Res.drawable.ic_arrow_right_long)
  map.put("ic_arrow_right_long_thin", Res.drawable.ic_arrow_right_long_thin)
  // The key is the resource id minus its prefix: "drawable:ic_back_24" becomes "ic_back_24". A
  // lookup by bare name therefore returns the same instance as reading Res.drawable.ic_back_24.
  map.put("ic_back_24", Res.drawable.ic_back_24)
  map.put("ic_back_ios_24", Res.drawable.ic_back_ios_24)
  map.put("ic_bell_small", Res.drawable.ic_bell_small)
  map.put("ic_checkmark_10px", Res.drawable.ic_checkmark_10px)
  map.put("ic_chevron_down_16", Res.drawable.ic_chevron_down_16)
  map.put("ic_chevron_right", Res.drawable.ic_chevron_right)
  map.put("ic_claim_address", Res.drawable.ic_claim_address)
  map.put("ic_claim_claimee", Res.drawable.ic_claim_claimee)
  map.put("ic_claim_map", Res.drawable.ic_claim_map)
  map.put("ic_close_12", Res.drawable.ic_close_12)
  map.put("ic_close_16", Res.drawable.ic_close_16)
  map.put("ic_close_24", Res.drawable.ic_close_24)
  map.put("ic_close_big_12", Res.drawable.ic_close_big_12)
  map.put("ic_close_filled_circle", Res.drawable.ic_close_filled_circle)
  map.put("ic_close_thic", Res.drawable.ic_close_thic)
  map.put("ic_cloud_notebook_60", Res.drawable.ic_cloud_notebook_60)
  map.put("ic_comment", Res.drawable.ic_comment)
  map.put("ic_create_claim", Res.drawable.ic_create_claim)
  map.put("ic_delete_circle_16", Res.drawable.ic_delete_circle_16)
  map.put("ic_device_android", Res.drawable.ic_device_android)
  map.put("ic_device_ios", Res.drawable.ic_device_ios)
  map.put("ic_dgtwin_calendar", Res.drawable.ic_dgtwin_calendar)
  map.put("ic_dgtwin_clock", Res.drawable.ic_dgtwin_clock)
  map.put("ic_dgtwin_contact_mail", Res.drawable.ic_dgtwin_contact_mail)
  map.put("ic_dgtwin_contact_phone", Res.drawable.ic_dgtwin_contact_phone)
  map.put("ic_dgtwin_contact_phone_city", Res.drawable.ic_dgtwin_contact_phone_city)
  map.put("ic_dgtwin_contact_site", Res.drawable.ic_dgtwin_contact_site)
  map.put("ic_dgtwin_contact_teleg", Res.drawable.ic_dgtwin_contact_teleg)
  map.put("ic_dgtwin_contact_vk", Res.drawable.ic_dgtwin_contact_vk)
  map.put("ic_dgtwin_list", Res.drawable.ic_dgtwin_list)
  map.put("ic_dgtwin_page_16", Res.drawable.ic_dgtwin_page_16)
  map.put("ic_dgtwin_person", Res.drawable.ic_dgtwin_person)
  map.put("ic_dgtwin_star", Res.drawable.ic_dgtwin_star)
  map.put("ic_done_12", Res.drawable.ic_done_12)
  map.put("ic_done_circle", Res.drawable.ic_done_circle)
  map.put("ic_dropdown_16", Res.drawable.ic_dropdown_16)
  map.put("ic_edit_12px", Res.drawable.ic_edit_12px)
  map.put("ic_editor_document", Res.drawable.ic_editor_document)
  map.put("ic_editor_download", Res.drawable.ic_editor_download)
  map.put("ic_editor_quote", Res.drawable.ic_editor_quote)
  // Stored like every other entry even though its only item is an xxhdpi PNG. The map's value type
  // is DrawableResource, so users of the map see no difference between a density-tagged raster and
  // the xml entries.
  map.put("ic_eye", Res.drawable.ic_eye)
  map.put("ic_favorite_gray_18dp", Res.drawable.ic_favorite_gray_18dp)
  map.put("ic_file_16", Res.drawable.ic_file_16)
  map.put("ic_file_24", Res.drawable.ic_file_24)
  map.put("ic_file_text", Res.drawable.ic_file_text)
  map.put("ic_file_text_blue_2", Res.drawable.ic_file_text_blue_2)
  map.put("ic_filters_small", Res.drawable.ic_filters_small)
  // Both house icons are stored under their own keys. A lookup for "ic_house" never returns the
  // _20 variant.
  map.put("ic_house", Res.drawable.ic_house)
  map.put("ic_house_20", Res.drawable.ic_house_20)
  map.put("ic_info_16", Res.drawable.ic_info_16)
  map.put("ic_info_filled_16", Res.drawable.ic_info_filled_16)
  map.put("ic_light_flashing", Res.drawable.ic_light_flashing)
  map.put("ic_link_16", Res.drawable.ic_link_16)
  map.put("ic_location_pin_16", Res.drawable.ic_location_pin_16)
  map.put("ic_location_pin_outlined", Res.drawable.ic_location_pin_outlined)
  map.put("ic_mail_sent_60", Res.drawable.ic_mail_sent_60)
  map.put("ic_map_minus", Res.drawable.ic_map_minus)
  map.put("ic_map_plus", Res.drawable.ic_map_plus)
  map.put("ic_map_user_location", Res.drawable.ic_map_user_location)
  // From here through ic_menu_works, the menu entries are copied in one run in the same order as
  // their declarations.
  map.put("ic_menu_about", Res.drawable.ic_menu_about)
  map.put("ic_menu_business", Res.drawable.ic_menu_business)
  map.put("ic_menu_city_announcements", Res.drawable.ic_menu_city_announcements)
  map.put("ic_menu_city_program", Res.drawable.ic_menu_city_program)
  map.put("ic_menu_construction", Res.drawable.ic_menu_construction)
  map.put("ic_menu_exit", Res.drawable.ic_menu_exit)
  map.put("ic_menu_hamburger", Res.drawable.ic_menu_hamburger)
  map.put("ic_menu_home", Res.drawable.ic_menu_home)
  map.put("ic_menu_honor", Res.drawable.ic_menu_honor)
  map.put("ic_menu_investment", Res.drawable.ic_menu_investment)
  map.put("ic_menu_key", Res.drawable.ic_menu_key)
  map.put("ic_menu_news", Res.drawable.ic_menu_news)
  map.put("ic_menu_notifications", Res.drawable.ic_menu_notifications)
  map.put("ic_menu_payments", Res.drawable.ic_menu_payments)
  map.put("ic_menu_polls", Res.drawable.ic_menu_polls)
  map.put("ic_menu_proposals", Res.drawable.ic_menu_proposals)
  map.put("ic_menu_rating", Res.drawable.ic_menu_rating)
  map.put("ic_menu_reference", Res.drawable.ic_menu_reference)
  map.put("ic_menu_roads", Res.drawable.ic_menu_roads)
  map.put("ic_menu_settings", Res.drawable.ic_menu_settings)
  map.put("ic_menu_social_initiatives", Res.drawable.ic_menu_social_initiatives)
  // The star and star_filled keys differ only by suffix. A typo in either string literal would
  // leave that icon unreachable through the map, and the property itself would be unaffected.
  map.put("ic_menu_star", Res.drawable.ic_menu_star)
  map.put("ic_menu_star_filled", Res.drawable.ic_menu_star_filled)
  map.put("ic_menu_support", Res.drawable.ic_menu_support)
  map.put("ic_menu_transport", Res.drawable.ic_menu_transport)
  map.put("ic_menu_useful_services", Res.drawable.ic_menu_useful_services)
  map.put("ic_menu_works", Res.drawable.ic_menu_works)
  map.put("ic_minus_micro", Res.drawable.ic_minus_micro)
  map.put("ic_more", Res.drawable.ic_more)
  map.put("ic_open_in_full", Res.drawable.ic_open_in_full)
  // Two phone icons with unrelated suffixes, ic_phone_24 and ic_phone_confirm_code, are registered
  // on consecutive lines, each pointing at its own resource.
  map.put("ic_phone_24", Res.drawable.ic_phone_24)
  map.put("ic_phone_confirm_code", Res.drawable.ic_phone_confirm_code)
  map.put("ic_place_pin_16", Res.drawable.ic_place_pin_16)
  map.put("ic_plus_micro", Res.drawable.ic_plus_micro)
  map.put("ic_present", Res.drawable.ic_present)
  map.put("ic_rating_medal", Res.drawable.ic_rating_medal)
  map.put("ic_reload_16", Res.drawable.ic_reload_16)
  map.put("ic_reload_32", Res.drawable.ic_reload_32)
  // The last of 100 puts, one for each property declared above. After the call the map holds at
  // least these 100 keys, and it gains exactly 100 new keys only if none of them was already
  // present.
  map.put("ic_search_16", Res.drawable.ic_search_16)
}
