/*
 * Records outgoing and incoming text messages. saveSent writes one SMS row for a send and copies
 * its id back onto the SMSEntry. It then writes one SmsResult row for each comma-separated
 * recipient. updateSentResult later changes either the whole message or a single recipient's row.
 * saveReceive stores an incoming message under an id drawn from IDgenerator. Both the base DAO and
 * smsResultDao must be set before any call.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.Constants;
import com.solbetix.base.dao.SMSDao;
import com.solbetix.base.dao.SmsResultDao;
import com.solbetix.base.model.SMS;
import com.solbetix.base.model.SmsResult;
import com.solbetix.base.service.SMSService;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseServiceImpl;
import com.solbetix.sms.SMSEntry;

public class SMSServiceImpl extends BaseServiceImpl<SMS> implements SMSService
{

    private SmsResultDao smsResultDao;
    
    public SmsResultDao getSmsResultDao() {
      return smsResultDao;
    }

    
    public void setSmsResultDao(SmsResultDao smsResultDao) {
      this.smsResultDao = smsResultDao;
    }


    @Override
    protected SMSDao getDao()
    {
        return (SMSDao) super.getDao();
    }

    public void setDao(SMSDao smsDao)
    {
        super.setDao(smsDao);
    }

    public void saveSent(SMSEntry smsEntry) throws IctException
    {
        SMS sms = new SMS();
        sms.setReceiveNum(smsEntry.getPhoneNo());
        sms.setContent(smsEntry.getContent());
        sms.setFlow("1"); //1出2入
        sms.setType(smsEntry.getType());
        // Pattern receives the same value as type.
        sms.setPattern(smsEntry.getType());
        // Every new outgoing message starts with result "1", as does each recipient row below.
        sms.setSentResult("1");
        sms.setInsertId(smsEntry.getInsertId());
        // No id is set before this save, so the id read back on the next line must come from the
        // save itself.
        getDao().save(sms); //保存短信
        smsEntry.setId(sms.getId()); //smsId
        // For "111,222" the loop writes two SmsResult rows sharing one smsId; split drops trailing
        // empty pieces, but "111,,222" still yields a row with an empty number.
        String[] nums = smsEntry.getPhoneNo().split(","); //电话号码
        for (String num : nums) {
          if (num != null) {
            SmsResult smsResult = new SmsResult();
            smsResult.setSmsId(smsEntry.getId());//短信id
            smsResult.setReceiveNum(num); //接受人号码
            smsResult.setSentResult("1");
            smsResultDao.save(smsResult); //保存发送表
          }
        }
    }

    /**
     * Builds a partial SMS carrying only the id, the new result and the system user as updater,
     * then updates the message-level row.
     */
    public void updateSentResult(Integer smsId, String sentResult)
            throws IctException
    {
        SMS sms = new SMS();
        sms.setId(smsId);
        sms.setSentResult(sentResult);
        sms.setUpdateId(Constants.SYSTEM_USER_ID);
        getDao().update(sms);
    }
    
    /**
     * Updates one recipient's row, identified by the same smsId and number pair that saveSent
     * wrote for that recipient.
     */
    public void updateSentResult(Integer smsId, String destNum,
        String sentResult) throws IctException 
    {
        SmsResult smsResult = new SmsResult();
        smsResult.setSmsId(smsId);
        smsResult.setReceiveNum(destNum);
        smsResult.setSentResult(sentResult);
        smsResultDao.update(smsResult);
    }

    public void saveReceive(String phoneNo, String content, Integer insertId)
            throws IctException
    {
        SMS sms = new SMS();
        // Unlike saveSent, the id is drawn from IDgenerator under the "TB_SMS" key before saving;
        // flow "2" marks the message as inbound.
        sms.setId(IDgenerator.gettNextID("TB_SMS"));
        sms.setSentNum(phoneNo);
        sms.setPattern("1");
        sms.setContent(content);
        sms.setFlow("2");
        sms.setSentResult("3");
        sms.setType("3");
        sms.setInsertId(insertId);
        getDao().save(sms);
    }

    public long queryUPTotal() throws IctException
    {
        // Returns the base DAO's countAll with no filter on flow, so nothing here limits it to one
        // direction.
        return getDao().countAll();
    }

}
