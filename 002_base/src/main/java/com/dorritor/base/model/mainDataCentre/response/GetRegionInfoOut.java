/*
 * Declares a class with no fields, methods or explicit supertype.
 */
package com.dorritor.base.model.mainDataCentre.response;

public class GetRegionInfoOut {
	
}
