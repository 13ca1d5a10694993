/*
 * Looks up an SP account by spid; the validators treat null as an unknown spid.
 */
package com.solbetix.base.ws.validator;

public interface SpAccountService {
    public SpAccount getSpAccountBySpid(String spid);
}
