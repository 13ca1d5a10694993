-- Schema of the base webapp (H2, MODE=Oracle). Run at every start; each table is created only when absent.

-- core: id blocks per table (orm.ibatis.SequenceServiceImpl)
CREATE TABLE IF NOT EXISTS tb_sequence (
  name VARCHAR(64) PRIMARY KEY,
  cur_value INTEGER NOT NULL
);

-- ===== data layer (base/model) =====

CREATE TABLE IF NOT EXISTS tb_terminal (
  id INTEGER PRIMARY KEY,
  dept_id INTEGER,
  staff_id INTEGER,
  group_id INTEGER,
  holder VARCHAR(100),
  location_num VARCHAR(32),
  location_imsi VARCHAR(32),
  type VARCHAR(8),
  description VARCHAR(255),
  railings_id INTEGER,
  area_id VARCHAR(32),
  railings VARCHAR(255),
  manager_num VARCHAR(32),
  add_staff_id VARCHAR(32),
  password VARCHAR(64),
  corporation_id INTEGER,
  term_loc_time VARCHAR(32),
  term_report_time VARCHAR(32),
  termloc_times VARCHAR(32),
  fee_type INTEGER,
  init_time INTEGER,
  additional_time INTEGER,
  mod VARCHAR(8),
  ext_type VARCHAR(8),
  alarm_offset_radius DOUBLE PRECISION,
  alarm_limit INTEGER,
  alarm_clear_date TIMESTAMP,
  last_alarm_date TIMESTAMP,
  alarm_status VARCHAR(8),
  last_location_id INTEGER,
  last_loc_date TIMESTAMP,
  last_loc_code VARCHAR(16),
  last_longitude NUMBER(12,6),
  last_latitude NUMBER(12,6),
  last_rectify_long NUMBER(12,6),
  last_rectify_lat NUMBER(12,6),
  last_placename VARCHAR(255),
  stop_flag VARCHAR(1) DEFAULT '0',
  stop_date TIMESTAMP,
  insert_id INTEGER,
  insert_date TIMESTAMP
);
CREATE INDEX IF NOT EXISTS ix_terminal_location_num ON tb_terminal (location_num);

-- locating requests and their results; enterprise results (CorpLocation) use the corp columns
CREATE TABLE IF NOT EXISTS tb_location (
  id INTEGER PRIMARY KEY,
  terminal_id INTEGER,
  railings_id INTEGER,
  railings VARCHAR(255),
  loc_num VARCHAR(32),
  loc_imsi VARCHAR(32),
  loc_date TIMESTAMP,
  loc_code VARCHAR(16),
  loc_code_gpsone VARCHAR(16),
  gpsone_error_text VARCHAR(255),
  loc_code_cellid VARCHAR(16),
  cellid_error_text VARCHAR(255),
  loc_period NUMBER(12,3),
  longitude NUMBER(12,6),
  latitude NUMBER(12,6),
  rectify_long NUMBER(12,6),
  rectify_lat NUMBER(12,6),
  type VARCHAR(8),
  mod VARCHAR(8),
  result_mod VARCHAR(8),
  placename VARCHAR(255),
  radius VARCHAR(32),
  posour INTEGER,
  corp_id VARCHAR(32),
  holder VARCHAR(100),
  use_flag VARCHAR(8),
  spid VARCHAR(64),
  corp_receive_flag VARCHAR(8),
  serial_no VARCHAR(64),
  send_time INTEGER,
  dept_id INTEGER,
  insert_id INTEGER,
  insert_date TIMESTAMP,
  update_id INTEGER,
  update_date TIMESTAMP
);
CREATE INDEX IF NOT EXISTS ix_location_imsi ON tb_location (loc_imsi, loc_date);
CREATE INDEX IF NOT EXISTS ix_location_terminal ON tb_location (terminal_id, loc_date);

CREATE TABLE IF NOT EXISTS tb_alarm (
  id INTEGER PRIMARY KEY,
  location_id INTEGER,
  railings_id INTEGER,
  railings VARCHAR(255),
  confirm_status VARCHAR(8),
  type VARCHAR(8),
  dept_id INTEGER,
  insert_id INTEGER,
  insert_date TIMESTAMP
);

-- railings (type 1: alarm outside, 2: alarm inside) and their polygon vertices in seq order
CREATE TABLE IF NOT EXISTS tb_railings (
  id INTEGER PRIMARY KEY,
  name VARCHAR(100),
  type VARCHAR(8)
);
CREATE TABLE IF NOT EXISTS tb_coordinate_set (
  railings_id INTEGER NOT NULL,
  seq INTEGER NOT NULL,
  longitude NUMBER(12,6),
  latitude NUMBER(12,6),
  PRIMARY KEY (railings_id, seq)
);

CREATE TABLE IF NOT EXISTS tb_code_book (
  code_type VARCHAR(64) NOT NULL,
  code_key VARCHAR(64) NOT NULL,
  code_value VARCHAR(255),
  sort INTEGER,
  PRIMARY KEY (code_type, code_key)
);

-- scheduled locating: schedules, their weekly time windows and their terminals
CREATE TABLE IF NOT EXISTS tb_location_schedule (
  id INTEGER PRIMARY KEY,
  name VARCHAR(100),
  enable INTEGER DEFAULT 1
);
CREATE TABLE IF NOT EXISTS tb_schedule_detail (
  id INTEGER PRIMARY KEY,
  schedule_id INTEGER NOT NULL,
  prohibited INTEGER DEFAULT 1 NOT NULL,
  weekday INTEGER NOT NULL,
  start_hour INTEGER,
  start_min INTEGER,
  end_hour INTEGER,
  end_min INTEGER,
  delay_min INTEGER
);
CREATE TABLE IF NOT EXISTS tb_schedule_terminal (
  schedule_id INTEGER NOT NULL,
  terminal_id INTEGER NOT NULL,
  PRIMARY KEY (schedule_id, terminal_id)
);

