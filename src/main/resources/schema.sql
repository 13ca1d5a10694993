-- Schema of the base webapp (H2, MODE=Oracle). Run at every start; each table is created only when absent.

-- core: id blocks per table (orm.ibatis.SequenceServiceImpl)
CREATE TABLE IF NOT EXISTS tb_sequence (
  name VARCHAR(64) PRIMARY KEY,
  cur_value INTEGER NOT NULL
);

-- ===== data layer (base/model) =====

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
