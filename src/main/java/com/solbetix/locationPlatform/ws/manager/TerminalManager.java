package com.solbetix.locationPlatform.ws.manager;

/**
 * Names the log category of the location platform's terminal and SMS calls (SMSImpl logs under it).
 */
public class TerminalManager {
}
