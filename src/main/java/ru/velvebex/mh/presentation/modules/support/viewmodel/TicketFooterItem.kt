/*
 * Row model for the footer placed after a ticket's messages.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import ru.velvebex.mh.presentation.modules.support.model.Ticket

class TicketFooterItem(val ticket: Ticket)
