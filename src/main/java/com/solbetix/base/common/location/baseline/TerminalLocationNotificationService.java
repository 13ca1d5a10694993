/*
 * Service locator for the notification consumer endpoint: it gives its default address and a
 * port-type stub for either that address or a URL the caller passes.
 */
package com.solbetix.base.common.location.baseline;

public interface TerminalLocationNotificationService extends javax.xml.rpc.Service
{
    public String getTerminalLocationNotificationAddress();
    public TerminalLocationNotification_PortType getTerminalLocationNotification() throws javax.xml.rpc.ServiceException;
    public TerminalLocationNotification_PortType getTerminalLocationNotification(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
