package com.garrilix.common.event

/** A game-task dialog closed on an OPPO channel build without a claimed reward. */
class OppoTaskEvent
