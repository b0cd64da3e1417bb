/*
 * Runs a POS operator login: login checks the request type and identifiers, then syygetLoginInfo
 * chains lookups, and any of them can end the flow with an error RespBase. The chain runs in this
 * order: checkSyj loads the terminal record, checkUser finds the operator rows and checks the
 * password, and getUserInfo applies card-type rules. After that, checkUserInfo checks permission,
 * role and expiry, searchByCode reads system parameters, getPosRole loads the role, and
 * checkIsLogin and searchCashNum check who holds the terminal and its cash state. Every lookup
 * goes through the DAOs that InitCustomLocalize returns for the session's module. On success the
 * pieces are merged into one map returned with Code.SUCCESS.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.calnotor.exception.ServiceRuntimeException;
import com.calnotor.log.PosLogUtil;
import com.calnotor.vo.LoginInVo;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.Operuser;
import com.dorritor.base.model.Posrole;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Cashiermoneyrecord;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.model.pos.Tempcardrelation;
import com.dorritor.base.util.ListUtils;
import com.dorritor.base.util.MD5Util;
import com.dorritor.base.util.ModeDetailsUtils;
import com.dorritor.base.util.UniqueID;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 人员管理的接口
 */
public class PersonsBsApi {
    /**
     * 总部登录
     */
    public RespBase login(String mode, ServiceSession serviceSession, LoginInVo loginInVo) {
        //empLoginType如果不是0或1，则登录失败；如果empLoginType是0，走syygetLoginInfo；如果empLoginType是1，返回null
        if (!"0".equals(loginInVo.getEmpLoginType()) && !"1".equals(loginInVo.getEmpLoginType())) {
            // Any type other than the strings "0" or "1", null included, is rejected before the
            // identifiers are looked at.
            return Code.CODE_100008.getRespBase();
        }
        //如果卡号和员工号都为空，则登录失败
        if (StringUtils.isBlank(loginInVo.getCardno()) && StringUtils.isBlank(loginInVo.getGh())) {
            // Blank here means null, empty or whitespace only; the message joins both values with
            // a comma, so a null shows as the text null.
            return Code.CODE_100001.getRespBase(loginInVo.getCardno() + "," + loginInVo.getGh());
        }
        if ("0".equals(loginInVo.getEmpLoginType())) {
            // Any exception from the chain is turned into a CODE1_3 response carrying the
            // exception message. This includes the ServiceRuntimeException that checkUser throws
            // on a password mismatch, and index errors from missing rows.
            try {
                return syygetLoginInfo(mode, serviceSession, loginInVo);
            } catch (Exception e) {
                e.printStackTrace();
                return Code.CODE1_3.getRespBase("登陆异常: " + e.getMessage());
            }
        } else if ("1".equals(loginInVo.getEmpLoginType())) {
            // Type "1" gets null instead of a RespBase, so the caller receives no response object.
            return null;
        }
        return Code.CODE_100017.getRespBase();
    }


