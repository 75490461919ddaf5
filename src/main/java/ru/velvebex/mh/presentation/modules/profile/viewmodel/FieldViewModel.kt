/*
 * Base for form field models. It holds a value, and each real change raises a version number that
 * a BehaviorSubject publishes so observers can redraw.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

import io.reactivex.subjects.BehaviorSubject

abstract class FieldViewModel<T>(value: T) {
    
    val version = BehaviorSubject.createDefault(0)
    
    var value = value
        set(value) {
            // Assigning an equal value leaves the version unchanged.
            if (value != field) {
                field = value
                nextVersion()
            }
        }
    
    fun nextVersion() {
        version.onNext((version.value ?: 0) + 1)
    }
    
}
