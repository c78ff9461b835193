/*
 * Adds nothing to MyFirebaseMessagingService and inherits all of its token and message handling.
 */
package com.obvivio.simulator;

public class MyFirebaseInstanceService extends MyFirebaseMessagingService {
}