    /**
     * 员工登录
     *
     * @param mode
     * @param session
     * @param loginInVo
     * @return
     */
    public RespBase syygetLoginInfo(String mode, ServiceSession session, LoginInVo loginInVo) throws Exception {
        // start and traceId are used only by the timing log written just before a successful
        // return; traceId ties that entry to this request.
        long start = System.currentTimeMillis();
        long traceId = UniqueID.getUniqueID();
        String logintype;    //logintype为0，是工号和密码登录；为1，是刷卡登录；为2，用于管理员刷卡登录
        // A non-blank gh selects password mode "0"; otherwise login has already ensured a card
        // number, so card mode "1" is used. The helpers also test for "2", which this method does
        // not assign.
        if (StringUtils.isNotBlank(loginInVo.getGh())) {
            logintype = "0";
        } else {
            logintype = "1";
        }
        //判断收银机 获取收银机基本细腻
        Syjmain syjJson = checkSyj(session, loginInVo);
        // No terminal row for the given syjh, mkt and erpCode stops the login with CODE_100010
        // carrying the requested syjh.
        if (syjJson == null) {
            return Code.CODE_100010.getRespBase(loginInVo.getSyjh());
        }
        //判断用户是否存在
        List<Operuser> checkUser = checkUser(session, loginInVo);
        // checkUser returns null when no active row matched or the credentials were incomplete.
        // After its level filter the first row has the smallest level whenever any row has a
        // level, and only that row is passed on.
        if (checkUser != null && checkUser.size() >= 1) {
            // getUserInfo may swap the operator for the one bound to a temporary card, so userJson
            // below can differ from the row found by checkUser.
            RespBase userInfo = getUserInfo(session, checkUser.get(0), logintype);
            if (0 != userInfo.getRetflag()) {
                return userInfo;
            }
            if (userInfo.getData() != null) {    // 是否是无效用户,判断是否是临时卡以及有效期
                Operuser userJson = (Operuser) userInfo.getData();
                // The same logintype is passed so each failure message names either the card
                // number or gh.
                RespBase checkUserInfo = checkUserInfo(session, userJson, logintype);//无效用户判断
                if (0 != checkUserInfo.getRetflag()) {
                    return checkUserInfo;
                }
                //查询系统参数
                JSONObject syspara = searchByCode(mode, session, loginInVo);
                String value = syspara.getString("value");
                String sale = syspara.getString("sale");
                HashMap<String, Object> cashMap = new HashMap<>();
                boolean syjFlag = false;
                // The returned map always holds the operator under "operuser"; "posrole" is
                // present only when an active role row matched, and the check below requires it.
                Map<String, Object> map = getPosRole(session, syspara.getString("discount"), userJson);
                if (map.containsKey("posrole") && map.get("posrole") != null) {
                    // When loginValue (code "21") is not "Y", the occupancy check and the cash
                    // lookup run. When it is "Y", only the terminal's current operator is compared
                    // with this operator, and a loginFlag of "Y" overrides that check.
                    if (!"Y".equals(syspara.getString("loginValue"))) {
                        if (null != userJson.getGh() && !"".equals(userJson.getGh()) || ("1").equals(logintype) || ("2").equals(logintype)) {
                        }
                        syjJson.getSyjmode();
                        // checkIsLogin fails if this gh holds another terminal, and then loginFlag
                        // cannot help. It also fails if this terminal holds a different operator
                        // while loginFlag is not "Y".
                        RespBase checkIsLogin = checkIsLogin(session, loginInVo, logintype, syjJson);
                        if (0 != checkIsLogin.getRetflag()) {
                            return checkIsLogin;
                        }
                        // XJCL "0" enables the cash lookup; any other value leaves cashMap empty,
                        // so no cash keys reach the response.
                        if ("0".equals(syspara.getString("XJCL"))) {
                            // value and sale are the paravalues of codes "4C" and "4N";
                            // searchCashNum uses them as limits on the operator's current cash.
                            JSONObject cashNumJson = searchCashNum(session, loginInVo, traceId, value, sale);
                            cashMap.put("syjcurstatus", cashNumJson.getString("syjcurstatus"));
                            cashMap.put("paravalue", cashNumJson.getString("paravalue"));
                            cashMap.put("paraValue4N", cashNumJson.getString("paraValue4N"));
                            cashMap.put("syjCashCurNum", cashNumJson.get("syjCashCurNum"));
                            cashMap.put("preMoney", cashNumJson.get("preMoney"));
                            BigDecimal zero = BigDecimal.ZERO;
                            //收银机上有非零现金额时以收银机记录为准
                            if (syjJson.getSyjcurcashje() != null && 0 != ListUtils.compareTo(syjJson.getSyjcurcashje().toString(), zero.toString())) {
                                cashMap.put("syjCashCurNum", syjJson.getSyjcurcashje());
                                cashMap.put("preMoney", syjJson.getSyjcurpreje());
                            } else {
                                syjFlag = true;
                            }
                        } else if ("1".equals(syspara.getString("XJCL"))) {
                        }
                    } else {
                        //判断是否登录过
                        if ("Y".equals(syspara.getString("loginValue"))) {
                            // The operator row's gh is compared here, not the request's, so a card
                            // login is matched by the gh stored for that card.
                            if (!StringUtils.isBlank(syjJson.getSyjcursyyh()) && !userJson.getGh().equals(syjJson.getSyjcursyyh())) {
                                if (!"Y".equals(loginInVo.getLoginFlag())) {
                                    return Code.CODE_100015.getRespBase(loginInVo.getSyjh());
                                }
                            }
                        }
                    }
                    JSONObject worklog = new JSONObject();
                    worklog.put("erpCode", loginInVo.getErpCode());
                    worklog.put("mkt", loginInVo.getMkt());
                    worklog.put("syjh", loginInVo.getSyjh());
                    worklog.put("syyh", loginInVo.getGh());
                    worklog.put("rqsj", new Date());
                    if ("Y".equals(loginInVo.getLoginFlag())) {
                        worklog.put("logtype", "47");
                        worklog.put("logdesc", "强制登录");
                    } else {
                        worklog.put("logtype", "1");
                        worklog.put("logdesc", "收银员登录");
                    }
                    worklog.put("entId", session.getEnt_id());
                    // On top of posrole and operuser, the response map gets command_id, the
                    // defultPasswd marker in password mode, and any cash keys.
                    map.put("command_id", loginInVo.getCommand_id());
                    //0是密碼登錄
                    if (("0").equals(logintype)) {
                        map.put("defultPasswd", "1");
                    }
                    // putAll runs last, so cash keys would overwrite same-named keys; none of them
                    // clash with posrole, operuser, command_id or defultPasswd.
                    map.putAll(cashMap);
                    long end = System.currentTimeMillis();
                    //记录员工登录耗时
                    PosLogUtil.info(session.getMode(), this.getClass(), "{traceId:" + traceId + "} --> POS总部登录耗时: " + "[ " + (end - start) + " ]毫秒");
                    return new RespBase(Code.SUCCESS, map);
                }
                // Reached when no role row with statu "1" matched the operator's posrole id.
                return Code.CODE_100012.getRespBase("该员工未定义角色信息!");
            } else {
                //工号 临时卡
                if (("1").equals(logintype)) {
                    // Reached when getUserInfo succeeds without data; the message depends only on
                    // the login mode.
                    return Code.CODE_100016.getRespBase("卡号: " + loginInVo.getCardno() + "对应的人员信息不存在!");
                } else if (("0").equals(logintype)) {
                    return Code.CODE_100016.getRespBase("工号或密码错误,请重新输入!");
                } else {
                    return Code.CODE_100016.getRespBase("请求参数有误,请检查!");
                }
            }
        } else {
            // No active operator row matched, or a gh login arrived without a password, so
            // checkUser skipped the lookup.
            return Code.CODE_100009.getRespBase();
        }
    }


