package com.solbetix.base.common.sms.order;

import java.util.Map;

public interface ISmsOrder 
{
	public String getSmsMsg();
	public Map resolve();
	public void execute();
	public Boolean validate();
	public int setStatus(int status);
	public void putData(Object key, Object value);
}
