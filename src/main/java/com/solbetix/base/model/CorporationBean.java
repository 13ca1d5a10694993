/*
 * Holds one corporation record mapped to TB_CORPORATION. It combines an owning user id and name
 * with request settings (source IP, IP count, initial request count, location mode), licence data
 * and three certificate-check flags. It only stores values; no method here validates or derives
 * them.
 */
package com.solbetix.base.model;

import com.solbetix.core.model.BaseModel;
import com.solbetix.orm.ibatis.TableNameAware;

public class CorporationBean extends BaseModel implements TableNameAware
{
		
		public String getDbTableName()
		{
				return "TB_CORPORATION";
		}
		
		/**
		 * Integer key of the owning user, kept separate from the String spid that CorpLocation and
		 * TerminalCorpBean also carry.
		 */
		private Integer userId;
		
		private String corpName;
		
		/**
		 * Stored as given. The accessor names getInvoekeUrl and setInvoekeUrl follow this field
		 * name, so bean-property mappings must use invoekeUrl.
		 */
		private String invoekeUrl;
		//企业ID
		private String spid;
		//终端信息识别码
		private String keyword;
		//企业IP
		private String requestIp;
		//初始请求次数
		private Integer initRequestCount;
		//定位方式
		private String locMode;
		//授权信息
		private Integer licence;
		//学校证书验证标志
		private String corJudgFlag;
		//教育局证书校验标志
		private String adminJudgFlag;
		//集团证书校验标志
		private String leaderJudgeFlag;
		//企业IP数
		private Integer ipVal;
		
		
		/**
		 * ipVal and initRequestCount are boxed Integers left null until set, so callers that read
		 * them as int must handle null.
		 */
		public Integer getIpVal() {
		return ipVal;
	}
	public void setIpVal(Integer ipVal) {
		this.ipVal = ipVal;
	}
		public String getInvoekeUrl()
		{
				return invoekeUrl;
		}
		public void setInvoekeUrl(String invoekeUrl)
		{
				this.invoekeUrl = invoekeUrl;
		}	
		public String getLocMode()
		{
				return locMode;
		}
		public void setLocMode(String locMode)
		{
				this.locMode = locMode;
		}
		public Integer getUserId()
		{
				return userId;
		}
		public void setUserId(Integer userId)
		{
				this.userId = userId;
		}
		public String getCorpName()
		{
				return corpName;
		}
		public void setCorpName(String corpName)
		{
				this.corpName = corpName;
		}
		public String getSpid()
		{
				return spid;
		}
		public void setSpid(String spid)
		{
				this.spid = spid;
		}
		public String getKeyword()
		{
				return keyword;
		}
		public void setKeyword(String keyword)
		{
				this.keyword = keyword;
		}
		public String getRequestIp()
		{
				return requestIp;
		}
		public void setRequestIp(String requestIp)
		{
				this.requestIp = requestIp;
		}
		public Integer getInitRequestCount()
		{
				return initRequestCount;
		}
		public void setInitRequestCount(Integer initRequestCount)
		{
				this.initRequestCount = initRequestCount;
		}
		/**
		 * licence is an Integer while the three certificate flags are Strings, so each flag holds
		 * whatever text the caller stores.
		 */
		public Integer getLicence()
		{
				return licence;
		}
		public void setLicence(Integer licence)
		{
				this.licence = licence;
		}
		public String getCorJudgFlag()
		{
				return corJudgFlag;
		}
		public void setCorJudgFlag(String corJudgFlag)
		{
				this.corJudgFlag = corJudgFlag;
		}
		public String getAdminJudgFlag()
		{
				return adminJudgFlag;
		}
		public void setAdminJudgFlag(String adminJudgFlag)
		{
				this.adminJudgFlag = adminJudgFlag;
		}
		public String getLeaderJudgeFlag()
		{
				return leaderJudgeFlag;
		}
		public void setLeaderJudgeFlag(String leaderJudgeFlag)
		{
				this.leaderJudgeFlag = leaderJudgeFlag;
		}
}
