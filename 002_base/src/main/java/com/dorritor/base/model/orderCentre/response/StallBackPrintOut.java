/*
 * Declares an empty class with no fields or methods; unlike the other response classes it is not
 * Serializable.
 */
package com.dorritor.base.model.orderCentre.response;

public class StallBackPrintOut {
	
}
