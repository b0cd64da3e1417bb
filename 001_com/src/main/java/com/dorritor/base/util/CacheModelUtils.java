/*
 * Stores and loads per-transaction CacheModel objects keyed by flowNo, and BarcodeCacheModel
 * objects keyed by tradeno, through CaCheUtil. For "local" pos a CacheModel is kept as the object
 * itself; for other pos it is kept as fastjson text written with filter1 and parsed back on read.
 * Saving checks the model, normalises calcResult, errMsg and errCode, may swap grant users, and
 * assigns a cacheId on the first save. Failures inside the save and load methods are caught and
 * returned as false or null instead of being thrown.
 */
package com.dorritor.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnotor.exception.CalnotorException;
import com.calnotor.log.PosLogUtil;
import com.dorritor.base.bean.Code;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.BarcodeCacheModel;
import com.dorritor.base.model.pos.OperUser;
import org.apache.commons.lang.StringUtils;

import java.util.List;

public class CacheModelUtils {

	public static ParserConfig pc = new ParserConfig();
	
	public static SerializeConfig sc = new SerializeConfig();

	/**
	 * 将CacheModel保存到缓存
	 * @param CacheModel
	 * @return
	 */
	public  boolean saveOrUpdateCacheModel(String pos, CacheModel CacheModel){
		// Passes isSaveData as false, so a model flagged as granted has its grants swapped on
		// every save made through this overload.
		return saveOrUpdateCacheModel(pos,CacheModel, false);
	}

	/**
	 * 根据flowNo获取缓存对象
	 * @param flowNo
	 * @return
	 */
	public CacheModel getCacheModelByFlowNo(String pos, String flowNo){
		try {
			long startTime = System.currentTimeMillis();

			CacheModel cacheModel = null;
			// An absent flowNo returns null without a read. On the local branch the stored object
			// is cast; if it is not a CacheModel, the cast exception is caught and null is
			// returned.
			if(CaCheUtil.hasKey(pos, flowNo)){
				if("local".equals(pos)){
					cacheModel = (CacheModel)CaCheUtil.getObject(pos, flowNo);
				}else {
					String queryData = CaCheUtil.get(pos, flowNo);
					cacheModel = convertQueryDataToRedisModel(queryData);
				}
			}

			long cendTime = System.currentTimeMillis();

			// Logs the elapsed milliseconds of each lookup that does not throw.
			PosLogUtil.info(pos, this.getClass(), "获取缓存4：" +(cendTime - startTime)+ "ms");

			return cacheModel;
		}catch(Exception ex){
			return null;
		}
	}

	public void deleteCacheModel(String pos, String flowNo){
		try {

			// Deletes only when hasKey finds the entry, and any exception is discarded.
			if(CaCheUtil.hasKey(pos, flowNo)){
				CaCheUtil.del(pos, flowNo);
			}
		}catch(Exception ex){

		}
	}

	/**
	 * 保存或更新缓存对象，isSaveData为false且处于授权状态时交换当前授权与临时授权
	 * @param cacheModel
	 * @param isSaveData
	 * @return
	 */
	public boolean saveOrUpdateCacheModel(String pos, CacheModel cacheModel, boolean isSaveData){
		try {

			// Every CalnotorException thrown by these checks is caught at the end, so callers see
			// only false.
			if(cacheModel == null){
				throw new CalnotorException(new RespBase(Code.CODE_1001));
			}

			if(cacheModel.getFlowNo() == null){
				throw new CalnotorException(Code.CODE_1007.getRespBase("flowNo为空!"));
			}

			if(cacheModel.getOrder() == null){
				throw new CalnotorException(new RespBase(Code.CODE_1002, cacheModel.getFlowNo()));
			}
			
			// Example: with isGrant true, curGrant X and curTempGrant Y, the save leaves isGrant
			// false, curGrant Y and curTempGrant a clone of X. The clone is taken before curGrant
			// is replaced, and a null curGrant throws here, so the save returns false.
			if(!isSaveData&&cacheModel.getIsGrant()){

				cacheModel.setIsGrant(false);
				OperUser usera= (OperUser)cacheModel.getCurGrant().clone();
				cacheModel.setCurGrant(cacheModel.getCurTempGrant());
				cacheModel.setCurTempGrant(usera);
			}

			// A calcResult of -1 is stored as 0, and every other value is kept.
			if(-1==cacheModel.getCalcResult()){
				cacheModel.setCalcResult(0);
			}

			// errMsg and errCode change from null to empty strings here, but filter1 still leaves
			// those empty values out of the Redis JSON.
			if(null==cacheModel.getErrMsg()){
				cacheModel.setErrMsg("");
			}
			if(null==cacheModel.getErrCode()){
				cacheModel.setErrCode("");
			}

			// A new cacheId is drawn only when flowNo is not yet cached, so later saves of the
			// same transaction keep the id already on the model.
			if(!CaCheUtil.hasKey(pos,cacheModel.getFlowNo())) {
				cacheModel.setCacheId(UniqueID.getUniqueID());
			}
			
			if("local".equals(pos)){
				// The Guava cache keeps a reference to this model, so later changes to the same
				// instance are visible to readers without another save.
				if(!CaCheUtil.set(pos,cacheModel.getFlowNo(),cacheModel, 30000))
					throw new CalnotorException(new RespBase(Code.CODE_1002, cacheModel.getFlowNo()));
			}else {
				// DisableCircularReferenceDetect makes fastjson write repeated references in full
				// rather than as $ref markers, so the stored text parses back into separate
				// objects.
				String entryStr = JSON.toJSONString(cacheModel,filter1,SerializerFeature.DisableCircularReferenceDetect);
				if(!CaCheUtil.set(pos,cacheModel.getFlowNo(),entryStr, 30000))
					throw new CalnotorException(new RespBase(Code.CODE_1002, cacheModel.getFlowNo()));
			}
			return true;
		}catch(Exception ex){
			return false;
		}
	}

