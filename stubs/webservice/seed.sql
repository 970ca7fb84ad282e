CREATE SCHEMA sampledb_owner;
CREATE TABLE sampledb_owner.tblSettingMovaghat (fldTokenId NVARCHAR(100), fldNameVisitor NVARCHAR(100), fldCodeMoshtari NVARCHAR(50), fldToken NVARCHAR(300), fldVersion NVARCHAR(20), fldVersionNumber NVARCHAR(20), fldDate NVARCHAR(20), fldVaziat INT);
CREATE TABLE tblSettingVisitor (FldC_Visitor NVARCHAR(20), FldN_Visitor NVARCHAR(100), FldGps NVARCHAR(5), FldIntervalGps NVARCHAR(10), FldLanguage NVARCHAR(5), FldNoeDate NVARCHAR(5), FldRound NVARCHAR(5), FldVahedPool NVARCHAR(20), FldKalaManfi NVARCHAR(5), FldTaghirFeeKala NVARCHAR(5), fldNamayeshKalaSefr NVARCHAR(5), FldSaveFactorInLocation NVARCHAR(5), FldMasafat NVARCHAR(10), FldDastrasiKala NVARCHAR(5));
CREATE TABLE tblToken (fldImei NVARCHAR(100), fldToken NVARCHAR(300));
CREATE TABLE tblVersion (FldVersion NVARCHAR(20), FldLink NVARCHAR(200));
CREATE TABLE tblStored (fldName NVARCHAR(100), fldQuery NVARCHAR(2000));
CREATE TABLE tblGroupKala (fldGroupId NVARCHAR(20), fldGroupName NVARCHAR(100));
CREATE TABLE tblGroupAshkhas (fldGroupId NVARCHAR(20), fldGroupName NVARCHAR(100));
CREATE TABLE tblKala (fldCodeKala NVARCHAR(20), fldNameKala NVARCHAR(100), fldNameVahed NVARCHAR(20), fldNameVahed2 NVARCHAR(20), fldTedadDarKarton INT, fldMojoodi INT, fldFeeForoosh DECIMAL(18,2), fldGhymatMasrafkonande DECIMAL(18,2), fldGroupId NVARCHAR(20));
CREATE TABLE tblAshkhas (fldCodeTafzili NVARCHAR(20), fldSharheTafzili NVARCHAR(100), fldMande DECIMAL(18,0), fldTell NVARCHAR(30), fldAddress NVARCHAR(200), fldVisitor NVARCHAR(20), fldGroupId NVARCHAR(20), fldNameGroup NVARCHAR(100));
CREATE TABLE tblFee (fldCodeKala NVARCHAR(20), fldCodeTasvie NVARCHAR(10), fldFee DECIMAL(18,0));
CREATE TABLE tblTasvie (fldCode NVARCHAR(10), fldName NVARCHAR(50));
CREATE TABLE tblFactorTafsfieNashode (fldCodeTafzili NVARCHAR(20), fldSharheTafzili NVARCHAR(100), fldShomareFactor NVARCHAR(20), fldMandeTalab DECIMAL(18,0), fldMablagheKolDaryafti DECIMAL(18,0), fldMandeTasfieNashode DECIMAL(18,0), fldDateSarResid NVARCHAR(20));
CREATE TABLE TblLocation (FldC_Tafzili NVARCHAR(20), FldLat NVARCHAR(30), FldLon NVARCHAR(30), FldImei NVARCHAR(100));
CREATE TABLE tblFaktor (FldId INT, FldRadif INT, FldShomareFaktor NVARCHAR(20), FldVaziatPardakht NVARCHAR(50), FldC_Tafzili NVARCHAR(20), FldN_Tafzili NVARCHAR(100), FldCodeKala NVARCHAR(20), FldNamekala NVARCHAR(100), FldFeeForoosh NVARCHAR(30), FldTedadDarKarton NVARCHAR(10), FldTedadDarSabadJoz NVARCHAR(10), FldTedadDarSabadKol NVARCHAR(10), FldMablaghMasrafKonande NVARCHAR(30), FldTozihat NVARCHAR(300), FldTarikh NVARCHAR(20), FldLat NVARCHAR(30), FldLon NVARCHAR(30), FldSend NVARCHAR(5), FldTozih NVARCHAR(300), FldVisitor NVARCHAR(20), FldImei NVARCHAR(100));
CREATE TABLE tblAshkhasNew (FldCodeTafzili NVARCHAR(20), FldSharheTafzili NVARCHAR(100), FldVisitor NVARCHAR(20), FldTell NVARCHAR(30), FldAddress NVARCHAR(200), FldImei NVARCHAR(100));

