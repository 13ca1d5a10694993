-- Schema of the base webapp (H2, MODE=Oracle). Run at every start; each table is created only when absent.

-- core: id blocks per table (orm.ibatis.SequenceServiceImpl)
CREATE TABLE IF NOT EXISTS tb_sequence (
  name VARCHAR(64) PRIMARY KEY,
  cur_value INTEGER NOT NULL
);

-- ===== data layer (base/model) =====

-- messages (SMSServiceImpl); flow 1 out, 2 in; sent_result 1 saved, 2 sending, 3 sent/received, 4 failed
CREATE TABLE IF NOT EXISTS tb_sms (
  id INTEGER PRIMARY KEY,
  receive_num VARCHAR(4000),
  sent_num VARCHAR(32),
  content VARCHAR(4000),
  flow VARCHAR(2),
  type VARCHAR(8),
  pattern VARCHAR(8),
  sent_result VARCHAR(2),
  insert_id INTEGER,
  insert_date TIMESTAMP,
  update_id INTEGER,
  update_date TIMESTAMP
);

-- one row per recipient of an outgoing message
CREATE TABLE IF NOT EXISTS tb_sms_result (
  id INTEGER PRIMARY KEY,
  sms_id INTEGER,
  receive_num VARCHAR(32),
  sent_result VARCHAR(2)
);

-- notices read by the terminals (GetMsgCommand)
CREATE TABLE IF NOT EXISTS tb_notice (
  id INTEGER PRIMARY KEY,
  title VARCHAR(200),
  cont VARCHAR(4000),
  time TIMESTAMP DEFAULT sysdate NOT NULL
);

-- pictures uploaded by the terminals (UpLoadFileCommand)
CREATE TABLE IF NOT EXISTS tb_picture (
  id INTEGER PRIMARY KEY,
  name VARCHAR(200),
  mark VARCHAR(1000),
  file VARCHAR(500),
  longitude VARCHAR(32),
  latitude VARCHAR(32),
  place_name VARCHAR(500),
  terminal_id INTEGER,
  dept_id INTEGER,
  insert_id INTEGER,
  insert_date TIMESTAMP,
  update_id INTEGER,
  update_date TIMESTAMP
);

-- terminal login requests (LoginCommand)
CREATE TABLE IF NOT EXISTS tb_term_log (
  id INTEGER PRIMARY KEY,
  user_name VARCHAR(64),
  password VARCHAR(64),
  imsi VARCHAR(32),
  imei VARCHAR(32),
  sytem_version VARCHAR(64),
  term_type VARCHAR(64),
  esn VARCHAR(32),
  net_work VARCHAR(32),
  str VARCHAR(500),
  insert_date TIMESTAMP
);

-- settings read through DataBaseParamReader (config_type = resource name, e.g. common.properties)
CREATE TABLE IF NOT EXISTS tb_config_info (
  config_type VARCHAR(100) NOT NULL,
  config_key VARCHAR(100) NOT NULL,
  config_value VARCHAR(1000),
  PRIMARY KEY (config_type, config_key)
);

-- SP accounts checked by CellIdValidator/IsagValidator; validate_type bit 1 password, bit 2 ip
CREATE TABLE IF NOT EXISTS tb_sp_account (
  spid VARCHAR(32) PRIMARY KEY,
  sppassword VARCHAR(64),
  ip VARCHAR(1000),
  validate_type INTEGER DEFAULT 0 NOT NULL,
  cellid_able INTEGER DEFAULT 0 NOT NULL,
  isag_able INTEGER DEFAULT 0 NOT NULL
);

-- numbers that may not / may be located (BlacklistFilter, WhitelistFilter)
CREATE TABLE IF NOT EXISTS tb_blacklist (
  phone_num VARCHAR(32) PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS tb_whitelist (
  phone_num VARCHAR(32) PRIMARY KEY
);

-- ===== location engine =====

-- ===== SOAP services =====

-- ===== SMS =====

-- ===== CRM provisioning (ismpb) =====

-- one IsmpBServlet exchange with the CRM portal (base/model/BusinessBean)
CREATE TABLE IF NOT EXISTS tb_business (
  id INTEGER PRIMARY KEY,
  stream_no VARCHAR(64),
  op_flag VARCHAR(8),
  cust_name VARCHAR(256),
  acc_name VARCHAR(256),
  request CLOB,
  response CLOB,
  result VARCHAR(1024),
  reason VARCHAR(1024),
  product_id VARCHAR(32),
  biz_id VARCHAR(32),
  cust_id VARCHAR(32),
  area_code VARCHAR(16),
  cust_account VARCHAR(128),
  acc_type VARCHAR(16),
  imsi VARCHAR(32),
  user_id VARCHAR(64),
  insert_id INTEGER,
  insert_date TIMESTAMP
);

-- customers opened by the CRM portal (OPFlag 01xx), one row per CustID and product, with the login
-- password of the single sign-on (0205)
CREATE TABLE IF NOT EXISTS tb_crm_enterprise (
  id INTEGER PRIMARY KEY,
  enterprise_num VARCHAR(20) NOT NULL,
  product_id VARCHAR(16),
  biz_id VARCHAR(20),
  area_code VARCHAR(5),
  account VARCHAR(100),
  name VARCHAR(256),
  summary VARCHAR(64),
  stream_no VARCHAR(32),
  login_passwd VARCHAR(32),
  insert_date TIMESTAMP,
  update_date TIMESTAMP
);

-- accounts bound to a customer's product (OPFlag 02xx)
CREATE TABLE IF NOT EXISTS tb_crm_terminal (
  id INTEGER PRIMARY KEY,
  enterprise_num VARCHAR(20) NOT NULL,
  charge_term_id VARCHAR(16),
  biz_id VARCHAR(20),
  msdn VARCHAR(64),
  acc_type VARCHAR(16),
  name VARCHAR(256),
  stream_no VARCHAR(32),
  system_date VARCHAR(10),
  insert_date TIMESTAMP,
  update_date TIMESTAMP
);

-- ===== terminal commands =====

-- ===== platform service =====
