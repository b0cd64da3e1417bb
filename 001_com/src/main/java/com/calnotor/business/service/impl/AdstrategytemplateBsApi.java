/*
 * Builds the advertising payload for a cash-register group. It loads the ad templates that match
 * the group, store and merchant code with adStatus "1". It then picks one template of type "0" as
 * the default ad, and one template of any other type whose date window covers now as the activity
 * ad. For each chosen template it fetches the detail rows and cuts their FTP paths down to bare
 * file names. The two picks are returned under defaultAd and activityAd, and each is null when no
 * row qualifies.
 */
package com.calnotor.business.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.business.ref.InitCustomLocalize;
import com.dorritor.base.bean.Code;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Adstrategydetail;
import com.dorritor.base.model.pos.Adstrategytemplate;
import com.dorritor.base.util.DateUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/*
 * 描述：广告模版查询类(通过syjgrpid和mkt查询当前活动的广告模版和默认的广告模版)
 */
public class AdstrategytemplateBsApi {

	/*
	 * 根据门店机构码(mkt)查询当前机构码下的广告模版
	 *
	 * @param syjgrpid 收银机组id
	 *
	 * @param mkt 门店机构
	 *
	 * @param erpCode 商家代码
	 */
	public RespBase searchForSyj(ServiceSession session, String syjgrpid, String mkt, String erpCode) {
		Map<String, Object> param = new HashMap<>();
		param.put("syjgrpid", syjgrpid);
		param.put("mkt", mkt);
		param.put("erpCode", erpCode);
		param.put("adStatus", "1");
		List<Adstrategytemplate> tmpRst = InitCustomLocalize.getDefault(session.getModule()).createInitLocalDaoExt()
				.getAdstrategytemplate(param);

		JSONObject defaultAd = null;
		JSONObject activityAd = null;

		if (null != tmpRst) {
			// The round trip through JSON turns the typed beans into JSONObjects, so a detail list
			// can be attached to each one with put.
			JSONArray tmpList = JSONArray.parseArray(JSONArray.toJSONString(tmpRst));
			if (null != tmpList) {
				for (Object obj : tmpList) {
					JSONObject tmp = (JSONObject) obj;
					// Later rows overwrite earlier ones, so the last type "0" row in DAO order
					// decides defaultAd. A later row that lacks version or versionPath resets it
					// to null.
					if ("0".equals(tmp.getString("type"))) {
						if (!StringUtils.isBlank(tmp.getString("version"))
								&& !StringUtils.isBlank(tmp.getString("versionPath"))) {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("templateId", tmp.getLong("templateId"));
							List<Adstrategydetail> detailList = InitCustomLocalize.getDefault(session.getModule())
									.createInitLocalDaoExt().getAdstrategydetail(map);
							if (null != detailList) {
								for (int i = 0; i < detailList.size(); i++) {
									Adstrategydetail adstrategydetail = detailList.get(i);
									if (StringUtils.isNotBlank(adstrategydetail.getFtpPath())) {
										// Keeps only the text after the last slash, so
										// "/ad/img/a.jpg" becomes "a.jpg". A path with no slash
										// stays whole, because lastIndexOf gives -1 and
										// substring(0) is the full string.
										adstrategydetail.setFtpPath(adstrategydetail.getFtpPath()
												.substring(adstrategydetail.getFtpPath().lastIndexOf("/") + 1));
									}
								}
							}
							tmp.put("adstrategydetail", detailList);
							defaultAd = tmp;
						} else {
							defaultAd = null;
						}
					} else {
						// Both dates are formatted to text and then parsed back with the
						// yyyy-MM-dd HH:mm:ss pattern. Parsing succeeds only if
						// DateUtils.formatDateTime writes exactly that pattern.
						String effectiveDate = DateUtils.formatDateTime(tmp.getDate("effectiveDate"));
						String expirationDate = DateUtils.formatDateTime(tmp.getDate("expirationDate"));

						// The window is widened by one day on each side. An ad that takes effect
						// at midnight is accepted from midnight the day before, and one that
						// expires at midnight still counts until midnight a day later.
						if (LocalDateTime.now().isAfter(LocalDateTime.parse(effectiveDate,
								DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).plusDays(-1))
								&& LocalDateTime.now().isBefore(
										LocalDateTime
												.parse(expirationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
												.plusDays(1))) {
							if (!StringUtils.isBlank(tmp.getString("version"))
									&& !StringUtils.isBlank(tmp.getString("versionPath"))) {
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("templateId", tmp.getLong("templateId"));
								List<Adstrategydetail> detailList = InitCustomLocalize.getDefault(session.getModule())
										.createInitLocalDaoExt().getAdstrategydetail(map);
								if (null != detailList) {
									for (int i = 0; i < detailList.size(); i++) {
										Adstrategydetail adstrategydetail = detailList.get(i);
										if (StringUtils.isNotBlank(adstrategydetail.getFtpPath())) {
											adstrategydetail.setFtpPath(adstrategydetail.getFtpPath()
													.substring(adstrategydetail.getFtpPath().lastIndexOf("/") + 1));
										}
									}
								}
								tmp.put("adstrategydetail", detailList);
								// The activity ad follows the same last-wins rule as the default
								// ad. A row outside its date window, however, leaves the current
								// pick unchanged.
								activityAd = tmp;
							} else {
								activityAd = null;
							}
						}
					}
				}
			}
		}
		JSONObject rst = new JSONObject();
		rst.put("defaultAd", defaultAd);
		rst.put("activityAd", activityAd);
		// Returns success whenever no exception is thrown, including when both entries are null.
		return new RespBase(Code.SUCCESS, rst);
	}
}
