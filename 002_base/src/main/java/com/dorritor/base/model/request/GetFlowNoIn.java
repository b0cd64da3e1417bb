/*
 * Request model for obtaining a flow number. It carries terminal, operator, schedule, sale date,
 * order type and shop identity, along with sale limits and mode flags. It is a plain class with no
 * base type, and every member is a getter or setter over a single field, so values pass through
 * unchanged. Several fields start with defaults rather than null or zero, so an instance nobody
 * has configured still reads back those limits and flags.
 */
package com.dorritor.base.model.request;

public class GetFlowNoIn {
    // 排班代码
    private String scheduleCode;
	// 操作员代码
	private String terminalOperator;
	// 终端号
	private String terminalNo;
	// 营业日期(yyyy-MM-dd)
	private String saleDate;
	// 订单类型(1点单/2零售单/3回座单/5快餐单/11收银机服务器获取)
	private String orderType;
	// 终端序列号
	private String terminalSno;
	// 渠道
	private String channel;
	// 门店号
	private String shopCode;
	// 门店ID
	private Long shopId;
	// 门店名称
	private String shopName;

	/**
	 * No default, so erpCode and language read as null until set.
	 */
	private String erpCode;
	private String language;
    /**
     * Boxed Long like shopId, so an unset enterprise id is null rather than 0, and unboxing it
     * into a long would throw NullPointerException.
     */
    private Long entId;

	/**
	 * No default, unlike flag below, so precisionMode stays null until a caller sets it.
	 */
	private String precisionMode;
	/**
	 * Defaults to the string "0"; setFlag accepts any value, including null, without checking.
	 */
	private String flag = "0";

    // 刷卡弹出模式 1自动弹出，提交后输入数量 2手动弹出
    private int popMode = 1;

    /**
     * Authorization code and reason have no default and are stored exactly as given.
     */
    private String accreditNo;

    private String reason;

    // 最大销售菜品数量
    private double maxSaleGoodsQuantity = 200D;
    // 最大销售菜品金额
    private double maxSaleGoodsMoney = 99999999D;
    // 最大销售总金额
    private double maxSaleMoney = 99999999D;

    // 档口号
    private String stallCode;
    /**
     * 点单类型
     * 1、传统点单
     * 9、新点单IOS
     */
    private String posType = "0";

    /**
     * No default, unlike posType above, which starts as "0".
     */
    private String scanGoodOperator;

    /**
     * 训练模式, 0 正常，1（线上）训练，2（线下）训练
     */
    private String exerciseMode = "0";

    /**
     * Returns "0", the normal mode, unless a caller has set "1" or "2" for online or offline
     * training.
     */
    public String getExerciseMode() {
        return exerciseMode;
    }

    public void setExerciseMode(String exerciseMode) {
        this.exerciseMode = exerciseMode;
    }

    public String getScanGoodOperator() {
        return scanGoodOperator;
    }

    public void setScanGoodOperator(String scanGoodOperator) {
        this.scanGoodOperator = scanGoodOperator;
    }

    public String getScheduleCode() {
        return scheduleCode;
    }

    public void setScheduleCode(String scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    /**
     * Returns "0" until a caller sets "1", "9" or another value; the setter does not restrict it.
     */
    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    /**
     * Returns 1, the automatic pop-up mode, unless setPopMode was called.
     */
    public int getPopMode() {
        return popMode;
    }

    public void setPopMode(int popMode) {
        this.popMode = popMode;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }

    /**
     * Returns 200.0 unless changed; this class only stores the limit and never compares a sale
     * against it.
     */
    public double getMaxSaleGoodsQuantity() {
        return maxSaleGoodsQuantity;
    }

    public void setMaxSaleGoodsQuantity(double maxSaleGoodsQuantity) {
        this.maxSaleGoodsQuantity = maxSaleGoodsQuantity;
    }

    /**
     * Defaults to 99999999.0, the same starting value as maxSaleMoney.
     */
    public double getMaxSaleGoodsMoney() {
        return maxSaleGoodsMoney;
    }

    public void setMaxSaleGoodsMoney(double maxSaleGoodsMoney) {
        this.maxSaleGoodsMoney = maxSaleGoodsMoney;
    }

    public double getMaxSaleMoney() {
        return maxSaleMoney;
    }

    public void setMaxSaleMoney(double maxSaleMoney) {
        this.maxSaleMoney = maxSaleMoney;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAccreditNo() {
        return accreditNo;
    }

    public void setAccreditNo(String accreditNo) {
        this.accreditNo = accreditNo;
    }

    public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String terminalOperator) {
		this.terminalOperator = terminalOperator;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	/**
	 * May return null, since shopId is a boxed Long with no default.
	 */
	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

    public Long getEntId() {
        return entId;
    }

    public void setEntId(Long entId) {
        this.entId = entId;
    }

    public String getPrecisionMode() {
        return precisionMode;
    }

    public void setPrecisionMode(String precisionMode) {
        this.precisionMode = precisionMode;
    }

    /**
     * Returns "0" unless setFlag changed it.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