    //判断当前收银机 是否存在且跟传递过来的收银机信息一致
    public Syjmain checkSyj(ServiceSession session, LoginInVo loginInVo) {
        // Looks up by syjh, mkt and erpCode. If several rows match, the first one the DAO returns
        // is used; null means no match or a null list.
        Map<String, Object> getSyj = new HashMap<>();
        getSyj.put("syjh", loginInVo.getSyjh());
        getSyj.put("mkt", loginInVo.getMkt());
        getSyj.put("erpCode", loginInVo.getErpCode());
        Syjmain syjMain = null;
        List<Syjmain> syjmains = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjMain(getSyj);
        if (null != syjmains && 0 < syjmains.size()) {
            syjMain = syjmains.get(0);
        }
        return syjMain;
    }

    //查询用户并校验密码
    public List<Operuser> checkUser(ServiceSession session, LoginInVo loginInVo) {
        JSONObject result = new JSONObject();
        Operuser operuser = null;
        List<Operuser> operuserList = new ArrayList<>();
        // A lookup runs only for gh plus password, or for a card number with a blank gh. A gh sent
        // without a password skips it, and the method returns null. When both gh and card are
        // present, gh is used.
        if (StringUtils.isNotBlank(loginInVo.getGh()) && StringUtils.isNotBlank(loginInVo.getPasswd())
                || StringUtils.isBlank(loginInVo.getGh()) && StringUtils.isNotBlank(loginInVo.getCardno())) {
            Map<String, Object> passwd = new HashMap<>();
            //刷卡登录(没有工号)按卡号查询
            if (StringUtils.isBlank(loginInVo.getGh())) {
                passwd.put("cardno", loginInVo.getCardno());
            } else {
                passwd.put("gh", loginInVo.getGh());
            }
            passwd.put("erpCode", loginInVo.getErpCode());
            passwd.put("mkt", loginInVo.getMkt());
            // statu "1" limits the query to rows with that status.
            passwd.put("statu", "1");
            long cardnoStart = System.currentTimeMillis();
            operuserList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getOperUserList(passwd);
            long cardnoEnd = System.currentTimeMillis();
            PosLogUtil.info(session.getMode(), this.getClass(), "{POS总部登录根据卡号查询耗时: -->}[ " + (cardnoEnd - cardnoStart) + " ]" + "毫秒");
            if (null != operuserList && 0 < operuserList.size()) {
                operuser = operuserList.get(0);
                result.put("flag", "0");
            }
        }
        if (operuser == null) {
            return null;
        } else {
            //如果这个工号有多个角色：level更小的优先
            if (operuserList.size() > 1) {
                List<Long> levelList = new ArrayList<>();
                for (int j = 0; j < operuserList.size(); j++) {
                    Operuser obj = operuserList.get(j);
                    if (null != obj.getLevel()) {
                        levelList.add(obj.getLevel());
                    }
                }
                // Example: levels 3, 1 and 1 keep both level-1 rows. A row with a null level is
                // also removed, because String.valueOf gives "null", which never equals the
                // minimum's text. If no row has a level, the list is left unchanged.
                if (!(levelList.size() == 0) && levelList != null) {
                    String string = Collections.min(levelList).toString();
                    for (int i = 0; i < operuserList.size(); i++) {
                        if (!string.equals(String.valueOf(operuserList.get(i).getLevel()))) {
                            // Stepping i back after remove keeps the index on the element that
                            // shifted into the removed slot.
                            operuserList.remove(i);
                            i--;
                        }
                    }
                }
            }
            // The MD5 of the supplied password is compared with the stored passwd of the first row
            // as the DAO returned it, before the level filter changed the list. A blank password,
            // as in card login, skips the comparison; a mismatch throws, and login catches it.
            if (StringUtils.isNotBlank(loginInVo.getPasswd()) && !MD5Util.MD5(loginInVo.getPasswd()).equals(operuser.getPasswd())) {
                throw new ServiceRuntimeException("密码错误!");
            } else {
                result.put("operuser", operuserList);
            }
            return operuserList;
        }
    }

