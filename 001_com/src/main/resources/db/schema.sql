-- 收银机本地库(SQLite)：IntiLocalDao、InitLocalDaoExt、TestDaoImpl 读取的表
-- 建库：sqlite3 data/pos.db < 001_com/src/main/resources/db/schema.sql

CREATE TABLE IF NOT EXISTS syjmain (
    ph_key INTEGER,
    mkt TEXT,
    erpCode TEXT,
    syjh TEXT,
    syjcursyyh TEXT,
    syjdesc TEXT,
    syjip TEXT,
    syjgroup TEXT,
    syjpaytemplet TEXT,
    ists TEXT,
    issryyy TEXT,
    isprint TEXT,
    isdisp TEXT,
    iskey TEXT,
    printfs TEXT,
    sswrfs TEXT,
    syjdatetime INTEGER,
    syjdatespace INTEGER,
    privzp TEXT,
    privxyk TEXT,
    privth TEXT,
    privpf TEXT,
    privqt1 TEXT,
    privqt2 TEXT,
    privqt3 TEXT,
    syjflag TEXT,
    applicence TEXT,
    appversion TEXT,
    syjgz TEXT,
    syjcurstatus TEXT,
    syjopentime TEXT,
    syjcleartime TEXT,
    syjcurtime TEXT,
    syjcurinvbs INTEGER,
    syjcurinvje NUMERIC,
    syjcurcashje NUMERIC,
    syjcurpreje NUMERIC,
    syjcurnum INTEGER,
    statu TEXT,
    ftp_id INTEGER,
    ph_timestamp INTEGER,
    entId INTEGER,
    tmdd INTEGER,
    device_id INTEGER,
    keyboardname TEXT,
    hardwareconfig TEXT,
    ismain TEXT,
    outlineservice TEXT,
    istouchpos TEXT,
    keyboardcode TEXT,
    touchtemplateid INTEGER,
    touchposmode INTEGER,
    selfgoodtemplateid INTEGER,
    updateDate TEXT,
    insertprecashcount INTEGER,
    syjpaycount INTEGER,
    stallid INTEGER,
    businessid INTEGER,
    cdkey TEXT,
    posip TEXT,
    pospath TEXT,
    updateip TEXT,
    printername TEXT,
    isbreadpos TEXT,
    iscoupon TEXT,
    isfantasy TEXT,
    ishavekeyboard TEXT,
    syjpid INTEGER,
    smjpid INTEGER,
    smcpid INTEGER,
    selfcashier TEXT,
    syjmode TEXT,
    nocodeid INTEGER,
    syjcursmy TEXT,
    categoryCode TEXT,
    channelCode TEXT,
    mzkTerminalNo TEXT,
    cardReader TEXT,
    posType TEXT,
    offlineMode INTEGER
);

