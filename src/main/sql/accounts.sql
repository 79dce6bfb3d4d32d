-- The accounts table that AppDataBase reads and writes (database sgmpserv); .ci/run creates it.
CREATE TABLE IF NOT EXISTS `accounts` (
  `Name` VARCHAR(24) NOT NULL,
  `pPassword` VARCHAR(64) NOT NULL,
  `pSex` INT NOT NULL DEFAULT 1,
  `pEmail` VARCHAR(100),
  `pChar` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`Name`)
) DEFAULT CHARSET = utf8mb4;
