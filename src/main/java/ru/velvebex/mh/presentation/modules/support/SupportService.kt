/*
 * Broadcasts ticket updates, creations and reads through three hot PublishSubjects; each notify
 * method pushes one ticket into its matching stream, and subscribers receive only tickets emitted
 * after they subscribe.
 */
package ru.velvebex.mh.presentation.modules.support

import io.reactivex.subjects.PublishSubject
import ru.velvebex.mh.presentation.modules.support.model.Ticket

object SupportService {
    val updatedTickets = PublishSubject.create<Ticket>()!!
    val createdTickets = PublishSubject.create<Ticket>()!!
    val readTickets = PublishSubject.create<Ticket>()!!

    fun notifyUpdate(ticket: Ticket) {
        updatedTickets.onNext(ticket)
    }

    fun notifyRead(ticket: Ticket) {
        readTickets.onNext(ticket)
    }

    fun notifyCreate(ticket: Ticket) {
        createdTickets.onNext(ticket)
    }
}
