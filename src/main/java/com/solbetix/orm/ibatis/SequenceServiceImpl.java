/*
 * Reserves a block of ids per table for id generation. loadTableIds reads the table's stored
 * current value inside a SqlMapClient transaction, advances it by ID_INCREMENT, writes it back,
 * and returns both ends as an IDCache. afterPropertiesSet checks that both the template and the
 * sequence DAO were injected.
 */
package com.solbetix.orm.ibatis;

import com.solbetix.core.IDCache;
import com.solbetix.core.SequenceService;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import java.sql.SQLException;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

public class SequenceServiceImpl extends BaseServiceImpl implements SequenceService ,InitializingBean{
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	private com.solbetix.base.dao.SequenceDao sequenceDao;
	public com.solbetix.base.dao.SequenceDao getSequenceDao() {
		return sequenceDao;
	}
	public void setSequenceDao(com.solbetix.base.dao.SequenceDao sequenceDao) {
		this.sequenceDao = sequenceDao;
	}
	public SqlMapClientTemplate getSqlMapClientTemplate() {
		return sqlMapClientTemplate;
	}
	public void setSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate) {
		this.sqlMapClientTemplate = sqlMapClientTemplate;
	}
	public IDCache loadTableIds(String tableName)throws IctException{
			try {
				sqlMapClientTemplate.getSqlMapClient().startTransaction();
				
				Integer currentValue = this.sequenceDao.getCurValueByName(tableName);
				
				// Read from common.properties, defaulting to 5 when absent. Example: a current
				// value of 100 gives a next value of 105, which is stored and returned as
				// IDCache(100,105).
				Integer ID_INCREMENT = ParamUtil.getParamReader().getInteger("common.properties", "ID_INCREMENT", 5);
				Integer nextValue =0;
				if(currentValue==null) 
				{
					// 尚无序列记录时，从表中当前最大值开始
					currentValue = this.sequenceDao.getMaxValueByName(tableName);
					// Here the record is created with iniCurValueByName rather than updated, since
					// no stored value was found.
					nextValue = currentValue + ID_INCREMENT;
					this.sequenceDao.iniCurValueByName(tableName, nextValue);
				}else
				{
					nextValue = currentValue + ID_INCREMENT;
					this.sequenceDao.updateCurValueByName(tableName, nextValue);
				}
				
				logger.info("==========>now the currentValue is "+currentValue);
				logger.info("==========>now the nextValue is "+nextValue);
				
				// Commits only after the new value is written. If anything throws first,
				// endTransaction in finally ends the transaction without a commit, which iBATIS
				// treats as a rollback.
				sqlMapClientTemplate.getSqlMapClient().commitTransaction();
				return new IDCache(currentValue ,nextValue );
			}
			catch (SQLException e) {
				logger.error(e);
				throw new IctException(e);
			} 
			finally{
				try{
					// A failure to end the transaction is only logged, so it does not replace the
					// returned value or the original exception.
					sqlMapClientTemplate.getSqlMapClient().endTransaction();
				}catch(SQLException e){
					logger.error(e);
				}	
		}

	}
	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	public void afterPropertiesSet() throws Exception {
		if (this.sqlMapClientTemplate == null) {
			throw new IllegalArgumentException("Property 'sqlMapClientTemplate' is required");
		}
		if(this.sequenceDao==null){
			throw new IllegalArgumentException("Property 'sequenceDao' is required");
		}
	}
}