CREATE TABLE IF NOT EXISTS tb_location_quick_result (
  id INTEGER PRIMARY KEY,
  loc_num VARCHAR(32),
  loc_code VARCHAR(16),
  loc_times VARCHAR(16),
  loc_mod VARCHAR(8),
  insert_date TIMESTAMP
);

-- enterprises of the locating API (ip_val 0: check request_ip) and their locating counter
CREATE TABLE IF NOT EXISTS tb_corporation (
  id INTEGER PRIMARY KEY,
  user_id INTEGER,
  corp_name VARCHAR(100),
  invoeke_url VARCHAR(255),
  spid VARCHAR(64),
  keyword VARCHAR(64),
  request_ip VARCHAR(64),
  init_request_count INTEGER,
  loc_mode VARCHAR(16),
  licence INTEGER,
  cor_judg_flag VARCHAR(1),
  admin_judg_flag VARCHAR(1),
  leader_judge_flag VARCHAR(1),
  ip_val INTEGER,
  dept_id INTEGER,
  insert_id INTEGER,
  insert_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tb_corporation_count (
  corp_id INTEGER PRIMARY KEY,
  loc_count INTEGER NOT NULL,
  insert_date TIMESTAMP
);

-- refused API requests (failed_type, corp_id, location_num) and failing terminals (terminal_id set)
CREATE TABLE IF NOT EXISTS tb_location_failed (
  id INTEGER PRIMARY KEY,
  failed_type VARCHAR(16),
  corp_id INTEGER,
  location_num VARCHAR(32),
  holder VARCHAR(100),
  terminal_id INTEGER,
  loc_num VARCHAR(32),
  dept_id INTEGER,
  failed_num INTEGER,
  failed_date_num INTEGER,
  insert_date TIMESTAMP
);

-- place names set by hand for coordinates (matched on trunc_num decimals)
CREATE TABLE IF NOT EXISTS tb_man_rectify (
  id INTEGER PRIMARY KEY,
  src_longitude NUMBER(12,6),
  src_latitude NUMBER(12,6),
  rectify_longitude NUMBER(12,6),
  rectify_latitude NUMBER(12,6),
  place_name VARCHAR(255),
  trunc_num INTEGER,
  dept_id INTEGER,
  insert_id INTEGER,
  insert_date TIMESTAMP
);

-- messages (SMSServiceImpl); flow 1 out, 2 in; sent_result 1 saved, 2 sending, 3 sent/received, 4 failed
CREATE TABLE IF NOT EXISTS tb_sms (
  id INTEGER PRIMARY KEY,
  receive_num VARCHAR(4000),
  sent_num VARCHAR(32),
  content VARCHAR(4000),
  flow VARCHAR(2),
  type VARCHAR(32),
  pattern VARCHAR(32),
  sent_result VARCHAR(2),
  insert_id INTEGER,
  insert_date TIMESTAMP,
  update_id INTEGER,
  update_date TIMESTAMP
);

-- one row per recipient of an outgoing message; delivery receipts store the SmsStatus codes 103-107
-- (DefaultReceiver)
CREATE TABLE IF NOT EXISTS tb_sms_result (
  id INTEGER PRIMARY KEY,
  sms_id INTEGER,
  receive_num VARCHAR(32),
  sent_result VARCHAR(8)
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

-- ===== SOAP services =====
-- place-name map of the Symbol service (sqlmap/Placename.xml): province rectangles; each province
-- code has a road table QueryRoad_<code> and a point-of-interest table QueryPoint_<code>
CREATE SCHEMA IF NOT EXISTS querymap;
CREATE TABLE IF NOT EXISTS querymap.QueryProvince (
  province_code VARCHAR(16) NOT NULL,
  min_lng DOUBLE NOT NULL,
  max_lng DOUBLE NOT NULL,
  min_lat DOUBLE NOT NULL,
  max_lat DOUBLE NOT NULL
);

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

-- ===== platform service =====

-- departments the operator platform synchronises (platformService/model/Dept); nj_* are the platform's ids,
-- upper_dept the local id of the parent
CREATE TABLE IF NOT EXISTS tb_dept (
  id INTEGER PRIMARY KEY,
  upper_dept INTEGER,
  nj_dept_id VARCHAR(64),
  name VARCHAR(255),
  nj_upper_dept_id VARCHAR(64),
  stream_no VARCHAR(32),
  sp_id VARCHAR(32)
);
CREATE INDEX IF NOT EXISTS ix_dept_nj ON tb_dept (nj_dept_id);

-- users the operator platform synchronises (UserInfo); user_name is the login name 0201 checks
CREATE TABLE IF NOT EXISTS tb_user (
  id INTEGER PRIMARY KEY,
  user_name VARCHAR(64),
  nj_user_id VARCHAR(64),
  dept_id INTEGER,
  nj_dept_id VARCHAR(64),
  stream_no VARCHAR(32),
  sp_id VARCHAR(32)
);
CREATE INDEX IF NOT EXISTS ix_user_nj ON tb_user (nj_user_id);

-- SMS templates of a platform (SMTemplateInfo), keyed by the platform's sm_id within its sp_id
CREATE TABLE IF NOT EXISTS tb_sm_template (
  id INTEGER PRIMARY KEY,
  sm_id VARCHAR(64),
  name VARCHAR(255),
  content VARCHAR(1000),
  share_flag VARCHAR(8),
  sp_id VARCHAR(32)
);