INSERT INTO tblSettingVisitor VALUES ('1025', N'رضا احمدی', '0', '60', '0', '0', '0', N'ریال', '0', '1', '1', '0', '0', '1');
INSERT INTO tblVersion VALUES ('1.0', 'Marashi.apk');
INSERT INTO tblGroupKala VALUES ('100', N'نوشیدنی'), ('100001', N'آب معدنی'), ('100002', N'نوشابه'), ('200', N'لبنیات');
INSERT INTO tblKala VALUES
 ('10001', N'آب معدنی ۱.۵ لیتری', N'بطری', N'کارتن', 6, 120, 45000, 52000, '100001'),
 ('10002', N'آب معدنی نیم لیتری', N'بطری', N'کارتن', 12, 0, 25000, 30000, '100001'),
 ('10003', N'نوشابه قوطی', N'قوطی', N'کارتن', 24, 240, 60000, 70000, '100002'),
 ('20001', N'شیر کم چرب', N'پاکت', N'کارتن', 10, 50, 90000, 98000, '200'),
 ('20002', N'ماست ۹۰۰ گرمی', N'سطل', N'کارتن', 6, 30, 120000, 135000, '200');
INSERT INTO tblGroupAshkhas VALUES ('001', N'سوپرمارکت'), ('002', N'رستوران');
INSERT INTO tblAshkhas VALUES
 ('3001', N'سوپرمارکت نور', 1500000, '02155551234', N'تهران، خیابان آزادی', '1025', '001', N'سوپرمارکت'),
 ('3002', N'فروشگاه ستاره', 0, '02155554321', N'تهران، خیابان انقلاب', '1025', '001', N'سوپرمارکت'),
 ('3003', N'رستوران سنتی باغ', 820000, '02166667788', N'کرج، بلوار جمهوری', '1025', '002', N'رستوران');
INSERT INTO tblTasvie VALUES ('1', N'نقدی'), ('2', N'چکی');
INSERT INTO tblFee VALUES ('10001', '1', 45000), ('10001', '2', 47000), ('10003', '1', 60000), ('10003', '2', 63000), ('20001', '2', 94000);
INSERT INTO tblFactorTafsfieNashode VALUES
 ('3001', N'سوپرمارکت نور', '501', 1000000, 400000, 600000, '1405/10/01'),
 ('3001', N'سوپرمارکت نور', '507', 900000, 0, 900000, '1405/10/15'),
 ('3003', N'رستوران سنتی باغ', '512', 820000, 0, 820000, '1405/11/01');
INSERT INTO tblStored VALUES
 ('ListKala', 'Select fldCodeKala As FldCodeKala, fldNameKala As FldNameKala, fldNameVahed As FldNameVahed, fldNameVahed2 As FldNameVahed2, fldTedadDarKarton As FldTedadDarKarton, fldMojoodi As SumMande, fldMojoodi As FldSumMande, fldFeeForoosh As FldFeeForoosh, fldGhymatMasrafkonande As FldGhymatMasrafkonande, fldGhymatMasrafkonande As FldMablaghMasrafKonande, fldGroupId As FldCodeGroup, fldGroupId As FldGoroohKala From tblKala'),
 ('ListAshkhas', 'Select fldCodeTafzili As FldCodeTafzili, fldSharheTafzili As FldSharheTafzili, fldMande As FldMande, fldTell As FldTell, fldAddress As FldAdress, fldAddress As FldAddress, fldVisitor As FldVisitor, fldGroupId As FldCodeGroup, fldNameGroup As FldNameGroup From tblAshkhas'),
 ('listeAshkhasBaMande', 'Select fldCodeTafzili As FldCodeTafzili, fldSharheTafzili As FldSharheTafzili, fldMande As FldMande, fldTell As FldTell, fldAddress As FldAdress, fldAddress As FldAddress, fldVisitor As FldVisitor, fldGroupId As FldCodeGroup, fldNameGroup As FldNameGroup From tblAshkhas'),
 ('ShowListMojoodieAnbarForForooshMohammadreza', 'Select fldCodeKala As FldCodeKala, fldNameKala As FldNameKala, fldNameVahed As FldNameVahed, fldNameVahed2 As FldNameVahed2, fldTedadDarKarton As FldTedadDarKarton, fldMojoodi As FldSumMande, fldFeeForoosh As FldFeeForoosh, fldGhymatMasrafkonande As FldMablaghMasrafKonande, fldGroupId As FldGoroohKala From tblKala');
