/*
 * Passport contract with a string id that exposes an optional card element and an optional page
 * identity.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element

interface BasePassport : WithStringId {
    val card: Element?
    val pageIdentity: Page.Identity?
}
