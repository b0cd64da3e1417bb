/*
 * Serializable response wrapper around a list of ShopStock records; the setter keeps the caller's
 * list reference and the getter returns that same list.
 */
package com.dorritor.base.model.warehouseCentre.response;

import com.dorritor.base.model.warehouseCentre.ShopStock;

import java.io.Serializable;
import java.util.List;

public class SearchShopStockOut implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private List<ShopStock> shopStock;

	public List<ShopStock> getShopStock() {
		return shopStock;
	}

	public void setShopStock(List<ShopStock> shopStock) {
		this.shopStock = shopStock;
	}
	
	
	
}
