CREATE TABLE IF NOT EXISTS TblSetting (
  FldC_Visitor TEXT,
  FldN_Visitor TEXT,
  FldLang TEXT,
  FldVaziat TEXT,
  FldSendFactor TEXT,
  FldKala TEXT,
  FldFee TEXT,
  FldTasvie TEXT,
  FldCodeMoshtari TEXT,
  FldNameVisitor TEXT,
  FldTokenId TEXT,
  FldImei TEXT,
  FldGps TEXT,
  FldIntervalGps TEXT,
  FldLanguage TEXT,
  FldNoeDate TEXT,
  FldRound TEXT,
  FldVahedPool TEXT,
  FldKalaManfi TEXT,
  FldTaghirFeeKala TEXT,
  FldNamayeshKalaSefr TEXT,
  FldSaveFactorInLocation TEXT,
  FldMasafat TEXT,
  FldDateUpdate TEXT,
  FldIntervalDownload TEXT
);
CREATE TABLE IF NOT EXISTS TblGoroohKala (
  FldC_Gorooh TEXT,
  FldN_Gorooh TEXT
);
CREATE TABLE IF NOT EXISTS TblKala (
  FldCodeKala TEXT,
  FldNameKala TEXT,
  FldNameVahed TEXT,
  FldNameVahed2 TEXT,
  SumMande INTEGER,
  FldSumMande INTEGER,
  FldTedadDarKarton INTEGER,
  FldFeeForoosh INTEGER,
  FldGhymatMasrafkonande INTEGER,
  FldMablaghMasrafKonande INTEGER,
  FldCodeGroup TEXT,
  FldGoroohKala TEXT
);
CREATE TABLE IF NOT EXISTS TblGoroohAshkhas (
  FldC_Gorooh TEXT,
  FldN_Gorooh TEXT
);
CREATE TABLE IF NOT EXISTS TblAshkhas (
  FldCodeTafzili TEXT,
  FldSharheTafzili TEXT,
  FldMande INTEGER,
  FldVisitor TEXT,
  FldTell TEXT,
  FldAdress TEXT,
  FldAddress TEXT,
  FldNameGroup TEXT,
  FldCodeGroup TEXT,
  FldLat TEXT DEFAULT '0',
  FldLon TEXT DEFAULT '0'
);
CREATE TABLE IF NOT EXISTS TblAshkhasNew (
  FldCodeTafzili TEXT,
  FldSharheTafzili TEXT,
  FldVisitor TEXT,
  FldTell TEXT,
  FldAddress TEXT
);
CREATE TABLE IF NOT EXISTS TblFee (
  FldCodeKala TEXT,
  FldCodeTasvie TEXT,
  FldFee INTEGER
);
CREATE TABLE IF NOT EXISTS TblTasvie (
  FldCode TEXT,
  FldName TEXT
);
CREATE TABLE IF NOT EXISTS TblSooratHesab (
  FldCodeTafzili TEXT,
  FldSharheTafzili TEXT,
  FldShomareFactor TEXT,
  FldMandeTalab INTEGER,
  FldMablagheKolDaryafti INTEGER,
  FldMandeTasfieNashode INTEGER,
  FldDateSarResid TEXT
);
CREATE TABLE IF NOT EXISTS TblSabad (
  FldCodeKala TEXT,
  FldNameKala TEXT,
  FldTedadDarKarton INTEGER,
  FldFeeForoosh INTEGER,
  FldTedadDarSabadJoz INTEGER,
  FldTedadDarSabadKol INTEGER,
  FldNameVahed TEXT,
  FldNameVahed2 TEXT,
  FldTozihat TEXT,
  FldMablaghMasrafKonande INTEGER
);
CREATE TABLE IF NOT EXISTS TblFaktor (
  FldId INTEGER PRIMARY KEY AUTOINCREMENT,
  FldRadif INTEGER,
  FldShomareFaktor INTEGER,
  FldVaziatPardakht TEXT,
  FldC_Tafzili TEXT,
  FldN_Tafzili TEXT,
  FldCodeKala TEXT,
  FldNamekala TEXT,
  FldFeeForoosh INTEGER,
  FldTedadDarKarton INTEGER,
  FldTedadDarSabadJoz INTEGER,
  FldTedadDarSabadKol INTEGER,
  FldMablaghMasrafKonande INTEGER,
  FldTozihat TEXT,
  FldTarikh TEXT,
  FldLat TEXT,
  FldLon TEXT,
  FldSend INTEGER DEFAULT 0,
  FldTozih TEXT
);
CREATE TABLE IF NOT EXISTS TblNotifi (
  Id INTEGER PRIMARY KEY AUTOINCREMENT,
  FldTitle TEXT,
  FldBody TEXT,
  FldDate TEXT,
  FldTime TEXT,
  FldStatus TEXT DEFAULT '0'
);
CREATE TABLE IF NOT EXISTS TblLocation (
  FldC_Tafzili TEXT,
  FldLat TEXT,
  FldLon TEXT
);
INSERT INTO TblSetting (FldC_Visitor, FldN_Visitor, FldLang, FldVaziat, FldSendFactor, FldKala, FldFee, FldTasvie, FldCodeMoshtari, FldNameVisitor, FldTokenId, FldImei, FldGps, FldIntervalGps, FldLanguage, FldNoeDate, FldRound, FldVahedPool, FldKalaManfi, FldTaghirFeeKala, FldNamayeshKalaSefr, FldSaveFactorInLocation, FldMasafat, FldDateUpdate, FldIntervalDownload)
SELECT 'کد ویزیتور', 'نام ویزیتور', '0', '0', '0', '0', '0', '0', '', '', '', '', '0', '60', '0', '0', '0', 'ریال', '0', '0', '1', '0', '0', '', '0'
WHERE NOT EXISTS (SELECT 1 FROM TblSetting);