    /**
     * Applies card-type rules by login mode. A blank cardtype fails with CODE_100011. cardtype "0"
     * in card mode needs no active relation for its gh, and cardtype "1" needs an active relation
     * for its card. Other cases succeed with the row unchanged.
     */
    public RespBase getUserInfo(ServiceSession session, Operuser checkUser, String flag) throws Exception {
        String resultMsg = null;
        String cardtype = checkUser.getCardtype();
        if (cardtype == null || "".equals(cardtype)) {
            return Code.CODE_100011.getRespBase();
        }
        // For cardtype "1" in password mode this message stands unless the branch below replaces
        // it with its own; either way the result is CODE_100012.
        if (("1").equals(cardtype) && ("0").equals(flag)) {
            resultMsg = "工号: " + checkUser.getGh() + "临时卡不允许工号密码登陆";
        }
        // cardtype "0" in card mode succeeds at once unless getTempCard finds an active relation
        // for the row's gh.
        if (("0").equals(cardtype) && ("1").equals(flag)) {
            boolean tempCard = getTempCard(session, checkUser.getGh());
            if (!tempCard) {
                return new RespBase<>(Code.SUCCESS, checkUser);
            } else {
                resultMsg = "工号: " + checkUser.getGh() + "已绑定临时卡,请先解绑临时卡!";
            }
        } else if (("1").equals(cardtype)) {
            // The relation is found by the row's cardno, mkt and erpCode. An inactive relation
            // (isvaild not "1") sets a message, but the swap below still happens, and the message
            // decides the result.
            Tempcardrelation checkTempCard = checkTempCard(session, checkUser);
            if (checkTempCard != null) {
                String isvaild = checkTempCard.getIsvaild();
                if (!("1").equals(isvaild)) {
                    resultMsg = "卡号: " + checkUser.getCardno() + "绑定的临时卡没生效!";
                }
                List<Operuser> operuserList = searchByGh(session, checkTempCard);
                // The first row from searchByGh, after its level filter, becomes the operator
                // returned on success. An empty list makes get(0) throw, which login turns into
                // CODE1_3.
                checkUser = operuserList.get(0);
            } else {
                resultMsg = "卡号: " + checkUser.getCardno() + "不存在临时卡绑定关系,无法登陆";
            }
        }
        if (StringUtils.isNotBlank(resultMsg)) {
            return Code.CODE_100012.getRespBase(resultMsg);
        } else {
            return new RespBase(Code.SUCCESS, checkUser);
        }
    }

