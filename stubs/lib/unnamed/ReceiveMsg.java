/*
 * Stand-in for unnamed.ReceiveMsg, the callback base class of the vendor's SXT SMS SDK (lost) that
 * sms/sxt/ReceiveClient extends; only its constructor is called.
 */
package unnamed;

public class ReceiveMsg {
}
