/*
 * A serializable type with no fields or methods beyond its serialVersionUID.
 */
package com.dorritor.base.model.orderCentre;

import java.io.Serializable;

/**
 * POS单据同步成功的单号
 */
public class SyncSuccessSheetNo implements Serializable {

	private static final long serialVersionUID = 1L;
}