    /**
     * Scans the parameters from the mode details for this mkt and syjh and keeps four codes: XJCL
     * as XJCL, 4C as value, 21 as loginValue, 4N as sale. If a code repeats, the last row wins;
     * absent codes leave their keys missing.
     */
    public JSONObject searchByCode(String mode, ServiceSession session, LoginInVo loginInVo) {
        ModeDetailsVo modeDetailsVo = ModeDetailsUtils.geteModeDetails(session.getMode(), loginInVo.getMkt(), loginInVo.getSyjh());
        List<Syspara> sysparas = modeDetailsVo.getSyspara();
        JSONObject result = new JSONObject();
        if (null != sysparas && 0 < sysparas.size()) {
            for (int i = 0; i < sysparas.size(); i++) {
                if ("XJCL".equals(sysparas.get(i).getCode())) {
                    result.put("XJCL", sysparas.get(i).getParavalue());
                }
                if ("4C".equals(sysparas.get(i).getCode())) {
                    result.put("value", sysparas.get(i).getParavalue());
                }
                if ("21".equals(sysparas.get(i).getCode())) {
                    result.put("loginValue", sysparas.get(i).getParavalue());
                }
                if ("4N".equals(sysparas.get(i).getCode())) {
                    result.put("sale", sysparas.get(i).getParavalue());
                }
            }
        }
        return result;
    }

