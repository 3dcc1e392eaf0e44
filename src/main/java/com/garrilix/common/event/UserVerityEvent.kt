/*
 * Gives UserVerifyEvent a second name, so code using either name compiles.
 */
package com.garrilix.common.event

typealias UserVerityEvent = UserVerifyEvent
