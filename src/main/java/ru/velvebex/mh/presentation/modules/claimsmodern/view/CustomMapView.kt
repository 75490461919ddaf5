package ru.velvebex.mh.presentation.modules.claimsmodern.view

/**
 * The map view of the legacy screens is the shared one (layouts such as fragment_map_roads inflate
 * ru.velvebex.mh.shared.view.CustomMapView), so this name refers to it.
 */
typealias CustomMapView = ru.velvebex.mh.shared.view.CustomMapView
