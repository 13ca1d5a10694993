/*
 * Service locator for the notification manager endpoint: it exposes the default address and
 * returns a stub for either that address or a port URL the caller supplies.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocationNotificationManagerService extends javax.xml.rpc.Service
{
    public String getTerminalLocationNotificationManagerAddress();
    public TerminalLocationNotificationManager getTerminalLocationNotificationManager() throws javax.xml.rpc.ServiceException;
    public TerminalLocationNotificationManager getTerminalLocationNotificationManager(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
