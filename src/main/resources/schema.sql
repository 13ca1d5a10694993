-- Schema of the base webapp (H2, MODE=Oracle). Run at every start; each table is created only when absent.

-- core: id blocks per table (orm.ibatis.SequenceServiceImpl)
CREATE TABLE IF NOT EXISTS tb_sequence (
  name VARCHAR(64) PRIMARY KEY,
  cur_value INTEGER NOT NULL
);

-- ===== data layer (base/model) =====

-- ===== location engine =====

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

-- ===== SMS =====

-- ===== CRM provisioning (ismpb) =====

-- ===== terminal commands =====

-- ===== platform service =====