CREATE TABLE IF NOT EXISTS mktgroupdef (
    groupId INTEGER,
    groupCode TEXT,
    groupName TEXT,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS mktgroupdetail (
    groupId INTEGER,
    mkt TEXT
);

CREATE TABLE IF NOT EXISTS channelinfo (
    channelId INTEGER,
    channelCode TEXT,
    channelName TEXT,
    entId INTEGER,
    status TEXT,
    isYunPosChannel TEXT
);

CREATE TABLE IF NOT EXISTS syjgroup (
    code TEXT,
    name TEXT,
    erpCode TEXT,
    statu TEXT,
    syjpaytemplet TEXT,
    issryyy TEXT,
    printfs TEXT,
    sswrfs TEXT,
    privqt1 TEXT,
    businessid INTEGER,
    nocodeid INTEGER,
    syjpid INTEGER,
    smjpid INTEGER,
    smcpid INTEGER,
    sourcetype TEXT,
    sourceitem TEXT
);

CREATE TABLE IF NOT EXISTS syjmainextinfo (
    syjmainid INTEGER,
    code TEXT,
    value TEXT
);

CREATE TABLE IF NOT EXISTS configdictionarydata (
    dictDataId INTEGER,
    dictCode TEXT,
    dictDataCode TEXT,
    dictDatacnname TEXT,
    dictDataenname TEXT,
    orderNum INTEGER,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS shop (
    shopId INTEGER,
    shopCode TEXT,
    shopName TEXT,
    erpCode TEXT,
    entId INTEGER
);

CREATE TABLE IF NOT EXISTS paytemplate (
    templateId INTEGER,
    templateCode TEXT,
    templateName TEXT,
    erpCode TEXT,
    entId INTEGER
);

CREATE TABLE IF NOT EXISTS paytemplateitem (
    itemId INTEGER,
    templateId INTEGER,
    parentId INTEGER,
    level INTEGER,
    dispseqno INTEGER,
    paycode TEXT,
    folderFlag INTEGER,
    folderName TEXT
);

CREATE TABLE IF NOT EXISTS paymentmethod (
    pmid INTEGER,
    entId INTEGER,
    erpCode TEXT,
    payCode TEXT,
    payName TEXT,
    parentId INTEGER,
    parentCode TEXT,
    payLevel INTEGER,
    payType TEXT,
    virtualPayType TEXT,
    paySCode TEXT,
    payPattern TEXT,
    rate NUMERIC,
    changeRate NUMERIC,
    minAmount NUMERIC,
    maxAmount NUMERIC,
    roundType TEXT,
    roundPrecision NUMERIC,
    changeFlag INTEGER,
    overflowFlag INTEGER,
    recordFlag INTEGER,
    invoiceFlag INTEGER,
    leafFlag INTEGER,
    returnPayFlag INTEGER,
    status TEXT,
    level INTEGER,
    lang TEXT,
    currencyCode TEXT,
    currencyFlag TEXT,
    cardPayType TEXT,
    autoPayment TEXT,
    posAbleFlag TEXT,
    employeeShopFlag TEXT,
    overReturnFlag TEXT,
    cashBoxFlag TEXT,
    noBillReturnFlag TEXT,
    groupBuyFlag TEXT
);

CREATE TABLE IF NOT EXISTS dictionarydata (
    dictDataId INTEGER,
    dictCode TEXT,
    dictDataCode TEXT,
    dictDatacnname TEXT,
    dictDataenname TEXT,
    orderNum INTEGER,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS paymentmethodref (
    payCode TEXT,
    erpCode TEXT,
    entId INTEGER,
    paymentModeId TEXT,
    platformCode TEXT,
    merchantsCode TEXT
);

CREATE TABLE IF NOT EXISTS erppaymentmethod (
    payCode TEXT,
    payName TEXT,
    erpCode TEXT,
    entId INTEGER,
    status TEXT
);

CREATE TABLE IF NOT EXISTS paymentmethodposref (
    creator TEXT,
    updateDate TEXT,
    entId INTEGER,
    modifier TEXT,
    pmprid TEXT,
    posAbleName TEXT,
    pmid TEXT,
    paymentModeDescribe TEXT,
    posAbleCode TEXT,
    erpCode TEXT,
    lang TEXT,
    payCode TEXT,
    createDate TEXT,
    pmcode TEXT
);

CREATE TABLE IF NOT EXISTS payintemplate (
    ph_key INTEGER,
    templateName TEXT,
    statu TEXT,
    tmdd INTEGER,
    entId INTEGER,
    mkt TEXT,
    erpCode TEXT,
    memo TEXT,
    createDate TEXT,
    creator TEXT,
    modifier TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS payinmode (
    ph_key INTEGER,
    templateId INTEGER,
    code TEXT,
    name TEXT,
    paycode TEXT,
    base NUMERIC,
    dispseqno INTEGER,
    statu TEXT,
    ph_timestamp INTEGER,
    tmdd INTEGER,
    entId INTEGER,
    updateDate TEXT,
    createDate TEXT,
    creator TEXT
);

CREATE TABLE IF NOT EXISTS ftpaddr (
    ph_key INTEGER,
    ftpaddress TEXT,
    port INTEGER,
    userid TEXT,
    passwd TEXT,
    erpCode TEXT,
    mkt TEXT,
    statu TEXT
);

CREATE TABLE IF NOT EXISTS postime (
    code TEXT,
    name TEXT,
    btime TEXT,
    etime TEXT,
    ph_key INTEGER,
    statu TEXT,
    ph_timestamp INTEGER,
    entId INTEGER,
    tmdd INTEGER,
    mkt TEXT,
    erpCode TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS syspara (
    ph_key INTEGER,
    code TEXT,
    name TEXT,
    paravalue TEXT,
    mkt TEXT,
    erpCode TEXT,
    statu TEXT,
    ph_timestamp INTEGER,
    entId INTEGER,
    status TEXT,
    memo TEXT,
    tmdd INTEGER,
    updateDate TEXT,
    isshow TEXT,
    mktgroupcode TEXT,
    templateType TEXT
);

CREATE TABLE IF NOT EXISTS touchpostemplate (
    templateId INTEGER,
    templateName TEXT,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS touchposdetail (
    templateId INTEGER,
    pressKeyDistrict INTEGER,
    displayOrder INTEGER,
    pressKeyCode INTEGER
);

CREATE TABLE IF NOT EXISTS posdictionarydata (
    dictDataId INTEGER,
    dictCode TEXT,
    dictDataCode TEXT,
    dictDatacnname TEXT,
    dictDataenname TEXT,
    orderNum INTEGER,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS presscodetemplate (
    templateId INTEGER,
    erpCode TEXT,
    homeCode TEXT
);

CREATE TABLE IF NOT EXISTS presscodedetail (
    templateId INTEGER,
    saleCode TEXT
);

CREATE TABLE IF NOT EXISTS poskeyboardtemplate (
    templateId INTEGER,
    templateName TEXT,
    keyboardType TEXT,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS poskeyboarddetail (
    detailId INTEGER,
    templateId INTEGER,
    keyCode TEXT,
    keyName TEXT
);

CREATE TABLE IF NOT EXISTS elecscalecoderule (
    ruleId INTEGER,
    entId INTEGER,
    barCodeLen INTEGER,
    identifier INTEGER,
    identifierPos INTEGER,
    identifierLen INTEGER,
    codePos INTEGER,
    codeLen INTEGER,
    amountPos INTEGER,
    amountLen INTEGER,
    amtDecimalPlace INTEGER,
    numberPos INTEGER,
    numberLen INTEGER,
    numDecimalPlace INTEGER,
    validDatePos INTEGER,
    validDateLen INTEGER,
    validIdentifier TEXT,
    createDate TEXT,
    creator TEXT,
    modifier TEXT,
    updateDate TEXT,
    lang TEXT,
    erpCode TEXT,
    expModeMMDDDays INTEGER,
    expModeDDHHDays INTEGER
);

CREATE TABLE IF NOT EXISTS selfgoodstemplate (
    templateId INTEGER,
    templateName TEXT,
    funcode TEXT,
    displayCatCode TEXT,
    erpCode TEXT,
    mkt TEXT,
    status TEXT,
    entId INTEGER
);

CREATE TABLE IF NOT EXISTS selfgoodsdetailpub (
    templateId INTEGER,
    displayOrder INTEGER,
    displayCatCode INTEGER,
    goodCode TEXT,
    goodDisplayName TEXT,
    orginalCode TEXT,
    weekDay1 INTEGER,
    weekDay2 INTEGER,
    weekDay3 INTEGER,
    weekDay4 INTEGER,
    weekDay5 INTEGER,
    weekDay6 INTEGER,
    weekDay7 INTEGER
);

CREATE TABLE IF NOT EXISTS operuser (
    cardno TEXT,
    gh TEXT,
    name TEXT,
    passwd TEXT,
    mkt TEXT,
    erpCode TEXT,
    passwdflg TEXT,
    ghtype TEXT,
    cardtype TEXT,
    maxdate TEXT,
    isloginpos TEXT,
    isloginerp TEXT,
    posrole TEXT,
    level INTEGER,
    erprole TEXT,
    yyygz TEXT,
    memo TEXT,
    ph_key INTEGER,
    statu TEXT,
    ph_timestamp INTEGER,
    entId INTEGER,
    tmdd INTEGER,
    employeeno TEXT,
    pwddate TEXT,
    updateDate TEXT,
    authrole TEXT,
    randomCode TEXT,
    seqNum INTEGER
);

CREATE TABLE IF NOT EXISTS posrole (
    roleid INTEGER,
    name TEXT,
    isgrant TEXT,
    grantgz TEXT,
    priviledgetype TEXT,
    operrange TEXT,
    privth TEXT,
    erpCode TEXT,
    privqx TEXT,
    privdy TEXT,
    privgj TEXT,
    privhc TEXT,
    privqt1 TEXT,
    privqt2 TEXT,
    privqt3 TEXT,
    privqt4 TEXT,
    privqt5 TEXT,
    privthje INTEGER,
    privdpzkl INTEGER,
    privzpzkl INTEGER,
    privqtje1 INTEGER,
    privqtje2 INTEGER,
    privqtje3 INTEGER,
    privqtje4 INTEGER,
    privqtje5 INTEGER,
    privqt6 TEXT,
    privqt7 TEXT,
    privqt8 TEXT,
    privqt9 TEXT,
    privqt10 TEXT,
    ph_key INTEGER,
    statu TEXT,
    ph_timestamp INTEGER,
    entId INTEGER,
    tmdd INTEGER,
    breakprice TEXT,
    deductqx TEXT,
    reportqx TEXT,
    cashboxqx TEXT,
    putbillqx TEXT,
    tempcardqx TEXT,
    superth TEXT,
    printzp TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS tempcardrelation (
    tempcode TEXT,
    gh TEXT,
    ph_key INTEGER,
    entId INTEGER,
    statu INTEGER,
    mkt TEXT,
    erpCode TEXT,
    updateDate TEXT,
    isvaild TEXT,
    vailddate TEXT,
    expdate TEXT,
    name TEXT
);

CREATE TABLE IF NOT EXISTS cashiermoneyrecord (
    recordId INTEGER,
    entId INTEGER,
    erpCode TEXT,
    mkt TEXT,
    cashierNo TEXT,
    syjh TEXT,
    syjCashCurNum NUMERIC,
    preMoney NUMERIC,
    preMoneyCount INTEGER,
    syjPayCount INTEGER,
    lang TEXT,
    createDate TEXT,
    creator TEXT,
    modifier TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS adstrategytemplate (
    templateId INTEGER,
    templateName TEXT,
    type TEXT,
    version TEXT,
    versionPath TEXT,
    effectiveDate TEXT,
    expirationDate TEXT,
    adStatus TEXT,
    syjgrpid TEXT,
    mkt TEXT,
    erpCode TEXT,
    entId INTEGER,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS adstrategydetail (
    detailId INTEGER,
    templateId INTEGER,
    adName TEXT,
    adType INTEGER,
    cycleTime INTEGER,
    orderNum INTEGER,
    ftpPath TEXT,
    memo TEXT,
    adArea TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS payinhead (
    payInCode INTEGER,
    syjh TEXT,
    mkt TEXT,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS salegoods (
    sgid INTEGER,
    entId INTEGER,
    erpCode TEXT,
    shopCode TEXT,
    goodsCode TEXT,
    barNo TEXT,
    goodsName TEXT,
    enSname TEXT,
    enFname TEXT,
    salePrice NUMERIC,
    escaleFlag TEXT,
    mainBarcodeFlag INTEGER,
    goodsType TEXT,
    categoryId INTEGER,
    createDate TEXT,
    updateDate TEXT
);

CREATE TABLE IF NOT EXISTS salegoodsimageref (
    sgirid INTEGER,
    sgid INTEGER,
    imageType INTEGER,
    showTerm TEXT,
    imageUrl TEXT
);

CREATE TABLE IF NOT EXISTS categoryproperty (
    categoryId INTEGER,
    propertyName TEXT
);

CREATE TABLE IF NOT EXISTS category (
    categoryId INTEGER,
    categoryCode TEXT,
    categoryName TEXT,
    erpCode TEXT
);

CREATE TABLE IF NOT EXISTS test (
    name TEXT
);