	// 序列化时跳过null、空字符串和空列表属性
	PropertyFilter filter1 = new PropertyFilter() {
		@Override
		public boolean apply(Object source, String name, Object value) {
			// Returning false leaves the property out of the JSON. For example, an empty errMsg or
			// an empty list is skipped, while 0 and false are still written.
			if (value == null) {
				return false;
			}
			if (value instanceof String && ((String) value).isEmpty()) {
				return false;
			}
			if (value instanceof List && ((List<?>) value).size() == 0) {
				return false;
			}
			return true;
		}
	};

	/**
	 * Unlike saveOrUpdateCacheModel, it does not swap grants or assign a cacheId. Like it, the
	 * local branch stores the object itself and Redis stores the JSON.
	 */
	public boolean updateCacheModel(String pos, CacheModel cacheModel, int time){
		try {

			if(cacheModel == null){
				throw new CalnotorException(new RespBase(Code.CODE_1001));
			}

			if(cacheModel.getFlowNo() == null){
				throw new CalnotorException(Code.CODE_1007.getRespBase("flowNo为空!"));
			}

			if(cacheModel.getOrder() == null){
				throw new CalnotorException(new RespBase(Code.CODE_1002, cacheModel.getFlowNo()));
			}

			if(-1==cacheModel.getCalcResult()){
				cacheModel.setCalcResult(0);
			}

			if(null==cacheModel.getErrMsg()){
				cacheModel.setErrMsg("");
			}
			if(null==cacheModel.getErrCode()){
				cacheModel.setErrCode("");
			}

			Object entry = "local".equals(pos) ? cacheModel : JSON.toJSONString(cacheModel,filter1,SerializerFeature.DisableCircularReferenceDetect);
			if(!CaCheUtil.set(pos,cacheModel.getFlowNo(),entry, time))
				throw new CalnotorException(new RespBase(Code.CODE_1002, cacheModel.getFlowNo()));
			return true;
		}catch(Exception ex){
			return false;
		}
	}


	public boolean saveOrUpdateBarcodeCacheModel(String pos, BarcodeCacheModel barcodeCacheModel) {
		try {

			if (barcodeCacheModel == null) {
				throw new RuntimeException("缓存对象不能为空");
			}

			if (barcodeCacheModel.getTradeno() == null) {
				throw new RuntimeException("tradeno不能为空");
			}

			String tradeno = barcodeCacheModel.getTradeno();

			// Unlike a CacheModel, the barcode model is always stored as JSON text, even for local
			// pos, so getBarcodeCacheModel can parse it on either branch.
			String entryStr = JSON.toJSONString(barcodeCacheModel,filter1,SerializerFeature.DisableCircularReferenceDetect);
			if(!CaCheUtil.set(pos,tradeno,entryStr, 30000))
				throw new CalnotorException(new RespBase(Code.CODE_1002, barcodeCacheModel.getTradeno()));

			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public void deleteBarcodeCacheModel(String pos, String tradeno){
		// There is no try block here; CaCheUtil itself catches and prints any cache exceptions.
		if(CaCheUtil.hasKey(pos,tradeno)){
			CaCheUtil.del(pos, tradeno);
		}
	}

	public BarcodeCacheModel getBarcodeCacheModel(String pos, String tradeno) {
		try {

			String queryData = "";
			// An absent tradeno leaves queryData empty, and the converter turns that into a null
			// result.
			if(CaCheUtil.hasKey(pos, tradeno)){
				queryData = CaCheUtil.get(pos, tradeno);
			}

			BarcodeCacheModel barcodeCacheModel = convertQueryDataToBarcodeCacheModel(queryData);

			
			return barcodeCacheModel;
		} catch (Exception ex) {
			return null;
		}
	}

	private CacheModel convertQueryDataToRedisModel(String queryData){
		CacheModel cacheModel = null;
		try {
			// Null or empty text yields null. Text that fastjson cannot parse is printed and also
			// yields null, so a caller cannot tell a missing entry from one that does not parse.
			if(StringUtils.isEmpty(queryData)){
				return cacheModel;
			}

			// 转换为对象
			cacheModel = JSONObject.parseObject(queryData, CacheModel.class);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

		return cacheModel;
	}

	private BarcodeCacheModel convertQueryDataToBarcodeCacheModel(String queryData){
		BarcodeCacheModel barcodeCacheModel = null;
		try {
			// Handles empty or unparseable text the same way as convertQueryDataToRedisModel and
			// returns null in both cases.
			if(StringUtils.isEmpty(queryData)){
				return barcodeCacheModel;
			}

			// 转换为对象
			barcodeCacheModel = JSONObject.parseObject(queryData, BarcodeCacheModel.class);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

		return barcodeCacheModel;
	}

}
