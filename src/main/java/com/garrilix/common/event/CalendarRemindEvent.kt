package com.garrilix.common.event

/** The sign-in reminder was (or was not) added to the calendar. */
class CalendarRemindEvent(val success: Boolean)
