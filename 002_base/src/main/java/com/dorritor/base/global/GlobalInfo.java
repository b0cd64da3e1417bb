/*
 * Holds process-wide POS settings and shared objects as public static fields that any class reads
 * or assigns directly, with no accessors. In the shown code, ApiBaseConfig.initLocalConfig fills
 * purl, ourl, cpurl, zrxSignKey, process and dbConfig. Other fields keep their Java defaults
 * (null, 0, false) until assigned, except isOnline and flag, which start true. mapThreadLocal is
 * an InheritableThreadLocal, so a new thread takes its map from the thread that creates it, which
 * IOCThreadTest relies on.
 */
package com.dorritor.base.global;

import com.google.common.cache.Cache;
import com.dorritor.base.util.JedisUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class GlobalInfo {

    //线程独有变量
    public static InheritableThreadLocal<HashMap<String,Object>> mapThreadLocal = new InheritableThreadLocal<>();

    public static boolean isOnline = true;
    /**
     * Raw Lists that stay null until loaded, so readers must check for null first.
     */
    public static List posTime = null;
    public static List payMode = null;
    public static List dzcMode = null;

    public static String cloudUrl;//获取连接的地址
    public static String mkt;//market编码
    public static String syjh;//门店编码
    public static String cdkey;//机器编码
    public static String dbtype;//数据库类型

    public static String vipurl;//vip接口地址
    /**
     * Set from application.yml's purl key by initLocalConfig, as ourl and cpurl are from their own
     * keys. A missing key leaves null.
     */
    public static String purl;//pos接口地址
    public static String ourl;//营销中心

    public static String cpurl;//第三方参数接口

    /**
     * Flag fields such as errsale and coupon are Strings, so compare them against "0" or "1" with
     * equals, not ==.
     */
    public static String errsale;//是否支持错单折扣单，0表示支持 1表示不支持
    public static String coupon;//是否支持销售时计算次数 0表示支持 1表示暂不支持
    public static String realpath;//在线获取单号使用
    public static String channel;//下单渠道

    public static String fphmex;//开票成功之后自动信息传送信息

    public static String isunitkg;//计量商品使用kg来计

    public static String regExVipno;//正则表达式匹配那些是微信会员卡信息

    public static String vipdbother;//其他格式的vip卡号

    public static String selectjf;//1查询积分

    public static String sendjf;//允许发送积分

    public static String pzurl;//扫码支付平台地址

    // REDIS配置------------------------------------
    public static String redisip;
    /**
     * The numeric and boolean Redis settings below redisip default to 0 and false until they are
     * set.
     */
    public static int port;
    public static String pwd;
    public static int database;
    public static int redistimeout;
    public static int redispooltimeout;
    public static int redismaxactive;
    public static int redisMaxTotal;
    public static int redismaxWaitMillis;
    public static int redisminEvictableIdleTimeMillis;
    public static int redisnumTestsPerEvictionRun;
    public static int redistimeBetweenEvictionRunsMillis;
    public static boolean redistestOnBorrow;
    public static boolean redistestOnReturn;
    public static boolean testWhileIdle;
    public static int redismaxidle;
    public static int redismaxwait;
    public static String redisMode;
    public static int maxRedirectsac;
    /**
     * Starts null, so callers must check it before use.
     */
    public static JedisUtil redisUtil = null;

    //http调用参数
    public static int httprettimeout;//重试次数
    public static int httprsptimeout;//超时时长

    //重算接口禁止空单号重算
    public static String calcbillidisnotnull;

    public static double chglimit;


    public static String dataSource;

    public static String dataSourceCRM;

    public static String dataSourceMZK;
    public static String dataSourceMZK2;
    public static String dataSourceMZK3;
    public static String dataSourceMZK4;
    public static String dataSourceMZK5;


    public static String dataSource01;
    public static String dataSource02;
    public static String dataSource03;
    public static String dataSource04;
    public static String dataSource05;
    public static String soaPayUrl;
    public static String soaPopUrl;
    //用来控制日志的打印与否
    public static boolean flag = true;

    /**
     * 各个服务请求地址
     */
    public static String _httpAddress;

    /**
     * 会员服务地址
     */
    public static String vip_httpAddress;

    //交易项定义
    public static List syjDefList;

    /**
     * The process.properties found in the directory named by application.yml's filePath. It is
     * null if that file could not be read, and no error is raised.
     */
    public static Properties process;

    public static String centrally;
    //阿里服务配置数据
    public static String aliurl;
    public static String aliappkey;
    public static String alisecret;
    public static String alitoken;


    //企微小票解锁
    public static String isorderreceipt;
    //企微小票解锁路径
    public static String orderreceipturl;
    //越南定制化调用鉴权接口
    public static String urlPermission;

    //越南定制化业务配置项
    public static String customerId;//客户ID
    public static String registryUrl;//注册地址
    public static String vipCheckUrl;//微信校验地址
    public static String vipUpdateUrl;//微信更新地址

    //VIP接口参数
    public static String wzfurl;
    public static int wzftimeout;

    //rocpos接口地址
    public static String rocpopurl;

    //roctokenmode this为本地生成
    public static String roctokenmode;

    //订单恢复数据库配置
    public static String rocdb3con;

    //统独判断
    public static String onSaleLocalize;

    //常截取商品数据到本地内存中
    public static String onSaleIsMemory;

    //定时从数据库中截取商品数据到本地内存中间隔时间
    public static String onSaleLoadToMemoryInterval;

    //定时从数据库中截取商品数据到本地内存中
    public static String onSaleLoadToMemory;

    //是否使用多组模式
    public static String onSaleMultiGroupMode;

    //价格稽核偏移金额
    public static String onSaleSellDetailValueMaxDeviation;

    //统独本地化文件路径
    public static String onSaleLocalizePath;

    //优惠券单品券最优价
    public static String onSalenoRuleOptimalPrice;

    //统独Mem源
    public static String onSaleMemorySource;

    //roc本地化控制变量
    public static String rocLocalIsOpen;

    //mss本地化控制变量
    public static String mssLocalIsOpen;

    //本地化支付
    public static String allvpayIp;
    public static int allvpayPort;
    public static int allvpayTimeOut;

    //本地化支付
    public static String wslfvipIp;
    public static int wslfvipPort;
    public static int wslfvipTimeOut;

    //本地化支线付
    public static String ytkIp;
    public static int ytkPort;
    public static String vicIp;
    public static int vicPort;

    /**
     * application-datasources.yml read as flat properties. It is null if the read failed.
     */
    public static Properties dbConfig;

    /**
     * A raw Guava Cache, so keys and values come back as Object and need casts. It is null until a
     * cache is assigned.
     */
    public static Cache localCache;

    /**
     * Read from application.yml's zrxSignKey key by initLocalConfig.
     */
    public static String zrxSignKey;
}
