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

-- ===== terminal commands =====

-- ===== platform service =====
