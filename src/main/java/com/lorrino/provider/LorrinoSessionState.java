package com.lorrino.provider;

/**
 * Package-private, so only classes in com.lorrino.provider can use these states.
 */
enum LorrinoSessionState {
    PRESYNC, SYNC_IN_PROGRESS, FAILED, LIVE, OFFLINE
}