    /**
     * Queries roles with statu "1" by the operator's posrole id and keeps the first match under
     * posrole. The operator is stored as the result of JSONObject.toJSON, not as the bean itself.
     */
    public Map<String, Object> getPosRole(ServiceSession session, String discount, Operuser operuser) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramsObject = new HashMap<>();
        paramsObject.put("roleid", operuser.getPosrole());
        paramsObject.put("statu", "1");
        System.currentTimeMillis();
        List<Posrole> onQuery = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getPosroleList(paramsObject);
        System.currentTimeMillis();
        if (null != onQuery && 0 < onQuery.size() && 0 != onQuery.size()) {
            map.put("posrole", onQuery.get(0));
        }
        map.put("operuser", JSONObject.toJSON(operuser));
        return map;
    }

    /**
     * Each later check overwrites resultMsg, so only the last failure is reported. For example, a
     * user who is barred from POS and also expired sees only the expiry message. A null maxdate is
     * itself a failure.
     */
    private RespBase checkUserInfo(ServiceSession session, Operuser userJson, String flag) {
        String resultMsg = null;
        if (!"Y".equals(userJson.getIsloginpos())) {
            if (("1").equals(flag) || ("2").equals(flag)) {
                resultMsg = "卡号: " + userJson.getCardno() + "的用户不允许登录POS机!";
            } else {
                if (("0").equals(flag)) {
                    resultMsg = "工号: " + userJson.getGh() + "的用户不允许登录POS机!";
                }
            }
        }

        if (StringUtils.isBlank(userJson.getPosrole())) {
            if (("1").equals(flag) || ("2").equals(flag)) {
                resultMsg = "卡号: " + userJson.getCardno() + "未定义收银角色!";
            } else {
                if (("0").equals(flag)) {
                    resultMsg = "卡号: " + userJson.getGh() + "未定义收银角色!";
                }
            }
        }
        if (null != userJson.getMaxdate()) {
            Date date = userJson.getMaxdate();
            try {
                //有效期截止到当天23:59:59
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat forMatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Formatting to the day and reparsing with 23:59:59 moves the deadline to the end
                // of that day in the default time zone; a maxdate at 08:00 stays valid until
                // midnight of that day.
                String dateNow = formatter.format(date);
                date = forMatter.parse(dateNow + " 23:59:59");
            } catch (ParseException e) {
                // If the reparse fails, date still holds the original maxdate, which is then
                // compared as is.
                e.printStackTrace();
            }
            if (date != null) {
                Date d = new Date();
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (date.getTime() < d.getTime()) {    // 在当前时间之前,无效用户
                    if (("1").equals(flag) || ("2").equals(flag)) {
                        resultMsg = "卡号: " + userJson.getCardno() + "有效期为" + dateStr + "已超出有效期,登录失败!";
                    } else {
                        if (("0").equals(flag)) {
                            resultMsg = "工号: " + userJson.getGh() + "有效期为" + dateStr + "已超出有效期,登录失败!";
                        }
                    }
                }
            }
        } else {
            resultMsg = "有效期为空,请检查后台数据!";
        }
        if (StringUtils.isNotBlank(resultMsg)) {
            return Code.CODE_100013.getRespBase(resultMsg);
        } else {
            return new RespBase(Code.SUCCESS);
        }
    }

    /**
     * Returns true when at least one relation with statu 1 exists for the gh, whatever its mkt or
     * erpCode.
     */
    public boolean getTempCard(ServiceSession session, String gh) {
        Map<String, Object> temCardQuery = new HashMap<>();
        temCardQuery.put("gh", gh);
        temCardQuery.put("statu", 1);
        List<Tempcardrelation> tempcardrelationList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getTempcardrelationList(temCardQuery);
        if (null != tempcardrelationList && 0 < tempcardrelationList.size()) {
            return true;
        }
        return false;
    }

    //判断是否登陆过
    public RespBase checkIsLogin(ServiceSession session, LoginInVo loginInVo, String flag, Syjmain syjJson) {    // 该员工是否在其他机器上登录
        // Searches terminals in the same erpCode and mkt whose current operator is the request's
        // gh. A match with a different syjh fails with CODE_100014, and a match on this syjh
        // passes. With no match, this terminal must be free or held by the same gh.
        String resultMsg = null;
        Map<String, Object> syjQuery = new HashMap<>();
        syjQuery.put("erpCode", loginInVo.getErpCode());
        syjQuery.put("mkt", loginInVo.getMkt());
        syjQuery.put("syjcursyyh", loginInVo.getGh());
        List<Syjmain> syjmainList = InitCustomLocalize.getDefault(session.getModule()).createIntiLocalDao().getSyjMain(syjQuery);
        if (null == syjmainList || 0 >= syjmainList.size()) {
            if (!StringUtils.isBlank(syjJson.getSyjcursyyh()) && !loginInVo.getGh().equals(syjJson.getSyjcursyyh())) {
                resultMsg = "收银机号: " + syjJson.getSyjh() + "已被登录!";
            }
        } else {
            Syjmain syjmainJson = syjmainList.get(0);
            if (!syjmainJson.getSyjh().equals(syjJson.getSyjh())) {
                if (("1").equals(flag) || ("2").equals(flag)) {
                    resultMsg = "卡号: " + loginInVo.getCardno() + "已在其他收银机登录!";
                } else {
                    if (("0").equals(flag)) {
                        resultMsg = "工号: " + loginInVo.getGh() + "已在其他收银机登录!";
                    }
                }
            }
            if (StringUtils.isNotBlank(resultMsg)) {
                return Code.CODE_100014.getRespBase(resultMsg);
            }
        }
        // Only the no-match branch reaches here with a message. A loginFlag of "Y" then forces the
        // login through; otherwise CODE_100015 names the terminal.
        if (StringUtils.isNotBlank(resultMsg) && !"Y".equals(loginInVo.getLoginFlag())) {
            return Code.CODE_100015.getRespBase(syjJson.getSyjh());
        }
        return new RespBase(Code.SUCCESS);
    }

    /**
     * Reads cashier money records for the gh in this mkt and erpCode and copies the fields of rows
     * whose cashierNo equals the gh. If several rows match, the last one's values remain, and null
     * amounts and counts become 0.
     */
    public JSONObject searchCashNum(ServiceSession session, LoginInVo loginInVo, long traceId, String value, String sale) {//备用金
        JSONObject result = new JSONObject();
        Map<String, Object> obj = new HashMap<>();
        obj.put("mkt", loginInVo.getMkt());
        obj.put("erpCode", loginInVo.getErpCode());
        obj.put("cashierNo", loginInVo.getGh());
        System.currentTimeMillis();
        List<Cashiermoneyrecord> list = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getCashiermoneyrecord(obj);
        System.currentTimeMillis();
        if (null != list && 0 < list.size()) {
            if (list.size() >= 2) {

            }
            for (int i = 0; i < list.size(); i++) {
                if (loginInVo.getGh().equals(list.get(i).getCashierNo())) {
                    if (null != list.get(i).getSyjCashCurNum()) {
                        BigDecimal tempSyjCashCurNum = new BigDecimal(list.get(i).getSyjCashCurNum().toString());
                        result.put("syjCashCurNum", tempSyjCashCurNum);
                    } else {
                        result.put("syjCashCurNum", 0);
                    }
                    if (null != list.get(i).getPreMoney()) {
                        BigDecimal tempPreMoney = new BigDecimal(list.get(i).getPreMoney().toString());
                        result.put("preMoney", tempPreMoney);
                    } else {
                        result.put("preMoney", 0);
                    }
                    if (null != list.get(i).getPreMoneyCount()) {
                        result.put("preMoneyCount", list.get(i).getPreMoneyCount());
                    } else {
                        result.put("preMoneyCount", 0);
                    }
                    if (null != list.get(i).getSyjPayCount()) {
                        result.put("syjPayCount", list.get(i).getSyjPayCount().toString());
                    } else {
                        result.put("syjPayCount", 0);
                    }
                    if (null != list.get(i).getRecordId()) {
                        result.put("recordId", list.get(i).getRecordId().toString());
                    }
                }
            }
            // value is the 4C paravalue. When ListUtils.compareTo returns 1 for the current cash
            // against it, syjcurstatus becomes "8" and the limit is echoed as paravalue.
            if (StringUtils.isNotBlank(value)) {
                BigDecimal bd = new BigDecimal(value);
                int compareTo = ListUtils.compareTo(result.getBigDecimal("syjCashCurNum").toString(), bd.toString());
                if (1 == compareTo) {
                    result.put("syjcurstatus", "8");
                    result.put("paravalue", value);
                    result.put("syjCashCurNum", result.getBigDecimal("syjCashCurNum"));
                }
            }
            // sale is the 4N paravalue; unless it is "Y", the text after the first comma is the
            // limit, so "N,800" gives 800. A match here sets syjcurstatus "0", overwriting any "8"
            // set above. A value without a comma makes split(...)[1] throw, and login reports that
            // as CODE1_3.
            if (StringUtils.isNotBlank(sale) && !"Y".equals(sale)) {
                BigDecimal isSale = new BigDecimal(sale.split(",")[1]);
                int compareTo2 = ListUtils.compareTo(result.getBigDecimal("syjCashCurNum").toString(), isSale.toString());
                if (1 == compareTo2) {
                    result.put("syjcurstatus", "0");
                    result.put("paraValue4N", sale.split(",")[1]);
                    result.put("syjCashCurNum", result.getBigDecimal("syjCashCurNum"));
                }
            }
        } else {
            // With no records both amounts are 0 and no status is set, so the login path stores
            // null for the status keys.
            result.put("syjCashCurNum", 0);
            result.put("preMoney", 0);
        }
        return result;
    }


    /**
     * Finds a relation with statu 1 whose tempcode equals the operator row's cardno in the same
     * mkt and erpCode. Returns the first match, or null.
     */
    public Tempcardrelation checkTempCard(ServiceSession session, Operuser inVo) {
        Map<String, Object> temp = new HashMap<>();
        Tempcardrelation result = null;
        temp.put("tempcode", inVo.getCardno());
        temp.put("mkt", inVo.getMkt());
        temp.put("erpCode", inVo.getErpCode());
        temp.put("statu", 1);
        List<Tempcardrelation> tempcardrelationList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getTempcardrelationList(temp);
        if (null != tempcardrelationList && 0 < tempcardrelationList.size()) {
            result = tempcardrelationList.get(0);
        }
        return result;
    }

    /**
     * Loads rows with statu "1" for the relation's gh, mkt and erpCode. With more than one row, it
     * keeps only those at the smallest level, as checkUser does; with zero or one row the list is
     * returned as is, possibly null.
     */
    public List<Operuser> searchByGh(ServiceSession session, Tempcardrelation temp) {
        JSONObject param = new JSONObject();
        new JSONObject();
        param.put("mkt", temp.getMkt());
        param.put("erpCode", temp.getErpCode());
        param.put("gh", temp.getGh());
        param.put("statu", "1");
        List<Operuser> operuserList = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt().getOperUserList(param);
        if (null != operuserList && 1 < operuserList.size()) {    //多个值,取level较小的
            List<Long> levelList = new ArrayList<>();
            for (int j = 0; j < operuserList.size(); j++) {
                Operuser obj = operuserList.get(j);
                if (StringUtils.isNotBlank(obj.getLevel().toString())) {
                    levelList.add(obj.getLevel());
                }
            }
            if (!(0 == levelList.size()) && levelList != null) {
                String string = Collections.min(levelList).toString();
                for (int i = 0; i < operuserList.size(); i++) {
                    if (!string.equals(String.valueOf(operuserList.get(i).getLevel()))) {
                        operuserList.remove(i);
                        i--;
                    }
                }
            }
        }
        return operuserList;
    }



}
