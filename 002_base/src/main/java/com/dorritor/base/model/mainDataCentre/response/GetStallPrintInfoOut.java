/*
 * Serializable class holding only its serialization version id, no data fields.
 */
package com.dorritor.base.model.mainDataCentre.response;

import java.io.Serializable;

/**
 * 档口打印_出参
 */
public class GetStallPrintInfoOut implements Serializable{

	private static final long serialVersionUID = 1L;
	
}
