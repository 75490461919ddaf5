package ru.velvebex.mh.shared.module.incident.navigation
