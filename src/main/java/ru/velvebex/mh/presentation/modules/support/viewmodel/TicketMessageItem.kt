/*
 * Pairs a ticket message with an isLast flag.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import ru.velvebex.mh.presentation.modules.support.model.Ticket

class TicketMessageItem(val message: Ticket.Message, val isLast: Boolean)
